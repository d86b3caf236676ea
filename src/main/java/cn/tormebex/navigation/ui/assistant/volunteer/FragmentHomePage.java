/*
 * Volunteer home screen: when its view is created it binds the layout, creates the share, person
 * and assistant models with itself as their callback, may show a two-step first-run guide, and
 * then requests the volunteer's profile and the user counts. The models answer asynchronously
 * through the interface methods below, and only the profile and count callbacks write to the
 * screen. Taps on the share icon or the volunteer bar open a share dialog. The share SDK receives
 * activity results here and is released when the fragment is destroyed.
 */
package cn.tormebex.navigation.ui.assistant.volunteer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUserTypeNumberModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadVolunteerInformationModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviPushMessageToRelativeModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadVolunteerStartHelpModel;
import cn.tormebex.navigation.model.AssistantModel;
import cn.tormebex.navigation.model.PersonModel;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.UmengShare;

import com.umeng.socialize.UMShareAPI;

/**
 * Implements three callback interfaces so that the models built in onCreateView report straight
 * back to this fragment; most of the methods are empty stubs.
 */
public class FragmentHomePage extends Fragment implements UmengShare.UmengShareInterface, PersonModel.PersonModelInterface, AssistantModel.AsssitantModelInterface {
    /**
     * The "2" views repeat the volunteer name and rank. getVolunteerMessageSuccess fills them with
     * the same values as the main card.
     */
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_order2)
    TextView tvOrder2;
    @BindView(R.id.tv_share_description2)
    TextView tvShareDescription2;
    /**
     * The two first-run guide panels, which initGuideUI switches between.
     */
    @BindView(R.id.ll_helper_guide1)
    RelativeLayout llHelperGuide1;
    @BindView(R.id.ll_helper_guide2)
    RelativeLayout llHelperGuide2;
    @BindView(R.id.fragment_homepage_volunteer_name)
    TextView fragmentHomepageVolunteerName;
    @BindView(R.id.fragment_homepage_volunteer_order)
    TextView fragmentHomepageVolunteerOrder;
    @BindView(R.id.fragment_homepage_help_num)
    TextView fragmentHomepageHelpNum;
    @BindView(R.id.fragment_homepage_help_time)
    TextView fragmentHomepageHelpTime;
    @BindView(R.id.fragment_homepage_blind_num)
    TextView fragmentHomepageBlindNum;
    @BindView(R.id.fragment_homepage_volunteer_num)
    TextView fragmentHomepageVolunteerNum;
    /**
     * Root of the normal home content; it is made non-clickable while a guide panel is showing.
     */
    @BindView(R.id.ll_helper_home)
    LinearLayout llHelperHome;

    private View mView;
    private Activity mContext;
    private UmengShare umengShare;
    private PersonModel personModel;
    private AssistantModel assistantModel;
    private String userName;
    private String volunteer_nickname;
    /**
     * Looked up in the host activity's layout, not this fragment's, and assigned only on the
     * first-run path; initGuideUI(3) makes it visible again.
     */
    private LinearLayout vPager;
    /**
     * Holds the ButterKnife binding from onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity is kept as the context for the models, the share dialog and
        // UMShareAPI.
        mContext = getActivity();
        mView = inflater.inflate(R.layout.fragment_homepage, container, false);
        unbinder = ButterKnife.bind(this, mView);
        umengShare = new UmengShare(mContext, this);
        personModel = new PersonModel(mContext, this);
        assistantModel = new AssistantModel(mContext, this);
//第一次进入，展示新手引导，后续无
        if (SpUtils.getFirstInstallVolunteer()) {
            vPager = (LinearLayout) getActivity().findViewById(R.id.ll_volunteer);
            vPager.setVisibility(View.GONE);
            initGuideUI(1);
            SpUtils.putFirstInstallVolunteer(false);
        }
        // Runs on every view creation, guide or not, so the screen data is fetched again whenever
        // the view is recreated.
        initData();
        return mView;
    }

    /**
     * Starts two independent downloads whose results arrive later in getVolunteerMessageSuccess
     * and downloadUserTypeNumberSuccess.
     */
    private void initData() {
        userName = SpUtils.getUserName();
        personModel.KrnaviDownloadVolunteerInformation();
        assistantModel.KrnaviDownloadUserTypeNumber();
    }

    /**
     * 初始化UI
     */
    private void initGuideUI(int step) {
        // Step 1 shows panel 1, step 2 shows panel 2, and step 3 hides both, re-enables the home
        // content and restores vPager. The clickable flags let only the visible panel take taps.
        // Any other step value changes nothing.
        switch (step) {
            case 1:
                llHelperGuide1.setVisibility(View.VISIBLE);
                llHelperGuide2.setVisibility(View.GONE);

                llHelperHome.setClickable(false);
                llHelperGuide2.setClickable(false);
                llHelperGuide1.setClickable(true);
                break;
            case 2:
                llHelperGuide1.setVisibility(View.GONE);
                llHelperGuide2.setVisibility(View.VISIBLE);

                llHelperHome.setClickable(false);
                llHelperGuide2.setClickable(true);
                llHelperGuide1.setClickable(false);
                break;
            case 3:
                llHelperGuide1.setVisibility(View.GONE);
                llHelperGuide2.setVisibility(View.GONE);
                llHelperHome.setClickable(true);
                llHelperGuide2.setClickable(false);
                llHelperGuide1.setClickable(false);
                vPager.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView, after the superclass has torn down the
        // view.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_share, R.id.tv_sure1, R.id.tv_sure2, R.id.ll_volunteer})
    public void onViewClicked(View view) {
        // A new default ShareInfo is built on every click, including the guide buttons that never
        // use it.
        ShareInfo shareInfo = new ShareInfo();
        switch (view.getId()) {
            case R.id.iv_share:
            case R.id.ll_volunteer://分享
                // The dialog is anchored to the activity's ll_helper view. The literal 2 is passed
                // through to UmengShare unchanged, and the sendMessage hook does nothing here.
                umengShare.showShareDialog(mContext, mContext.findViewById(R.id.ll_helper), shareInfo, 2, new UmengShare.UmengShareContacts() {
                    @Override
                    public void sendMessage() {

                    }
                });
                break;
            // The guide's confirm buttons advance it: tv_sure1 goes to step 2, and tv_sure2 ends
            // the guide at step 3.
            case R.id.tv_sure1:
                initGuideUI(2);
                break;
            case R.id.tv_sure2:
                initGuideUI(3);
                break;
        }
    }

    /**
     * The empty callbacks from here on exist only to satisfy the interfaces; a failure reported
     * through them leaves the screen's previous text in place.
     */
    @Override
    public void upDateNickNameSuccess(String nickNameNew) {

    }

    @Override
    public void getUserMessageSuccess(KrnaviDownloadUserInformationModel.DataBean dataBean) {

    }

    @Override
    public void getVolunteerMessageSuccess(KrnaviDownloadVolunteerInformationModel.DataBean data) {
        // The nickname is kept both in a field and in SpUtils. The rank line is built from
        // volunteer_id, so an id of 42 shows as "视氪帮帮第42名参与者".
        String nickname = data.getVolunteer_nickname();
        volunteer_nickname = nickname;
        int volunteer_id = data.getVolunteer_id();
        int volunteer_help_number = data.getVolunteer_help_number();
        int volunteer_help_time = data.getVolunteer_help_time();
        fragmentHomepageVolunteerName.setText(nickname);
        fragmentHomepageVolunteerOrder.setText("视氪帮帮第" + volunteer_id + "名参与者");
        fragmentHomepageHelpNum.setText("帮助过" + volunteer_help_number + "人");
        // The raw help-time value is turned into display text by MyUtils.secondChangeHourAndMinute
        // before the label is prefixed.
        String time = MyUtils.secondChangeHourAndMinute(volunteer_help_time);
        fragmentHomepageHelpTime.setText("帮助时长:" + time);

        // The nickname is persisted so that it can be read later through SpUtils without a new
        // download.
        SpUtils.putHelperNickname(nickname);
        tvName2.setText(nickname);
        tvOrder2.setText("视氪帮帮第" + volunteer_id + "名参与者");
        tvShareDescription2.setText("点击可邀请更多用户参与视氪帮帮");
    }

    @Override
    public void uploadEndHelpSuccess() {

    }

    @Override
    public void uploadVolunteerHelpStatusSuccess() {

    }

    @Override
    public void getUserMessageFail(String errorMsg) {

    }

    @Override
    public void getVolunteerMessageFail(String errorMsg) {

    }

    @Override
    public void upDateNickNameFail(String errorMsg) {

    }

    @Override
    public void upDateNickNameError() {

    }

    @Override
    public void UploadJudgeSuccess() {

    }

    @Override
    public void UploadJudgeError() {

    }

    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void pushMessageToRelativeSuccess(KrnaviPushMessageToRelativeModel.DataBean bean) {

    }

    @Override
    public void UploadVolunteerStartHelpSuccess(KrnaviUploadVolunteerStartHelpModel.DataBean bean) {

    }

    @Override
    public void downloadUserTypeNumberSuccess(KrnaviDownloadUserTypeNumberModel.DataBean data) {
        // Both counts are concatenated with "" because setText(int) would treat an int as a string
        // resource id and fail to find it.
        int user_total = data.getUser_total();
        int volunteer_number = data.getVolunteer_number();
        fragmentHomepageBlindNum.setText(user_total + "");
        fragmentHomepageVolunteerNum.setText(volunteer_number + "");
    }

    @Override
    public void downloadRelativeAvaliableNumberSuccess(int number) {

    }

    @Override
    public void DownloadPushMessageHelpAvailableSuccess() {

    }

    @Override
    public void getShareContentSuccess(String number, String Url) {

    }

    @Override
    public void personModelError() {

    }

    @Override
    public void pushMessageToRelativeError(String error) {

    }

    @Override
    public void UploadVolunteerStartHelpErro(String error){
        
    }
    
    @Override
    public void DownloadPushMessageHelpAvailableErro(String erro) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so it can finish share or login screens it
        // started from this fragment.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's resources that belong to the stored activity once the fragment
        // itself is gone.
        UMShareAPI.get(mContext).release();
    }
}
