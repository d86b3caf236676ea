/*
 * Fetches the records stored for the user fixed at construction by calling
 * NewRetrofitUtils.occupylocateget, and passes the parsed get_message list to the listener. The
 * get_result flag decides success; a false flag or a transport error goes to seizePoiGet_fail.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownLoadSeizePoiBean;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeizePoiGetModel {

    private SeizePoiGetModelInterface modelInterface;
    private Context context;
    /**
     * Set once in the constructor; every occupylocateget call queries for this same user.
     */
    private String readUserName;

    public interface SeizePoiGetModelInterface{
        public void seizePoiGet_success(List<DownLoadSeizePoiBean.GetMessageBean> getMessageBeanList);
        public void seizePoiGet_fail();
    }

    public SeizePoiGetModel(Context context,String readUserName,SeizePoiGetModelInterface modelInterface){
        this.context = context;
        this.modelInterface = modelInterface;
        this.readUserName = readUserName;
    }

    public void occupylocateget(){
        NewRetrofitUtils.occupylocateget(context, readUserName, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                JSONObject object = new JSONObject(json_str);
                // Only this flag decides the branch; a missing or non-boolean get_result throws
                // JSONException before any listener call.
                boolean logBoolean = object.getBoolean("get_result");
                if(logBoolean){
                    Gson gson=new Gson();
                    DownLoadSeizePoiBean downLoadSeizePoiBean = gson.fromJson(json_str,DownLoadSeizePoiBean.class);
                    // Handed over without copying or filtering, so the listener receives exactly
                    // the list Gson built, in the order of the JSON array.
                    List<DownLoadSeizePoiBean.GetMessageBean> get_message = downLoadSeizePoiBean.getGet_message();
                    modelInterface.seizePoiGet_success(get_message);
                }else{
                    modelInterface.seizePoiGet_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.seizePoiGet_fail();
            }
        });
    }

}
