/*
 * Shows a notice page in a WebView, taken from the notice bean the intent carries, and lets the
 * user share that notice from a bottom popup. onCreate binds the views, then initView reads the
 * bean and builds the share helper and counter model, and only then initWebView loads the page,
 * since it reads the bean that initView stored. Picking a share target hands the bean's share URL,
 * header and type to the share helper, and its success callback starts a share-count upload. The
 * lifecycle methods pause, resume and destroy the WebView along with the activity and release the
 * share API.
 */
package cn.tormebex.navigation.ui.map.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.tormebex.navigation.beanResponse.DownLoadMessageListBean;
import cn.tormebex.navigation.customview.MyWebChromeClient;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.LogUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WebViewActivity extends BaseActivity implements UmengShare.UmengShareInterface,TotalShareCounterModel.TotalShareCounterInterface{

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.webView)
    WebView webView;
    private Context mContext;
    private String url;
    private boolean qqOrWechat;
    private UmengShare umengShare;
    private String messageHeader;
    /**
     * Notice read from the intent in initView; the page load and every share action read it, so it
     * must be set before initWebView runs.
     */
    private DownLoadMessageListBean.NoticeListBean messageInfo;
    /**
     * Stays -1 until initView copies the notice type; it is passed unchanged to each share call.
     */
    private int messageType = -1;
    private TotalShareCounterModel trailShareCounterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the inflated layout; until then the view fields are null.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initWebView();
    }

    private void initView() {
        umengShare = new UmengShare(this, this);
        trailShareCounterModel = new TotalShareCounterModel(this, this);
        // The intent must carry a serializable NoticeListBean under "noticeListBean"; if it is
        // absent the cast yields null and the next line throws NullPointerException.
        messageInfo = (DownLoadMessageListBean.NoticeListBean) getIntent().getSerializableExtra("noticeListBean");
        messageHeader = messageInfo.getNotice_head();
        messageType = messageInfo.getNotice_type();
        // Adding the value to an empty string turns a null header into the visible text "null"
        // rather than passing null to setText.
        tvTitleName.setText("" + messageHeader);
        LogUtils.e("sdf", messageInfo.toString());
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置集合排列模式 SINGLE_COLUMN：单列 ；NARROW_COLUMNS：主要用于处理 web 页面的自动调节
        webSettings.setPluginState(WebSettings.PluginState.ON);//设置网页插件的状态
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);     //不使用缓存
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webView.setWebChromeClient(new MyWebChromeClient());
        //webVew加载网页
        webView.loadUrl(messageInfo.getNotice_url());
        //页面内的链接继续在本 WebView 中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps every followed link
                // inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                //显示分享消息的窗口
                shareTrailDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 微信，朋友圈，QQ，QQ空间dialog
     */
    public void shareTrailDialog() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        // The content view given here is replaced by titleView two lines down; the true flag makes
        // the popup focusable while it is shown.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_webView), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The empty BitmapDrawable draws nothing; PopupWindow relies on a set background to handle
        // touches outside it and back presses.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_webView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // All five ids must exist in share_trail_dialog, or findViewById returns null and setting
        // the listener below throws.
        LinearLayout ll_wechat = (LinearLayout) titleView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) titleView.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) titleView.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView.findViewById(R.id.ll_cancel);
        //取消
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //微信好友
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four share buttons closes the popup first and then shares the same
                // notice URL, header and type; only the platform differs.
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.WEIXIN, messageInfo.getShare_url(), messageHeader,messageType);
            }
        });
        //微信朋友圈
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.WEIXIN_CIRCLE, messageInfo.getShare_url(), messageHeader,messageType);
            }
        });

        //QQ
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.QQ, messageInfo.getShare_url(), messageHeader,messageType);
            }
        });
        //QQ 空间
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.messageShare(SHARE_MEDIA.QZONE, messageInfo.getShare_url(), messageHeader,messageType);
            }
        });
    }

    /**
     * 将结果转交给友盟分享处理回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets the share SDK receive the outcome of a share
        // flow that returned to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share API is released and the WebView destroyed after super.onDestroy, and the field
        // is then nulled so the destroyed view is no longer referenced.
        UMShareAPI.get(this).release();
        //清除view
        webView.destroy();
        webView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one, so onResume must call resumeTimers to undo it.
        webView.pauseTimers();
    }
    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }
    //************************************分享回调处理部分*****************************************************
    @Override
    public void ShareSuccess() {
        // A successful share uploads the share count for readUserName; the counter model's own
        // success and failure callbacks below do nothing.
        trailShareCounterModel.totalsharecountupload(readUserName);
    }
    @Override
    public void ShareFail() {

    }
    @Override
    public void getShareContentSuccess(String share_title, String share_content) {

    }

    @Override
    public void trailShareCounterSuccess() {

    }

    @Override
    public void trailShareCounterFail() {

    }
}
