/*
 * Downloads a user's saved routes through NewRetrofitUtils and reports every outcome to the
 * TrailModelInterface given at construction. getuserroutinename parses the response with Gson and
 * passes on each route name with its prefix up to the first "_" removed. getuserroutinedetail
 * passes the raw JSON on. For both calls, a false download_result leads to downLoadTrailFail and a
 * network error leads to TrailError.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.jbean.TrailRouteBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTrailModel {

    private Context context;
    private TrailModelInterface modelInterface;

    public MyTrailModel(Context context, TrailModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * downLoadTrailFail is shared by both requests, so the implementer cannot tell from the
     * callback alone which request failed.
     */
    public interface TrailModelInterface {
        void downLoadTrailSuccess(ArrayList<String> list);

        void downLoadTrailFail();

        void TrailError();

        void downLoadTrailDetailSuccess(String s);
    }

    public void getuserroutinename(String user_name) {

        //        获取路线数据name
        NewRetrofitUtils.getuserroutinename(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {


                // If download_result is missing or not a boolean, getBoolean throws a
                // JSONException out of onJsonString, and no callback of this interface is called.
                JSONObject jsonObject = new JSONObject(s);
                LogUtils.e("getuserroutinename", s + " ");
                boolean result = jsonObject.getBoolean("download_result");
                if (result) {
                    Gson gson = new Gson();
                    // Gson leaves routine_message null when the response lacks it, and the loop
                    // below then throws before any callback runs.
                    TrailRouteBean routineData = gson.fromJson(s, TrailRouteBean.class);
                    ArrayList<String> list = new ArrayList<>();
                    List<TrailRouteBean.RoutineMessageBean> data = routineData.getRoutine_message();
                    for (TrailRouteBean.RoutineMessageBean bean : data) {
                        String routine_name = bean.getRoutine_name();
                        // Only the part after the first "_" is shown, e.g. "u1_Home_2" becomes
                        // "Home_2". A name without "_" makes split[1] throw
                        // ArrayIndexOutOfBoundsException.
                        String[] split = routine_name.split("_", 2);
                        routine_name = split[1];
                        list.add(routine_name);
                    }
                    // The names keep the response order, and the list can be empty when the server
                    // returns no routes.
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

    public void getuserroutinedetail(String user_name, String routine_name_id) {
        // routine_name_id is passed through unchanged, so the caller must supply it in whatever
        // form the server expects.
        NewRetrofitUtils.getuserroutinedetail(context, user_name, routine_name_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {

                new HashMap<>();

                JSONObject jsonObjTemp = new JSONObject(s);
                boolean result = jsonObjTemp.getBoolean("download_result");
                if (result) {
                    // The raw JSON is passed on for the caller to parse. When download_result is
                    // false, downLoadTrailFail fires.
                    modelInterface.downLoadTrailDetailSuccess(s);
                } else {
                    modelInterface.downLoadTrailFail();
                }

            }

            @Override
            public void onError() {
                // Network failures are reported as TrailError, separately from a server reply of
                // download_result false.
                modelInterface.TrailError();
            }
        });
    }
}
