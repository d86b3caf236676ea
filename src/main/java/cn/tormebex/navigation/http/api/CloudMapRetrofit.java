/*
 * Sends one point to the cloud map create endpoint and reports the new record's _id, or a failure,
 * through a Func callback. upLoadData2CloudMap builds a fresh Retrofit client on each call,
 * encodes the user id and position as JSON, posts it form-encoded and parses the reply. Through
 * RetrofitClient.ApiSubscribe, the reply is handled on the main thread.
 */
package cn.tormebex.navigation.http.api;

import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;
import rx.Observer;

/**
 * Creates a record in AMap's cloud map (Yuntu) table and returns its _id.
 */
public class CloudMapRetrofit {
    private static final String TAG = "CloudMapRetrofit";
    /**
     * Used only when the RetrofitClient.SERVER_PROPERTY system property is unset; setting that
     * property redirects this upload as well as the main API.
     */
    public static final String BASE_URL = "https://yuntuapi.amap.com/";
    private static final String KEY = "YOUR_YUNTU_KEY";
    private static final String TABLE_ID = "YOUR_YUNTU_TABLE_ID";

    /**
     * Form-encoded POST: loctype is sent as given, and data carries the whole JSON record as a
     * single field value.
     */
    interface CloudMapService {
        @FormUrlEncoded
        @POST("datamanage/data/create")
        Observable<ResponseBody> create(@Field("key") String key, @Field("tableid") String tableid,
                                        @Field("loctype") int loctype, @Field("data") String data);
    }

    /**
     * onJsonString receives the new _id on success, and onError covers each failure, including an
     * exception thrown by onJsonString itself, so both can run for one upload.
     */
    public interface Func {
        void onJsonString(String jsonString) throws JSONException;

        void onError();
    }

    public static void upLoadData2CloudMap(String userId, double lat, double lon, final Func func) {
        CloudMapService service = new Retrofit.Builder()
                .baseUrl(System.getProperty(RetrofitClient.SERVER_PROPERTY, BASE_URL))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(CloudMapService.class);
        String data;
        try {
            JSONObject obj = new JSONObject();
            obj.put("_name", userId);
            // Longitude comes first: lat 31.2 and lon 121.5 give "121.5,31.2".
            obj.put("_location", lon + "," + lat);
            data = obj.toString();
        } catch (JSONException e) {
            // Reports the encoding failure and sends nothing.
            func.onError();
            return;
        }
        RetrofitClient.ApiSubscribe(service.create(KEY, TABLE_ID, 1, data)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(TAG, "upLoadData2CloudMap: " + e.getMessage());
                func.onError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() consumes the body, so it is read exactly once here.
                    JSONObject obj = new JSONObject(responseBody.string());
                    // Any status other than 1 ends in onError, and so does a missing or
                    // non-integer status, because getInt throws and the catch below handles it.
                    if (obj.getInt("status") == 1) {
                        func.onJsonString(obj.getString("_id"));
                    } else {
                        func.onError();
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "upLoadData2CloudMap: " + e.getMessage());
                    func.onError();
                }
            }
        });
    }
}
