/*
 * Sets up the app process when it starts: it stores a static application context, registers Umeng
 * push along with the Xiaomi, Huawei and Meizu push channels, then starts the Wantu media service
 * and the NIM client. It also hands out a video cache proxy that is created on first use through
 * the static getProxy, which relies on mContext being set in onCreate.
 */
package cn.tormebex.navigation.base;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.MyUMENGUtils;

import com.alibaba.sdk.android.media.WantuService;
import com.danikula.videocache.HttpProxyCacheServer;
import com.netease.nimlib.sdk.NIMClient;
import com.umeng.message.PushAgent;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class MyApplication extends MultiDexApplication {

    private PushAgent mPushAgent;
    public static Context mContext;

    public static WantuService wantuService;

    private Handler handler;

    /**
     * Creates the proxy on the first call and returns the same one afterwards; calling this before
     * onCreate has set mContext throws a NullPointerException.
     */
    public static HttpProxyCacheServer getProxy() {
        MyApplication app = (MyApplication) mContext.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public HttpProxyCacheServer proxy;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because getProxy and initWantu both read it.
        mContext = getApplicationContext();
        MyUMENGUtils.getInstance().initUmengPush(MyApplication.this);
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        initWantu();

        initNIM();

    }

    private void initNIM() {
        // Login info and SDK options both come from the MyNIMUtils singleton.
        NIMClient.init(this, MyNIMUtils.getInstance().getLoginInfo(), MyNIMUtils.getInstance().getSDKOptions());
    }

    private void initWantu() {

        WantuService.enableHttpDNS();
        WantuService.enableLog();
        wantuService = WantuService.getInstance();
        // The static field is assigned before asyncInit is started.
        wantuService.asyncInit(mContext);
    }
}
