/*
 * Receives a broadcast, creates a WeChat API handle for the given context and registers the app ID
 * with WeChat, so that later WeChat SDK calls can reach it.
 */
package cn.tormebex.navigation.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

}
