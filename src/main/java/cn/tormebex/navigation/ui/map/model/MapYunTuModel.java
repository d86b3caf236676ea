/*
 * Reports the user's position to the server and to a cloud map table. userloginpositionrequest
 * posts the login position through NewRetrofitUtils and calls need_create when the server says it
 * saved it. updateUserLocationYunpan writes a point record directly over HTTP on its own thread
 * and returns the new record id through yuntu_success. userloginpositioncreate sends a user name
 * together with a cloud id. Every outcome goes to the one MapModelRequestInterface held from the
 * constructor.
 */
package cn.tormebex.navigation.ui.map.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.db.DatabaseUtils;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

public class MapYunTuModel {
    private MapModelRequestInterface mapModelRequestInterface;
    private Context context;

    public MapYunTuModel(Context context, MapModelRequestInterface mapModelRequestInterface) {
        this.context = context;
        this.mapModelRequestInterface = mapModelRequestInterface;
    }

    //上传用户登录位置
    public void userloginpositionrequest(String user_name, double latitude, double longitude) {
        NewRetrofitUtils.userloginpositionrequest(context, user_name, latitude, longitude, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                // When upload_result is false, error is reported.
                if (upload_result) {
                    // is_save is read only after upload_result is true. A saved position leads to
                    // need_create, while an unsaved one is reported through error, just like a
                    // failed upload.
                    boolean is_save = jsonObject.getBoolean("is_save");
                    if (is_save) {
                        mapModelRequestInterface.need_create();
                    } else {
                        mapModelRequestInterface.error();
                    }
                } else {
                    mapModelRequestInterface.error();
                }
            }

            @Override
            public void onError() {
                mapModelRequestInterface.error();
            }
        });
    }

    //上传用户位置至云图
    public void userloginpositioncreate(String user_name, int yuntu_id) {
        NewRetrofitUtils.userloginpositioncreate(context, user_name, yuntu_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Callbacks for this class. The yuntu_success and error calls made by updateUserLocationYunpan
     * run on that method's worker thread, not the caller's thread, so a listener that touches
     * views must switch threads itself.
     */
    public interface MapModelRequestInterface {
        void error();

        void yuntu_success(String yuntu_id);

        void need_create();
    }


    /**
     * Each call starts a new thread and returns at once; the parameters are final so the Runnable
     * can read them.
     */
    public void updateUserLocationYunpan(final String current_city_name, final double lat, final double lng) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                try {
                    String url = "https://yuntuapi.amap.com/datamanage/data/create";
                    HttpPost httpPost = new HttpPost(url);
                    // 设置请求头信息
                    httpPost.addHeader("Authorization", "your token");
                    httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    httpPost.addHeader("User-Agent", "imgfornote");
                    // 设置表单参数
                    JSONObject obj = new JSONObject();
                    // The record name joins the city name and the stored user name with no
                    // separator; for example, city "X" and user "u1" give "Xu1".
                    obj.put("_name", current_city_name + DatabaseUtils.getInstance().readUserName());
                    // The location is written longitude first; for example, lat 39.9 and lng 116.4
                    // become "116.4,39.9".
                    obj.put("_location", lng + "," + lat);

                    // The data field is appended as UTF-8 URL-encoded JSON text.
                    String request_body = "key=YOUR_YUNTU_KEY&tableid=YOUR_YUNTU_TABLE_ID&loctype=1&data="
                            + URLEncoder.encode(obj.toString(), "UTF-8");
                    // The entity is built from the already encoded body, so the form fields go out
                    // as one urlencoded string that matches the Content-Type header.
                    StringEntity se = new StringEntity(request_body);

                    httpPost.setEntity(se);
                    // Connect and read each time out after 3000 ms. A timeout is caught below and
                    // reported through error.
                    HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 3000);
                    HttpConnectionParams.setSoTimeout(httpClient.getParams(), 3000);
                    HttpResponse response = httpClient.execute(httpPost);

                    // yuntu_success fires only for HTTP 200 with status 1. Non-200 replies and
                    // exceptions report error; a 200 reply with another status produces no callback.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        String rev = EntityUtils.toString(response.getEntity());
                        JSONObject obj1 = new JSONObject(rev);
                        if (obj1.getInt("status") == 1) {
                            // _id is the identifier of the newly created record, taken from the
                            // reply and passed on as a string.
                            final String id = obj1.getString("_id");
                            mapModelRequestInterface.yuntu_success(id);
                        }
                    } else {
                        mapModelRequestInterface.error();
                    }

                } catch (Exception e) {
                    mapModelRequestInterface.error();
                } finally {
                    // Shutting down the connection manager in finally releases the client's
                    // connections after success, error and timeout alike.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }


}
