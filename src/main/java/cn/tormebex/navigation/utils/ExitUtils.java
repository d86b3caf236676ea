/*
 * Ends a signed-in session or returns to a home screen. The two exit methods first wipe the stored
 * login: the database user info, the stored user name, the type, the token and the Ease account
 * and token. They then call LoginOutNIM and closeCall on MyNIMUtils, start
 * UserRoleSelectionTabActivity and finish the calling activity. The opinion methods only jump back
 * to the volunteer or map screen. The class holds no state, so the singleton is only a shared
 * entry point.
 */
package cn.tormebex.navigation.utils;

import android.app.Activity;
import android.content.Intent;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.ui.login.UserRoleSelectionTabActivity;
import cn.tormebex.navigation.ui.map.MapActivity;

public class ExitUtils {
    private ExitUtils(){

    }

    public static ExitUtils getInstance(){
        return ExitUtils.SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        private static final ExitUtils sInstance = new ExitUtils();
    }

    /**
     * 志愿者退出
     */
    public void volunteerExit(Activity mContext) {
        // Local user data is cleared before the MyNIMUtils calls, and the stored user type is set
        // to 0.
        DatabaseUtils.getInstance().deleteUserInfo();
        SpUtils.putUserName("");
        SpUtils.putUserType(0);
        SpUtils.putAccess_token_original("");
        SpUtils.putEaseAccount("");
        SpUtils.putEaseToken("");

        MyNIMUtils.getInstance().LoginOutNIM();
        MyNIMUtils.getInstance().closeCall(mContext);

        Intent intent = new Intent(mContext, UserRoleSelectionTabActivity.class);
        // CLEAR_TOP plus SINGLE_TOP reuses an existing role-selection instance through onNewIntent
        // instead of recreating it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//目标activity已在任务中时，结束其上方的所有activity
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//目标activity已在栈顶时不重新创建
        mContext.startActivity(intent);
        // finish removes the caller even when role selection was not yet in the task and CLEAR_TOP
        // had nothing to clear.
        mContext.finish();
    }
    /**
     * 盲人退出
     */
    public void blindExit(String isBindExit, Activity mContext) {
        DatabaseUtils.getInstance().deleteUserInfo();
        SpUtils.putUserName("");
        SpUtils.putUserType(0);
        SpUtils.putAccess_token_original("");
        SpUtils.putEaseAccount("");
        SpUtils.putEaseToken("");
        // Beyond the shared reset, blind exit stores the given isBindExit value, turns the compass
        // and free-walk flags off and sets the need-Wi-Fi-state flag back to true.
        SpUtils.putIsBindExit(isBindExit);
        SpUtils.putIsCompass(false);
        SpUtils.putFreeWalk(mContext, false);
        SpUtils.setIsNeedWifiState(mContext, true);

        MyNIMUtils.getInstance().LoginOutNIM();
        MyNIMUtils.getInstance().closeCall(mContext);

        Intent intent = new Intent(mContext, UserRoleSelectionTabActivity.class);
        // Without SINGLE_TOP, a standard-launch-mode role-selection instance already in the task
        // is finished and created again rather than reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
        mContext.finish();
    }

    /**
     * 志愿者退出意见反馈
     */
    public void volunteerExitOpinion(Activity mContext) {
        // Nothing is cleared here; the volunteer stays signed in and only returns to
        // VolunteerActivity.
        Intent intent = new Intent(mContext, VolunteerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
        mContext.finish();
    }

    /**
     * 盲人退出意见反馈
     */
    public void blindExitOpinion(Activity mContext) {
        // Returns the blind user to MapActivity, closing any activities stacked above it.
        Intent intent = new Intent(mContext, MapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
        mContext.finish();
    }

}
