/*
 * Plain-text file helpers. One reads a whole assets file into a string; the other appends text to
 * a file in the app's internal files folder. IOExceptions never leave these methods: they are
 * logged, and a failed read returns "".
 */
package cn.tormebex.navigation.utils;

import android.content.Context;

import cn.tormebex.navigation.base.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class SaveFile {

    private static final String TAG = "SaveFile";

    /** The whole text of an assets file (UTF-8), "" when it cannot be read. */
    public static String readAssetsTxt(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks into memory, so the whole file is held at once; an empty asset
            // gives "".
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The bytes are decoded only after all of them are collected, so a multi-byte UTF-8
            // character split between two chunks still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e(TAG, "readAssetsTxt " + fileName + ": " + e);
            return "";
        }
    }

    /** Appends one line to the file in the app's files folder. */
    public static void writeLog(String fileName, String text) {
        try {
            // true opens the file for appending and creates it if it is missing. The application
            // context is used, so this works from the crash handler without any Activity.
            FileWriter writer = new FileWriter(new File(MyApplication.mContext.getFilesDir(), fileName), true);
            // Each call adds one trailing newline, so a multi-line stack trace stays one entry
            // that ends in a single line break.
            writer.write(text + "\n");
            writer.close();
        } catch (IOException e) {
            LogUtils.e(TAG, "writeLog " + fileName + ": " + e);
        }
    }
}
