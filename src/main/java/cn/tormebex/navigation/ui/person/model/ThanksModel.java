/*
 * Downloads the thanks data via NewRetrofitUtils; the request needs no user argument. Gson parses
 * the whole reply into a DownThanksBean for the ThanksModelInterface listener. A false
 * download_result and a failed request go to separate callbacks, so the listener can tell a
 * refusal from a transport failure.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownThanksBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ThanksModel {
    private Context context;
    private ThanksModelInterface modelInterface;

    public ThanksModel(Context context, ThanksModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void downloadthanks() {
        NewRetrofitUtils.downloadthanks(context, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                LogUtils.e("downloadthanks",ts);
                // download_result is checked before Gson runs, so a refused reply is never parsed
                // into a bean. If the key is missing or not boolean, getBoolean throws
                // JSONException out of onJsonString and no callback fires.
                JSONObject jsonObject = new JSONObject(ts);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    Gson gson = new Gson();
                    DownThanksBean downThanksBean = gson.fromJson(ts, DownThanksBean.class);
                    modelInterface.downLoadThanksSuccess(downThanksBean);
                } else {
                    modelInterface.downLoadThanksFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downLoadThanksError();
            }
        });
    }


    public interface ThanksModelInterface {
        void downLoadThanksSuccess(DownThanksBean downThanksBean);
        void downLoadThanksFail();
        void downLoadThanksError();
    }
}
