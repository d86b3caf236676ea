/*
 * Manages the video call screen for a call with one peer. It looks up the preview container, its
 * cover text, the nickname and description labels and the hang-up button from the root view, then
 * drives call setup through AVChatController. Incoming and outgoing calls both look up the views
 * first, then ask the controller to accept or place the call. On success they allow camera
 * switching only if the camera permission is granted; on failure they show a quit toast and close
 * the activity. initLargeSurfaceView puts one renderer, local or remote, into the large preview,
 * and the peer video callbacks show or hide a text cover over it.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.List;

/**
 * 视频聊天界面。
 * 主要管理音视频渲染控件SurfaceView的显示和底部挂断按钮的显示与隐藏。
 */
public class AVChatVideoUI {

    // 常量
    private static final int PEER_CLOSE_CAMERA = 0;
    private static final int LOCAL_CLOSE_CAMERA = 1;
    private static final int AUDIO_TO_VIDEO_WAIT = 2;

    /**
     * Container the renderer is added into; it stays null until findSurfaceView finds the surface
     * layout, so initLargeSurfaceView must run after one of the show methods.
     */
    private LinearLayout largeSizePreviewLayout;
    /**
     * Cover over the large preview; showNotificationLayout casts it to TextView, so the
     * notificationLayout view must be a TextView.
     */
    private View largeSizePreviewCoverLayout;
    /**
     * Created once in the constructor and reused; each initLargeSurfaceView call rebinds it to a
     * local or remote stream and moves it into the large preview.
     */
    private AVChatSurfaceViewRenderer largeRender;

    private View root;
    private Activity context;
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * Guards so the lookups run once. surfaceInit is set only when the surface layout is found, so
     * a failed lookup is retried on the next show call, while videoInit is set whenever
     * findVideoViews completes.
     */
    private boolean surfaceInit = false;
    private boolean videoInit = false;

    private AVChatData avChatData;
    private String displayName;

    private ImageView hangUpImg; // 底部挂断按钮
    private TextView tv_nick_name; // 接听者姓名
    private TextView tv_description_content; // 描述
    private boolean shouldEnableToggle = false; // 是否可以进行按钮点击
    /**
     * Becomes true only after the controller's receive or doCalling succeeds and no camera
     * permission is denied; otherwise it stays false.
     */
    public boolean canSwitchCamera = false; //是否可以切换摄像头


    // state
    private boolean localPreviewInSmallSize = true;

    /**
     * Hang-up button height cached by setBottomRoot; it stays 0 and is read again while the button
     * has not been laid out, because getHeight returns 0 before layout.
     */
    private int bottomRootHeight = 0;

    //通话控制
    private AVChatController avChatController;
    private TTSUtils ttsUtils;
    private boolean mIsInComingCall;

    public AVChatVideoUI(Activity activity, View rootView, AVChatData avChatData, String displayName, AVChatController avChatController, TTSUtils ttsUtils, boolean mIsInComingCall) {
        context = activity;
        root = rootView;
        this.avChatData = avChatData;
        this.displayName = displayName;
        this.avChatController = avChatController;
        this.largeRender = new AVChatSurfaceViewRenderer(activity);
        this.ttsUtils = ttsUtils;
        this.mIsInComingCall = mIsInComingCall;
    }

    public TextView getTv_nick_name() {
        return tv_nick_name;
    }

    public TextView getTv_description_content() {
        return tv_description_content;
    }

    /**
     * 界面视图控件初始化
     */
    private void findSurfaceView() {
        if (surfaceInit) {
            return;
        }

        View surfaceLayout = root.findViewById(R.id.avchat_surface_layout);
        if (surfaceLayout != null) {

            largeSizePreviewLayout = (LinearLayout) surfaceLayout.findViewById(R.id.large_size_preview);
            largeSizePreviewCoverLayout = surfaceLayout.findViewById(R.id.notificationLayout);
            surfaceInit = true;

        }
    }

