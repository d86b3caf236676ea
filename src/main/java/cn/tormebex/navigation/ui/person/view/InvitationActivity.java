/*
 * Shows the invite code saved in the local database and lets the user share it to one of four
 * social targets through UmengShare. The code is read once in onCreate and reused for every share
 * tap. The share SDK gets this activity's results in onActivityResult and is released in
 * onDestroy. The three UmengShareInterface callbacks are empty, so a share's outcome does not
 * change this screen.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InvitationActivity extends BaseActivity implements UmengShare.UmengShareInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_InviteCode)
    TextView tvInviteCode;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.rl_qzone)
    RelativeLayout rlQzone;
    @BindView(R.id.rl_wxcircle)
    RelativeLayout rlWxcircle;

    private String userName;
    private String inviteCode;

    private UmengShare umengShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
        // The code is read only here, so every later share sends this value even if the stored
        // code changes while the screen is open.
        inviteCode = DatabaseUtils.getInstance().readInviteCode();
        // String concatenation turns a null code into the text "null" instead of throwing.
        tvInviteCode.setText(inviteCode + "");
        // This activity is passed for both arguments, and it implements the UmengShareInterface
        // callbacks below.
        umengShare = new UmengShare(this, this);
    }

    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String title, String content) {

    }

    @OnClick({R.id.tv_back, R.id.rl_wechat, R.id.rl_wxcircle, R.id.rl_qq, R.id.rl_qzone})
    public void onViewClicked(View view) {
        // Each share row maps to one platform, and every row sends the same invite code as
        // content.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_wechat:
                umengShare.CustomUIShare(inviteCode,SHARE_MEDIA.WEIXIN);
                break;
            case R.id.rl_wxcircle:
                umengShare.CustomUIShare(inviteCode,SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.rl_qq:
                umengShare.CustomUIShare(inviteCode,SHARE_MEDIA.QQ);
                break;
            case R.id.rl_qzone:
                umengShare.CustomUIShare(inviteCode,SHARE_MEDIA.QZONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Platform share flows return through activity results, so they must reach the Umeng SDK
        // to finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share API's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
