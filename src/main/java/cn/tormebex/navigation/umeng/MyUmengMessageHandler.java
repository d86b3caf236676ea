/*
 * Customizes Umeng push handling. Ordinary notifications are built by the library default after a
 * log entry. Custom-payload messages are parsed as JSON and routed into the volunteer flow. The
 * account and display name are saved through SpUtils before the volunteer screen is started.
 */
package cn.tormebex.navigation.umeng;

import android.app.Notification;
import android.content.Context;

import cn.tormebex.navigation.http.entity.beanCommon.NIMMessageInfo;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyUmengMessageHandler extends UmengMessageHandler {

    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        LogUtils.e("MainApplication","getNotification1111111111");
        // Defers entirely to the library's standard notification building.
        return super.getNotification(context, uMessage);
    }

    /**
     * A custom message is a blind user's help request: it is stored for the NIM login receiver and
     * opens the volunteer home, which offers it in a dialog.
     */
    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        LogUtils.e("MainApplication","dealWithCustomMessage2222222222222");
        try {
            // Malformed payload text throws JSONException, which skips both the save and the
            // screen launch.
            JSONObject custom = new JSONObject(msg.custom);
            // optString yields a default instead of throwing for absent keys, so a payload missing
            // fields is still stored and shown.
            String accountNIM = custom.optString("accountNIM");
            String displayName = custom.optString("displayName");
            SpUtils.setNIMMessageInfo(new NIMMessageInfo(accountNIM, displayName));
            VolunteerActivity.actionStart(context, accountNIM, displayName, custom.optString("nickName"), custom.optString("bind"));
        } catch (JSONException e) {
            // On a parse failure nothing else is done with the message beyond this log line.
            LogUtils.e("MainApplication", "dealWithCustomMessage " + e);
        }
    }
}
