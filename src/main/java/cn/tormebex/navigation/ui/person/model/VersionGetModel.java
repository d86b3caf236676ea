/*
 * Asks the server for the current app version through NewRetrofitUtils. It passes the
 * GetVersionModelInterface listener both the raw app_version string and the int produced from it
 * by MyUtils.stringToInt. A refused reply and a failed request both end in downVersionFail.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.MyUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionGetModel {
    private GetVersionModelInterface modelInterface;
    private Context context;
    public VersionGetModel(Context context,GetVersionModelInterface modelInterface){
        this.modelInterface = modelInterface;
        this.context = context;
    }
    public void appversiondownload(){
        NewRetrofitUtils.appversiondownload(context, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                // A missing download_result, or a missing app_version when the flag is true,
                // throws JSONException before any callback runs.
                JSONObject jsonObject = new JSONObject(ts);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result){
                    //服务器上的版本号
                    String app_version = jsonObject.getString("app_version");
                    // The original string is passed on beside the converted int rather than being
                    // rebuilt from it.
                    int newVersion = MyUtils.stringToInt(app_version);
                    modelInterface.downVersionSuccess(newVersion,app_version);
                }else{
                    modelInterface.downVersionFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downVersionFail();
            }
        });
    }
    public interface GetVersionModelInterface{
        void downVersionSuccess(int newVersion,String app_version);
        void downVersionFail();
    }
}
