/*
 * Creates and opens the app's local SQLite database through Android's SQLiteOpenHelper, defining
 * every table in a single onCreate pass. The framework calls onCreate only when the database file
 * does not yet exist, and it runs it inside a transaction, so a failing CREATE leaves no partial
 * schema behind. Callers choose the schema version through the constructors. The tables are plain:
 * each has its own autoincrement id, with no foreign keys or indexes, and related rows are tied
 * together only by matching regionId, route or routine ids and point id columns.
 */
package cn.tormebex.navigation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** krNavigation.db: the tables that DatabaseUtils reads and writes. */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name under the app's database directory; changing it opens a new, empty database and
     * leaves the old file's rows unread.
     */
    private static final String DB_NAME = "krNavigation.db";

    public DBHelper(Context context) {
        // Opens at schema version 1; SQLiteOpenHelper refuses a version below the one already
        // stored on the device and throws when the database is opened.
        this(context, 1);
    }

    public DBHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The statements run in this order, but no table references another, so the order carries
        // no dependency.
        db.execSQL("CREATE TABLE userInfoTable (id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT, uid TEXT, nickname TEXT, password TEXT, inviteCode TEXT)");
        db.execSQL("CREATE TABLE historySearch (id INTEGER PRIMARY KEY AUTOINCREMENT, PoiName TEXT, PoiAddress TEXT, PoiLat REAL, PoiLng REAL)");
        db.execSQL("CREATE TABLE saveSearch (id INTEGER PRIMARY KEY AUTOINCREMENT, PoiName TEXT, PoiLat REAL, PoiLng REAL)");
        db.execSQL("CREATE TABLE trailTablePoint (id INTEGER PRIMARY KEY AUTOINCREMENT, RouteName TEXT, PoiLat REAL, PoiLng REAL, StoryType INTEGER, StoryUrl TEXT)");
        db.execSQL("CREATE TABLE freeWalkPoi (id INTEGER PRIMARY KEY AUTOINCREMENT, RouteName TEXT, PoiName TEXT, PoiLat REAL, PoiLng REAL)");
        db.execSQL("CREATE TABLE seizePoi (id INTEGER PRIMARY KEY AUTOINCREMENT, PoiName TEXT, Address TEXT, Latitude REAL, Longitude REAL, PoiID TEXT)");
        db.execSQL("CREATE TABLE freeWalkSetKind (id INTEGER PRIMARY KEY AUTOINCREMENT, SetKind TEXT)");
        // regionListTable keys regions by regionId; the regionDetail tables below repeat that
        // regionId in each row to tie their rows to a region.
        db.execSQL("CREATE TABLE regionListTable (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, regionCity TEXT, regionName TEXT, regionVersion TEXT)");
        db.execSQL("CREATE TABLE regionDetailPoiTable (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, pioId TEXT, regionType INTEGER, pioLatitude REAL, pioLongitude REAL, poiNameBluetooth INTEGER, poiName TEXT)");
        // poiStart and poiEnd are TEXT, the same type as the pioId columns, so any join between
        // them compares strings; poiDistance is an integer.
        db.execSQL("CREATE TABLE regionDetailRelationTable (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, poiStart TEXT, poiEnd TEXT, poiDistance INTEGER, sceneNumber INTEGER, linkRoadName TEXT)");
        db.execSQL("CREATE TABLE regionDetailSceneTable (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, regionDescription TEXT, pioId TEXT, pioLatitude REAL, pioLongitude REAL, poiNameBluetooth INTEGER, poiDefault INTEGER, poiName TEXT)");
        db.execSQL("CREATE TABLE regionDetailRoutineTable (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, routeId INTEGER)");
        // Orders the points of a route: rows share regionId and routeId, and regionOrder gives
        // each point's position, with no uniqueness enforced on that order.
        db.execSQL("CREATE TABLE regionDetailRoutinePoiTable (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, routeId INTEGER, regionOrder INTEGER, pioId TEXT)");
        db.execSQL("CREATE TABLE bindingMac (id INTEGER PRIMARY KEY AUTOINCREMENT, Mac TEXT)");
        db.execSQL("CREATE TABLE tormebexSchoolRegion (id INTEGER PRIMARY KEY AUTOINCREMENT, regionCity TEXT, regionId INTEGER, regionName TEXT, regionLatitude REAL, regionLongitude REAL)");
        db.execSQL("CREATE TABLE tormebexRegionRoutine (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, routineId INTEGER, routineName TEXT)");
        // These tables spell their columns routineId and poiId, not the routeId and pioId of the
        // regionDetail tables, so queries must use each table's own names.
        db.execSQL("CREATE TABLE tormebexRegionRoutinePoi (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, routineId INTEGER, poiId TEXT, poiName TEXT, poiOrder INTEGER, poiLatitude REAL, poiLongitude REAL, poiType INTEGER, poiDistance INTEGER, poiAngle INTEGER, poiAction TEXT)");
        db.execSQL("CREATE TABLE tormebexRegionDefinePoi (id INTEGER PRIMARY KEY AUTOINCREMENT, regionId INTEGER, poiId TEXT, poiName TEXT, poiLatitude REAL, poiLongitude REAL, poiType INTEGER, poiAction TEXT)");
        db.execSQL("CREATE TABLE memoryRoute (id INTEGER PRIMARY KEY AUTOINCREMENT, RouteName TEXT, PoiName TEXT, PoiLat REAL, PoiLng REAL)");
    }

    /**
     * The empty body means raising the version changes nothing, so tables added to onCreate appear
     * only where the database is created fresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
