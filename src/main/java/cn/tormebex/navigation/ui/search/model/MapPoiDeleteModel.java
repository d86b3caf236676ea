/*
 * Asks the server to delete one saved place for a user and reports the outcome through the
 * listener given to the constructor. The response's delete_result flag picks success or failure,
 * and a transport error also goes to failure.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPoiDeleteModel {

    private MapPoiDeleteModelInterface modelInterface;
    private Context context;

    public interface MapPoiDeleteModelInterface{
        public void deletePoi_success(String poiName);
        public void deletePoi_Fail();
    }

    public MapPoiDeleteModel(Context context,MapPoiDeleteModelInterface modelInterface){
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * location_name is final so the callback below can pass that same name to deletePoi_success.
     */
    public void deletePoi(String user_name, final String location_name){
        NewRetrofitUtils.deletePoi(context, user_name, location_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                JSONObject json_object = new JSONObject(json_str);
                // A missing or non-boolean delete_result throws JSONException out of this
                // callback, so neither listener method is called for that response.
                boolean bool = json_object.getBoolean("delete_result");
                if(bool){
                    modelInterface.deletePoi_success(location_name);
                }else{
                    modelInterface.deletePoi_Fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.deletePoi_Fail();
            }
        });
    }

}
