/*
 * Shows the installed app version, a text read from the assets file update.txt, and whether the
 * server has a newer version. onCreate binds the views, then initView reads the local version name
 * and its integer form, then initModel asks a SettingPresenter to download the latest version. The
 * presenter reports back through the SettingPresenterInterface callbacks, and only the app-version
 * ones do anything here. The comparison in downloadAppVersionSuccess needs localPhoneVersion to be
 * set first, and the order of calls in onCreate ensures this.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;
import cn.tormebex.navigation.model.SettingPresenter;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SaveFile;

/**
 * 版本
 *
 */

public class VersionTabActivity extends BaseTabActivity implements SettingPresenter.SettingPresenterInterface {
    private Context mContext;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_back)
    ImageView tvBack;

    //自定义标题栏组件
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.iv_app)
    ImageView ivApp;
    @BindView(R.id.tv_version_phone)
    TextView tvVersionPhone;
    @BindView(R.id.tv_version_new)
    TextView tvVersionNew;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private SettingPresenter settingPresenter;
    private String appVersionName;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, VersionTabActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_tab);
        ButterKnife.bind(this);
        // Set before initView runs, because readAssetsTxt reads through mContext.
        mContext = this;
        initView();
        initModel();
    }

    private void initModel() {
        settingPresenter = new SettingPresenter(this, this);
        settingPresenter.downloadAppVersion();
    }

    private void initView() {
        String content = SaveFile.readAssetsTxt(mContext, "update.txt");
        tvContent.setText(content);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(getString(R.string.version_and_upgrade));
        appVersionName = MyUtils.getAppVersionName();
        // Integer form of the version name, compared with the server's phoneVersion in
        // downloadAppVersionSuccess.
        localPhoneVersion = MyUtils.stringToInt(appVersionName);
    }

    @OnClick({R.id.tv_back, R.id.tv_version_new})
    public void onViewClicked(View view) {
        // Both ids share one handler, so the view id picks the action. Taps on tv_version_new
        // arrive only while that view is clickable.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_version_new:
                updateApp();
                break;
        }
    }

    /**
     * Opens a fixed web page in whichever app handles ACTION_VIEW, instead of downloading anything
     * in the app. startActivity throws ActivityNotFoundException when no app can handle the
     * intent.
     */
    private void updateApp() {
        Uri uri = Uri.parse("http://app-vendor.example/phone.html");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private int localPhoneVersion;

    @Override
    public void downloadAppVersionSuccess(int phoneVersion, String versionName) {
        LogUtils.e("downloadAppVersionSuccess: ", versionName);
        // The label shows the local version name, not the downloaded versionName.
        tvVersionPhone.setText(String.format("视友圈V%s", appVersionName));
        // For example, a server phoneVersion of 12 against a local value of 11 offers the update.
        // An equal or lower value shows the up-to-date text and turns off further taps.
        if (phoneVersion > localPhoneVersion) {
            tvVersionNew.setText(String.format("最新版本%s点击更新", versionName));
            tvVersionNew.setClickable(true);
        } else {
            tvVersionNew.setText("当前已是最新版本");
            tvVersionNew.setClickable(false);
        }
    }

    @Override
    public void downloadAppVersionFail(String msg) {
        // A failure only logs, so both version labels keep whatever text the layout gave them.
        LogUtils.e("downloadAppVersionFail: ", msg);
    }

    /**
     * The callbacks from here on have no effect on this screen, since the only request made from
     * here is downloadAppVersion.
     */
    @Override
    public void downloadAppVersionError() {

    }

    @Override
    public void changePasswordSuccess(String msg) {

    }

    @Override
    public void changePasswordFail(String msg) {

    }

    @Override
    public void changePasswordError() {

    }

    @Override
    public void uploadNaviSettingsSuccess() {

    }

    @Override
    public void uploadNaviSettingsFail(String msg) {

    }

    @Override
    public void uploadNaviSettingsError() {

    }

    @Override
    public void downloadThanksSuccess(KrnaviDownloadThanksModel.DataBean dataBean) {

    }

    @Override
    public void downloadThanksFail(String msg) {

    }

    @Override
    public void downloadThanksError() {

    }

}
