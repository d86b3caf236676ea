/*
 * Shows the enrollment state of one glasses-experience activity for the user in readUserName, and
 * lets that user quit, re-apply or share it. The activity is picked by the "activity_id" intent
 * extra. onCreate requests the city list and the enrollment detail. The detail callback stores the
 * count, ranking, start time and share data, works out the days left until the start, and then
 * asks for the enrollment status, whose JSON reply decides which views are shown. Quitting or
 * re-applying uploads a quit of type 1 or 2; only type 1 goes on to a refund, whose success
 * returns result code 2 with "key" 11.
 */
package cn.tormebex.navigation.ui.exercise;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanRequest.WechatSignResponse;
import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.beanResponse.DownLoadGlassExperienceDetailBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback target for three interfaces. Only the callbacks with a body change state
 * or views; the empty ones ignore their events.
 */
public class ExerciseReviewActivity extends BaseActivity implements UmengShare.UmengShareInterface,
        ExerciseModel.ExerciseModelInterface, PayModel.PayModelInterface {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_city_chose)
    TextView tvCityChose;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_my_level)
    TextView tvMyLevel;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_reApply)
    TextView tvReApply;

    private ExerciseModel exerciseModel;
    private PayModel payModel;

    /**
     * Starts as the intent extra (0 if it is absent). It is overwritten by the "activity_id" of an
     * enrolled status reply, so later quit and refund calls use the server's value.
     */
    private int activity_id;
    private String activity_city;
    private UmengShare umengShare;
    /**
     * number and ranking are set by the detail callback and shown by the status callback; they
     * stay 0 if the status is shown before the detail arrives.
     */
    private int number;
    private int ranking;
    /**
     * Held in epoch seconds, because it is compared with the current time in milliseconds divided
     * by 1000.
     */
    private long activity_start_time;
    private String activity_share_url;//活动分享链接
    private String activity_address;
    /**
     * Whole days until the start, truncated toward zero. It is computed when the detail loads and
     * again on the quit click, and status case 3 reads it.
     */
    private long dayNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_experience_review);
        ButterKnife.bind(this);
        tvTitleName.setText("示例眼镜体验");
        // Read before the requests go out, because the detail request and the city match both
        // depend on it.
        activity_id = getIntent().getIntExtra("activity_id", 0);
        umengShare = new UmengShare(this, this);
        payModel = new PayModel(mContext, this);

        exerciseModel = new ExerciseModel(this, this);
        // Both requests are sent together. The detail callback then sends the status request, so
        // the status is shown only after the detail values are stored.
        exerciseModel.downloadregionactivity();
        exerciseModel.downloadregionactivityenrolldetail(activity_id);
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_quit, R.id.tv_reApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Result code 2 with "key" 11 is the pair that ExerciseThirdActivity checks to
                // finish itself in turn.
                Intent intent = new Intent();
                intent.putExtra("key", 11);
                setResult(2, intent);
                finish();
                break;
            case R.id.iv_right:
                shareTrailDialog();
                break;
            case R.id.tv_quit://退出体验
                // Recomputed at click time so the three-day rule uses the current clock. With the
                // start 4 days 5 hours away: 363600 s / 3600 = 101 h, and 101 / 24 = 4 days, so a
                // type 1 quit is uploaded. At 3 days 23 hours the result is 95 / 24 = 3, so the
                // screen just closes.
                Date date = new Date();
                long start_time = date.getTime() / 1000;
                dayNumber = (activity_start_time - start_time) / 3600 / 24;
                if (dayNumber > 3) {//活动三天之前退出
                    exerciseModel.uploadquitactivity(mContext, readUserName, activity_id, 1);
                } else {
                    finish();
                }
                break;
            // Type 2 makes the success callback close the screen instead of asking for a refund.
            case R.id.tv_reApply://重新报名
                /**
                 * 审核未通过=》重新报名
                 */
                exerciseModel.uploadquitactivity(mContext, readUserName, activity_id, 2);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves with the same result as the title back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("key", 11);
            setResult(2, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the Umeng share SDK receives the results from the share targets it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK resources tied to this activity.
        UMShareAPI.get(this).release();
    }


    @Override
    public void downloadActivityError() {

    }

    @Override
    public void downloadactivitySuccess(DownLoadActivityBean downLoadActivityBean) {
        // Scans every city. If several entries share the id, the last one wins; if none matches,
        // activity_city keeps its earlier value, which is null at first.
        List<DownLoadActivityBean.CityListBean> city_list = downLoadActivityBean.getCity_list();
        for (DownLoadActivityBean.CityListBean cityListBean : city_list) {
            if (cityListBean.getActivity_id() == activity_id) {
                activity_city = cityListBean.getActivity_city();
            }
        }
        // Shown only if this callback comes before the status reply. The status callback sets the
        // same text again from the cached city.
        tvCityChose.setText("您所选择体验城市:" + activity_city);
    }

    @Override
    public void downloadactivityStatusSuccess(String response) {
        // A missing key or malformed JSON throws and skips everything after it, so the views keep
        // their earlier state.
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean download_result = jsonObject.getBoolean("download_result");
            // In this branch download_message is an int status code; in the not-enrolled branch it
            // is read as a string.
            if (download_result) {//该用户已报名
                int download_message = jsonObject.getInt("download_message");
                activity_id = jsonObject.getInt("activity_id");
                // Codes not listed here leave visibility as it was, but the three summary texts
                // below are still filled in.
                switch (download_message) {
                    case 0:// 审核中
                        tvReview.setText("审核中");
                        tvReview.setVisibility(View.VISIBLE);
                        tvCityChose.setVisibility(View.VISIBLE);
                        tvApplyNum.setVisibility(View.VISIBLE);
                        tvMyLevel.setVisibility(View.VISIBLE);
                        tvReason.setVisibility(View.GONE);
                        tvQuit.setVisibility(View.GONE);
                        tvReApply.setVisibility(View.GONE);
                        break;
                    case 1:// 审核通过
                        tvReview.setText("审核通过");
                        tvReview.setVisibility(View.VISIBLE);
                        tvCityChose.setVisibility(View.VISIBLE);
                        tvApplyNum.setVisibility(View.VISIBLE);
                        tvMyLevel.setVisibility(View.VISIBLE);
                        tvReason.setVisibility(View.GONE);
                        tvQuit.setVisibility(View.VISIBLE);
                        tvReApply.setVisibility(View.GONE);
                        break;
                    case 2:// 审核不通过
                        // Read before any view changes, so a reply without check_reason leaves the
                        // screen as it was.
                        String check_reason = jsonObject.getString("check_reason");
                        tvReview.setText("审核未通过");
                        tvReApply.setText("重新报名");
                        tvReason.setText(check_reason + " ");
                        tvReview.setVisibility(View.VISIBLE);
                        tvCityChose.setVisibility(View.GONE);
                        tvApplyNum.setVisibility(View.GONE);
                        tvMyLevel.setVisibility(View.GONE);
                        tvReason.setVisibility(View.VISIBLE);
                        tvQuit.setVisibility(View.GONE);
                        tvReApply.setVisibility(View.VISIBLE);
                        break;
                    case 6:// 体验失败
                        tvReview.setText("体验失败");
                        tvReApply.setText("重新报名");
                        tvReason.setText("该城市体验活动已结束，由于您未能按时到指定地点参与体验，本次体验押金不予退还。您可以重新选择城市进行体验。");//体验超时
                        tvReview.setVisibility(View.VISIBLE);
                        tvCityChose.setVisibility(View.GONE);
                        tvApplyNum.setVisibility(View.GONE);
                        tvMyLevel.setVisibility(View.GONE);
                        tvReason.setVisibility(View.VISIBLE);
                        tvQuit.setVisibility(View.GONE);
                        tvReApply.setVisibility(View.VISIBLE);
                        break;


                    // Within three days of the start, dayNumber is 3 or less; it is 0 or negative
                    // once the start has passed. In that case the quit button stays hidden;
                    // further out it is shown.
                    case 3:// 报名成功
                        if (dayNumber <= 3) {
                            tvReview.setText("报名成功");
                            tvDescription.setText("体验活动即将开始，请准时前往指定体验活动地点参与体验活动。注意：体验活动开始三天内，不能退出体验；如果因个人原因无法来到体验现场进行体验，则系统默认体验失败，且本次押金不予退还");
                            tvQuit.setText("退出体验");
                            tvReview.setVisibility(View.VISIBLE);
                            tvCityChose.setVisibility(View.GONE);
                            tvApplyNum.setVisibility(View.GONE);
                            tvMyLevel.setVisibility(View.GONE);
                            tvReason.setVisibility(View.GONE);
                            tvQuit.setVisibility(View.GONE);
                            tvReApply.setVisibility(View.GONE);
                        } else {
                            tvReview.setText("报名成功");
                            tvDescription.setText("如因个人原因想退出体验，请在体验活动开始前三天退出，体验押金将会在2个工作日内原路退还");
                            tvQuit.setText("退出体验");
                            tvReview.setVisibility(View.VISIBLE);
                            tvCityChose.setVisibility(View.GONE);
                            tvApplyNum.setVisibility(View.GONE);
                            tvMyLevel.setVisibility(View.GONE);
                            tvReason.setVisibility(View.GONE);
                            tvQuit.setVisibility(View.VISIBLE);
                            tvReApply.setVisibility(View.GONE);
                        }
                        break;
                }
                // Uses the cached city, count and ranking, so these texts are only as current as
                // the earlier callbacks.
                tvCityChose.setText("您所选择体验城市:" + activity_city);
                tvApplyNum.setText("您城市已报名体验人数:" + number);
                tvMyLevel.setText("全国排名:" + ranking);

            } else {//该用户未报名
                // The message text is mapped to a code so that only the two known messages show a
                // toast. Any other text keeps -1, shows nothing and only hides the views.
                String download_message = jsonObject.getString("download_message");
                int status_code = -1;
                switch (download_message) {
                    case "no user": //该用户不存在
                        status_code = 0;
                        break;
                    case "no enroll"://未报名
                        status_code = 1;
                        break;
                }
                switch (status_code) {
                    case 0:
                        MyUtils.toast("该用户不存在");
                        break;
                    case 1:
                        MyUtils.toast("未报名");
                        break;
                }
                tvReview.setVisibility(View.GONE);
                tvCityChose.setVisibility(View.GONE);
                tvApplyNum.setVisibility(View.GONE);
                tvMyLevel.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                tvQuit.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void downloadactivityDetailSuccess(DownLoadGlassExperienceDetailBean expericeDetailBean) {
        //体验人数和排名赋值
        number = expericeDetailBean.getNumber();
        ranking = expericeDetailBean.getRanking();

        // dayNumber is computed here, in whole truncated days, before the status request, so case
        // 3 of the status reply can read it.
        activity_start_time = expericeDetailBean.getActivity_start_time();//开始体验的时间
        activity_share_url = expericeDetailBean.getActivity_share_url();
        activity_address = expericeDetailBean.getActivity_address();
        Date date = new Date();
        long start_time = date.getTime() / 1000;
        dayNumber = (activity_start_time - start_time) / 3600 / 24;
        LogUtils.e("dayNumber ", dayNumber + " " + activity_start_time + " " + start_time);
        // Sent last, so the status callback finds number, ranking, activity_start_time and
        // dayNumber already set.
        exerciseModel.downloadregionactivityenrollstatus(readUserName);
    }


    @Override
    public void uploadactivityApply() {

    }

    @Override
    public void downloadActivityFail() {

    }

    /**
     * type echoes the value given to uploadquitactivity. It is 1 from the quit button, which goes
     * on to a refund request through payModel; any other value just closes the screen.
     */
    @Override
    public void uploadquitactivitySuccess(int type) {
        if (type == 1) {//体验活动开始前三天退出
            payModel.refundAliPay(mContext, readUserName, activity_id);
        } else {//审核未通过-》重新报名
            finish();
        }
    }

    @Override
    public void uploadactivityfeedbackSuccess() {

    }

    @Override
    public void uploadquitactivityFail() {
        // Only a toast is shown; the screen stays open so the user can try again.
        MyUtils.toast("退出失败");
    }

    /**
     * Builds a bottom popup of share targets anchored on ll_rent. Each target first dismisses the
     * popup, then shares the stored share URL and city; both are null until the detail and city
     * callbacks have run.
     */
    public void shareTrailDialog() {
        final View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);

        // The view passed here is replaced by setContentView below; ll_rent serves only as the
        // anchor.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_rent), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that the focusable popup can be closed by touching
        // outside it or by pressing back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_rent),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        LinearLayout ll_wechat = (LinearLayout) titleView
                .findViewById(R.id.ll_wechat);

        LinearLayout ll_wxcircle = (LinearLayout) titleView
                .findViewById(R.id.ll_wxcircle);

        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);

        LinearLayout ll_qzone = (LinearLayout) titleView
                .findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView
                .findViewById(R.id.ll_cancel);

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ll_wechat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.WEIXIN, activity_share_url, activity_city);
            }
        });

        ll_wxcircle
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        umengShare.rentShare(SHARE_MEDIA.WEIXIN_CIRCLE, activity_share_url, activity_city);
                    }
                });

        ll_qq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QQ, activity_share_url, activity_city);
            }
        });

        ll_qzone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.rentShare(SHARE_MEDIA.QZONE, activity_share_url, activity_city);
            }
        });
    }

    @Override
    public void ShareSuccess() {

    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String share_title, String share_content) {

    }

    @Override
    public void weiXinPayResult(String prepay_id) {

    }

    @Override
    public void weiXinsignprepayid(WechatSignResponse wechatSignResponse) {

    }

    @Override
    public void aliPayResult(String orderInfo) {

    }

    @Override
    public void payresultAliPaySuccess() {

    }

    @Override
    public void refundAliPaySuccess(String download_message) {
        // The message text picks the toast: "ali pay" reports a completed refund, "wechat pay" a
        // two-day delay, and any other text shows none. In every case the screen closes with
        // result 2 and "key" 11.
        if (TextUtils.equals("ali pay", download_message)) {
            MyUtils.toast("退款成功");
        } else if (TextUtils.equals("wechat pay", download_message)) {
            MyUtils.toast("你的退款将与两个工作日内到账");
        }
        Intent intent = new Intent();
        intent.putExtra("key", 11);
        setResult(2, intent);
        finish();
    }
}
