/*
 * Turns an iFlytek dictation result into plain text by joining the first candidate word of each
 * "ws" slot, in order.
 */
package cn.tormebex.navigation.xunfei;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads iFlytek's dictation result {"ws":[{"cw":[{"w":"..."}]}]}: the first word of each slot. */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only candidate 0 of each slot is taken, and the others are ignored.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
