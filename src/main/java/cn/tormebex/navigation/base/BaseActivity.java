package cn.tormebex.navigation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

/**
 * Base of the current screens: the shared speech output (its listener is set here, as TTSUtils
 * calls it on every utterance), the stored user name and the keyboard/settings helpers.
 */
public class BaseActivity extends AppCompatActivity {

    public Activity mContext;
    public Activity context;
    public TTSUtils ttsUtils;
    public String userName;
    public String userNameNew;

    public static final TTSUtils.TTSUtilsInteface EMPTY_TTS_LISTENER = new TTSUtils.TTSUtilsInteface() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onCompleted() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        AppManager.getAppManager().addActivity(this);
        userName = SpUtils.getUserName();
        ttsUtils = TTSUtils.getInstance(getApplicationContext());
        ttsUtils.setTTSUtilsInteface(EMPTY_TTS_LISTENER);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void hindSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Opens this app's page in the system settings (to grant a refused permission). */
    protected void getAppDetailSettingIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
