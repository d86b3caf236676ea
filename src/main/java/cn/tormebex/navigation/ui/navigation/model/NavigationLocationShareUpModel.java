/*
 * Uploads a live navigation snapshot: start, destination, current position, total distance and
 * remaining distance. The outcome goes to the NavigationLocationShareUpModelInterface given to the
 * constructor. Success means the response's boolean upload_result is true. A false flag or a
 * network error both call locationShareUpFail.
 */
package cn.tormebex.navigation.ui.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationLocationShareUpModel {
    private Context context;
    private NavigationLocationShareUpModelInterface modelInterface;

    public NavigationLocationShareUpModel(Context context, NavigationLocationShareUpModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Every call sends one upload with all nine values as given; nothing is checked or converted
     * here.
     */
    public void routinerealtimeupload(String user_name, double start_latitude, double start_longitude,
                                      double final_latitude, double final_longitude, double realtime_latitude,
                                      double realtime_longitude, double total_distance, double remain_distance) {
        NewRetrofitUtils.routinerealtimeupload(context, user_name, start_latitude, start_longitude, final_latitude, final_longitude,
                realtime_latitude, realtime_longitude, total_distance, remain_distance, new NewRetrofitUtils.Func() {

                    @Override
                    public void onJsonString(String response) throws JSONException {
                        LogUtils.e("routinerealtimeupload=", response);
                        JSONObject jsonObject = new JSONObject(response);
                        // If upload_result is missing or not boolean, getBoolean throws
                        // JSONException and neither callback runs.
                        boolean upload_result = jsonObject.getBoolean("upload_result");
                        if (upload_result) {
                            modelInterface.locationShareUpSuccess();
                        } else {
                            modelInterface.locationShareUpFail();
                        }
                    }

                    @Override
                    public void onError() {
                        modelInterface.locationShareUpFail();
                    }
                });
    }

    public interface NavigationLocationShareUpModelInterface {
        void locationShareUpSuccess();

        void locationShareUpFail();
    }
}
