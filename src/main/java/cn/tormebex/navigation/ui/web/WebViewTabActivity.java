/*
 * Displays one notice in a WebView and lets the user share it, counting each completed share on
 * the server. onCreate reads the notice and its type from the intent, titles the page with the
 * notice head and loads the notice URL; the share image builds a ShareInfo and opens the share
 * dialog. The share SDK reports back through ShareSuccess, which triggers the counter upload,
 * whose outcome is only logged.
 */
package cn.tormebex.navigation.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.ShareInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.UmengShare;

/**
 * A notice page: loads the notice's URL, shares it (share type 4) and counts each share on the
 * server. Needs the extras "noticeListBean" and "type" (0 entertainment, 1 notification, 2 message).
 */
public class WebViewTabActivity extends BaseTabActivity implements UmengShare.UmengShareInterface,
        TotalShareCounterModel.TotalShareCounterInterface {

    private static final String TAG = "WebViewTabActivity";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_webView)
    LinearLayout llWebView;

    /**
     * Set once in onCreate from the intent; every later use assumes it is non-null.
     */
    private KrnaviDownloadNoticeListModel.DataBean.NoticeListBean noticeListBean;
    private int messageType;
    private UmengShare umengShare;
    private TotalShareCounterModel totalShareCounterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        umengShare = new UmengShare(this, this);
        totalShareCounterModel = new TotalShareCounterModel(this, this);
        noticeListBean = (KrnaviDownloadNoticeListModel.DataBean.NoticeListBean) getIntent().getSerializableExtra("noticeListBean");
        // The type extra arrives as a string and must hold an integer, or parseInt throws
        // NumberFormatException during onCreate.
        messageType = Integer.parseInt(getIntent().getStringExtra("type"));
        // Prepending "" turns a null notice head into the text "null" instead of throwing.
        tvTitleName.setText("" + noticeListBean.getNotice_head());
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Caching is off, so each visit fetches the page again; the wide viewport with overview
        // mode fits a desktop-width page to the screen.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links stay in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here tells the WebView not to load it a
                // second time.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(noticeListBean.getNotice_url());
    }

    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                // A new ShareInfo is built on every tap from the notice and the type parsed in
                // onCreate.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.notice_id = noticeListBean.getNotice_id();
                shareInfo.messageTitle = noticeListBean.getNotice_head();
                shareInfo.messageType = messageType;
                umengShare.showShareDialog(this, llWebView, shareInfo, 4, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every activity result here, since shares through other apps
        // report back via onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity and frees the WebView; the view cannot be
        // used after this.
        UMShareAPI.get(this).release();
        webView.destroy();
    }

    @Override
    public void ShareSuccess() {
        // Only a completed share is counted.
        totalShareCounterModel.totalsharecountupload(userName);
    }

    @Override
    public void ShareFail() {
    }

    @Override
    public void getShareContentSuccess(String title, String content) {
    }

    @Override
    public void trailShareCounterSuccess() {
        // The outcome of the counter upload is only logged; the page and the share flow continue
        // either way.
        LogUtils.e(TAG, "share counted");
    }

    @Override
    public void trailShareCounterFail() {
        LogUtils.e(TAG, "share count failed");
    }
}
