/*
 * Asks the server for details of the place named poiName and returns its require_detail list
 * through MySeizeModelInterface. The reply's boolean is read from the key require_result. A false
 * result and a transport error both end in downLoadSeizeDetailFail, so the listener cannot tell
 * the two apart. A missing require_result key throws JSONException out of onJsonString, and
 * neither callback runs.
 */
package cn.tormebex.navigation.ui.achieve.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.QuerySeizePoiBean;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeizePoiDetailGetModel {
    private Context context;
    private MySeizeModelInterface modelInterface;

    public interface MySeizeModelInterface {
        void downLoadSeizeDetailSuccess(List<QuerySeizePoiBean.RequireDetailBean> result);
        void downLoadSeizeDetailFail();
    }
    public SeizePoiDetailGetModel(Context context, MySeizeModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }
    public void occupylocaterequire(String poiName) {
        NewRetrofitUtils.occupylocaterequire(context, poiName, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String result) throws JSONException {
                JSONObject jsonObject = new JSONObject(result);
                boolean download_result = jsonObject.getBoolean("require_result");
                if (download_result) {
                    Gson gson = new Gson();
                    // Gson leaves a field null when its key is missing from the JSON, so
                    // require_detail can reach the listener as null.
                    QuerySeizePoiBean querySeizePoiBean = gson.fromJson(result, QuerySeizePoiBean.class);

                    final List<QuerySeizePoiBean.RequireDetailBean> require_detail = querySeizePoiBean.getRequire_detail();
                    modelInterface.downLoadSeizeDetailSuccess(require_detail);
                } else {
                    modelInterface.downLoadSeizeDetailFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downLoadSeizeDetailFail();
            }
        });
    }
}
