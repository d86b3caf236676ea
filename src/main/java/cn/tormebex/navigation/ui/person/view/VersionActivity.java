/*
 * Shows the installed version, the bundled update notes from the assets file update.txt, and
 * whether a newer build exists. onCreate fills in the notes, then getVersion turns the installed
 * version name into an integer and asks VersionGetModel for the latest one. downVersionSuccess
 * passes that result to initTitle, which compares the two numbers. Only when the server's number
 * is higher does it make the new-version label a link to the download page.
 */
package cn.tormebex.navigation.ui.person.view;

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
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.model.VersionGetModel;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SaveFile;

public class VersionActivity extends BaseActivity implements VersionGetModel.GetVersionModelInterface {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_app)
    ImageView ivApp;
    @BindView(R.id.tv_version_new)
    TextView tvVersionNew;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_version_phone)
    TextView tvVersionPhone;
    private Context mContext;
    private String appVersionName;
    private int phoneVersion;
    private VersionGetModel versionGetModel;
    @BindView(R.id.tv_back)
    ImageView tvBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intoer_revision_history);
        ButterKnife.bind(this);
        mContext = this;
        String subString = SaveFile.readAssetsTxt(mContext, "update.txt");
        tvContent.setText(subString);
        getVersion();
    }

    private void getVersion() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("版本与升级");
        // This replaces the tv_back listener that ButterKnife set in bind, because a view keeps
        // only one click listener; both paths call finish.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appVersionName = MyUtils.getAppVersionName(mContext);
        // phoneVersion is the integer form used for the comparison; appVersionName stays as text
        // for display.
        phoneVersion = MyUtils.stringToInt(appVersionName);
        versionGetModel = new VersionGetModel(mContext,this);
        versionGetModel.appversiondownload();
    }

    //初始化数据
    private void initTitle(int newVersion,String buildNo) {
        tvVersionPhone.setText("视汪导航V" + appVersionName);
        // The comparison is strict. Example: newVersion 5 against phoneVersion 4 offers the
        // update, while equal numbers show the up-to-date text and make the label unclickable, so
        // tapping it does nothing.
        if (newVersion > phoneVersion) {
            tvVersionNew.setText("最新版本" + buildNo + "点击更新");
            tvVersionNew.setClickable(true);
        } else {
            tvVersionNew.setText("当前已是最新版本");
            tvVersionNew.setClickable(false);
        }

    }

    @Override
    public void downVersionSuccess(int newVersion,String app_version) {
        initTitle(newVersion,app_version);
    }

    @Override
    public void downVersionFail() {

    }

    @OnClick({R.id.tv_back, R.id.tv_version_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_version_new:
                updateApp();
                break;
        }
    }

    private void updateApp() {
        Uri uri = Uri.parse("http://download.example/phone.html");
        // ACTION_VIEW hands the page to whichever app handles web links.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
