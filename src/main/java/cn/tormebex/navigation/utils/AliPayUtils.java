package cn.tormebex.navigation.utils;

import android.app.Activity;

import java.util.HashMap;

/**
 * Alipay stand-in (a billing service): there is no Alipay here, so every payment ends unpaid and
 * the callback is told fail().
 */
public class AliPayUtils {

    private static final String TAG = "AliPayUtils";
    private final Activity activity;
    private final AliPlayInterface aliPlayInterface;

    public interface AliPlayInterface {
        void success(String resultStatus, HashMap<String, String> resultMap);

        void ensureing();

        void fail();
    }

    public AliPayUtils(Activity activity, AliPlayInterface aliPlayInterface) {
        this.activity = activity;
        this.aliPlayInterface = aliPlayInterface;
    }

    public void aliPayGood(Activity activity, String orderInfo) {
        LogUtils.e(TAG, "unpaid: " + orderInfo);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                aliPlayInterface.fail();
            }
        });
    }
}
