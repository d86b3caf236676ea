/*
 * Runs a video call for a help request, either answering an incoming call or placing an outgoing
 * one, depending on the extras the two static starters put in the intent. onCreate builds the
 * controller and video UI from those extras and registers callee-ack and hang-up observers with
 * AVChatManager. It takes helpId from saved preferences for incoming calls or from the bind extra
 * for outgoing ones. When the callee agrees, the start of help is uploaded; onHangUp may upload
 * the end of help and opens a rating screen whose result finishes this activity, and onDestroy
 * unregisters the observers and closes the call.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.model.AssistantModel;
import cn.tormebex.navigation.ui.assistant.volunteer.OpinionVolunteerActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * 视频通话界面：盲人接听亲友/志愿者的来电，志愿者回拨求助的盲人。志愿者的去电接通时求助开始，挂断时结束（上传服务器）；挂断后进入评价。
 */
public class AVChatActivity extends BaseActivity implements AssistantModel.AsssitantModelInterface {

    private static final String TAG = "AVChatActivity";
    /**
     * Intent extra keys written by incomingCall and outgoingCall and read back in onCreate;
     * KEY_CALL_CONFIG is only put for incoming calls, so an outgoing call passes a null AVChatData
     * to the controller and UI.
     */
    private static final String KEY_IN_CALLING = "KEY_IN_CALLING";
    private static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";
    private static final String KEY_DISPLAY_NAME = "KEY_DISPLAY_NAME";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_BIND = "KEY_BIND";
    private static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    private static final String KEY_SOURCE = "source";

    private AVChatVideoUI avChatVideoUI;
    private AVChatController avChatController;
    /**
     * The help request id sent with the start-help, end-help and rating steps; where it comes from
     * depends on the call direction.
     */
    private String helpId;
    private AssistantModel assistantModel;

    /**
     * 来电：盲人接听，求助id取自发起求助时保存的help_id
     */
    public static void incomingCall(Context context, AVChatData config, String displayName, int source) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context that is not an
        // activity, which Android otherwise rejects.
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_IN_CALLING, true);
        intent.putExtra(KEY_CALL_CONFIG, config);
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        intent.putExtra(KEY_SOURCE, source);
        context.startActivity(intent);
    }

    /**
     * 去电：志愿者呼叫求助者，bind为求助id
     */
    public static void outgoingCall(Context context, String account, String displayName, String bind, int callType, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_IN_CALLING, false);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_DISPLAY_NAME, displayName);
        intent.putExtra(KEY_BIND, bind);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avchat);
        // Context and account are set before the controller and UI are built, since the incoming
        // branch below reads AVChatKit.getAccount().
        AVChatKit.setContext(this);
        AVChatKit.setAccount(SpUtils.getEaseAccount());

        Intent intent = getIntent();
        boolean inComingCall = intent.getBooleanExtra(KEY_IN_CALLING, false);
        String displayName = intent.getStringExtra(KEY_DISPLAY_NAME);
        AVChatData avChatData = (AVChatData) intent.getSerializableExtra(KEY_CALL_CONFIG);
        assistantModel = new AssistantModel(this, this);
        avChatController = new AVChatController(this, avChatData);
        avChatVideoUI = new AVChatVideoUI(this, findViewById(android.R.id.content), avChatData, displayName, avChatController, ttsUtils, inComingCall);
        // Observers are registered before an outgoing call is placed, so the callee's answer is
        // not missed; onDestroy unregisters the same instances with false.
        registerObservers(true);

        if (inComingCall) {
            // For an incoming call helpId comes from preferences, so it is only correct if the
            // help request saved it earlier.
            helpId = SpUtils.getHelpId();
            avChatVideoUI.showIncomingCall(avChatData);
            avChatVideoUI.getTv_description_content().setText("正在接通");
            // An incoming call shows this user's own account in the large view; an outgoing call
            // sets the large view to the callee's account only once the callee agrees.
            avChatVideoUI.initLargeSurfaceView(AVChatKit.getAccount());
        } else {
            helpId = intent.getStringExtra(KEY_BIND);
            avChatVideoUI.doOutgoingCall(intent.getStringExtra(KEY_ACCOUNT), displayName);
            avChatVideoUI.getTv_description_content().setText("正在呼叫");
        }
        avChatVideoUI.getTv_nick_name().setText(displayName);
    }

    /**
     * Passing the same observer fields with true or false adds or removes them, so these fields
     * must not be reassigned between the two calls.
     */
    private void registerObservers(boolean register) {
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, register);
    }

    //对方对去电的应答
    private Observer<AVChatCalleeAckEvent> calleeAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            LogUtils.e(TAG, "callee ack " + ackInfo.getEvent());
            // Only agreement marks the call as active and shows the callee's video; any other ack
            // shows a quit toast and closes the screen without uploading.
            if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                AVChatKit.getInstance().setAVChatting(true);
                avChatVideoUI.initLargeSurfaceView(ackInfo.getAccount());
                avChatVideoUI.getTv_description_content().setText("通话中");
                //志愿者开始帮助
                assistantModel.KrnaviUploadVolunteerStartHelp(helpId);
                // Returning here keeps the agree path from reaching finish below.
                return;
            }
            // A busy callee maps to PEER_BUSY; every other non-agree event, including rejection,
            // maps to PEER_REJECT.
            avChatController.showQuitToast(ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY ? AVChatController.PEER_BUSY : AVChatController.PEER_REJECT);
            finish();
        }
    };

    //对方挂断
    private Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            // A hang-up by the other side is passed to the controller with PEER_HANG_UP; this
            // observer does not finish the activity itself.
            avChatController.hangUp(AVChatController.PEER_HANG_UP);
        }
    };

    /**
     * 通话结束：盲人评价帮助者，志愿者评价本次求助
     */
    public void onHangUp() {
        //志愿者结束帮助
        if (SpUtils.getUserType() != 1) {
            assistantModel.KrnaviUploadEndHelp(helpId);
        }
        Intent intent = new Intent(this, SpUtils.getUserType() == 1 ? OpinionBlindActivity.class : OpinionVolunteerActivity.class);
        intent.putExtra("helpId", helpId);
        // Request code 2 links this launch to onActivityResult, which closes the call screen when
        // the rating screen returns.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, finishes the screen; results for other request codes
        // are ignored.
        if (requestCode == 2) {
            finish();
        }
    }

    /**
     * The AssistantModel callbacks from here on are required by the interface but do nothing, so
     * upload successes and errors leave the call screen unchanged.
     */
    @Override
    public void uploadVolunteerHelpStatusSuccess() {
    }

    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean data) {
    }

    @Override
    public void downloadRelativeAvaliableNumberSuccess(int number) {
    }

    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean dataBean) {
    }

    @Override
    public void pushMessageToRelativeError(String msg) {
    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {
    }

    @Override
    public void DownloadPushMessageHelpAvailableErro(String msg) {
    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean dataBean) {
    }

    @Override
    public void UploadVolunteerStartHelpErro(String msg) {
    }

    @Override
    public void uploadEndHelpSuccess() {
    }

    @Override
    public void UploadJudgeSuccess() {
    }

    @Override
    public void UploadJudgeError() {
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops late ack or hang-up events from reaching a destroyed screen;
        // the chatting flag set on agreement is then reset before the call is closed.
        registerObservers(false);
        AVChatKit.getInstance().setAVChatting(false);
        MyNIMUtils.getInstance().closeCall(this);
        super.onDestroy();
    }
}
