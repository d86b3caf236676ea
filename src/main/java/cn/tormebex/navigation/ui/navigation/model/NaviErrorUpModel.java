/*
 * Sends a navigation error report (user, error type, longitude, latitude) through NewRetrofitUtils
 * and turns the JSON reply into one of two callbacks on the listener given at construction.
 */
package cn.tormebex.navigation.ui.navigation.model;

import android.content.Context;
import android.util.Log;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NaviErrorUpModel {
    private NaviErrorUpModelInterface modelInterface;
    private Context context;


    public NaviErrorUpModel(Context context,NaviErrorUpModelInterface modelInterface) {
        this.context=context;
        this.modelInterface=modelInterface;
    }

    public void navierrorreportupload(String user_name, int navi_error_type,double navi_longitude,double navi_lattitude) {
        NewRetrofitUtils.navierrorreportupload(context,user_name,navi_error_type,navi_longitude,navi_lattitude,new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                Log.e("navierrorreportupload ",response+" ");
                JSONObject jsonObject=new JSONObject(response);
                // getBoolean throws JSONException when upload_result is missing or not a boolean,
                // so a malformed reply leaves onJsonString before either callback runs.
                boolean upload_result=jsonObject.getBoolean("upload_result");
                if (upload_result){
                    modelInterface.upLoadTrail_success();
                }else {
                    modelInterface.upLoadTrail_Fail();
                }
            }

            @Override
            public void onError() {
                // A request error calls the same failure callback as a false upload_result, so the
                // listener cannot tell the two apart.
                modelInterface.upLoadTrail_Fail();
            }
        });
    }


    public interface NaviErrorUpModelInterface {
        void upLoadTrail_success();

        void upLoadTrail_Fail();
    }
}
