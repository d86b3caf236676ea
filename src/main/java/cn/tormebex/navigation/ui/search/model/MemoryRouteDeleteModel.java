/*
 * Sends a request to delete a saved route by user and route name, and reports the outcome to a
 * listener. The delete_result flag in the reply selects memoryRouteDelete_success or
 * memoryRouteDelete_fail. A failed request also ends in memoryRouteDelete_fail, so the listener
 * cannot tell a refused deletion from a failed request.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件名：MemoryRouteDeleteModel
 * 描    述：记忆路线删除model
 */
public class MemoryRouteDeleteModel {
    private Context context;
    private MemoryRouteDeleteModelInterface modelInterface;

    public MemoryRouteDeleteModel(Context context, MemoryRouteDeleteModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void navigationroutinedelete(String user_name, final String navigation_name){

        LogUtils.e("navigationroutinedelete",user_name+"  "+navigation_name);
        NewRetrofitUtils.navigationroutinedelete(context, user_name, navigation_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String result) throws JSONException {

                LogUtils.e("navigationroutinedelete  ", result);
                JSONObject obj = new JSONObject(result);
                // getBoolean throws JSONException when the key is missing or not a boolean, and
                // that exception leaves onJsonString before either listener call.
                boolean delete_result = obj.getBoolean("delete_result");
                if (delete_result){
                    //删除成功
                    modelInterface.memoryRouteDelete_success();

                }else {
                    modelInterface.memoryRouteDelete_fail();
                }

            }
            @Override
            public void onError() {
                modelInterface.memoryRouteDelete_fail();
            }
        });

    }

    public interface MemoryRouteDeleteModelInterface{
        void memoryRouteDelete_success();
        void memoryRouteDelete_fail();
    }
}
