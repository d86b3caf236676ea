/*
 * Sets up process-wide services when the app starts: the iFlytek speech utility, Umeng share
 * platform keys, Umeng push registration with custom message and notification-click handlers, and
 * a background copy of offline TTS model files from the APK assets to external storage. onCreate
 * stores the application context in the static mContext before any of this runs, and both the push
 * callbacks and getProxy read it. getProxy lazily builds one HttpProxyCacheServer and keeps it on
 * the application instance. On the worker thread the target directories are created before the
 * model files are copied into them.
 */
package cn.tormebex.navigation.ui.base;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MainApplication extends MultiDexApplication {
    /**
     * Set in onCreate; static callers such as getProxy and the push callbacks read it, so it is
     * null until the application has been created.
     */
    public static Context mContext;
    public static PushAgent mPushAgent;
    public HttpProxyCacheServer proxy;
    private String TAG = MainApplication.class.getSimpleName() +" ";

    /**
     * Builds the proxy through newProxy on the first call and returns that same instance
     * afterwards; it casts the application context back to MainApplication, so it only works once
     * onCreate has set mContext.
     */
    public static HttpProxyCacheServer getProxy() {
        MainApplication app = (MainApplication) mContext.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    public HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        //讯飞
        SpeechUtility.createUtility(MainApplication.this, "appid="+"IFLYTEK_APP_ID_PLACEHOLDER");

        // Share setup runs before push registration, and the file copying is started last on its
        // own thread so onCreate does not wait on disk I/O.
        initUmengShare();
        initUmengPush();
        initData();
    }

    private void initUmengPush() {
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(false);

        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {

            // Called by the push SDK with the device token, which is logged and then saved through
            // SPUtils.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.e(TAG, deviceToken);
                SPUtils.putDeviceToken(mContext, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e("onFailure ", s + " " + s1);
            }
        });

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Hops to the main looper so the tracking call and the Toast run on the UI thread
                // whatever thread the SDK calls this on.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 对自定义消息的处理方式，点击或者忽略
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                        } else {
                            //自定义消息的忽略统计
                            UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                        }
                        // Shows the message's custom payload as a long toast using the context the
                        // SDK passed in.
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        //使用自定义的消息处理
        mPushAgent.setMessageHandler(messageHandler);
        /**
         * 自定义通知点击的回调方法
         * */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(final Context context, final UMessage msg) {
                // Same main-looper hop as the message handler, here for a notification whose
                // custom action was tapped.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("dealWithCustomAction", "  " + msg.custom);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initUmengShare() {
        {
            //微信 appid appsecret
            PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER");
            //腾讯QQ   appid appKey
            PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER");
            Config.DEBUG = false;
            UMShareAPI.get(this);
        }
    }

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The directories must exist before loadData copies files into them, so the two
                // calls stay in this order on the same thread.
                createFileDirectory();
                loadData();
            }
        }).start();

    }

    private void loadData() {
        // Each of the three model files is copied only when it is missing under the external
        // storage root plus /tormebex/OfflineTTSModels, so later starts skip files already in
        // place.
        String temp = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = temp + "/tormebex";
        String SDCardPath1 = path + "/OfflineTTSModels";

        String FrontendModelName = "frontend_model";
        File _FrontendModelFile = new File(SDCardPath1 + "/" + FrontendModelName);
        if (!_FrontendModelFile.exists()) {
            putAssetsToSDCard(mContext, "OfflineTTSModels/" + FrontendModelName, SDCardPath1);
        }
        String BackendModelNameLzl = "backend_lzl";
        File _BackendModelFileLzl = new File(SDCardPath1 + "/" + BackendModelNameLzl);
        if (!_BackendModelFileLzl.exists()) {
            putAssetsToSDCard(mContext, "OfflineTTSModels/" + BackendModelNameLzl, SDCardPath1);
        }
        String BackendModelNameFemale = "backend_female";
        File _BackendModelFileFemale = new File(SDCardPath1 + "/" + BackendModelNameFemale);
        if (!_BackendModelFileFemale.exists()) {
            putAssetsToSDCard(mContext, "OfflineTTSModels/" + BackendModelNameFemale, SDCardPath1);
        }
    }


    private void createFileDirectory() {
        String temp = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = temp + "/tormebex";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        String SDCardPath1 = path + "/OfflineTTSModels";
        File file1 = new File(SDCardPath1);
        if (!file1.exists()) {
            file1.mkdirs();
        }
    }

    /**
     * Copies a single asset file into sdCardPath; an asset path that has children gives a
     * non-empty list and nothing is copied. Every exception is caught and printed, so a failed
     * copy leaves the file absent and loadData tries again on the next start.
     */
    private static void putAssetsToSDCard(Context context, String assetsPath, String sdCardPath) {
        try {
            String[] mString = context.getAssets().list(assetsPath);

            if (mString.length == 0) {
                InputStream mIs = context.getAssets().open(assetsPath);
                FileOutputStream fos = null;
                try {
                byte[] mByte = new byte[1024];
                // The substring keeps the leading slash: for "OfflineTTSModels/backend_lzl" it
                // yields "/backend_lzl", giving sdCardPath + "/" + "/backend_lzl", and File
                // collapses the doubled separator.
                File file = new File(sdCardPath + File.separator + assetsPath.substring(assetsPath.lastIndexOf('/')));
                if (!file.exists()) {
                    // Data goes to a .tmp file first and is renamed only after a full write, so an
                    // interrupted copy never leaves a file under the final name that the exists()
                    // checks would treat as complete.
                    File tmp = new File(file.getPath() + ".tmp");
                    tmp.createNewFile();
                    // 将数据写到SD卡中
                    fos = new FileOutputStream(tmp);
                    int bt = 0;
                    // Copies in 1024-byte chunks; writing only bt bytes keeps the short final read
                    // from adding stale buffer bytes.
                    while ((bt = mIs.read(mByte)) != -1) {
                        fos.write(mByte, 0, bt);
                    }
                    fos.flush();
                    fos.close();
                    // Nulled after the explicit close so the finally block does not close it a
                    // second time.
                    fos = null;
                    tmp.renameTo(file);
                }
                } finally {
                    // The nested finally closes the asset stream even if closing fos throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        mIs.close();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
