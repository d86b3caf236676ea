/*
 * Shows the volunteer's own page. It lets the volunteer rename themselves, switch receiving help
 * requests on or off, and log out. onCreateView inflates the layout, binds views and creates three
 * models with this fragment as their callback listener. It then shows the stored service state and
 * asks PersonModel for volunteer info, whose success callback fills in the nickname. A rename goes
 * through a dialog to PersonModel, and its success updates both this page and the home page's name
 * label. Most other callbacks required by the three interfaces are left empty.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadVolunteerInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.model.AssistantModel;
import cn.tormebex.navigation.model.LoginModel;
import cn.tormebex.navigation.model.PersonModel;
import cn.tormebex.navigation.utils.DialogUtils;
import cn.tormebex.navigation.utils.ExitUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;

/**
 * Implementing all three model interfaces lets each model report results straight back to this
 * fragment, which is why each model is constructed with this.
 */
public class FragmentMyPage extends Fragment implements PersonModel.PersonModelInterface, AssistantModel.AsssitantModelInterface, LoginModel.LoginModelInterface {
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_close_message)
    ImageView tvCloseMessage;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, because the fragment can outlive
     * its view.
     */
    Unbinder unbinder;

    private String userName;
    /**
     * In-memory copy of the persisted service flag; loaded in initView and flipped by the toggle,
     * which writes it back.
     */
    private boolean isServering;
    private Activity mContext;
    private View mView;
    private PersonModel personModel;
    private AssistantModel assistantModel;
    private LoginModel loginModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mView = inflater.inflate(R.layout.activity_krhelp_set, container, false);
        // Binding must happen before initView, which sets the image on tvCloseMessage.
        unbinder = ButterKnife.bind(this, mView);

        personModel = new PersonModel(mContext, this);
        assistantModel = new AssistantModel(mContext, this);
        loginModel = new LoginModel(mContext, this);
        // initView runs after the models exist because it calls personModel.
        initView();
        return mView;
    }

    private void initView() {
        userName = SpUtils.getUserName();
        isServering = SpUtils.getServiceTime();

        if (isServering) {
            tvCloseMessage.setImageResource(R.drawable.switch_on);
        } else {
            tvCloseMessage.setImageResource(R.drawable.switch_off);
        }

        // Asynchronous request; the nickname is set later in getVolunteerMessageSuccess, and a
        // failure leaves it unchanged.
        personModel.KrnaviDownloadVolunteerInformation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the click listeners set during binding.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_exit, R.id.tv_close_message, R.id.tv_nickName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nickName:
                // Cancelling the dialog does nothing; confirming uploads the new name, and the
                // result arrives through upDateNickNameSuccess.
                DialogUtils.getInstance().reviseNickName(mContext, new DialogUtils.ReviseNickNameInterface() {
                    @Override
                    public void cancleReviseNickName() {

                    }

                    @Override
                    public void pisitiveReviseNickName(String newNickName) {
                        personModel.KrnaviUploadUserNickname(newNickName);
                    }
                });

                break;
            case R.id.tv_close_message:
                initSwitchServiceStatus();
                break;
            case R.id.rl_exit:
                // Only the confirm button acts; it starts a logout whose outcome arrives through
                // the logout callbacks below.
                DialogUtils.getInstance().showDialog(mContext, R.layout.dialog_go_exit, new DialogUtils.DialogUtilsFunc() {
                    @Override
                    public void positive() {
                        loginModel.logoutApp();
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void editText() {

                    }
                });
                break;
        }
    }

    private void initSwitchServiceStatus() {
        // The flag is flipped first, and the image, the stored value and the upload all follow the
        // new value; for example, true becomes false, which shows switch_off and a toast, stores
        // false and uploads false.
        isServering = !isServering;
        if (isServering) { //开启接收
            tvCloseMessage.setImageResource(R.drawable.switch_on);
        } else { //关闭接收
            tvCloseMessage.setImageResource(R.drawable.switch_off);
            MyUtils.toast("eye无止境，愿你的友善照亮盲人前行的路，每天早上8点我们将为您默认设置接收盲人的求助");
        }
        // The stored value and the icon change before the server answers, and
        // uploadVolunteerHelpStatusSuccess takes no action, so the local state does not depend on
        // the upload result.
        SpUtils.putServiceTime(isServering);
        assistantModel.KrnaviUploadVolunteerHelpStatus(isServering);
    }

    /**
     * The login, register and verify callbacks do nothing here, because this fragment only starts
     * a logout through LoginModel.
     */
    @Override
    public void loginPasswordSuccess(String userName, String passWord) {

    }

    @Override
    public void loginPasswordFail(String message) {

    }

    @Override
    public void loginQQSuccess(String userName, String passWord, String accessTocken) {

    }

    @Override
    public void loginWeChatSuccess(String userName, String passWord, String accessTocken) {

    }

    @Override
    public void loginVerifySuccess(String counteryCode, int phoneNum) {

    }

    @Override
    public void loginVerifyFail(String countyCode, String phoneNum) {

    }

    @Override
    public void loginError() {

    }

    /**
     * Success, failure and error all lead to the same volunteer exit, so the volunteer leaves even
     * when the server logout does not succeed.
     */
    @Override
    public void logoutAppSuccess() {
        ExitUtils.getInstance().volunteerExit(mContext);
    }

    @Override
    public void logoutAppFail(String message) {
        ExitUtils.getInstance().volunteerExit(mContext);
    }

    @Override
    public void logoutAppError() {
        ExitUtils.getInstance().volunteerExit(mContext);
    }

    @Override
    public void registerNewSuccess(String message) {

    }

    @Override
    public void registerNewFail(String message) {

    }

    @Override
    public void registerError() {

    }

    @Override
    public void SendVerifyNewSuccess(String message, String receive) {

    }

    @Override
    public void SendVerifyNewFail(String message) {

    }

    @Override
    public void SendVerifyError() {

    }

    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean dataBean) {

    }

    @Override
    public void getUserMessageFail(String messgae) {

    }

    @Override
    public void getUserMessageSuccess(KrnaviDownloadUserInformationModel.DataBean dataBean) {

    }

    @Override
    public void upDateNickNameSuccess(String messgae) {
        // The same text, with a trailing space, is written to this page's label and to the home
        // page's volunteer name label.
        tvNickName.setText(messgae + " ");
        MyUtils.toast("修改成功");
        // The home page label is found through the host activity, so that id must be present in
        // the activity's current view hierarchy.
        TextView textView = (TextView) getActivity().findViewById(R.id.fragment_homepage_volunteer_name);
        textView.setText(messgae + " ");
    }

    @Override
    public void upDateNickNameFail(String s) {

    }

    @Override
    public void upDateNickNameError() {

    }

    @Override
    public void getVolunteerMessageSuccess(KrnaviDownloadVolunteerInformationModel.DataBean dataBean) {
        // Concatenating with an empty string always yields a String, so a null nickname is shown
        // as the text null.
        tvNickName.setText(dataBean.getVolunteer_nickname() + "");
    }

    @Override
    public void getVolunteerMessageFail(String s) {

    }

    @Override
    public void uploadAccountUserTelSuccess() {

    }

    @Override
    public void uploadAccountUserTelFail(String messgae) {

    }

    @Override
    public void uploadAccountUserTelError() {

    }

    @Override
    public void downloadRelativeAvaliableNumberSuccess(int blinderNumber) {

    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean dataBean) {

    }

    @Override
    public void UploadVolunteerStartHelpErro(String message) {

    }

    @Override
    public void uploadEndHelpSuccess() {

    }

    /**
     * The result of the toggle upload is not used, since initSwitchServiceStatus already updated
     * the icon and storage.
     */
    @Override
    public void uploadVolunteerHelpStatusSuccess() {

    }

    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean dataBean) {

    }

    @Override
    public void pushMessageToRelativeError(String message) {

    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {

    }

    @Override
    public void DownloadPushMessageHelpAvailableErro(String message) {

    }

    @Override
    public void UploadJudgeSuccess() {

    }

    @Override
    public void UploadJudgeError() {

    }

    @Override
    public void personModelError() {

    }
}
