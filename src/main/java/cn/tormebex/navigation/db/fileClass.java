/*
 * Checks whether the krNavigation.db database file exists, either at a fixed app-data path or at
 * the path the given Activity reports for it.
 */
package cn.tormebex.navigation.db;

import android.app.Activity;

import java.io.File;

public class fileClass {

    public boolean fileIsExists() {
        try {
            File f = new File("/data/data/cn.tormebex.navigation/databases/krNavigation.db");
            return f.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean dbFileIsExists(Activity activity) {

        File file = activity.getDatabasePath("krNavigation.db");
        return file.exists();

    }


}
