/*
 * Keeps the app's local data in SQLite through one shared DBHelper: user account details, search
 * history, saved places, trails, free-walk waypoints and kinds, seized points, the bound Mac
 * address, memory routes, and downloaded region maps with their routes and points. Callers use the
 * single instance from getInstance, whose constructor builds the helper from
 * MyApplication.mContext. Each method opens the database, does one job, and closes the cursor and
 * the database before returning, so no handle is held between calls. Most writes are upserts. The
 * older ones query the key, then insert when nothing matched or update otherwise; the tormebex
 * ones update first and insert when no row changed.
 */
package cn.tormebex.navigation.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegion;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionDefinePoi;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutePoi;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutine;
import cn.tormebex.navigation.beanResponse.DownSchoolRegionMapBean;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtils {
    /**
     * Created lazily by getInstance on first use and kept for the life of the process.
     */
    private static DatabaseUtils instance = null;
    /**
     * Static but assigned in the private constructor, which getInstance calls only while instance
     * is null, so every method shares this one helper.
     */
    private static DBHelper helper;

    /**
     * The outer null check skips locking once the instance exists. The inner check, made while
     * holding the class lock, stops two threads that both saw null from each building an instance
     * and replacing the helper.
     */
    public static DatabaseUtils getInstance() {
        if (instance == null) {
            synchronized (DatabaseUtils.class) {
                if (instance == null) {
                    instance = new DatabaseUtils();
                }
            }
        }
        return instance;
    }

    private DatabaseUtils() {
        helper = new DBHelper(MyApplication.mContext);
    }

    /**
     * Makes sure a userInfoTable row exists for the account. When one already matches, the update
     * writes the same account back, so its other columns, such as uid or password, are left as
     * they were.
     */
    public void writeUserName(String account) {
        SQLiteDatabase db = helper.getReadableDatabase();
        int account_number ;
        // The account is bound as a selection argument, and Android rejects a null bind value with
        // an IllegalArgumentException, so a null account fails here before any write.
        Cursor querycursor = db.query("userInfoTable", new String[]{"account"},
                "account=?", new String[]{account}, null, null, null);
        querycursor.moveToFirst();
        account_number = querycursor.getCount();//获取查询到的结果数量
        ContentValues values = new ContentValues();
        // Zero matches means the account is new and needs a fresh row. Any count above zero goes
        // to the update, which touches every row holding that account.
        if (account_number == 0) {
            values.put("account", account);
            db.insert("userInfoTable", null, values);
        } else {
            values.put("account", account);
            db.update(
                    "userInfoTable",
                    values,
                    "account=?",
                    new String[]{String.valueOf(account)});
        }
        values.clear();
        querycursor.close();
        db.close();
    }

    // 写入和更新用户信息(登录账号、uid、用户昵称)
    public void writeUserInfo(String uid, String userName, String account) {

        // Upserts uid and nickname for the account. A new account gets a row with all three
        // values. An existing one keeps its account key and only has uid and nickname overwritten,
        // including with null when those arguments are null.
        SQLiteDatabase db = helper.getReadableDatabase();
        int account_number = 0;
        Cursor querycursor = db.query("userInfoTable", new String[]{"account"},
                "account=?", new String[]{account}, null, null, null);
        querycursor.moveToFirst();
        account_number = querycursor.getCount();//获取查询到的结果数量
        ContentValues values = new ContentValues();
        if (account_number == 0) {
            values.put("account", account);
            values.put("uid", uid);
            values.put("nickname", userName);
            db.insert("userInfoTable", null, values);
        } else {
            values.put("uid", uid);
            values.put("nickname", userName);
            db.update(
                    "userInfoTable",
                    values,
                    "account=?",
                    new String[]{String.valueOf(account)});
        }
        values.clear();
        querycursor.close();
        db.close();
    }

    // 读取用户登录账号
    public String readUserName() {
        // Returns the empty string when the table has no rows. The query sets no order, so with
        // more than one row stored the value comes from whichever row SQLite returns first.
        String dname = "";
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("userInfoTable",
                new String[]{"account"}, null, null, null, null,
                null);
        if (cursor.moveToFirst()) {
            dname = cursor.getString(cursor
                    .getColumnIndex("account"));
        }
        cursor.close();
        db.close();
        return dname;
    }

    // 读取用户ID
    public String readUid() {
        // Follows the same first-row rule as readUserName. The result stays empty when no row
        // exists, and isQQOrWechat relies on that default.
        String uid = "";
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("userInfoTable",
                new String[]{"uid"}, null, null, null, null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uid = cursor.getString(cursor.getColumnIndex("uid"));
            }
            cursor.close();
        }
        db.close();
        return uid;
    }

    /**
     * Per-account password upsert. The insert also stores the account so the row can be found
     * again by the account=? lookups; the update changes only the password.
     */
    public void writePassword(String password, String account) {
        SQLiteDatabase db = helper.getReadableDatabase();
        int account_number;
        Cursor querycursor = db.query("userInfoTable",
                new String[]{"account"}, "account=?",
                new String[]{account}, null, null, null);
        querycursor.moveToFirst();
        account_number = querycursor.getCount();// 获取查询到的结果数量
        ContentValues values = new ContentValues();
        if (account_number == 0) {
            values.put("account", account);
            values.put("password", password);
            db.insert("userInfoTable", null, values);
        } else {
            values.put("password", password);
            db.update("userInfoTable", values,
                    "account=?",
                    new String[]{String.valueOf(account)});
        }
        values.clear();
        querycursor.close();
        db.close();
    }

    // 从用户信息表删除用户信息(登录账号、密码、uid、用户昵称)
    public void deleteUserInfo() {
        // Removes every row, not only one account's, so afterwards readUserName, readUid and
        // readInviteCode return their empty defaults.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("userInfoTable", null, null);
        db.close();
    }

    //向（返回）历史目的地表中写入
    public void writeHistorySearchAddress(String address, String poiAddress, double lat, double lng) {

        // History is keyed by PoiName alone. Saving a name again, even with a different address or
        // coordinates, overwrites that row instead of adding a second entry.
        SQLiteDatabase db = helper.getWritableDatabase();
        int account_number;
        //查询数据库中已存在的名称，不重复存储
        Cursor querycursor = db.query("historySearch",
                new String[]{"PoiName"}, "PoiName = ?",
                new String[]{String.valueOf(address)}, null, null, null);
        querycursor.moveToFirst();
        //获取查询到的结果数量
        account_number = querycursor.getCount();
        ContentValues values = new ContentValues();
        if (account_number == 0) {
            values.put("PoiName", address);
            values.put("PoiAddress", poiAddress);
            values.put("PoiLat", lat);
            values.put("PoiLng", lng);
            db.insert("historySearch", null, values);
        } else {
            values.put("PoiAddress", poiAddress);
            values.put("PoiLat", lat);
            values.put("PoiLng", lng);
            db.update("historySearch",
                    values,
                    "PoiName=?",
                    new String[]{String.valueOf(address)});
        }
        values.clear();
        querycursor.close();
        db.close();
    }

    //读取历史目的地表中的值
    public List<PoiInfo> readHistorySearchAddress() {

        // No order is given to the query, so the list order is whatever SQLite returns. An empty
        // table yields an empty list.
        SQLiteDatabase db = helper.getReadableDatabase();
        String poiName;
        String poiAddress;
        double lat, lng;
        List<PoiInfo> list = new ArrayList<>();
        Cursor cursor = db.query("historySearch", null,
                null, null, null, null,null);
        // moveToNext starts before the first row, so this visits each row exactly once.
        while (cursor.moveToNext()) {
            poiName = cursor.getString(cursor.getColumnIndex("PoiName"));
            poiAddress = cursor.getString(cursor.getColumnIndex("PoiAddress"));
            lat = cursor.getDouble(cursor.getColumnIndex("PoiLat"));
            lng = cursor.getDouble(cursor.getColumnIndex("PoiLng"));
            list.add(new PoiInfo(poiName, lat, lng, 0.0, poiAddress));
        }
        cursor.close();
        db.close();
        return list;
    }

    //删除历史目的地
    public void deleteHistorySearchAddress(String name) {
        // Deletes every history row with exactly this name; a name with no match changes nothing.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("historySearch",
                "PoiName=?",
                new String[]{String.valueOf(name)});
        db.close();
    }

    //向保存表中保存 地址别名，经纬度
    public void writeSaveAddAddress(String addressName, double lat, double lng) {

        // Saved places are keyed by the alias in PoiName. Saving an existing alias moves it to the
        // new coordinates rather than adding a duplicate.
        SQLiteDatabase db = helper.getReadableDatabase();

        int account_numer ;
        //查询数据库中已存在的名称，不重复存储
        Cursor querycursor = db.query("saveSearch",
                new String[]{"PoiName"}, "PoiName = ?",
                new String[]{String.valueOf(addressName)}, null, null, null);

        //获取查询到的结果数量
        account_numer = querycursor.getCount();

        ContentValues values = new ContentValues();
        if (account_numer == 0) {
            values.put("PoiName", addressName);
            values.put("PoiLat", lat);
            values.put("PoiLng", lng);
            db.insert("saveSearch", null, values);
        } else {
            values.put("PoiLat", lat);
            values.put("PoiLng", lng);
            db.update("saveSearch",
                    values,
                    "PoiName=?",
                    new String[]{String.valueOf(addressName)});
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //读取保存表中的值
    public List<PoiInfo> readSaveAddress() {

        // Rows here carry only a name and coordinates, so each PoiInfo is built without an
        // address, in SQLite's return order.
        SQLiteDatabase db = helper.getReadableDatabase();
        String poiName;
        double lat, lng;
        List<PoiInfo> list1 = new ArrayList<>();
        Cursor cursor = db.query("saveSearch", null,
                null, null, null, null,null);
        while (cursor.moveToNext()) {
            poiName = cursor.getString(cursor.getColumnIndex("PoiName"));
            lat = cursor.getDouble(cursor.getColumnIndex("PoiLat"));
            lng = cursor.getDouble(cursor.getColumnIndex("PoiLng"));
            list1.add(new PoiInfo(poiName, lat, lng,3.0));
        }
        cursor.close();
        db.close();
        return list1;
    }

    // 从保存表删除保存的地址信息
    public void deleteSaveAddress() {
        // Clears all saved places at once.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("saveSearch", null, null);
        db.close();
    }

    //向足迹表中写入轨迹经纬度
    public void writeTrail(String trailname, double lat, double lng, Integer storyType, String storyUrl) {

        // Every call appends one point with no duplicate check, so a trail grows by one row per
        // call, which readTrailRoadNum counts.
        SQLiteDatabase db = helper.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("RouteName", trailname);
        values.put("PoiLat", lat);
        values.put("PoiLng", lng);
        values.put("StoryType", storyType);
        values.put("StoryUrl", storyUrl);
        db.insert("trailTablePoint", null, values);

        values.clear();
        db.close();
    }

    //读取足迹表中的值
    public List<PoiInfo> readTrail(String trailname) {

        SQLiteDatabase db = helper.getReadableDatabase();
        double lat, lng;
        int storyType;
        String storyUrl;
        List<PoiInfo> list1 = new ArrayList<>();
        // Points are filtered by trail name, but the query sets no order, so the point sequence
        // follows SQLite's return order.
        Cursor cursor = db.query("trailTablePoint", null,
                "RouteName = ?", new String[]{String.valueOf(trailname)},
                null, null, null);
        while (cursor.moveToNext()) {
            lat = cursor.getDouble(cursor.getColumnIndex("PoiLat"));
            lng = cursor.getDouble(cursor.getColumnIndex("PoiLng"));
            storyType = cursor.getInt(cursor.getColumnIndex("StoryType"));
            storyUrl = cursor.getString(cursor.getColumnIndex("StoryUrl"));
            // The trail name column is not read, since all points returned share the requested
            // trail; the int story type is boxed for the constructor.
            list1.add(new PoiInfo(lat, lng, Integer.valueOf(storyType), storyUrl));
        }
        cursor.close();
        db.close();
        return list1;
    }

    //自由行路线中途点表中写入
    public void writeFreeWalkPoi(String detourPlanName, String poiName, double lat, double lng) 	{

        // Waypoints are keyed by the pair of route name and point name. The same point name under
        // two routes is two rows, and re-adding a point to one route only moves its coordinates.
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor querycursor = db.query("freeWalkPoi",
                new String[]{"RouteName"},
                "RouteName = ? AND PoiName = ?",
                new String[]{String.valueOf(detourPlanName), String.valueOf(poiName)}, null, null, null);

        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        if (querycursor.getCount() == 0)//获取查询到的结果数量
        {
            values.put("RouteName", detourPlanName);
            values.put("PoiName", poiName);
            values.put("PoiLat", lat);
            values.put("PoiLng", lng);
            db.insert("freeWalkPoi", null, values);
        } else {
            values.put("PoiLat", lat);
            values.put("PoiLng", lng);
            db.update("freeWalkPoi", values,
                    "RouteName = ? AND PoiName = ?",
                    new String[]{String.valueOf(detourPlanName), String.valueOf(poiName)});
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //读取自由行路线中的中途点的个数
    public int readFreeWalkPoiNum(String detourPlanName) 	{

        // Counts the rows stored for the route, one per distinct point name written by
        // writeFreeWalkPoi; an unknown route gives 0.
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = db.query("freeWalkPoi",
                new String[]{"RouteName"}, "RouteName = ?",
                new String[]{String.valueOf(detourPlanName)}, null, null, null);
        cursor.moveToFirst();
        int num = cursor.getCount();
        cursor.close();
        db.close();
        return num;
    }

    //强夺频道
    public void writeSeizePoi(String poiName, String address, double latitude, double longitude, String poiID) {

        // Insert-only: a PoiID already stored keeps its first name, address and coordinates, and
        // later calls with that ID change nothing.
        SQLiteDatabase db = helper.getReadableDatabase();


        Cursor querycursor = db.query("seizePoi",
                new String[]{"PoiID"}, "PoiID = ?"
                , new String[]{String.valueOf(poiID)}, null, null, null);
        ContentValues values = new ContentValues();

        querycursor.moveToFirst();
        if (querycursor.getCount() == 0) {
            values.put("PoiName", poiName);
            values.put("Address", address);
            values.put("Latitude", latitude);
            values.put("Longitude", longitude);
            values.put("PoiID", poiID);
            db.insert("seizePoi", null, values);
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //读取强夺频道中途点
    public List<PoiInfo> readSeizePoiList() 	{

        // Returns every stored point with its ID, in no set order.
        SQLiteDatabase db = helper.getReadableDatabase();
        String poiName;
        String address;
        double latitude, longitude;
        String poiID;
        List<PoiInfo> list = new ArrayList<>();
        Cursor cursor = db.query("seizePoi", null,
                null, null, null, null,null);
        while (cursor.moveToNext()) {
            poiName = cursor.getString(cursor.getColumnIndex("PoiName"));
            address = cursor.getString(cursor.getColumnIndex("Address"));
            latitude = cursor.getDouble(cursor.getColumnIndex("Latitude"));
            longitude = cursor.getDouble(cursor.getColumnIndex("Longitude"));
            poiID = cursor.getString(cursor.getColumnIndex("PoiID"));
            list.add(new PoiInfo(poiName, latitude, longitude, address, poiID));
        }
        cursor.close();
        db.close();
        return list;
    }

    //删除表中的数据
    public void deleteSeizePoi() 	{

        // Empties the table, so later writeSeizePoi calls can store any ID again.
        SQLiteDatabase db = helper.getWritableDatabase();

        db.delete("seizePoi", null,
                null);

        db.close();
    }


    //自由行路线表中写入路线属性
    public void writeFreeWalkKind(String kind)   	{

        // The only column written is the kind itself, so there is nothing to update. An existing
        // kind is skipped, which keeps this method from adding duplicates.
        SQLiteDatabase db = helper.getReadableDatabase();


        Cursor querycursor = db.query("freeWalkSetKind",
                new String[]{"SetKind"}, "SetKind = ?"
                , new String[]{String.valueOf(kind)}, null, null, null);
        ContentValues values = new ContentValues();

        querycursor.moveToFirst();
        if (querycursor.getCount() == 0) {
            values.put("SetKind", kind);
            db.insert("freeWalkSetKind", null, values);
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //读取自由行路线属性表中的值
    public List<String> readFreeWalkKind()     	{

        // Lists stored kinds in SQLite's return order; an empty table gives an empty list.
        SQLiteDatabase db = helper.getReadableDatabase();
        String Kind;
        List<String> list = new ArrayList<>();
        Cursor cursor = db.query("freeWalkSetKind", null,
                null, null, null, null,null);
        while (cursor.moveToNext()) {
            Kind = cursor.getString(cursor.getColumnIndex("SetKind"));
            list.add(Kind);

        }
        cursor.close();
        db.close();
        return list;
    }

    //删除表中的数据
    public void deleteFreeWalkKind() 	{

        // Clears all stored kinds.
        SQLiteDatabase db = helper.getWritableDatabase();

        db.delete("freeWalkSetKind", null,
                null);

        db.close();
    }

    //地图版本表写入----地图信息
    public void writeRegionListTable(Integer regionId, String regionCity, String regionName, String regionVersion) 	{

        // Region list upsert keyed by regionId. City, name and version are replaced together, so a
        // newer version string for an existing region overwrites the old one.
        SQLiteDatabase db = helper.getWritableDatabase();
        //查询数据库中已存在的记录，不重复存储
        Cursor querycursor = db.query("regionListTable",
                null, "regionId = ?",
                new String[]{String.valueOf(regionId)}, null, null, null);
        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        //获取查询到的结果数量
        if (querycursor.getCount() == 0) {
            values.put("regionId", regionId);
            values.put("regionCity", regionCity);
            values.put("regionName", regionName);
            values.put("regionVersion", regionVersion);
            db.insert("regionListTable", null, values);
        } else {
            values.put("regionCity", regionCity);
            values.put("regionName", regionName);
            values.put("regionVersion", regionVersion);
            db.update("regionListTable", values, "regionId = ?",
                    new String[]{String.valueOf(regionId)});
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //区域详细表点位信息写入
    public void writeRegionDetailPoiTable(Integer regionId, Integer regionType, String pioId, double pioLatitude, double pioLongitude, boolean poiNameBluetooth, String poiName) 	{

        // Upsert keyed by regionId plus pioId, so the same point ID in two regions is two rows.
        SQLiteDatabase db = helper.getWritableDatabase();

        //查询数据库中已存在的记录，不重复存储
        Cursor querycursor = db.query("regionDetailPoiTable",
                null, "regionId = ? AND pioId = ?",
                new String[]{String.valueOf(regionId), String.valueOf(pioId)}, null, null, null);

        // The flag is stored as an integer: true becomes 1, false stays 0.
        int intPioNameBluetooth = 0;
        if (poiNameBluetooth) {
            intPioNameBluetooth = 1;
        }
        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        if (querycursor.getCount() == 0)//获取查询到的结果数量
        {
            values.put("regionId", regionId);
            values.put("pioId", pioId);
            values.put("regionType", regionType);
            values.put("pioLatitude", pioLatitude);
            values.put("pioLongitude", pioLongitude);
            values.put("poiNameBluetooth", intPioNameBluetooth);
            values.put("poiName", poiName);
            db.insert("regionDetailPoiTable", null, values);
        } else {
            values.put("regionType", regionType);
            values.put("pioLatitude", pioLatitude);
            values.put("pioLongitude", pioLongitude);
            values.put("poiNameBluetooth", intPioNameBluetooth);
            values.put("poiName", poiName);
            db.update("regionDetailPoiTable", values,
                    "regionId = ? AND pioId = ?",
                    new String[]{String.valueOf(regionId), String.valueOf(pioId)});

        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //地图详细信息关系表
    public void writeRegionDetailRelationTable(Integer regionId, Integer poiDistance, String poiStart, String poiEnd, Integer sceneNumber, String linkRoadName) 	{

        // Links are keyed by regionId, poiStart and poiEnd in that direction, so A to B and B to A
        // are separate rows. A repeated link only refreshes distance, scene number and road name.
        SQLiteDatabase db = helper.getWritableDatabase();

        //查询数据库中已存在的记录，不重复存储
        Cursor querycursor = db.query("regionDetailRelationTable",
                null, "regionId = ? AND poiStart = ? AND poiEnd = ?",
                new String[]{String.valueOf(regionId), String.valueOf(poiStart), String.valueOf(poiEnd)}, null, null, null);
        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        if (querycursor.getCount() == 0)//获取查询到的结果数量
        {
            values.put("regionId", regionId);
            values.put("poiStart", poiStart);
            values.put("poiEnd", poiEnd);
            values.put("poiDistance", poiDistance);
            values.put("sceneNumber", sceneNumber);
            values.put("linkRoadName", linkRoadName);
            db.insert("regionDetailRelationTable", null, values);
        } else {
            values.put("poiDistance", poiDistance);
            values.put("sceneNumber", sceneNumber);
            values.put("linkRoadName", linkRoadName);
            db.update("regionDetailRelationTable", values,
                    "regionId = ? AND poiStart = ? AND poiEnd = ?",
                    new String[]{String.valueOf(regionId), String.valueOf(poiStart), String.valueOf(poiEnd)});
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    //区域详细表场景信息写入
    public void writeRegionDetailSceneTable(Integer regionId, String regionDescription, String pioId, double pioLatitude, double pioLongitude, boolean poiNameBluetooth, boolean poiDefault, String poiName) 	{

        // Scene upsert keyed by regionId plus pioId, with both flags stored as integers.
        SQLiteDatabase db = helper.getWritableDatabase();

        //查询数据库中已存在的记录，不重复存储
        Cursor querycursor = db.query("regionDetailSceneTable",
                null, "regionId = ? AND pioId=?",
                new String[]{String.valueOf(regionId), String.valueOf(pioId)}, null, null, null);

        int intPioNameBluetooth = 0;
        if (poiNameBluetooth) {
            intPioNameBluetooth = 1;
        }
        // Both flags use the same 1/0 mapping. For example, poiDefault true with poiNameBluetooth
        // false stores 1 and 0.
        int intPoiDefault = 0;
        if (poiDefault) {
            intPoiDefault = 1;
        }
        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        if (querycursor.getCount() == 0)//获取查询到的结果数量
        {
            values.put("regionId", regionId);
            values.put("regionDescription", regionDescription);
            values.put("pioId", pioId);
            values.put("pioLatitude", pioLatitude);
            values.put("pioLongitude", pioLongitude);
            values.put("poiNameBluetooth", intPioNameBluetooth);
            values.put("poiDefault", intPoiDefault);
            values.put("poiName", poiName);
            db.insert("regionDetailSceneTable", null, values);
        } else {
            values.put("regionDescription", regionDescription);
            values.put("pioLatitude", pioLatitude);
            values.put("pioLongitude", pioLongitude);
            values.put("poiNameBluetooth", intPioNameBluetooth);
            values.put("poiDefault", intPoiDefault);
            values.put("poiName", poiName);
            db.update("regionDetailSceneTable", values,
                    "regionId =? AND pioId =?",
                    new String[]{String.valueOf(regionId), String.valueOf(pioId)});
        }
        querycursor.close();
        values.clear();
        db.close();
    }


    //区域路线表写入
    public void writeRegionDetailRoutineTable(Integer regionId, Integer routeId) 	{

        // Records that a route belongs to a region; a pair already present is left alone.
        SQLiteDatabase db = helper.getWritableDatabase();

        //查询数据库中已存在的记录，不重复存储
        Cursor querycursor = db.query("regionDetailRoutineTable",
                null, "regionId = ? AND routeId=? ",
                new String[]{String.valueOf(regionId), String.valueOf(routeId)}, null, null, null);
        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        //已存在的记录没有其他列需要更新
        if (querycursor.getCount() == 0)//获取查询到的结果数量
        {
            values.put("regionId", regionId);
            values.put("routeId", routeId);
            db.insert("regionDetailRoutineTable", null, values);
        }
        querycursor.close();
        values.clear();
        db.close();
    }


    //路线表写入
    public void writeRegionDetailRoutinePoiTable(Integer regionId, Integer routeId, Integer regionOrder, String pioId) 	{

        // Keyed by regionId, routeId and pioId, so a point appears once per route. Writing it
        // again with a new regionOrder changes only its position, and the pioId put in the update
        // is the same value as the key.
        SQLiteDatabase db = helper.getWritableDatabase();

        //查询数据库中已存在的记录，不重复存储
        Cursor querycursor = db.query("regionDetailRoutinePoiTable",
                null, "regionId = ? AND routeId=? AND pioId=?",
                new String[]{String.valueOf(regionId), String.valueOf(routeId), String.valueOf(pioId)}, null, null, null);
        ContentValues values = new ContentValues();
        querycursor.moveToFirst();
        if (querycursor.getCount() == 0)//获取查询到的结果数量
        {
            values.put("regionId", regionId);
            values.put("routeId", routeId);
            values.put("regionOrder", regionOrder);
            values.put("pioId", pioId);
            db.insert("regionDetailRoutinePoiTable", null, values);
        } else {
            values.put("regionOrder", regionOrder);
            values.put("pioId", pioId);
            db.update("regionDetailRoutinePoiTable", values,
                    "regionId = ? AND routeId=? AND pioId=?",
                    new String[]{String.valueOf(regionId), String.valueOf(routeId), String.valueOf(pioId)});
        }
        querycursor.close();
        values.clear();
        db.close();
    }

    // 是否QQ或微信登录(只有这两种登录写入uid)
    public boolean isQQOrWechat() {
        // True when the first userInfoTable row has a non-empty uid. No rows, a NULL uid or an
        // empty uid all give false.
        return !android.text.TextUtils.isEmpty(readUid());
    }

    public void writePassword(String password) {
        // No where clause, so the password is written to every row of userInfoTable. With no rows,
        // nothing is stored.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("password", password);
        db.update("userInfoTable", values, null, null);
        db.close();
    }

    public void writeInviteCode(String account, String inviteCode) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("inviteCode", inviteCode);
        // Update-only: when no row has this account, the call changes nothing and creates no row,
        // and the affected-row count is not checked.
        db.update("userInfoTable", values, "account=?", new String[]{account});
        db.close();
    }

    public String readInviteCode() {
        String inviteCode = "";
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("userInfoTable", new String[]{"inviteCode"}, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            // Index 0 is inviteCode, the only projected column. As with readUserName, the first
            // returned row wins.
            inviteCode = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return inviteCode;
    }

    // 眼镜蓝牙地址
    public void writeMacString(String mac) {
        // Appends a row on each call, even for an address already stored, so the table may hold
        // several rows.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Mac", mac);
        db.insert("bindingMac", null, values);
        db.close();
    }

    /** The bound glasses' address, null when none is bound. */
    public String readMac() {
        String mac = null;
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("bindingMac", new String[]{"Mac"}, null, null, null, null, null);
        // Takes the first row SQLite returns; the query sets no order.
        if (cursor.moveToFirst()) {
            mac = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return mac;
    }

    public void deleteBindingMac(String mac) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes all rows with this address. A null mac fails the bind with an
        // IllegalArgumentException.
        db.delete("bindingMac", "Mac = ?", new String[]{mac});
        db.close();
    }

    public void deleteBindingMac() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes every bound address, after which readMac returns null.
        db.delete("bindingMac", null, null);
        db.close();
    }

    // 记忆路线
    public void writeMemoryRouteDetail(String routeName, String poiName, double lat, double lng) {
        // Appends one point per call with no duplicate check. readMemoryRouteDetail returns the
        // points sorted by the id column.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("RouteName", routeName);
        values.put("PoiName", poiName);
        values.put("PoiLat", lat);
        values.put("PoiLng", lng);
        db.insert("memoryRoute", null, values);
        db.close();
    }

    public List<PoiInfo> readMemoryRouteDetail(String routeName) {
        List<PoiInfo> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Sorting by id gives a fixed sequence, which readMemoryRoute relies on to take the first
        // and last points.
        Cursor cursor = db.query("memoryRoute", null, "RouteName = ?", new String[]{routeName}, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new PoiInfo(cursor.getString(cursor.getColumnIndex("PoiName")),
                    cursor.getDouble(cursor.getColumnIndex("PoiLat")), cursor.getDouble(cursor.getColumnIndex("PoiLng")), ""));
        }
        cursor.close();
        db.close();
        return list;
    }

    /** The route's name with its first point as start and its last point as end. */
    public PoiInfo readMemoryRoute(String routeName) {
        // For a route with points A, B, C, start takes A's coordinates and end takes C's, and B is
        // ignored. With a single point, start and end are the same. With none, the start and end
        // setters are never called.
        List<PoiInfo> points = readMemoryRouteDetail(routeName);
        PoiInfo poiInfo = new PoiInfo(routeName, 0, 0, "");
        poiInfo.setRouteName(routeName);
        if (!points.isEmpty()) {
            PoiInfo start = points.get(0);
            PoiInfo end = points.get(points.size() - 1);
            poiInfo.setStartLatitude(start.getPoiLat());
            poiInfo.setStartLongitude(start.getPoiLng());
            poiInfo.setEndLatitude(end.getPoiLat());
            poiInfo.setEndLongitude(end.getPoiLng());
        }
        return poiInfo;
    }

    public void deleteMemoryRoute() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Clears every memory route, not only one name.
        db.delete("memoryRoute", null, null);
        db.close();
    }

    // 足迹的点数
    public int readTrailRoadNum(String trailname) {
        // Only the name column is fetched because just the row count is needed; an unknown trail
        // returns 0.
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("trailTablePoint", new String[]{"RouteName"}, "RouteName = ?", new String[]{trailname}, null, null, null);
        int num = cursor.getCount();
        cursor.close();
        db.close();
        return num;
    }

    // 学校区域: 按 regionId 写入或更新
    public void writeTormebexSchoolRegion(String regionCity, Integer regionId, String regionName, double regionLatitude, double regionLongitude) {
        // Tries an update first. update returns the number of rows changed, so 0 means no row has
        // this regionId and the same values are inserted. regionId is in values too, and the
        // update rewrites it with its own value.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("regionCity", regionCity);
        values.put("regionId", regionId);
        values.put("regionName", regionName);
        values.put("regionLatitude", regionLatitude);
        values.put("regionLongitude", regionLongitude);
        if (db.update("tormebexSchoolRegion", values, "regionId = ?", new String[]{String.valueOf(regionId)}) == 0) {
            db.insert("tormebexSchoolRegion", null, values);
        }
        db.close();
    }

    public List<TormebexSchoolRegion> readTormebexSchoolRegion() {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<TormebexSchoolRegion> list = new ArrayList<>();
        // Columns are read by position, so the projection order here must match the indices below
        // and the TormebexSchoolRegion constructor order.
        Cursor cursor = db.query("tormebexSchoolRegion", new String[]{"regionCity", "regionId", "regionName", "regionLatitude", "regionLongitude"},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new TormebexSchoolRegion(cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getDouble(3), cursor.getDouble(4)));
        }
        cursor.close();
        db.close();
        return list;
    }

    // 区域路线及其点位: 路线按 regionId + routineId 写入, 点位整体替换
    public void writeTormebexSchoolRegionRoutine(Integer regionId, DownSchoolRegionMapBean.RegionRoutineListBean routine) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Built once and reused for the routine upsert and the point delete, so both address the
        // same regionId and routine ID.
        String[] key = {String.valueOf(regionId), String.valueOf(routine.getRegion_routine_id())};
        ContentValues values = new ContentValues();
        values.put("regionId", regionId);
        values.put("routineId", routine.getRegion_routine_id());
        values.put("routineName", routine.getRegion_routine_name());
        // Zero rows updated means the routine is new, so it is inserted.
        if (db.update("tormebexRegionRoutine", values, "regionId = ? AND routineId = ?", key) == 0) {
            db.insert("tormebexRegionRoutine", null, values);
        }
        // Deleting all of the routine's stored points before inserting makes each write replace
        // them entirely, so points left out of the new list do not linger. A null or empty detail
        // list leaves the routine with no points.
        db.delete("tormebexRegionRoutinePoi", "regionId = ? AND routineId = ?", key);
        if (routine.getRegion_routine_detail_list() != null) {
            for (DownSchoolRegionMapBean.RegionRoutineListBean.RegionRoutineDetailListBean poi : routine.getRegion_routine_detail_list()) {
                // values still holds routineName from the routine row. Clearing it keeps that key
                // out of each point insert and stops one point's fields carrying into the next.
                values.clear();
                values.put("regionId", regionId);
                values.put("routineId", routine.getRegion_routine_id());
                values.put("poiId", poi.getRegion_routine_POI_id());
                values.put("poiName", poi.getRegion_routine_POI_name());
                values.put("poiOrder", poi.getRegion_routine_POI_order());
                values.put("poiLatitude", poi.getRegion_routine_POI_lattitude());
                values.put("poiLongitude", poi.getRegion_routine_POI_longitude());
                // The boolean point type is stored as 1 or 0, and readTormebexRegionRoutinePOI
                // reads it back as an int.
                values.put("poiType", poi.isRegion_routine_POI_type() ? 1 : 0);
                values.put("poiDistance", poi.getRegion_routine_POI_distance());
                values.put("poiAngle", poi.getRegion_routine_POI_angle());
                values.put("poiAction", poi.getRegion_routine_POI_action());
                db.insert("tormebexRegionRoutinePoi", null, values);
            }
        }
        db.close();
    }

    public List<TormebexSchoolRegionRoutine> readTormebexSchoolRegionRoutine(Integer regionId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<TormebexSchoolRegionRoutine> list = new ArrayList<>();
        // Returns the region's routines sorted by the id column.
        Cursor cursor = db.query("tormebexRegionRoutine", new String[]{"regionId", "routineId", "routineName"},
                "regionId = ?", new String[]{String.valueOf(regionId)}, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new TormebexSchoolRegionRoutine(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return list;
    }

    public List<TormebexSchoolRegionRoutePoi> readTormebexRegionRoutinePOI(Integer regionId, Integer routineId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<TormebexSchoolRegionRoutePoi> list = new ArrayList<>();
        // Ordered by poiOrder, so points come back in route sequence whatever order they were
        // inserted in.
        Cursor cursor = db.query("tormebexRegionRoutinePoi", new String[]{"regionId", "routineId", "poiId", "poiName", "poiOrder", "poiLatitude",
                        "poiLongitude", "poiType", "poiDistance", "poiAngle", "poiAction"},
                "regionId = ? AND routineId = ?", new String[]{String.valueOf(regionId), String.valueOf(routineId)}, null, null, "poiOrder");
        while (cursor.moveToNext()) {
            // Positional reads follow the projection: 0 regionId, 1 routineId, 2 poiId, 3 poiName,
            // 4 poiOrder, 5 and 6 coordinates, 7 poiType, 8 distance, 9 angle, 10 action.
            list.add(new TormebexSchoolRegionRoutePoi(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4),
                    cursor.getDouble(5), cursor.getDouble(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getString(10)));
        }
        cursor.close();
        db.close();
        return list;
    }

    // 区域自定义点位: 按 regionId + poiId 写入或更新
    public void writeTormebexRegionDefinePOI(Integer regionId, DownSchoolRegionMapBean.RegionDefineListBean poi) {
        // Update-then-insert keyed by regionId and the string poiId; poiType is stored as 1 or 0.
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("regionId", regionId);
        values.put("poiId", poi.getRegion_POI_id());
        values.put("poiName", poi.getRegion_POI_name());
        values.put("poiLatitude", poi.getRegion_POI_lattitude());
        values.put("poiLongitude", poi.getRegion_POI_longitude());
        values.put("poiType", poi.isRegion_POI_type() ? 1 : 0);
        values.put("poiAction", poi.getRegion_POI_action());
        // The poiId selection argument is passed as given, so a null ID fails the bind with an
        // IllegalArgumentException.
        if (db.update("tormebexRegionDefinePoi", values, "regionId = ? AND poiId = ?", new String[]{String.valueOf(regionId), poi.getRegion_POI_id()}) == 0) {
            db.insert("tormebexRegionDefinePoi", null, values);
        }
        db.close();
    }

    // region_poi_id 为本地行号(服务端点位编号不是整数)
    public List<TormebexSchoolRegionDefinePoi> readTormebexRegionDefinePOI(Integer regionId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<TormebexSchoolRegionDefinePoi> list = new ArrayList<>();
        Cursor cursor = db.query("tormebexRegionDefinePoi", new String[]{"id", "poiName", "poiLatitude", "poiLongitude", "poiType", "poiAction"},
                "regionId = ?", new String[]{String.valueOf(regionId)}, null, null, "id");
        while (cursor.moveToNext()) {
            // Index 0 is the row id, 1 poiName, 2 and 3 coordinates, 4 poiType as 1 or 0, and 5
            // poiAction, matching the projection order.
            list.add(new TormebexSchoolRegionDefinePoi(cursor.getInt(0), cursor.getString(1), cursor.getDouble(2), cursor.getDouble(3), cursor.getInt(4), cursor.getString(5)));
        }
        cursor.close();
        db.close();
        return list;
    }

}
