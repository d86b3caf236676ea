package cn.tormebex.navigation.ui.web;

import android.content.Context;
import android.content.Intent;

import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel;

/**
 * The notice page opened from the notice lists; the page itself is WebViewTabActivity's (its
 * binding serves this class too).
 */
public class MyWebViewActivity extends WebViewTabActivity {

    public static void actionStart(Context context, KrnaviDownloadNoticeListModel.DataBean.NoticeListBean noticeListBean, String type) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("noticeListBean", noticeListBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
