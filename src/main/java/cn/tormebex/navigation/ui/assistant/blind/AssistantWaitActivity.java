/*
 * Shows a waiting screen while a video call to a relative is placed, and hands over to the call
 * screen when an incoming call arrives. onCreate starts a one-second counter thread, plays the
 * ring sound and logs into NIM with the stored account and token. While the screen is resumed it
 * listens for the "com.tormebex.wait.stop" broadcast and for NIM incoming calls. A call that
 * passes the checks opens AVChatActivity after 200 ms and then sends that broadcast, which closes
 * this screen. The counter speaks a hint at 20 s and at 60 s calls closeCall and finishes; the
 * hang-up button does the same at once.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.ui.assistant.observer.PhoneCallStateObserver;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * 视频呼叫联系人
 */
public class AssistantWaitActivity extends BaseActivity {

    /**
     * These three view fields are set by ButterKnife.bind(this) in onCreate and cleared again by
     * the binding's unbind.
     */
    @BindView(R.id.tv_volunteer_name)
    TextView tvVolunteerName;
    @BindView(R.id.tv_description_content)
    TextView tvDescriptionContent;
    @BindView(R.id.avchat_video_logout)
    ImageView avchatVideoLogout;
    private TTSUtils ttsUtils;
    /**
     * Seconds spent waiting: only the counter thread changes it, adding one per pass, and nothing
     * resets it.
     */
    private int timeCall;

