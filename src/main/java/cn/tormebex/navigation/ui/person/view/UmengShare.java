/*
 * Builds web-link shares with the Umeng social SDK and reports their outcome to a caller-supplied
 * UmengShareInterface. Each share method creates a UMWeb with a link, a title, a description and
 * the app logo as thumbnail. It then sends it to the chosen SHARE_MEDIA platform through
 * ShareAction, using the single umShareListener held by the instance. getShareContent separately
 * fetches a title and text for a share id through NewRetrofitUtils and passes them to
 * getShareContentSuccess. The Activity given to the constructor is the one each ShareAction runs
 * from.
 */
package cn.tormebex.navigation.ui.person.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengShare {
    private Activity context;
    private UmengShareInterface umengShareInterface;

    /**
     * Both arguments are kept for the instance's lifetime; the interface is called from the share
     * listener and from the content request.
     */
    public UmengShare(Activity context, UmengShareInterface umengShareInterface) {
        this.context = context;
        this.umengShareInterface = umengShareInterface;
    }

    /**
     * ShareSuccess and ShareFail come from umShareListener, and getShareContentSuccess comes from
     * getShareContent. A cancelled share or a failed content request calls none of them.
     */
    public interface UmengShareInterface {
        void ShareSuccess();

        void ShareFail();

        void getShareContentSuccess(String shareTitle, String shareContent);
    }

    //获取分享内容
    public void getShareContent(Context context, Integer share_id) {
        // The request uses the context parameter, not the Activity field.
        NewRetrofitUtils.downloadsharecontent(context, share_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when a key is missing, which leaves onJsonString
                // before the callback, so getShareContentSuccess runs only when both keys are
                // present.
                String share_title = jsonObject.getString("share_title");
                String share_content = jsonObject.getString("share_content");
                LogUtils.e("getShareContent ", "" + response);
                umengShareInterface.getShareContentSuccess(share_title, share_content);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 默认分享
     * 1、邀请码分享
     */
    public void CustomUIShare(String invitation, SHARE_MEDIA mShare_meidia) {
        UMImage thumb = new UMImage(context, R.drawable.app_logo_100);//资源文件
        // The invitation string becomes the link's only query value.
        String url = "http://share.example/statisticshare/?yqm=" + invitation;
        UMWeb web = new UMWeb(url);
        web.setTitle("首款为盲人定制、免费的导航工具");//标题
        web.setDescription("视汪导航,让生活更美好");//描述
        web.setThumb(thumb);  //缩略图

        new ShareAction(context).withMedia(web)
                .setPlatform(mShare_meidia)
                .setCallback(umShareListener).share();
    }

    /**
     * 默认分享
     * 1.足迹分享
     */
    public void CustomTrailShare(SHARE_MEDIA mShare_meidia, String readUserName, String routine_name, double distance, int poiNum) {
        UMImage thumb = new UMImage(context, R.drawable.app_logo_100);//资源文件
        // readUserName and routine_name are URL-encoded as query values.
        String url = "http://share.example/routineshare/?user_name=" + Uri.encode(readUserName) + "&routine_name=" + Uri.encode(routine_name);
        UMWeb web = new UMWeb(url);
        // distance is concatenated with Java's default double formatting: 3.5 appears as 3.5, and
        // 3.0 appears as 3.0, not 3.
        web.setTitle("我完成了" + distance + "公里出行,视汪导航带我发现" + poiNum + "个地点");//标题
        web.setDescription("视汪导航,让生活更美好!");//描述
        web.setThumb(thumb);  //缩略图

        new ShareAction(context).withMedia(web)
                .setPlatform(mShare_meidia)
                .setCallback(umShareListener).share();
    }

    /**
     * 默认分享
     * 1.级别分享
     */
    public void myLevelShare(SHARE_MEDIA mShare_meidia, int score) {
        // Unlike the trail share, the user name is read from the database here instead of being
        // passed in.
        String readUserName = DatabaseUtils.getInstance().readUserName();
        UMImage thumb = new UMImage(context, R.drawable.app_logo_100);//资源文件
        String url = "http://share.example/levelshare/?user_name=" + readUserName;
        UMWeb web = new UMWeb(url);
        web.setTitle("我的视汪导航已经收获了" + score + "分，出行可以赚积分，你也来试试吧!");//标题
        web.setDescription("视汪导航,让生活更美好!");//描述
        web.setThumb(thumb);  //缩略图

        new ShareAction(context).withMedia(web)
                .setPlatform(mShare_meidia)
                .setCallback(umShareListener).share();
    }

    /**
     * 默认分享
     * 1.留言消息分享
     *
     * @param messageType 0: 娱乐; 1: 通知; 2:消息
     */
    public void messageShare(SHARE_MEDIA mShare_meidia, String url, String title, int messageType) {
        UMImage thumb = new UMImage(context, R.drawable.app_logo_100);//资源文件
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // Types 0, 1 and 2 choose the description; any other value leaves it as the empty string.
        String content = "";
        if (messageType == 0) {
            content = "视汪娱乐";
        } else if (messageType == 1) {
            content = "视汪通知";
        } else if (messageType == 2) {
            content = "视汪消息";
        }
        web.setDescription(content);
        web.setThumb(thumb);  //缩略图

        new ShareAction(context).withMedia(web)
                .setPlatform(mShare_meidia)
                .setCallback(umShareListener).share();
    }

    /**
     * 旧版消息分享: the news (type 0) or study (type 1) page of the message, for the stored user.
     */
    public void messageShare(SHARE_MEDIA mShare_meidia, int messageId, int messageType) {
        // Any type other than 0 selects the study page; for example, 2 also maps there.
        String page = messageType == 0 ? "newsshare" : "studyshare";
        UMWeb web = new UMWeb("http://navigation.app.example/" + page + "/?id=" + messageId + "&user=" + DatabaseUtils.getInstance().readUserName());
        web.setTitle("视汪导航");//标题
        web.setDescription("视汪导航,让生活更美好!");//描述
        web.setThumb(new UMImage(context, R.drawable.app_logo_100));  //缩略图

        new ShareAction(context).withMedia(web)
                .setPlatform(mShare_meidia)
                .setCallback(umShareListener).share();
    }

    /**
     * 默认分享2018眼镜租赁活动
     */
    public void rentShare(SHARE_MEDIA mShare_meidia, String activity_share_url, String activity_city) {
        UMImage thumb = new UMImage(context, R.drawable.app_logo_100);//资源文件
        // The link is used exactly as the caller gives it; only the city is inserted into the
        // title.
        UMWeb web = new UMWeb(activity_share_url);
        web.setTitle("2018视汪眼镜体验新出发," + "我为" + activity_city + "蓄力!");//标题
        web.setDescription("视汪导航,让生活更美好!");//描述
        web.setThumb(thumb);  //缩略图

        new ShareAction(context).withMedia(web)
                .setPlatform(mShare_meidia)
                .setCallback(umShareListener).share();
    }

    /**
     * One listener serves every share call. The platform argument is not passed on, so the
     * interface cannot tell which share finished.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyUtils.toast("分享完成");
            umengShareInterface.ShareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.e("onError ", t.getMessage() + " ");
            // The null check protects the contains call. The specific toast appears only when the
            // message contains that text, while ShareFail is called for every error.
            if (t.getMessage() != null && t.getMessage().contains("没有安装应用")) {
                MyUtils.toast("没有安装应用");
            }
            umengShareInterface.ShareFail();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
