/*
 * Holds process-wide call state. The instance carries the chatting flag, and context, account and
 * the main-task launching flag are static fields shared by every caller. AVChatController sets the
 * chatting flag, and AVChatSoundPlayer reads the context to build its player.
 */
package cn.tormebex.navigation.ui.assistant.blind;

import android.content.Context;

/**
 * 音视频通话的全局状态：当前界面、自己的云信账号、主任务是否正在启动、是否正在通话。
 */
public class AVChatKit {

    private static final AVChatKit instance = new AVChatKit();
    /**
     * This must be set before AVChatSoundPlayer.play, which passes it to MediaPlayer.create.
     */
    private static Context context;
    private static String account;
    private static boolean mainTaskLaunching;

    private boolean isAVChatting = false;

    public static AVChatKit getInstance() {
        return instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean AVChatting) {
        isAVChatting = AVChatting;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AVChatKit.context = context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        AVChatKit.account = account;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        AVChatKit.mainTaskLaunching = mainTaskLaunching;
    }
}