    /**
     * Holds the most recently created instance; the incoming-call observer uses it to reach the
     * ActivityManager and passes it to launchActivity as the context for the call screen and the
     * stop broadcast.
     */
    private static Context context;


    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };


    /**
     * Starts the waiting screen for a result with request code 2; the caller receives whatever
     * onActivityResult passes on through setResult(2, data).
     */
    public static void waitingCall(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AssistantWaitActivity.class);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_wait);
        ButterKnife.bind(this);
        // Must be set before onResume registers the observer, because onEvent reads it to get the
        // ActivityManager.
        context = this;

        ttsUtils = TTSUtils.getInstance(this);
        // Starting the counter here makes the 20 s and 60 s marks count from screen creation, not
        // from login.
        callingRing();
        AVChatKit.setContext(this);
        AVChatSoundPlayer.instance().play();

        // The incoming-call handler later opens the call only if this login has reached LOGINED;
        // otherwise it speaks the no-response message.
        MyNIMUtils.getInstance().LoginNIM(SpUtils.getEaseAccount(), SpUtils.getEaseToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with code 2 from a request-2 child is passed on, and then this
        // screen closes; any other result leaves it waiting.
        if (requestCode == 2 && resultCode == 2) {
            if (data != null) {
                setResult(2, data);
                finish();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only closes the screen; unlike the hang-up button it does not call closeCall.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        //动态注册取消等待呼叫广播接收器
        if (hangUpReceiver == null) {
            hangUpReceiver = new HangUpReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.tormebex.wait.stop");
            registerReceiver(hangUpReceiver, filter);
        }
        //注册音视频来电观察者
        registerAVChatIncomingCallObserver(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag ends the counter loop after its current sleep; nothing sets it back to
        // true, so returning to this screen does not restart the timeout.
        callingRing = false;
        AVChatSoundPlayer.instance().stop();
        //取消注册网易云音视频通话
        registerAVChatIncomingCallObserver(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(hangUpReceiver);//结束后关闭广播
        // Clears the static reference only if it still points here, so a newer instance created
        // before this one is destroyed keeps its reference.
        if (context == this) {
            context = null;
        }
    }

    private HangUpReceiver hangUpReceiver;

    /**
     * Inner, non-static class, so finish() closes the enclosing screen; launchActivity sends this
     * action once the call screen is being opened.
     */
    public class HangUpReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("HangUpReceiver111 =", action);
            if ("com.tormebex.wait.stop".equals(action)) {
                finish();
            }
        }
    }


    //等待呼叫对方是不是准备好，按秒计时判断
    private Thread threadCallingRing;

    /**
     * Written on the main thread by onPause and read by the counter thread; volatile makes that
     * write visible to the loop.
     */
    private volatile boolean callingRing = true;

    /**
     * Each pass increments before sleeping and checks after, so the 20th pass (about 20 s in)
     * speaks the hint and the 60th pass stops the loop, calls closeCall and finishes; each mark
     * fires once because timeCall only grows.
     */
    private void callingRing() {
        threadCallingRing = new Thread(new Runnable() {
            @Override
            public void run() {
                while (callingRing) {
                    timeCall++;
                    LogUtils.e("callingRing=", timeCall + " ");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (timeCall == 20) {
                        ttsUtils.TTSSpeak("亲友手机可能不在身边，建议稍后再次尝试");
                    }
                    if (timeCall == 60) {
                        callingRing = false;
                        ttsUtils.TTSSpeak("亲友无响应");
                        // 断开音视频通话
                        MyNIMUtils.getInstance().closeCall(AssistantWaitActivity.this);
                        finish();
                    }
                }
            }
        });
        threadCallingRing.start();
    }


    @OnClick({ R.id.avchat_video_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avchat_video_logout:
                //断开音视频通话
                MyNIMUtils.getInstance().closeCall(this);
                // Same ending as the 60 s timeout, without the spoken message.
                finish();
                break;
        }
    }


    /**************************** 音视频通话 ****************************/

    //注册网易云监听对方来电
    private void registerAVChatIncomingCallObserver(boolean register) {
        LogUtils.e("sunn", "registerAVChatIncomingCallObserver ");
        // The same observer object is passed for both register and unregister, so the SDK can
        // match the removal to the earlier registration.
        AVChatManager.getInstance().observeIncomingCall(inComingCallObserver, register);
    }

    //网易云音视频来电监听
    private Observer<AVChatData> inComingCallObserver = new Observer<AVChatData>() {
        @Override
        public void onEvent(AVChatData data) {
            // 有网络来电打开AVChatActivity
            String extra = data.getExtra();
            Log.e("dealWithCustomAction333", "Extra Message->" + extra + "  " + data.toString());
            // If the phone is not idle, a chat is already running or a chat id is set, the call is
            // refused and no screen is opened.
            if (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE
                    || AVChatKit.getInstance().isAVChatting()
                    || AVChatManager.getInstance().getCurrentChatId() != 0) {
                AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null); //告知对方忙
                return;
            }

            // Looks only at the top activity of the topmost task; the call screen opens only while
            // this waiting screen is in front, otherwise the call is dropped.
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
            if (cn.getShortClassName().contains("AssistantWaitActivity")) {
                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                    // Marking the kit as chatting before launching makes a second call that
                    // arrives meanwhile take the busy branch above.
                    AVChatKit.getInstance().setAVChatting(true);
                    launchActivity(data, extra, 0, context);
                } else {
                    ttsUtils.TTSSpeak("亲友无响应");
                }
            }
        }
    };

    /**
     * Runs the launch 200 ms later on the shared handler; while AVChatKit reports the main task
     * launching, it posts itself again, retrying every 200 ms. The stop broadcast goes out after
     * every run, whether it launched or re-posted, so the waiting screen closes on the first run.
     * displayName receives the call's extra string.
     */
    public void launchActivity(final AVChatData data, final String displayName, final int source,final Context context) {
        final Runnable launchTask = new Runnable() {
            @Override
            public void run() {
                    if (!AVChatKit.isMainTaskLaunching()) {
                        AVChatActivity.incomingCall(context, data, displayName, source);
                    } else {
                        launchActivity(data, displayName, source,context);
                    }
                //发送关闭等待对话广播
                Intent intent = new Intent("com.tormebex.wait.stop");
                context.sendBroadcast(intent);
            }
        };
        Handlers.sharedHandler(AVChatKit.getContext()).postDelayed(launchTask, 200);
    }

}
