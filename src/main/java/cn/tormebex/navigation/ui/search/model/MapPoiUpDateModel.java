/*
 * Renames a user's saved place on the server, identified by its old name, and reports through the
 * constructor's listener whether update_result came back true. Transport errors are reported the
 * same way as a false result.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPoiUpDateModel {
    private MapPoiUpDateModelInterface modelInterface;
    private Context context;
    public MapPoiUpDateModel(Context context,MapPoiUpDateModelInterface modelInterface){
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void locationupdatename(String user_name, String old_location_name,final String new_location_name){
        NewRetrofitUtils.locationupdatename(context, user_name, old_location_name, new_location_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                // The raw body goes to LogUtils.e before parsing, so this call happens even if
                // getBoolean below throws JSONException and neither listener method runs.
                LogUtils.e("locationupdatename ",json_str+" ");
                JSONObject jsonObject = new JSONObject(json_str);
                boolean updageResult = jsonObject.getBoolean("update_result");
                if(updageResult){
                    modelInterface.upData_success();
                }else{
                    modelInterface.upData_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.upData_fail();
            }
        });
    }

    /**
     * Success carries no data, so a caller that needs the new name must keep it itself.
     */
    public interface MapPoiUpDateModelInterface{
        public void upData_success();
        public void upData_fail();
    }

}
