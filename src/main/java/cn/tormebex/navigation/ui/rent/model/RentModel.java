/*
 * Sends four rental requests to the server through NewRetrofitUtils and reports each JSON reply to
 * one listener given to the constructor. Each public method passes the stored Context and its
 * arguments to the matching request, along with an anonymous Func callback. When the reply
 * arrives, the callback logs the raw text, reads the boolean upload_result and calls the success
 * or failure method for that request.
 */
package cn.tormebex.navigation.ui.rent.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RentModel {
    private Context mContext;
    /**
     * Activities pass themselves in here, so each reply reaches the screen that made the request.
     */
    private RentModelInterface rentModelInterface;

    public RentModel(Context mContext, RentModelInterface rentModelInterface) {
        this.mContext = mContext;
        this.rentModelInterface = rentModelInterface;
    }

    /**
     * Reports that this user has started renting this device. A reply of upload_result true calls
     * rentStartSuccess, and false calls rentStartFailure.
     */
    public void uploadstartrent(String user_name,String device_code){
        NewRetrofitUtils.uploadstartrent(mContext, user_name, device_code, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String string) throws JSONException {
                LogUtils.e("uploadstartrent ",string + " " );
                JSONObject jsonObject = new JSONObject(string);
                // getBoolean throws JSONException when the key is missing or is not a boolean.
                // onJsonString declares that exception, so it leaves the callback and no listener
                // method runs.
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if(upload_result){
                    rentModelInterface.rentStartSuccess();
                }else {
                    rentModelInterface.rentStartFailure();
                }
            }

            @Override
            public void onError() {
                // A failed request is reported the same way as a false upload_result, so the
                // listener cannot tell the two apart.
                rentModelInterface.rentStartFailure();

            }
        });
    }

    /**
     * Works like uploadstartrent, but reports the end of the user's rental and uses the stop
     * callbacks.
     */
    public void uploadfinishrent(String user_name){
        NewRetrofitUtils.uploadfinishrent(mContext, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String string) throws JSONException {
                LogUtils.e("uploadfinishrent ",string + " " );
                JSONObject jsonObject = new JSONObject(string);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if(upload_result){
                    rentModelInterface.rentStopSuccess();
                }else {
                    rentModelInterface.rentStopFailure();
                }
            }

            @Override
            public void onError() {
                rentModelInterface.rentStopFailure();

            }
        });
    }

    /**
     * Only the reply's upload_result flag is passed on to the listener; no other field of the JSON
     * is read here.
     */
    public void downloadadministratortel(Integer region_id){
        NewRetrofitUtils.downloadadministratortel(mContext, region_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String string) throws JSONException {
                LogUtils.e("downloadadministratortel ",string + " " );
                JSONObject jsonObject = new JSONObject(string);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if(upload_result){
                    rentModelInterface.rentDownAdminTelSuccess();
                }else {
                    rentModelInterface.rentDownAdminTelFailure();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
    public void downloadUserTime(Integer region_id){
        NewRetrofitUtils.downloadUserTime(mContext, region_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String string) throws JSONException {
                LogUtils.e("downloadUserTime ",string + " " );
                JSONObject jsonObject = new JSONObject(string);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if(upload_result){
                    rentModelInterface.rentTimeSuccess();
                }else {
                    rentModelInterface.rentTimeFailure();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Has one success and failure pair for each request method above, called from inside their
     * Func callbacks.
     */
    public interface RentModelInterface{
        void rentStartSuccess();
        void rentStartFailure();
        void rentStopSuccess();
        void rentStopFailure();
        void rentDownAdminTelSuccess();
        void rentDownAdminTelFailure();
        void rentTimeSuccess();
        void rentTimeFailure();
    }
}
