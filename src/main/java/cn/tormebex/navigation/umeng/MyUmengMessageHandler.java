package cn.tormebex.navigation.umeng;

import android.app.Notification;
import android.content.Context;

import cn.tormebex.navigation.utils.LogUtils;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class MyUmengMessageHandler extends UmengMessageHandler {

    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        LogUtils.e("MainApplication","getNotification1111111111");
        // Delegates to the base class, so the default notification is still built. This override
        // only adds a log.
        return super.getNotification(context, uMessage);
    }

    /**
     * Custom messages are logged and otherwise dropped.
     */
    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        LogUtils.e("MainApplication","dealWithCustomMessage2222222222222");
    }
}
