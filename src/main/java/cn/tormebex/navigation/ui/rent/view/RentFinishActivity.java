/*
 * Screen that ends a rental once the user confirms a verification code. The send button asks
 * SendVerifyModel to send a code, and the success callback stores that code and the phone number
 * to use next. The stop button compares the typed text with the stored code on the device. Only on
 * a match does it call RentModel.uploadfinishrent with the user name read at creation, and the
 * result comes back through rentStopSuccess or rentStopFailure.
 */
package cn.tormebex.navigation.ui.rent.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.login.model.SendVerifyModel;
import cn.tormebex.navigation.ui.rent.model.RentModel;
import cn.tormebex.navigation.utils.MyUtils;

public class RentFinishActivity extends BaseActivity implements SendVerifyModel.SendVerifyModelInterface, RentModel.RentModelInterface {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;
    private Context mContext;
    private SendVerifyModel sendVerifyModel;
    /**
     * Number that code requests are sent to; it is replaced by the number returned with each
     * successful send.
     */
    private String managerTel = "13000000000";
    /**
     * Holds the code from the last successful send. It is null until then, so any typed code fails
     * the comparison.
     */
    private String code;
    private RentModel rentModel;
    private String readUserName;
    private String identifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_finish);
        ButterKnife.bind(this);
        mContext = this;
        sendVerifyModel = new SendVerifyModel(mContext, this);
        // Both models take this activity as their listener, so their replies call the overrides
        // below.
        rentModel = new RentModel(mContext, this);

        // The user name is read only once here, so a change made later in the database is not seen
        // by this screen.
        readUserName = DatabaseUtils.getInstance().readUserName();

        checkbox.isChecked();
    }


    @OnClick({R.id.tv_back, R.id.tv_send_code, R.id.tv_stop_rent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_code:
                sendVerifyModel.sendVerifyBind(managerTel);
                break;
            case R.id.tv_stop_rent:
                identifyCode = etIdentifyCode.getText().toString();
                if (TextUtils.isEmpty(identifyCode)) {
                    MyUtils.toast("请输入验证码");
                } else {
                    // When the codes do not match, the field is cleared and refocused so the user
                    // can type again, and nothing is sent to the server.
                    if (identifyCode.equals(code)) {
                        rentModel.uploadfinishrent(readUserName);
                    } else {
                        MyUtils.toast("验证码错误");
                        etIdentifyCode.setText("");
                        etIdentifyCode.requestFocus();
                    }
                }
                break;
        }
    }

    @Override
    public void SendVerifyNewSuccess(String code, String manager_tel) {
        this.code = code;
        this.managerTel = manager_tel;
        MyUtils.toast("验证码发送成功");
    }

    @Override
    public void SendVerifyNewFail() {
        MyUtils.toast("验证码发送失败");
    }

    @Override
    public void SendVerifyError() {
        MyUtils.toast("网络连接错误，请稍后重试");
    }

    /**
     * This screen only sends finish-rent requests, so the start, admin-phone and time callbacks
     * have nothing to do.
     */
    @Override
    public void rentStartSuccess() {

    }

    @Override
    public void rentStartFailure() {

    }

    @Override
    public void rentStopSuccess() {
        MyUtils.toast("归还设备成功");
    }

    @Override
    public void rentStopFailure() {
        // This message appears both when the server answers upload_result false and when the
        // request itself fails, because RentModel sends both cases here.
        MyUtils.toast("网络连接错误，请稍后重试");
    }

    @Override
    public void rentDownAdminTelSuccess() {

    }

    @Override
    public void rentDownAdminTelFailure() {

    }

    @Override
    public void rentTimeSuccess() {

    }

    @Override
    public void rentTimeFailure() {

    }
}
