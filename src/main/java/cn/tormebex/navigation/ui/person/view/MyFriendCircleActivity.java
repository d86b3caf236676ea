/*
 * Shows how many people the user has invited. iniView sets the back and invite handlers, then asks
 * InvitationModel for the invite record of the stored user. downLoadInviteSuccess writes the count
 * into two text views. The invite button opens InvitationActivity, and the error and failure
 * callbacks leave the screen unchanged.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.person.model.InvitationModel;

public class MyFriendCircleActivity extends BaseActivity implements InvitationModel.InvitationModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_Invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_Invite_content)
    TextView tvInviteContent;
    @BindView(R.id.tv_Invite)
    TextView tvInvite;

    private Context mContext;
    private InvitationModel invitationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_circle);
        ButterKnife.bind(this);
        mContext = this;
        iniView();
    }

    private void iniView(){
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,InvitationActivity.class));
            }
        });
        // The model is created after the click handlers, and its download result arrives through
        // the callbacks below.
        invitationModel = new InvitationModel(mContext,this);
        // The user name is read from the local database at request time.
        invitationModel.downLoadInviteRecord(DatabaseUtils.getInstance().readUserName());
    }
    public void upLoadInviteSuccess() {

    }

    public void upLoadInviteFail() {

    }

    @Override
    public void InvitationError() {

    }

    @Override
    public void downLoadInviteSuccess(int num) {
        // E.g. a count of 3 shows "3人" and a sentence saying 3 people were invited.
        tvInviteNum.setText(num + "人");
        tvInviteContent.setText("你已经邀请" + num + "人加入你的视友圈");
    }

    @Override
    public void downLoadInviteFail() {

    }
}
