/*
 * Offers the same bottom share popup as UmengShare but routes share types to a different set of
 * link builders, several of which take their link from ShareInfo or caller data instead of
 * composing token and version parameters. showShareDialog wires the rows, shareDialogClick maps
 * types 1 to 6 onto the builders, and each builder sends a UMWeb with the app logo through
 * ShareAction on the constructor's Activity. CustomTrailShare sits outside the dialog path and is
 * called directly with route data. Every share reports to one umShareListener, which speaks
 * success and forwards success and failure to UmengShareInterface; a cancel produces no callback.
 */
package cn.tormebex.navigation.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享简化工具
 */

public class UmengShareUtils {

    /**
     * Activity used for every ShareAction and UMImage, distinct from the activity passed to
     * showShareDialog.
     */
    private Activity context;
    private UmengShareInterface umengShareInterface;
    private TTSUtils ttsUtils;


    public UmengShareUtils(Activity context, UmengShareInterface umengShareInterface) {
        this.context = context;
        this.umengShareInterface = umengShareInterface;
        // Speech helper fetched once for announcing share outcomes.
        ttsUtils = TTSUtils.getInstance(context);
    }

    /**
     * Same popup layout and row handling as UmengShare.showShareDialog; only the builders reached
     * through shareDialogClick differ.
     */
    public void showShareDialog(Activity activity, View view, final ShareInfo shareInfo, final int shareType, final UmengShareContacts umengShareContacts){

        View popView = LayoutInflater.from(activity).inflate(R.layout.share_standard_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        //将窗口显示在屏幕底部居中
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        LinearLayout llWechat = (LinearLayout) popView.findViewById(R.id.ll_wechat);
        LinearLayout llWXCircle = (LinearLayout) popView.findViewById(R.id.ll_wxcircle);
        LinearLayout llQQ = (LinearLayout) popView.findViewById(R.id.ll_qq);
        LinearLayout llQzone = (LinearLayout) popView.findViewById(R.id.ll_qzone);
        LinearLayout llPhoneAddress = (LinearLayout) popView.findViewById(R.id.ll_phone_address);
        TextView tvCancel = (TextView) popView.findViewById(R.id.ll_cancel);
        // Type 3 hides WeChat Moments and Qzone, shows the contacts row and relabels cancel.
        if (shareType == 3){
            llWXCircle.setVisibility(View.GONE);
            llQzone.setVisibility(View.GONE);
            llPhoneAddress.setVisibility(View.VISIBLE);
            tvCancel.setText("取消添加");
        }
        if (shareType == 6){
            tvCancel.setText("取消邀请");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareDialogClick(shareType, SHARE_MEDIA.WEIXIN, shareInfo);
            }
        });
        llWXCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareDialogClick(shareType, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfo);
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareDialogClick(shareType, SHARE_MEDIA.QQ, shareInfo);
            }
        });
        llQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareDialogClick(shareType, SHARE_MEDIA.QZONE, shareInfo);
            }
        });
        // The contacts row skips sharing and calls the caller's sendMessage, so that callback must
        // be non-null when the row is tappable.
        llPhoneAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShareContacts.sendMessage();}
        });
    }

    /**
     * Types 1 and 6 both reach CustomUIShare, so they differ only in the cancel label; an
     * unmatched type does nothing beyond closing the popup.
     */
    private void shareDialogClick(int shareType, SHARE_MEDIA shareMedia, ShareInfo shareInfo){
        switch (shareType){
            case 1:
                CustomUIShare(shareMedia, shareInfo);
                break;
            case 2:
                opinionShare(shareMedia, shareInfo);
                break;
            case 3:
                invitationFriend(shareMedia, shareInfo);
                break;
            case 4:
                messageShare(shareMedia, shareInfo);
                break;
            case 5:
                rentShare(shareMedia, shareInfo);
                break;
            case 6:
                CustomUIShare(shareMedia, shareInfo);
                break;

        }
    }

    /**
     * Listener shared by every share from this instance, including CustomTrailShare.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Every platform's result counts as success here, not only QQ and Qzone.
            ttsUtils.TTSSpeak("分享成功");
            umengShareInterface.ShareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appending a space keeps a null message from reaching the log call as null.
            LogUtils.e("onError ", t.getMessage() + " ");
            if (t.getMessage() != null && t.getMessage().contains("没有安装应用")) {
                ttsUtils.TTSSpeak("没有安装应用");
            }
            // No general failure phrase is spoken; only the app-not-installed case is announced
            // before ShareFail.
            umengShareInterface.ShareFail();
        }

        // A cancel is ignored, so the caller gets neither ShareSuccess nor ShareFail after it.
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 标准版分享页
     */
    public void CustomUIShare(SHARE_MEDIA shareMedia, ShareInfo shareInfo){
        UMImage image = new UMImage(context, R.drawable.app_logo_100);//分享后以图标的形式展示
        // The invitation code goes into yqm unchanged; a null invitation yields the text null.
        String url = "http://share.example/statisticshare/" + "?yqm=" + shareInfo.invitation;
        UMWeb web = new UMWeb(url);
        web.setTitle("首款为盲人定制、免费的导航工具");
        web.setDescription("视友圈,让生活更美好");
        web.setThumb(image);
        new ShareAction(context).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }

    public void CustomTrailShare(SHARE_MEDIA shareMedia, String userName, String routine_name, double distance, int count){
        UMImage image = new UMImage(context, R.drawable.app_logo_100);//分享后以图标的形式展示
        // User and route names pass through Uri.encode so spaces, Chinese text and symbols survive
        // as query values.
        String url = "http://share.example/routineshare/" + "?user_name=" + Uri.encode(userName) + "&routine_name=" + Uri.encode(routine_name);
        UMWeb web = new UMWeb(url);
        // distance is concatenated as a double, so 3.5 reads 3.5 and 3 reads 3.0; count appears as
        // a plain integer.
        web.setTitle("我完成了" + distance + "公里出行,视友圈带我发现" + count + "个地点");
        web.setDescription("视友圈,让生活更美好!");
        web.setThumb(image);
        new ShareAction(context).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 意见反馈页
     */
    public void opinionShare(SHARE_MEDIA shareMedia, ShareInfo shareInfo){
        UMImage image = new UMImage(context, R.drawable.app_logo_100);//分享后以图标的形式展示
        // Feedback share uses a fixed link whatever shareInfo holds.
        UMWeb web = new UMWeb("http://company.example/phone.html");
        web.setTitle("视友圈");
        web.setDescription("视友圈,让生活更美好!");
        web.setThumb(image);
        new ShareAction(context).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 邀请好友页
     */
    public void invitationFriend(SHARE_MEDIA shareMedia, ShareInfo shareInfo){
        UMImage image = new UMImage(context, R.drawable.app_logo_100);//分享后以图标的形式展示
        // The invitation link identifies the inviter by shareInfo.userName.
        UMWeb web = new UMWeb("http://share.example/sharetencenth5/" + "?account=" + shareInfo.userName);
        web.setTitle("视友圈，视障人士出行导航工具");
        web.setDescription("您的好友邀请您成为TA的出行帮手，点击去帮助TA");
        web.setThumb(image);
        new ShareAction(context).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享消息
     */
    public void messageShare(SHARE_MEDIA shareMedia, ShareInfo shareInfo){
        // The stored user name is used only by the type 0 link.
        String userName = SpUtils.getUserName();
        String messageDescript = "";
        // Types 1, 2 and unknown values share the link in shareInfo.messageUrl; type 0 replaces it
        // with a page keyed by the stored user name.
        String messageUrl = shareInfo.messageUrl;
        if (shareInfo.messageType == 0) {
            messageDescript = "视氪娱乐";
            messageUrl = "http://share.example/jumpandjumpsharehtml/" + "?username=" + userName;
        } else if(shareInfo.messageType == 1){
            messageDescript = "视氪通知";
        } else if(shareInfo.messageType == 2){
            messageDescript = "视氪消息";
        }
        UMImage image = new UMImage(context, R.drawable.app_logo_100);//分享后以图标的形式展示
        UMWeb web = new UMWeb(messageUrl);
        web.setTitle(shareInfo.messageTitle);
        web.setDescription(messageDescript);
        web.setThumb(image);
        new ShareAction(context).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 试戴活动分享
     */
    public void rentShare(SHARE_MEDIA shareMedia, ShareInfo shareInfo){
        UMImage image = new UMImage(context, R.drawable.app_logo_100);//分享后以图标的形式展示
        // The activity share uses the link stored in shareInfo.activity_share_url directly, with
        // activity_city in the title.
        UMWeb web = new UMWeb(shareInfo.activity_share_url);
        web.setTitle("2018视氪眼镜体验新出发,我为" + shareInfo.activity_city + "蓄力!");
        web.setDescription("视友圈,让生活更美好!");
        web.setThumb(image);
        new ShareAction(context).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * Caller-owned callbacks; only ShareSuccess and ShareFail are called here.
     */
    public interface UmengShareInterface{
        void getShareContentSuccess(String title, String content);

        void ShareSuccess();

        void ShareFail();
    }

    /**
     * Callback for the contacts row shown for share type 3.
     */
    public interface UmengShareContacts{
        void sendMessage();
    }
}
