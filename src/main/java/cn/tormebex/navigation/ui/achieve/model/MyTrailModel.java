/*
 * Fetches a user's saved route names and a single route's detail through NewRetrofitUtils, then
 * reports back through the TrailModelInterface given at construction. Both requests parse the
 * reply, read its boolean download_result and call a success callback when it is true. When it is
 * false they call downLoadTrailFail, and a transport error calls TrailError. The context and
 * listener are fixed in the constructor and shared by both requests.
 */
package cn.tormebex.navigation.ui.achieve.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanRequest.TrailRouteBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTrailModel {
    private Context context;
    private TrailModelInterface modelInterface;

    /**
     * Callbacks for the owner of the model. A route-list request ends in downLoadTrailSuccess,
     * downLoadTrailFail or TrailError, and a detail request ends in downLoadTrailDetailSuccess,
     * downLoadTrailFail or TrailError.
     */
    public interface TrailModelInterface {
        void downLoadTrailSuccess(ArrayList<String> result);
        void downLoadTrailFail();
        void TrailError();
        void downLoadTrailDetailSuccess(String result);
    }
    public MyTrailModel(Context context, TrailModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void getuserroutinename(String username) {
        NewRetrofitUtils.getuserroutinename(context, username, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String result) throws JSONException {
                LogUtils.e("getuserroutinename ",result+" ");
                JSONObject jsonObject = new JSONObject(result);
                // getBoolean throws JSONException when the key is absent or not a boolean.
                // onJsonString declares that exception, so it propagates out instead of calling
                // either listener method.
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    // The same string is parsed a second time, now with Gson into TrailRouteBean,
                    // to reach the routine_message array.
                    TrailRouteBean trailRouteBean = gson.fromJson(result, TrailRouteBean.class);
                    ArrayList<String> list = new ArrayList<>();
                    final List<TrailRouteBean.RoutineMessageBean> routine_message = trailRouteBean.getRoutine_message();
                    for (TrailRouteBean.RoutineMessageBean routineMessageBean : routine_message) {
                        // Keeps the piece after the first underscore, so "a_b_c" shows as "b_c". A
                        // name with no underscore throws ArrayIndexOutOfBoundsException.
                        list.add(routineMessageBean.getRoutine_name().split("_", 2)[1]);
                    }
                    // Sends the names in the server's order. An empty routine_message gives an
                    // empty list, which still counts as a success.
                    modelInterface.downLoadTrailSuccess(list);
                } else {
                    modelInterface.downLoadTrailFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.TrailError();
            }
        });
    }
    /*
        路径详情查询
         */
    public void getuserroutinedetail(String usename, String routinename) {
        // The route name passed here is used as given, so the caller must supply the form the
        // server expects.
        NewRetrofitUtils.getuserroutinedetail(context, usename, routinename, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String result) throws JSONException {
                Map<String, String> map = new HashMap<>();
                JSONObject jsonObject = new JSONObject(result);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    // Passes the raw JSON text on unparsed, so the listener does its own decoding
                    // of the detail.
                    modelInterface.downLoadTrailDetailSuccess(result);
                } else {
                    modelInterface.downLoadTrailFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.TrailError();
            }
        });


    }


}
