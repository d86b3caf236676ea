/*
 * Shows one message page in a WebView and lets the user share it. onCreate binds the views, then
 * initView reads the MessageInfo from the launching Intent along with the stored user name and the
 * isQQOrWechat flag. initWebView builds the page URL from the message type, id and user name, and
 * loads it. The title-bar button opens a bottom popup whose four targets each call
 * UmengShare.messageShare with the message id and type. On success, ShareSuccess uploads a share
 * count for the user through TotalShareCounterModel. onActivityResult and onDestroy hand the
 * activity to UMShareAPI so the share SDK receives results and is released.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.jsonBean.MessageInfo;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.LogUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share helper and the share-counter model are both built with this activity as context and as
 * listener, so their results come back through the interface methods below.
 */
public class WebViewActivity extends BaseActivity implements UmengShare.UmengShareInterface, TotalShareCounterModel.TotalShareCounterInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    private Context mContext;
    private String url;
    private String messageHeader;
    private int messageId;
    private int messageType;
    private String readUserName;
    /**
     * Used only after a successful share, to upload a count for readUserName.
     */
    private TotalShareCounterModel trailShareCounterModel;
    /**
     * Read once from DatabaseUtils in initView and consulted only while initWebView builds the
     * URL.
     */
    private boolean qqOrWechat;
    private UmengShare umengShare;
    /**
     * Must be supplied by the launching Intent under the key messageInfo. initView calls its
     * getters with no null check.
     */
    private MessageInfo messageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come before initView, which writes the header into the bound title
        // TextView.
        ButterKnife.bind(this);

        mContext = this;

        initView();

        // initWebView relies on messageId, messageType and readUserName set by initView, so these
        // two calls must stay in this order.
        initWebView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        umengShare = new UmengShare(this, this);
        trailShareCounterModel = new TotalShareCounterModel(this, this);
        qqOrWechat = DatabaseUtils.getInstance().isQQOrWechat();

        readUserName = DatabaseUtils.getInstance().readUserName();
        messageInfo = (MessageInfo) getIntent().getSerializableExtra("messageInfo");
        messageHeader = messageInfo.getMessageHeader();
        messageId = messageInfo.getMessageId();
        messageType = messageInfo.getMessageType();
        // The empty-string concatenation turns the header into a String, so a null header shows as
        // the text null.
        tvTitleName.setText("" + messageHeader);
        LogUtils.e("WebViewActivity  ", messageId + " " + readUserName);
    }

    private void initWebView() {

        // The message type picks the page path: type 0 uses the newsshare path and type 1 the
        // studyshare path. Both append the id and user as query parameters, e.g. id 12 and user
        // abc give ?id=12&user=abc. The qqOrWechat branches build identical strings, and any other
        // type leaves url unset.
        if (messageType == 0) {
            if (qqOrWechat) {
                url = "http://navigation.app.example/newsshare/?id=" + messageId + "&user=" + readUserName;
            } else {
                url = "http://navigation.app.example/newsshare/?id=" + messageId + "&user=" + readUserName;
            }
        } else if (messageType == 1) {
            if (qqOrWechat) {
                url = "http://navigation.app.example/studyshare/?id=" + messageId + "&user=" + readUserName;
            } else {
                url = "http://navigation.app.example/studyshare/?id=" + messageId + "&user=" + readUserName;
            }
        }
        // DOM storage and the database API are enabled so scripts in the shared page can use web
        // storage. JavaScript is turned on alongside them.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);//启用数据库存储API
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置让网页自适应屏幕尺寸
        webSettings.setPluginState(WebSettings.PluginState.ON);//设置该值使网页支持插件
        webSettings.setCacheMode(webSettings.LOAD_CACHE_ELSE_NETWORK);
        //就算数据过期了，依然得到缓存数据。没有缓存时才使用网络。

        webView.setWebChromeClient(new WebChromeClient());

        // Loading starts before the WebViewClient is installed. The client set below handles the
        // navigations the page triggers after that.
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the requested URL in the same view and returning true keeps link clicks
                // inside this WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // The back arrow closes the page, and the right-hand icon opens the share sheet.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                shareTrailDialog();
                break;
        }
    }

    /**
     * Inflates the share sheet and shows it as a focusable, full-width popup anchored to the
     * bottom of the ll_webView root, then wires up each row. Each share row dismisses the popup
     * before starting its share, so the sheet is gone when the share screen appears.
     */
    public void shareTrailDialog() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_webView), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside the popup, or the back key, can
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_webView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        LinearLayout ll_wechat = (LinearLayout) titleView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) titleView.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) titleView.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView.findViewById(R.id.ll_cancel);


        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The four share rows differ only in the SHARE_MEDIA constant they pass. Each shares the
        // same messageId and messageType.
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.WEIXIN, messageId, messageType);
            }
        });

        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.WEIXIN_CIRCLE, messageId, messageType);

            }
        });

        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.QQ, messageId, messageType);
            }
        });

        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.QZONE, messageId, messageType);
            }
        });

    }

    /**
     * Called by UmengShare after a share completes, and reports the share for the current
     * readUserName.
     */
    @Override
    public void ShareSuccess() {
        trailShareCounterModel.totalsharecountupload(readUserName);
    }

    /**
     * Share failures and share-counter results are ignored, so the page stays as it is whatever
     * they report.
     */
    @Override
    public void ShareFail() {

    }

    /**
     * The share title and content are not used here, because messageShare is given only the id and
     * type.
     */
    @Override
    public void getShareContentSuccess(String shareTitle, String shareContent) {

    }

    @Override
    public void trailShareCounterSuccess() {

    }

    @Override
    public void trailShareCounterFail() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI complete share flows that return to this activity
        // through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
