/*
 * Asks the server, through NewRetrofitUtils.unreadnoticenumber, how many unread notices a user
 * has. The count, or a failure, goes to the UnReadMessageNumberInteface passed to the constructor.
 */
package cn.tormebex.navigation.ui.map.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UnReadMessageNumberModel {

    private UnReadMessageNumberInteface unReadMessageNumberInteface;

    private Context context;

    public UnReadMessageNumberModel(Context context, UnReadMessageNumberInteface unReadMessageNumberInteface) {
        this.context = context;
        this.unReadMessageNumberInteface = unReadMessageNumberInteface;
    }

    public void unreadmessagenumber(String user_name) {
        NewRetrofitUtils.unreadnoticenumber(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    // number is read only after download_result is true. It must be present as an
                    // integer, or getInt throws JSONException and neither listener method is
                    // called. A count of 0 still counts as a success.
                    int unReadMessageNumber = jsonObject.getInt("number");
                    unReadMessageNumberInteface.getUnReadMessageNumberSuccess(unReadMessageNumber);
                } else {
                    // A false flag and a network error both end in getUnReadMessageNumberFail, so
                    // the listener cannot tell them apart.
                    unReadMessageNumberInteface.getUnReadMessageNumberFail();
                }
            }

            @Override
            public void onError() {
                unReadMessageNumberInteface.getUnReadMessageNumberFail();
            }
        });
    }

    public interface UnReadMessageNumberInteface {
        void getUnReadMessageNumberSuccess(int unReadMessageNumber);

        void getUnReadMessageNumberFail();
    }
}
