/*
 * Acts as the launch screen and decides where the app starts. It makes sure the local database
 * file exists, then reads the stored user name. With no user name stored, it waits two seconds and
 * opens the login screen. Otherwise it goes at once to the exercise screen if it was launched by
 * the matching deep link, or to the map screen otherwise.
 */
package cn.tormebex.navigation.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DBHelper;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.db.fileClass;
import cn.tormebex.navigation.ui.exercise.ExerciseFirstActivity;
import cn.tormebex.navigation.ui.login.model.LoginModel;
import cn.tormebex.navigation.ui.login.model.UpLoadBugModel;
import cn.tormebex.navigation.ui.map.view.MapActivity;
import cn.tormebex.navigation.utils.MyUtils;

public class GuideActivity extends AppCompatActivity {
    private Context mContext;
    private LoginModel loginModel;
    private UpLoadBugModel upLoadBugModel;
    private String userName;
    /**
     * Data URI of the launching intent; null when the app is started normally.
     */
    private Uri uri;
    /**
     * Holds the delayed jump to login so that onDestroy can cancel it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_activity);
        ButterKnife.bind(this);
        mContext = this;

        Intent intent = getIntent();
        if (intent != null) {
            uri = intent.getData();
        }
        intiLogin();
    }


    private void intiLogin() {
        fileClass myfiles = new fileClass();
        // When the database file is missing, constructing and closing DBHelper creates it before
        // any read.
        if (!myfiles.fileIsExists()) {
            DBHelper db = new DBHelper(this, 1);
            db.close();
        }

        //查询user表里是否有值，如果有则已经登录。如果没有则显示登录界面重新输入密码进行登录
        userName = DatabaseUtils.getInstance().readUserName();

        // Null and empty both count as logged out.
        if (userName == null || userName.equals("")) {//未登录
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        } else {
            MyUtils.getAppVersionName(mContext);
            // Only this exact URI string opens the exercise screen; any other URI, or none, goes
            // to the map.
            if (uri != null && TextUtils.equals(uri.toString(), "tormebex://com.navigation")) {
                startActivity(new Intent(mContext, ExerciseFirstActivity.class));
            } else {
                // Map launch carries flag 1 in its intent extras.
                startActivity(new Intent(mContext, MapActivity.class).putExtra("flag", 1));
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending two-second jump so it cannot open the login screen after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }


}
