/*
 * Entry screen that decides where the app goes next from values held in SpUtils. onCreate clears
 * two stored flags, starts a background upload of today's step count, closes any lingering call
 * through MyNIMUtils, then runs intiLogin. intiLogin either starts the next screen at once or
 * posts a 2000 ms delayed jump on mHandler. onDestroy removes any pending delayed jump and resets
 * the AVChatKit launching flag that onCreate sets to true, so those two calls must stay paired.
 */
package cn.tormebex.navigation.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DBHelper;
import cn.tormebex.navigation.db.fileClass;
import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadUserStepModel;
import cn.tormebex.navigation.ui.assistant.blind.AVChatKit;
import cn.tormebex.navigation.ui.assistant.volunteer.VolunteerActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.SpUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class GuideTabActivity extends BaseActivity {
    private static final String TAG = "GuideTabActivity";
    private Context mContext;
    private Uri uri;
    /**
     * Holds the delayed navigation runnables; onDestroy clears everything posted here, so a jump
     * never fires after this screen is gone.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_tab);
        ButterKnife.bind(this);
        SpUtils.putAvailable(GuideTabActivity.this, false);
        mContext = this;

        Intent intent = getIntent();
        if (intent != null) {
            uri = intent.getData();
        }

        SpUtils.putLastIsNavi(false);

        // Runs asynchronously and is not awaited, so the routing below goes ahead whatever the
        // upload outcome.
        upLoadStepToday();

        //关闭之前登录留下的视频未关闭的问题
        MyNIMUtils.getInstance().closeCall(this);

        intiLogin();


        AVChatKit.setMainTaskLaunching(true);
        SpUtils.putInFromGuide(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        AVChatKit.setMainTaskLaunching(false);
    }

    /**
     * Routing, traced: with no uid and no name it waits 2000 ms, then opens the agreement screen
     * if getFirstInstall is true, otherwise role selection. A stored user with an empty original
     * token goes straight to role selection. Otherwise userType 2 opens VolunteerActivity and 1
     * opens MapActivity with argument 2. Any other value, such as 0, takes the same delayed path
     * as having no user.
     */
    private void intiLogin() {
        // When fileIsExists reports false, a DBHelper with version 1 is opened and closed at once,
        // before any routing happens.
        if (!new fileClass().fileIsExists()) {
            new DBHelper(this, 1).close();
        }
        String userName = SpUtils.getUserName();
        String userUid = SpUtils.getUserUid();
        int userType = SpUtils.getUserType();
        String access_token_original = SpUtils.getAccess_token_original();
        LogUtils.e("intiLogin=", "  access_token_original=" + access_token_original);
        if (TextUtils.isEmpty(userUid) && TextUtils.isEmpty(userName)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SpUtils.getFirstInstall()) {
                        UserAgreementTabActivity.actionStart(mContext);
                        finish();
                    } else {
                        UserRoleSelectionTabActivity.actionStart(mContext);
                        finish();
                    }

                }
            }, 2000);
        } else {

            // The early return stops the userType checks from starting a second screen.
            if (TextUtils.isEmpty(access_token_original)) {
                UserRoleSelectionTabActivity.actionStart(mContext);
                finish();
                return;
            }

            if (userType == 2) {
                VolunteerActivity.actionStart(mContext);
                finish();
            } else if (userType == 1) {
                MapActivity.actionStart(mContext, 2);
                finish();
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (SpUtils.getFirstInstall()) {
                            UserAgreementTabActivity.actionStart(mContext);
                            finish();
                        } else {
                            UserRoleSelectionTabActivity.actionStart(mContext);
                            finish();
                        }
                    }
                }, 2000);
            }
        }
    }

    /**
     * Sends SpUtils.getTodayStep to the server; the parsed reply message and any error message are
     * only written to the log.
     */
    private void upLoadStepToday() {
        ModelUtils.KrnaviUploadUserStep(SpUtils.getTodayStep(), new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("GuideTabActivity", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadUserStepModel model = (KrnaviUploadUserStepModel) RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadUserStepModel.class);
                LogUtils.e("GuideTabActivity", model.getMsg());
            }
        });
    }
}
