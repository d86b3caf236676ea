/*
 * Shows a titled screen for one activity and lets the user share it through UmengShare or go back.
 * The activity's city and id come from a list entry passed in the launching Intent, and the share
 * dialog is built from them on each tap. Activity results are forwarded to the Umeng share API,
 * and its hold on this activity is released when the activity is destroyed.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.utils.UmengShare;

import com.umeng.socialize.UMShareAPI;

public class ExerciseOverTimeTabActivity extends BaseTabActivity implements UmengShare.UmengShareInterface {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private UmengShare umengShare;
    /**
     * Read from the "cityListBean" Serializable extra; the share branch reads its city and id, so
     * it must be present when tv_right is tapped.
     */
    private KrnaviDownloadRegionActivityListModel.DataBean.CityListBean cityListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_over_time);
        ButterKnife.bind(this);

        tvTitleName.setText("视氪眼镜体验");
        umengShare = new UmengShare(this, this);
        cityListBean = (KrnaviDownloadRegionActivityListModel.DataBean.CityListBean) getIntent().getSerializableExtra("cityListBean");
    }

    @OnClick({R.id.tv_back, R.id.tv_right, R.id.tv_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:

                // A new ShareInfo is filled on each tap from the list entry's city and id.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.activity_city = cityListBean.getActivity_city();
                shareInfo.activity_id = cityListBean.getActivity_id();
                // The dialog is anchored to ll_rent; its contact callback is empty, so that path
                // does nothing more here.
                umengShare.showShareDialog(this, findViewById(R.id.ll_rent), shareInfo, 5, new UmengShare.UmengShareContacts() {
                    @Override
                    public void sendMessage() {

                    }
                });

                break;

            case R.id.tv_review:

                break;
        }
    }

    /**
     * The share result callbacks are empty, so a share's outcome changes nothing on this screen.
     */
    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String text, String shareUrl) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the Umeng share API so it can finish a share that went through
        // another app and report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and lets the Umeng share API drop what it holds for this
        // activity.
        UMShareAPI.get(this).release();
    }
}
