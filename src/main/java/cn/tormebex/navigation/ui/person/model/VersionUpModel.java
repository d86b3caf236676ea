/*
 * Uploads the app version string through NewRetrofitUtils.appversionupload. upVersionSuccess is
 * called only when the reply has upload_result true. A false result and a network error both lead
 * to upVersionFail.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpModel {

    private Context context;
    private GetVersionModelInterface modelInterface;

    public VersionUpModel(Context context, GetVersionModelInterface modelInterface) {
        this.modelInterface = modelInterface;
        this.context = context;
    }

    public interface GetVersionModelInterface {

        void upVersionSuccess();

        void upVersionFail();
    }


    public void appversionupload(String app_version) {
        //        上传版本号数据
        NewRetrofitUtils.appversionupload(context,app_version, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {

                JSONObject jsonObject1 = new JSONObject(s);
                // If upload_result is missing or not a boolean, a JSONException leaves
                // onJsonString and neither callback is called.
                boolean result = jsonObject1.getBoolean("upload_result");
                if (result){
                    modelInterface.upVersionSuccess();
                }else {
                    modelInterface.upVersionFail();
                }
            }

            @Override
            public void onError() {
                // Network failure uses the same callback as a rejected upload.
                modelInterface.upVersionFail();
            }
        });
    }
}
