/*
 * Sends a request to rename a user's saved route from navigation_name to new_navigation_name, and
 * passes the result to a listener. The update_result flag in the reply chooses
 * memoryRouteUpDate_success or memoryRouteUpDate_fail. A failed request also calls
 * memoryRouteUpDate_fail, so the listener sees the same call for a refused rename and a failed
 * request.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件名：MemoryRouteUpDateModel
 * 描    述：记忆路线更新model
 */
public class MemoryRouteUpDateModel {
    private Context context;
    private MemoryRouteUpDateModelInterface modelInterface;

    public MemoryRouteUpDateModel(Context context, MemoryRouteUpDateModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void navigationroutinenameupdate(String user_name, final String navigation_name,String new_navigation_name){

        // Only the old name is logged; new_navigation_name is sent but not logged.
        LogUtils.e("navigationroutinenameupdate",user_name+"  "+navigation_name);
        NewRetrofitUtils.navigationroutinenameupdate(context, user_name, navigation_name,new_navigation_name ,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String result) throws JSONException {

                LogUtils.e("navigationroutinenameupdate  ", result);
                JSONObject obj = new JSONObject(result);
                // A missing or non-boolean update_result throws JSONException out of onJsonString
                // before either listener call.
                boolean update_result = obj.getBoolean("update_result");
                if (update_result){
                    //更新成功
                    modelInterface.memoryRouteUpDate_success();

                }else {
                    modelInterface.memoryRouteUpDate_fail();
                }

            }
            @Override
            public void onError() {
                modelInterface.memoryRouteUpDate_fail();
            }
        });

    }

    public interface MemoryRouteUpDateModelInterface{
        void memoryRouteUpDate_success();
        void memoryRouteUpDate_fail();
    }
}
