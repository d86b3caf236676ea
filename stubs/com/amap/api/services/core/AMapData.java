// Not an AMap class: loads the stand-in's made-up place and bus data (amap-data.json from the classpath, else
// stubs/amap-data.json, or the file named by the system property amap.data) that the search stand-ins search.
package com.amap.api.services.core;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AMapData {
    private static AMapData instance;
    private final JsonObject root;

    private AMapData(JsonObject root) {
        this.root = root;
    }

    public static synchronized AMapData get(Context context) {
        if (instance == null) {
            try {
                String file = System.getProperty("amap.data", "stubs/amap-data.json");
                InputStream in = AMapData.class.getClassLoader().getResourceAsStream("amap-data.json");
                if (in == null) {
                    in = new FileInputStream(new File(file));
                }
                try (InputStreamReader r = new InputStreamReader(in, "UTF-8")) {
                    instance = new AMapData(new JsonParser().parse(r).getAsJsonObject());
                }
            } catch (Exception e) {
                throw new IllegalStateException("amap-data.json not found", e);
            }
        }
        return instance;
    }

    public String city() {
        return root.get("city").getAsString();
    }

    public String province() {
        return root.get("province").getAsString();
    }

    public JsonArray places() {
        return root.getAsJsonArray("places");
    }

    public JsonArray stations() {
        return root.getAsJsonArray("stations");
    }

    public JsonArray lines() {
        return root.getAsJsonArray("lines");
    }

    public JsonArray roads() {
        return root.getAsJsonArray("roads");
    }

    public JsonObject station(String name) {
        for (JsonElement e : stations()) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static LatLonPoint point(JsonObject o) {
        return new LatLonPoint(o.get("lat").getAsDouble(), o.get("lon").getAsDouble());
    }

    public static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** The places, and every bus station as a place of type 公交车站, made anew on each call. */
    public List<PoiItem> pois() {
        List<PoiItem> out = new ArrayList<>();
        for (JsonElement e : places()) {
            JsonObject o = e.getAsJsonObject();
            out.add(new PoiItem(str(o, "id"), point(o), str(o, "name"), str(o, "address"), str(o, "type"), str(o, "tel"),
                    city(), str(o, "district"), str(o, "rating")));
        }
        for (JsonElement e : stations()) {
            JsonObject o = e.getAsJsonObject();
            out.add(new PoiItem(str(o, "id"), point(o), str(o, "name") + "(公交站)", str(o, "lines"), "交通设施服务;公交车站;公交车站", "",
                    city(), str(o, "district"), ""));
        }
        return out;
    }

    public static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** An empty keyword matches all; otherwise any of its |-separated words must occur in the text. */
    public static boolean matches(String text, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String k : keyword.split("\\|")) {
            if (!k.trim().isEmpty() && text.contains(k.trim())) {
                return true;
            }
        }
        return false;
    }

    /** An empty type matches all; otherwise one of the |-separated types must be one level of "大类;中类;小类". */
    public static boolean typeMatches(String typeDes, String types) {
        if (types == null || types.trim().isEmpty()) {
            return true;
        }
        for (String t : types.split("\\|")) {
            for (String level : typeDes.split(";")) {
                if (level.equals(t.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean cityMatches(String poiCity, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim().replace("市", "");
        return poiCity.contains(c);
    }

    /** Fills a fix's address from the nearest place within 500 m, and the data's city. */
    public static void fillAddress(Context context, AMapLocation fix) {
        AMapData d = get(context);
        fix.setProvince(d.province());
        fix.setCity(d.city());
        LatLonPoint here = new LatLonPoint(fix.getLatitude(), fix.getLongitude());
        float best = 500;
        for (JsonElement e : d.places()) {
            JsonObject o = e.getAsJsonObject();
            float dist = distance(here, point(o));
            if (dist < best) {
                best = dist;
                fix.setDistrict(str(o, "district"));
                fix.setAddress(d.province() + d.city() + str(o, "district") + str(o, "address") + "靠近" + str(o, "name"));
            }
        }
    }
}
