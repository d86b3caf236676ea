/*
 * Requests the occupation details for one POI id through NewRetrofitUtils and reports to
 * MySeizeModelInterface. When require_result is true, the require_detail list parsed by Gson is
 * passed to downLoadSeizeDetailSuccess. A false result and a network error both lead to
 * downLoadSeizeDetailFail, so the caller cannot tell them apart.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.QuerySeizePoiBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeizePoiDetailGetModel {

    private Context context;
    private MySeizeModelInterface modelInterface;

    public SeizePoiDetailGetModel(Context context, MySeizeModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public interface MySeizeModelInterface {
        void downLoadSeizeDetailSuccess(List<QuerySeizePoiBean.RequireDetailBean> list);

        void downLoadSeizeDetailFail();
    }

    public void occupylocaterequire(String poi_id) {
//        获取占用位置详情
        NewRetrofitUtils.occupylocaterequire(context, poi_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {

                JSONObject jsonObject = new JSONObject(s);
                LogUtils.e("occupylocaterequire", s + " ");
                // If require_result is missing, a JSONException leaves onJsonString and neither
                // callback is called.
                boolean result = jsonObject.getBoolean("require_result");
                if (result) {
                    Gson gson = new Gson();
                    QuerySeizePoiBean routineData = gson.fromJson(s, QuerySeizePoiBean.class);
                    List<QuerySeizePoiBean.RequireDetailBean> data = routineData.getRequire_detail();

                    // Gson gives null when require_detail is absent, and that null is passed on to
                    // the callback as is.
                    modelInterface.downLoadSeizeDetailSuccess(data);

                } else {
                    modelInterface.downLoadSeizeDetailFail();
                }
            }

            @Override
            public void onError() {

                    // A network error is reported the same way as a false require_result.
                    modelInterface.downLoadSeizeDetailFail();

            }
        });

    }


}
