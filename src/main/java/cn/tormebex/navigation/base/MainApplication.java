/*
 * Initialises the app's third-party services once per process and copies offline speech model
 * files into place. onCreate first stores the application context in the static mContext. It then
 * sets up the iFlytek speech utility, the Wantu media service, Umeng sharing and push, and the
 * crash handler, and finally starts a background thread. That thread creates
 * tormebex/OfflineTTSModels on external storage and copies each of three model assets there unless
 * a file of that name already exists. Push callbacks arrive later from the SDK and post their work
 * to the main looper, where they read msg.custom and may start MapActivity.
 */
package cn.tormebex.navigation.base;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import cn.tormebex.navigation.ui.map.view.MapActivity;
import cn.tormebex.navigation.utils.CrashHandler;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

import com.alibaba.sdk.android.media.WantuService;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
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
	private String TAG = "MainApplication ";
	/**
	 * Null until onCreate runs; read by the push token callback and by the background asset copy,
	 * so it must be assigned before either is started.
	 */
	public static Context mContext;
	/**
	 * Set in onCreate once HttpDNS and logging are switched on; asyncInit returns before
	 * initialisation is known to be finished.
	 */
	public static WantuService wantuService;
	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before any other setup because initUmengPush's callback and initData's copy
		// both read this static field.
		mContext = getApplicationContext();


		SpeechUtility.createUtility(MainApplication.this, "appid=" + "YOUR_IFLYTEK_APP_ID");
		WantuService.enableHttpDNS();
		WantuService.enableLog();
		wantuService = WantuService.getInstance();
		wantuService.asyncInit(this);

		initUmengShare();
		initUmengPush();
        CrashHandler.getInstance().init(mContext);
        // Runs last and returns at once; the model files may not exist yet when onCreate finishes
        // on a first launch.
        initData();
	}
	/**
	 * Registers the device with Umeng push, saves the returned token, and installs handlers for
	 * custom messages and for notification clicks.
	 */
	private void initUmengPush() {
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.register(new IUmengRegisterCallback() {
			@Override
			public void onSuccess(String deviceToken) {
				LogUtils.e("onSuccess ", deviceToken);
				// The token is stored through the application context, so it outlives any single
				// activity.
				SPUtils.putDeviceToken(mContext, deviceToken);
			}

			@Override
			public void onFailure(String s, String s1) {
				LogUtils.e("onFailure ", s+" "+s1);
			}
		});
		// Appending "" turns a null registration id into the text "null" instead of passing null
		// to the logger.
		LogUtils.e(TAG, mPushAgent.getRegistrationId() + "");
		mPushAgent.setMessageHandler(new UmengMessageHandler() {
			@Override
			public Notification getNotification(Context context, UMessage msg) {
				LogUtils.e("MainApplication", "getNotification1111111111");
				return super.getNotification(context, msg);
			}

			@Override
			public void dealWithCustomMessage(final Context context, final UMessage msg) {
				// The SDK may call this off the UI thread; posting to the main looper lets the
				// Toast and startActivity run on the UI thread.
				new Handler(getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						LogUtils.e("MainApplication", "dealWithCustomMessage2222222222222" + msg.custom);
						boolean isClickOrDismissed = true;
						if (isClickOrDismissed) {
							// FLAG_ACTIVITY_NEW_TASK is required because the activity is started
							// from the Application, not from an Activity context.
							startActivity(new Intent(context, MapActivity.class)
									.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						}
						Toast.makeText(context, "222222222222" + msg.custom, Toast.LENGTH_LONG).show();
					}
				});


			}
		});
		mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
			@Override
			public void dealWithCustomAction(final Context context, final UMessage msg) {
				// Posted to the main looper like the custom-message handler; the runnable only
				// logs msg.custom.
				new Handler(getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						LogUtils.e("MainApplication", "dealWithCustomAction3333333333333333" + msg.custom);
						boolean isClickOrDismissed = true;
					}
				});

			}
		});
	}

	@Override
	protected void attachBaseContext(Context base) {
		// Calling super is required: MultiDexApplication installs the secondary dex files here,
		// before onCreate runs.
		super.attachBaseContext(base);

	}

	/**
	 * Registers the WeChat and QQ credentials with PlatformConfig before UMShareAPI.get, so the
	 * share API is created with them already in place.
	 */
	private void initUmengShare() {
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		Config.DEBUG = false;
		UMShareAPI.get(this);
	}


	private void initData() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Must run before loadData on the same thread, or the FileOutputStream in
				// putAssetsToSDCard fails and is only logged.
				createFileDirectory();
				loadData();
			}
		}).start();
	}

	/**
	 * Each model file is copied only if it is missing, so later launches skip it. For example,
	 * frontend_model lands at <external storage>/tormebex/OfflineTTSModels/frontend_model.
	 */
	private void loadData() {
		String temp = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String SDCardPath = temp + "/tormebex";
		String SDCardPath1 = SDCardPath + "/OfflineTTSModels";
		File _FrontendModelFile = new File(SDCardPath1 + "/frontend_model");
		// The check is on the final name, not the .tmp file, so a copy cut short earlier is simply
		// redone.
		if (!_FrontendModelFile.exists()) {
			putAssetsToSDCard(mContext, "OfflineTTSModels/frontend_model", SDCardPath1);
		}
		File _BackendModelFileLzl = new File(SDCardPath1 + "/backend_lzl");
		if (!_BackendModelFileLzl.exists()) {
			putAssetsToSDCard(mContext, "OfflineTTSModels/backend_lzl", SDCardPath1);
		}
		File _BackendModelFileFemale = new File(SDCardPath1 + "/backend_female");
		if (!_BackendModelFileFemale.exists()) {
			putAssetsToSDCard(mContext, "OfflineTTSModels/backend_female", SDCardPath1);
		}
	}

	/**
	 * mkdirs also creates missing parents; its boolean result is not checked.
	 */
	private void createFileDirectory() {
		String temp = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String SDCardPath = temp + "/tormebex";
		File file = new File(SDCardPath);
		if (!file.exists())
			file.mkdirs();
		File file1 = new File(SDCardPath + "/OfflineTTSModels");
		if (!file1.exists())
			file1.mkdirs();

	}

	/**
	 * Copies a single asset file into sdCardPath under its last path segment; an asset path that
	 * lists any children is treated as a directory, and nothing is copied.
	 */
	private static void putAssetsToSDCard(Context context, String assetsPath, String sdCardPath) {
		try {
			// AssetManager.list returns an empty array for a plain file, which is the only case
			// handled below.
			String mString[] = context.getAssets().list(assetsPath);
			if (mString.length == 0) {
				InputStream mIs = context.getAssets().open(assetsPath);
				FileOutputStream fos = null;
				try {
				byte mByte[] = new byte[1024];
				int bt = 0;
				// For "OfflineTTSModels/frontend_model", lastIndexOf('/') is 16, so substring
				// gives "/frontend_model"; java.io.File collapses the doubled separator into
				// …/OfflineTTSModels/frontend_model.
				File file = new File(sdCardPath + File.separator + assetsPath.substring(assetsPath.lastIndexOf('/')));
				if (!file.exists()) {
					// Writing to a .tmp sibling and renaming at the end keeps a half-written file
					// from ever carrying the final name.
					File tmp = new File(file.getPath() + ".tmp");
					tmp.createNewFile();
					fos = new FileOutputStream(tmp);
					while ((bt = mIs.read(mByte)) != -1) {
						// Only the bt bytes read this time are written, so a short last read of,
						// say, 300 bytes writes 300, not 1024.
						fos.write(mByte, 0, bt);
					}
					fos.flush();
					fos.close();
					// Cleared so the finally block does not close the stream a second time.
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
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