    private void findVideoViews() {
        if (videoInit) {
            return;
        }

        //不同状态下的提示语
        View avchatLayout = root.findViewById(R.id.avchat_video_layout);
        tv_description_content = (TextView) avchatLayout.findViewById(R.id.tv_description_content);
        hangUpImg = (ImageView) avchatLayout.findViewById(R.id.avchat_video_logout); // 底部挂断按钮
        tv_nick_name = (TextView) avchatLayout.findViewById(R.id.tv_volunteer_name); // 接通者姓名

        // The nickname label is visible only when user type is 1 and a call is already in
        // progress; every other case makes it invisible but keeps its space.
        if (SpUtils.getUserType() == 1) {
            if (AVChatKit.getInstance().isAVChatting()) {
                tv_nick_name.setVisibility(View.VISIBLE);
            } else {
                tv_nick_name.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_nick_name.setVisibility(View.INVISIBLE);
        }


        hangUpImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avChatController.hangUp(2);
            }
        });


        videoInit = true;
    }

    /**
     * 呼入请求，来电话了
     */
    public void showIncomingCall(AVChatData avChatData) {

        // The new call data is stored before the lookups, so getAvChatData returns it even if
        // receive later fails.
        this.avChatData = avChatData;
        findSurfaceView();
        findVideoViews();

        shouldEnableToggle = true;

        // The hang-up button is hidden while an incoming call is being accepted, whereas
        // doOutgoingCall and showVideoInitLayout show it.
        setBottomRoot(false);    // 隐藏挂断按钮
        avChatController.receive(new AVChatControllerCallback<Void>() {

            @Override
            public void onSuccess(Void o) {
                // Camera switching is enabled only when none of BASIC_PERMISSIONS is denied; a
                // denied camera just leaves canSwitchCamera false.
                List<String> deniedPermissions = BaseMPermission.getDeniedPermissions(context, BASIC_PERMISSIONS);
                if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
                    return;
                }
                canSwitchCamera = true;
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // A failed accept shows the quit toast and finishes the hosting activity, which
                // ends the call screen.
                avChatController.showQuitToast(2);
                context.finish();
            }
        });
    }

    /**
     * 拨打视频电话，开始拨打通话
     */
    public void doOutgoingCall(final String account, String displayName) {

        // The displayName parameter shadows the field and is the value passed to doCalling; the
        // constructor's name is not used here.
        findSurfaceView();
        findVideoViews();
        shouldEnableToggle = true;

        setBottomRoot(true); // 显示挂断按钮
        avChatController.doCalling(account, AVChatType.VIDEO, displayName, new AVChatControllerCallback<AVChatData>() {

                    @Override
                    public void onSuccess(AVChatData data) {
                        // Call data exists only once the call is placed, so it is kept here and
                        // also handed to the controller.
                        avChatData = data;
                        avChatController.setAvChatData(data);

                        List<String> deniedPermissions = BaseMPermission.getDeniedPermissions(context, BASIC_PERMISSIONS);
                        if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
                            return;
                        }
                        canSwitchCamera = true;
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        avChatController.showQuitToast(2);
                        context.finish();
                    }
                }

        );

    }

    /**
     * 界面基本初始化
     */
    public void showVideoInitLayout() {

        findSurfaceView();
        findVideoViews();
        setBottomRoot(true);
    }

    /**
     * Uses the local renderer when account equals the logged-in account, and a remote renderer
     * otherwise; for example, passing the peer's account shows the peer full size. Returns without
     * rendering when no account is logged in.
     */
    public void initLargeSurfaceView(String account) {
        if (TextUtils.isEmpty(AVChatKit.getAccount())) {
            return;
        }

        if (AVChatKit.getAccount().equals(account)) {
            // local view
            AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
        } else {
            // remote view
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);
        }
        // Requires findSurfaceView to have found the layout; otherwise largeSizePreviewLayout is
        // null.
        addIntoLargeSizePreviewLayout(largeRender);

    }


    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {

        // A View can have only one parent, so the shared renderer is detached from its previous
        // container before addView, which would otherwise throw.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }

        largeSizePreviewLayout.addView(surfaceView);
        // Keeps the surface out of the media overlay layer, then removes the cover with GONE so
        // the video shows.
        surfaceView.setZOrderMediaOverlay(false);
        largeSizePreviewCoverLayout.setVisibility(View.GONE);

    }


    // 控制底部挂断按钮的显示
    private void setBottomRoot(boolean isCalling) {

        if (isCalling) {
            hangUpImg.setVisibility(View.VISIBLE);
        } else {
            hangUpImg.setVisibility(View.GONE);
        }

        if (bottomRootHeight == 0) {
            bottomRootHeight = hangUpImg.getHeight();
        }
    }


    /**
     * 状态提示：对方关闭摄像头
     */
    public void peerVideoOff() {
        // The cover is changed only while the local preview is in small size, leaving the large
        // view to the peer; the flag starts true.
        if (localPreviewInSmallSize) {
            showNotificationLayout(PEER_CLOSE_CAMERA);
        }
    }


    //对方打开摄像头，隐藏提示层
    public void peerVideoOn() {
        if (localPreviewInSmallSize) {
            // INVISIBLE here, unlike GONE after adding the renderer; either way the video beneath
            // is uncovered.
            largeSizePreviewCoverLayout.setVisibility(View.INVISIBLE);
        }
    }


    private void showNotificationLayout(int state) {

        // Returns without effect when the surface lookup has not succeeded yet.
        if (largeSizePreviewCoverLayout == null) {
            return;
        }

        TextView textView = (TextView) largeSizePreviewCoverLayout;
        switch (state) {
            case PEER_CLOSE_CAMERA:
                textView.setText(R.string.avchat_peer_close_camera);
                break;


            case LOCAL_CLOSE_CAMERA:
                textView.setText(R.string.avchat_local_close_camera);
                break;


            case AUDIO_TO_VIDEO_WAIT:
                textView.setText(R.string.avchat_audio_to_video_wait);
                break;

            // Unknown states return before the cover is made visible, so its text and visibility
            // stay as they were.
            default:
                return;
        }

        largeSizePreviewCoverLayout.setVisibility(View.VISIBLE);
    }


    public AVChatData getAvChatData() {
        return avChatData;
    }

}
