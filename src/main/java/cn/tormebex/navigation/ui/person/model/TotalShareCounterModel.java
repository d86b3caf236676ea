/*
 * Sends a user name to the share-count upload call of NewRetrofitUtils and tells the
 * TotalShareCounterInterface listener whether the server accepted it. The server's upload_result
 * flag is the only part of the reply that is read.
 */
package cn.tormebex.navigation.ui.person.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TotalShareCounterModel {
    private Context context;
    private TotalShareCounterInterface modelInterface;

    public TotalShareCounterModel(Context context, TotalShareCounterInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void totalsharecountupload(String user_name) {
        NewRetrofitUtils.totalsharecountupload(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String ts) throws JSONException {
                JSONObject jsonObject = new JSONObject(ts);
                // A reply without a boolean upload_result throws JSONException here, and neither
                // listener method is called.
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.trailShareCounterSuccess();
                } else {
                    modelInterface.trailShareCounterFail();
                }
            }

            @Override
            public void onError() {
                // A failed request maps to the same trailShareCounterFail as a refusal, so the
                // listener only learns success or not.
                modelInterface.trailShareCounterFail();
            }
        });
    }

    public interface TotalShareCounterInterface {
        void trailShareCounterSuccess();
        void trailShareCounterFail();
    }
}
