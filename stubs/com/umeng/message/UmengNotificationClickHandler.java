// Stand-in for Umeng push's UmengNotificationClickHandler: the app extends it to handle clicks on
// pushed notifications.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
