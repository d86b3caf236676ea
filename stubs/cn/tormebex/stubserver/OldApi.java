// Stand-in for the app's own old server: every path of api/NewResult and LinuxResult's ImageProcess,
// with in-memory state (accounts, places, routes, trails, notices, feedback, events), replying in the
// flat JSON shapes that the old ui/*/model classes parse.
package cn.tormebex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class OldApi {

    interface Handler {
        JsonObject reply(JsonObject in);
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Handler> TABLE = new LinkedHashMap<>();
    /** kind|user -> name -> saved request body */
    private static final Map<String, Map<String, JsonObject>> BAGS = new HashMap<>();
    /** user -> account fields (code, password, nickname, tel bindings, counters...) */
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    private static final Map<String, JsonObject> GLOBAL = new HashMap<>();
    private static int seq = 1;

    static {
        seed();
        // accounts
        TABLE.put("verifycode", in -> {
            String user = s(in, "user_name");
            if (user.isEmpty()) {
                return o("sendmessage_result", false, "code", "");
            }
            String code = String.format(Locale.US, "%06d", Math.abs((user + "#" + seq++).hashCode()) % 1000000);
            acct(user).addProperty("code", code);
            acct(user).addProperty("message_type", i(in, "message_type"));
            return o("sendmessage_result", true, "code", code);
        });
        TABLE.put("userregister", in -> {
            boolean fresh = !USERS.containsKey(s(in, "user_name"));
            acct(s(in, "user_name")).addProperty("registered", true);
            return o("register_result", fresh || acct(s(in, "user_name")).has("code"));
        });
        TABLE.put("newuserwithtoken", in -> {
            JsonObject a = USERS.get(s(in, "user_name"));
            boolean ok = a != null && a.has("code");
            if (ok) {
                a.addProperty("registered", true);
                a.addProperty("user_mobile_token", s(in, "user_mobile_token"));
            }
            return o("new_login_result", ok);
        });
        TABLE.put("userwithpassword", in -> {
            JsonObject a = USERS.get(s(in, "user_name"));
            String msg = a == null ? "no user" : !a.has("password") ? "no password"
                    : !s(a, "password").equals(s(in, "user_password")) ? "error password" : "";
            return o("login_result", msg.isEmpty(), "login_message", msg);
        });
        TABLE.put("userwithqq", in -> social("qq:" + s(in, "qq_id"), s(in, "qq_nick_name")));
        TABLE.put("userwithwechat", in -> social("wechat:" + s(in, "wechat_id"), s(in, "wechat_nick_name")));
        TABLE.put("uploadqqusertel", in -> bindTel("qq:" + s(in, "qq_id"), s(in, "tel")));
        TABLE.put("uploadwechatusertel", in -> bindTel("wechat:" + s(in, "wechat_id"), s(in, "tel")));
        TABLE.put("UpLoadBug", in -> {
            save("bug", in, null);
            return o("login_result", true, "account", s(in, "user_name"));
        });
        TABLE.put("uploadappversion", in -> {
            String v = s(in, "app_version");
            if (versionValue(v) > versionValue(s(GLOBAL.get("app"), "app_version"))) {
                GLOBAL.get("app").addProperty("app_version", v);
            }
            if (in.has("user_name")) {
                acct(s(in, "user_name")).addProperty("user_region", s(in, "user_city"));
            }
            return o("upload_result", !v.isEmpty());
        });
        TABLE.put("appversiondownload", in -> o("download_result", true, "app_version", s(GLOBAL.get("app"), "app_version")));
        TABLE.put("getusermessage", in -> {
            JsonObject a = USERS.get(s(in, "user_name"));
            if (a == null) {
                return o("download_result", false);
            }
            String user = s(in, "user_name");
            return o("download_result", true, "user_name", a.has("nickname") ? s(a, "nickname") : user,
                    "user_invitecode", invite(user), "user_region", s(a, "user_region"), "user_head_address", "",
                    "user_sex", false, "user_type", true, "user_telephone", user);
        });
        TABLE.put("uploadusername", in -> {
            acct(s(in, "user_name")).addProperty("nickname", s(in, "user_other_name"));
            return o("upload_result", !s(in, "user_other_name").isEmpty());
        });
        TABLE.put("userchangepassword", in -> {
            boolean ok = USERS.containsKey(s(in, "user_name")) && !s(in, "password").isEmpty();
            if (ok) {
                acct(s(in, "user_name")).addProperty("password", s(in, "password"));
            }
            return o("change_result", ok);
        });
        TABLE.put("userleveldownload", in -> {
            String u = s(in, "user_name");
            double distance = 0;
            for (JsonObject t : bag("trail", u).values()) {
                distance += d(t, "routine_distance");
            }
            int find = bag("find", u).size(), occupy = bag("occupy", u).size();
            int poi = bag("poi", u).size(), route = bag("route", u).size();
            int steps = i(acct(u), "steps"), shares = i(acct(u), "shares");
            int score = find * 10 + occupy * 10 + poi * 5 + route * 5 + shares * 2 + steps / 1000 + (int) (distance / 100);
            return o("download_result", true, "level", score / 200 + 1, "score", score, "find_locate_total", find,
                    "occupy_locate_total", occupy, "collect_locate_total", poi, "collect_routine_total", route,
                    "user_step_total", steps, "routine_share_total", shares, "invite_share_total", invites(u),
                    "user_routine_distance", distance);
        });
        TABLE.put("userstepupload", in -> {
            acct(s(in, "user_name")).addProperty("steps", i(in, "user_step_count"));
            return o("upload_result", true);
        });
        TABLE.put("userinviterecordnumber", in -> o("download_result", true, "invite_number", invites(s(in, "user_name"))));
        TABLE.put("totalsharecountupload", in -> {
            JsonObject a = acct(s(in, "user_name"));
            a.addProperty("shares", i(a, "shares") + 1);
            return o("upload_result", true);
        });
        TABLE.put("downloadsharecontent", in -> {
            JsonObject n = find(GLOBAL.get("notices").getAsJsonArray("list"), "notice_id", i(in, "share_id"));
            return n == null ? o("share_title", "导航", "share_content", "分享编号" + i(in, "share_id"))
                    : o("share_title", s(n, "notice_head"), "share_content", s(n, "notice_issuer") + " " + s(n, "notice_time"));
        });
        TABLE.put("downloadthanks", in -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : USERS.entrySet()) {
                if (!bag("feedback", e.getKey()).isEmpty() || !bag("find", e.getKey()).isEmpty()) {
                    list.add(o("nickname", e.getValue().has("nickname") ? s(e.getValue(), "nickname") : e.getKey(), "voice", ""));
                }
            }
            return o("download_result", true, "thanks_list", list);
        });
        TABLE.put("userloginposition", in -> {
            JsonObject a = acct(s(in, "user_owner"));
            a.addProperty("latitude", d(in, "loginposition_latitude"));
            a.addProperty("longitude", d(in, "loginposition_longitude"));
            return o("upload_result", true, "is_save", !a.has("yuntu_id"));
        });
        TABLE.put("userloginid", in -> {
            acct(s(in, "user_owner")).addProperty("yuntu_id", i(in, "loginposition_owner"));
            return o("upload_result", true);
        });
        // saved places, routes, trails, found and occupied places
        TABLE.put("locationcollect", in -> o("upload_result", save("poi", in, "location_name")));
        TABLE.put("locationget", in -> o("collect_result", true, "collect_message", listed("poi", in, "location_name")));
        TABLE.put("locationupdatename", in -> o("update_result", rename("poi", in, "location_name", "new_location_name")));
        TABLE.put("locationdelete", in -> o("delete_result", remove("poi", in, "location_name")));
        TABLE.put("navigationroutineupload", in -> o("upload_result", save("route", in, "navigation_name")));
        TABLE.put("navigationroutinenamedownload", in -> o("download_result", true, "navigation_message", listed("route", in, "navigation_name")));
        TABLE.put("navigationroutinedetaildownload", in -> {
            JsonObject r = bag("route", s(in, "user_name")).get(bare(in, "navigation_name"));
            if (r == null) {
                return o("download_result", false);
            }
            JsonObject out = r.deepCopy();
            out.addProperty("download_result", true);
            out.add("navigation_message", r.has("navigation_detail") ? r.get("navigation_detail") : new JsonArray());
            return out;
        });
        TABLE.put("navigationroutinenameupdate", in -> o("update_result", rename("route", in, "navigation_name", "new_navigation_name")));
        TABLE.put("navigationroutinedelete", in -> o("delete_result", remove("route", in, "navigation_name")));
        TABLE.put("userroutineupload", in -> o("upload_result", save("trail", in, "routine_name")));
        TABLE.put("getuserroutinename", in -> o("download_result", true, "routine_message", listed("trail", in, "routine_name")));
        TABLE.put("getuserroutinedetail", in -> {
            JsonObject t = bag("trail", s(in, "user_name")).get(bare(in, "routine_name"));
            if (t == null) {
                return o("download_result", false);
            }
            return o("download_result", true, "routine_distance", d(t, "routine_distance"), "routine_poi_number", i(t, "routine_poi_number"),
                    "routine_scene_number", i(t, "routine_scene_number"), "routine_message", t.get("routine_detail"));
        });
        TABLE.put("findlocateupload", in -> o("upload_result", save("find", in, "find_locate_poi_id")));
        TABLE.put("findlocatedownload", in -> {
            JsonArray all = listed("find", in, "find_locate_poi_id"), page = new JsonArray();
            int n = i(in, "number");
            for (int k = 0; k < all.size() && (n <= 0 || k < n); k++) {
                page.add(all.get(k));
            }
            return o("download_result", true, "find_locate_result", page);
        });
        TABLE.put("occupylocateupload", in -> o("upload_result", save("occupy", in, "occupy_poi_id")));
        TABLE.put("occupylocateget", in -> o("get_result", true, "get_message", listed("occupy", in, null)));
        TABLE.put("occupylocaterequire", in -> {
            JsonArray who = new JsonArray();
            String id = s(in, "occupy_poi_id");
            for (Map.Entry<String, Map<String, JsonObject>> e : BAGS.entrySet()) {
                if (e.getKey().startsWith("occupy|")) {
                    for (JsonObject p : e.getValue().values()) {
                        if (id.equals(s(p, "occupy_poi_id")) || id.equals(s(p, "occupy_name"))) {
                            who.add(o("user_name", e.getKey().substring(7)));
                        }
                    }
                }
            }
            return o("require_result", who.size() > 0, "require_detail", who);
        });
        TABLE.put("navierrorreportupload", in -> o("upload_result", save("naverror", in, null)));
        TABLE.put("routinerealtimeupload", in -> {
            acct(s(in, "user_name")).add("share", in);
            return o("upload_result", d(in, "remain_distance") <= d(in, "total_distance"));
        });
        // notices, messages, courses
        TABLE.put("unreadnoticenumber", in -> {
            int n = 0;
            for (JsonElement e : GLOBAL.get("notices").getAsJsonArray("list")) {
                n += read("notices", s(in, "user_name"), i(e.getAsJsonObject(), "notice_id")) ? 0 : 1;
            }
            return o("download_result", true, "number", n);
        });
        TABLE.put("downloadnoticetypelist", in -> {
            List<Integer> types = new ArrayList<>();
            for (JsonElement t : in.has("notice_type") ? in.getAsJsonArray("notice_type") : new JsonArray()) {
                types.add(i(t.getAsJsonObject(), "type"));
            }
            return o("download_result", true, "notice_list", withRead("notices", in, "notice_id", types, "notice_type"));
        });
        TABLE.put("changereadnoticestatus", in -> o("change_result", mark("notices", in, "notice_id")));
        TABLE.put("downloadmessagelist", in -> o("download_result", true, "message_list", withRead("messages", in, "message_id", null, null)));
        TABLE.put("downloadcourselist", in -> o("download_result", true, "course_list", withRead("courses", in, "course_id", null, null)));
        TABLE.put("changereadmessagestatus", in -> o("change_result", mark("messages", in, "message_id") || mark("courses", in, "course_id")));
        // help centre
        TABLE.put("downloadproblemlist", in -> o("download_result", true, "problem_list", GLOBAL.get("problems").get("list")));
        TABLE.put("uploadproblemhelpful", in -> {
            JsonObject p = find(GLOBAL.get("problems").getAsJsonArray("list"), "problem_id", i(in, "problem_id"));
            if (p != null) {
                GLOBAL.get("votes").addProperty(i(in, "problem_id") + "|" + s(in, "user_name"), i(in, "problem_helpful"));
            }
            return o("upload_result", p != null);
        });
        TABLE.put("downloadproblemhelpfulnumber", in -> {
            int helpless = 0;
            for (Map.Entry<String, JsonElement> v : GLOBAL.get("votes").entrySet()) {
                helpless += v.getKey().startsWith(i(in, "problem_id") + "|") && v.getValue().getAsInt() == 0 ? 1 : 0;
            }
            return o("upload_result", true, "problem_helpless", helpless);
        });
        TABLE.put("uploadmyfeedback", in -> {
            JsonObject f = o("feedback_id", seq++, "feedback_description", s(in, "feedback_description"),
                    "feedback_answer", "已收到您的反馈：" + s(in, "feedback_description"), "feedback_deal_status", true, "feedback_satisfy", false);
            bag("feedback", s(in, "user_name")).put(s(f, "feedback_id"), f);
            return o("upload_result", !s(in, "feedback_description").isEmpty());
        });
        TABLE.put("downloadmyfeedback", in -> o("download_result", true, "feedback_list", listed("feedback", in, null)));
        TABLE.put("uploadreplyfeedbacksatisfy", in -> {
            for (Map.Entry<String, Map<String, JsonObject>> e : BAGS.entrySet()) {
                JsonObject f = e.getKey().startsWith("feedback|") ? e.getValue().get(s(in, "feedback_id")) : null;
                if (f != null) {
                    f.addProperty("feedback_satisfy", i(in, "feedback_satisfy") == 1);
                    return o("upload_result", true);
                }
            }
            return o("upload_result", false);
        });
        // glasses trial activity, payment, rental
        TABLE.put("downloadregionactivity", in -> o("download_result", true, "city_list", GLOBAL.get("activities").get("list")));
        TABLE.put("downloadregionactivityenrollstatus", in -> {
            JsonObject a = acct(s(in, "user_name"));
            return o("download_result", true, "download_message", a.has("enroll_status") ? i(a, "enroll_status") : 7,
                    "activity_id", i(a, "activity_id"), "check_reason", a.has("enroll_status") ? "资料完整，审核通过" : "");
        });
        TABLE.put("downloadregionactivityenrolldetail", in -> {
            JsonObject act = find(GLOBAL.get("activities").getAsJsonArray("list"), "activity_id", i(in, "activity_id"));
            if (act == null) {
                return o("download_result", false);
            }
            int number = 0;
            for (JsonObject a : USERS.values()) {
                number += a.has("enroll_status") && i(a, "activity_id") == i(in, "activity_id") ? 1 : 0;
            }
            return o("download_result", true, "number", number, "ranking", number, "activity_start_time", i(act, "activity_start_time"),
                    "activity_address", s(act, "activity_address"), "activity_status", act.get("activity_status").getAsBoolean(),
                    "activity_share_url", "http://share.example/activity/" + i(in, "activity_id"));
        });
        TABLE.put("uploadregionactivityenroll", in -> {
            boolean ok = find(GLOBAL.get("activities").getAsJsonArray("list"), "activity_id", i(in, "activity_id")) != null
                    && !s(in, "user_fullname").isEmpty() && !s(in, "user_tel").isEmpty();
            if (ok) {
                JsonObject a = acct(s(in, "user_name"));
                a.addProperty("activity_id", i(in, "activity_id"));
                a.addProperty("enroll_status", 1);
                a.add("enroll", in);
            }
            return o("upload_result", ok);
        });
        TABLE.put("uploadquitactivity", in -> {
            JsonObject a = acct(s(in, "user_name"));
            boolean ok = a.has("enroll_status") && i(a, "activity_id") == i(in, "activity_id");
            if (ok) {
                a.remove("enroll_status");
            }
            return o("upload_result", ok);
        });
        TABLE.put("uploadactivityfeedback", in -> {
            JsonObject a = acct(s(in, "user_name"));
            boolean ok = a.has("enroll_status") && i(a, "activity_id") == i(in, "activity_id");
            if (ok) {
                a.addProperty("enroll_status", 4);
                a.add("activity_feedback", in);
            }
            return o("upload_result", ok);
        });
        TABLE.put("signwechatpay", in -> {
            String prepay = "wx" + Integer.toHexString((s(in, "user_name") + i(in, "activity_id") + s(in, "spbill_create_ip") + seq++).hashCode());
            GLOBAL.get("orders").addProperty(prepay, s(in, "user_name"));
            return o("download_result", !s(in, "user_name").isEmpty(), "prepay_id", prepay);
        });
        TABLE.put("signprepayidwechatPay", in -> {
            String prepay = s(in, "prepayid");
            String nonce = Integer.toHexString((prepay + seq++).hashCode());
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            return o("download_result", GLOBAL.get("orders").has(prepay), "partnerid", "1900000000", "prepayid", prepay,
                    "noncestr", nonce, "timestamp", ts, "sign", Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase(Locale.US));
        });
        TABLE.put("signAliPay", in -> {
            String order = "A" + i(in, "activity_id") + "_" + Math.abs(s(in, "user_name").hashCode()) + "_" + seq++;
            String unsigned = "out_trade_no=" + order + "&total_amount=100.00&subject=activity" + i(in, "activity_id");
            String signed = Integer.toHexString(unsigned.hashCode());
            return o("download_result", !s(in, "user_name").isEmpty(), "out_trade_no", order, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "unsigned_string", unsigned, "signed_string", signed, "signed_out", unsigned + "&sign=" + signed);
        });
        // no payment can be verified here: the deposit stays unpaid, so there is nothing to refund
        TABLE.put("payresultAliPay", in -> o("upload_result", false));
        TABLE.put("refundAliPay", in -> o("download_result", false, "download_message", "未支付，无需退款"));
        TABLE.put("uploadstartrent", in -> {
            JsonObject a = acct(s(in, "user_name"));
            boolean ok = !a.has("device_code") && !s(in, "device_code").isEmpty();
            if (ok) {
                a.addProperty("device_code", s(in, "device_code"));
            }
            return o("upload_result", ok);
        });
        TABLE.put("uploadfinishrent", in -> o("upload_result", acct(s(in, "user_name")).remove("device_code") != null));
        TABLE.put("downloadadministratortel", in -> o("upload_result", region(i(in, "region_id")) != null));
        TABLE.put("downloadUserTime", in -> o("upload_result", region(i(in, "region_id")) != null));
        // school regions
        TABLE.put("downloadschoolregionlist", in -> {
            JsonArray list = new JsonArray();
            for (JsonElement r : GLOBAL.get("regions").getAsJsonArray("list")) {
                String city = s(r.getAsJsonObject(), "region_city");
                if (!s(in, "region_city").isEmpty() && (s(in, "region_city").contains(city) || city.contains(s(in, "region_city")))) {
                    list.add(r);
                }
            }
            return o("download_result", list.size() > 0, "region_list", list);
        });
        TABLE.put("downloadschoolregionmap", in -> {
            JsonObject r = region(i(in, "region_id"));
            if (r == null) {
                return o("download_result", false);
            }
            JsonObject out = r.deepCopy();
            out.addProperty("download_result", true);
            return out;
        });
    }

    public static void register(HttpServer server) {
        for (final Map.Entry<String, Handler> e : TABLE.entrySet()) {
            server.createContext("/" + e.getKey() + "/", ex -> {
                byte[] body = readAll(ex.getRequestBody());
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject in = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
                JsonObject out;
                synchronized (OldApi.class) {
                    out = e.getValue().reply(in);
                }
                send(ex, out);
            });
        }
        server.createContext("/ImageProcess/", ex -> {
            byte[] body = readAll(ex.getRequestBody());
            JsonObject out;
            synchronized (OldApi.class) {
                out = recognize(body);
            }
            send(ex, out);
        });
    }

    /** Names the colour of the picture's colourful part (or of the whole picture) and where that part lies. */
    static JsonObject recognize(byte[] image) {
        BufferedImage img = null;
        try {
            img = image.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(image));
        } catch (Exception ignored) {
        }
        if (img == null) {
            return o("ReplyCode", "1", "Size", "0", "data", new JsonArray());
        }
        int w = img.getWidth(), h = img.getHeight(), step = Math.max(1, Math.max(w, h) / 200);
        long r = 0, g = 0, b = 0, n = 0, cr = 0, cg = 0, cb = 0, cn = 0;
        int minX = w, minY = h, maxX = 0, maxY = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int p = img.getRGB(x, y), pr = p >> 16 & 255, pg = p >> 8 & 255, pb = p & 255;
                r += pr;
                g += pg;
                b += pb;
                n++;
                if (Math.max(pr, Math.max(pg, pb)) - Math.min(pr, Math.min(pg, pb)) > 40) {
                    cr += pr;
                    cg += pg;
                    cb += pb;
                    cn++;
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        r = cn > 0 ? cr / cn : r / n;
        g = cn > 0 ? cg / cn : g / n;
        b = cn > 0 ? cb / cn : b / n;
        long max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        String label = max - min < 30 ? (max > 200 ? "白色物体" : max < 60 ? "黑色物体" : "灰色物体")
                : r >= g && r >= b ? (g > 150 && b < 100 ? "黄色物体" : "红色物体") : g >= b ? "绿色物体" : "蓝色物体";
        if (minX > maxX) {
            minX = 0;
            minY = 0;
            maxX = w - 1;
            maxY = h - 1;
        }
        double confidence = Math.min(0.99, 0.5 + (max - min) / 510.0 + Math.min(0.2, (double) w * h / 5000000));
        JsonArray data = new JsonArray();
        data.add(o("Label", label, "Confidence", String.format(Locale.US, "%.2f", confidence),
                "MinX", String.valueOf(minX), "MinY", String.valueOf(minY), "MaxX", String.valueOf(maxX), "MaxY", String.valueOf(maxY)));
        return o("ReplyCode", "0", "Size", "1", "data", data);
    }

    // ---- generic helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            j.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        }
        return j;
    }

    static String s(JsonObject in, String k) {
        return in != null && in.has(k) && !in.get(k).isJsonNull() ? in.get(k).getAsString() : "";
    }

    static int i(JsonObject in, String k) {
        try {
            return in.has(k) && !in.get(k).isJsonNull() ? in.get(k).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double d(JsonObject in, String k) {
        return in.has(k) && !in.get(k).isJsonNull() ? in.get(k).getAsDouble() : 0;
    }

    static String user(JsonObject in) {
        return in.has("user_name") ? s(in, "user_name") : s(in, "user_owner");
    }

    static JsonObject acct(String user) {
        JsonObject a = USERS.get(user);
        if (a == null) {
            USERS.put(user, a = new JsonObject());
        }
        return a;
    }

    static Map<String, JsonObject> bag(String kind, String user) {
        Map<String, JsonObject> b = BAGS.get(kind + "|" + user);
        if (b == null) {
            BAGS.put(kind + "|" + user, b = new LinkedHashMap<>());
        }
        return b;
    }

    /** The app lists names as "user_name" and sends them back bare or prefixed: keep them bare. */
    static String bare(JsonObject in, String key) {
        String name = s(in, key), prefix = user(in) + "_";
        return name.startsWith(prefix) ? name.substring(prefix.length()) : name;
    }

    static boolean save(String kind, JsonObject in, String key) {
        String name = key == null ? String.valueOf(seq++) : bare(in, key);
        if (name.isEmpty() || user(in).isEmpty()) {
            return false;
        }
        bag(kind, user(in)).put(name, in);
        return true;
    }

    static boolean rename(String kind, JsonObject in, String key, String newKey) {
        Map<String, JsonObject> b = bag(kind, user(in));
        JsonObject item = b.remove(bare(in, key));
        if (item == null || s(in, newKey).isEmpty()) {
            return false;
        }
        item.addProperty(key, s(in, newKey));
        b.put(s(in, newKey), item);
        return true;
    }

    static boolean remove(String kind, JsonObject in, String key) {
        return bag(kind, user(in)).remove(bare(in, key)) != null;
    }

    static JsonArray listed(String kind, JsonObject in, String key) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : bag(kind, user(in)).entrySet()) {
            JsonObject item = e.getValue().deepCopy();
            if (key != null) {
                item.addProperty(key, user(in) + "_" + e.getKey());
            }
            out.add(item);
        }
        return out;
    }

    static JsonObject social(String id, String nickname) {
        if (id.endsWith(":")) {
            return o("login_result", false, "account", "");
        }
        JsonObject a = acct(id);
        a.addProperty("nickname", nickname);
        return o("login_result", true, "account", s(a, "tel"));
    }

    static JsonObject bindTel(String id, String tel) {
        JsonObject t = USERS.get(tel);
        boolean ok = USERS.containsKey(id) && t != null && t.has("code");
        if (ok) {
            acct(id).addProperty("tel", tel);
            t.addProperty("nickname", s(acct(id), "nickname"));
        }
        return o("upload_result", ok);
    }

    static String invite(String user) {
        return Integer.toString(Math.abs(user.hashCode()) % 1679616, 36).toUpperCase(Locale.US);
    }

    static int invites(String user) {
        int n = 0;
        for (JsonObject a : USERS.values()) {
            n += invite(user).equals(s(a, "invited_by")) ? 1 : 0;
        }
        return n;
    }

    static int versionValue(String v) {
        int value = 0;
        for (String part : v.split("\\.")) {
            try {
                value = value * 1000 + Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                value = value * 1000;
            }
        }
        return value;
    }

    static JsonObject find(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (i(e.getAsJsonObject(), key) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject region(int id) {
        return find(GLOBAL.get("regions").getAsJsonArray("list"), "region_id", id);
    }

    static boolean read(String kind, String user, int id) {
        return bag(kind + "-read", user).containsKey(String.valueOf(id));
    }

    static boolean mark(String kind, JsonObject in, String idKey) {
        int id = in.has(idKey) ? i(in, idKey) : in.has("notice_id") ? i(in, "notice_id") : i(in, "message_owner");
        if (find(GLOBAL.get(kind).getAsJsonArray("list"), idKey, id) == null) {
            return false;
        }
        bag(kind + "-read", user(in)).put(String.valueOf(id), in);
        return true;
    }

    static JsonArray withRead(String kind, JsonObject in, String idKey, List<Integer> types, String typeKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : GLOBAL.get(kind).getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (types == null || types.contains(i(item, typeKey))) {
                item.addProperty("read_status", read(kind, user(in), i(item, idKey)));
                out.add(item);
            }
        }
        return out;
    }

    private static void seed() {
        GLOBAL.put("app", o("app_version", "1.0"));
        GLOBAL.put("votes", new JsonObject());
        GLOBAL.put("orders", new JsonObject());
        JsonArray notices = new JsonArray(), messages = new JsonArray(), courses = new JsonArray();
        String[][] n = {{"版本更新说明", "0"}, {"盲道出行活动", "1"}, {"使用小贴士", "2"}};
        for (int k = 0; k < n.length; k++) {
            notices.add(o("notice_id", k + 1, "notice_type", Integer.parseInt(n[k][1]), "notice_head", n[k][0], "notice_issuer", "导航团队",
                    "notice_time", "2018-0" + (k + 1) + "-01", "notice_url", "http://share.example/notice/" + (k + 1),
                    "share_url", "http://share.example/notice/" + (k + 1)));
            messages.add(o("message_id", k + 1, "message_header", n[k][0], "message_issuer", "导航团队", "message_time", "2018-0" + (k + 1) + "-01"));
            courses.add(o("course_id", k + 101, "course_header", "出行课程" + (k + 1), "course_issuer", "导航团队", "course_time", "2018-0" + (k + 1) + "-15"));
        }
        GLOBAL.put("notices", o("list", notices));
        GLOBAL.put("messages", o("list", messages));
        GLOBAL.put("courses", o("list", courses));
        JsonArray problems = new JsonArray();
        problems.add(o("problem_id", 1, "problem_description", "如何收藏地点？", "problem_answer", "在地图页长按当前位置，输入名字即可收藏。"));
        problems.add(o("problem_id", 2, "problem_description", "如何开始导航？", "problem_answer", "搜索目的地后选择步行路线，点击开始导航。"));
        GLOBAL.put("problems", o("list", problems));
        JsonArray activities = new JsonArray();
        activities.add(o("activity_id", 1, "activity_city", "北京市", "activity_status", true, "activity_start_time", 1530403200, "activity_address", "北京市海淀区"));
        activities.add(o("activity_id", 2, "activity_city", "上海市", "activity_status", false, "activity_start_time", 1533081600, "activity_address", "上海市浦东新区"));
        GLOBAL.put("activities", o("list", activities));
        JsonArray regions = new JsonArray(), define = new JsonArray(), routines = new JsonArray(), detail = new JsonArray();
        // one school region, at 杭州第十四中学 of the AMap data: a walk north from the gate, right at the teaching block, to the library
        define.add(o("region_POI_id", "1_1", "region_POI_type", true, "region_POI_name", "图书馆", "region_POI_action", "入口",
                "region_POI_longitude", 120.1556, "region_POI_lattitude", 30.27704));
        define.add(o("region_POI_id", "1_2", "region_POI_type", true, "region_POI_name", "食堂", "region_POI_action", "入口",
                "region_POI_longitude", 120.1545, "region_POI_lattitude", 30.2772));
        detail.add(o("region_routine_POI_id", "1_1", "region_routine_POI_order", 1, "region_routine_POI_name", "校门",
                "region_routine_POI_action", "直行", "region_routine_POI_angle", 0, "region_routine_POI_distance", 60, "region_routine_POI_type", true,
                "region_routine_POI_longitude", 120.1550, "region_routine_POI_lattitude", 30.2765));
        detail.add(o("region_routine_POI_id", "1_2", "region_routine_POI_order", 2, "region_routine_POI_name", "教学楼",
                "region_routine_POI_action", "右转", "region_routine_POI_angle", 90, "region_routine_POI_distance", 58, "region_routine_POI_type", true,
                "region_routine_POI_longitude", 120.1550, "region_routine_POI_lattitude", 30.27704));
        detail.add(o("region_routine_POI_id", "1_3", "region_routine_POI_order", 3, "region_routine_POI_name", "图书馆",
                "region_routine_POI_action", "到达", "region_routine_POI_angle", 90, "region_routine_POI_distance", 0, "region_routine_POI_type", true,
                "region_routine_POI_longitude", 120.1556, "region_routine_POI_lattitude", 30.27704));
        routines.add(o("region_routine_name", "校门到图书馆", "region_routine_id", 1, "region_routine_detail_list", detail));
        regions.add(o("region_id", 1, "region_city", "杭州市", "region_name", "杭州第十四中学", "region_latitude", 30.2770, "region_longitude", 120.1550,
                "region_define_list", define, "region_routine_list", routines));
        GLOBAL.put("regions", o("list", regions));
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, JsonObject out) throws java.io.IOException {
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
