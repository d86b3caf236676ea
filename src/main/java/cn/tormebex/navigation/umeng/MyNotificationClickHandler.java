/*
 * Handles taps on Umeng push notifications that carry a custom action; the handling shown only
 * writes an error-level log entry.
 */
package cn.tormebex.navigation.umeng;

import android.content.Context;

import cn.tormebex.navigation.utils.LogUtils;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

//基于UmengNotificationClickHandler来实现信息推送后的自定义处理
public class MyNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        LogUtils.e("MainApplication","dealWithCustomAction3333333333333333");
    }


}
