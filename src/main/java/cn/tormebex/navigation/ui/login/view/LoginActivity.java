/*
 * Runs the login screen, which offers four ways in: an SMS code, a password, WeChat or QQ (through
 * UMShareAPI). Each tap records the chosen way in loginTypeString and hands off to one of the
 * models, which answer through the interface callbacks below. Every successful login ends in
 * isFirstInstall, which either shows the declaration popup on first run or goes straight to
 * startActivityForMap. That method saves the user record for the login type and opens MapActivity.
 * The code and phone number from the send-code reply are kept in fields and checked later by
 * loginOneClick, and a 60-second countdown thread drives the send-code label.
 */
package cn.tormebex.navigation.ui.login.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseSpeakerActivity;
import cn.tormebex.navigation.ui.login.model.LoginModel;
import cn.tormebex.navigation.ui.login.model.RegisterModel;
import cn.tormebex.navigation.ui.login.model.SendVerifyModel;
import cn.tormebex.navigation.ui.login.model.UpLoadBugModel;
import cn.tormebex.navigation.ui.map.view.MapActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;
import cn.tormebex.navigation.utils.SaveFile;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/****************************
 * 登录页面
  */
public class LoginActivity extends BaseSpeakerActivity implements SendVerifyModel.SendVerifyModelInterface,
		RegisterModel.RegisterModelInterface, LoginModel.LoginModelInterface, UpLoadBugModel.UpLoadBugModelInterface {

	@BindView(R.id.et_user_name_one)
	EditText etUserNameOne;
	@BindView(R.id.et_identify_code)
	EditText etIdentifyCode;
	@BindView(R.id.tv_send_code)
	TextView tvSendCode;
	@BindView(R.id.btn_login_login_one)
	TextView btnLoginLoginOne;
	@BindView(R.id.iv_verify_two)
	ImageView ivVerifyTwo;
	@BindView(R.id.et_user_name_two)
	EditText etUserNameTwo;
	@BindView(R.id.et_password_two)
	EditText etPasswordTwo;
	@BindView(R.id.iv_password_one)
	ImageView ivPasswordOne;
	@BindView(R.id.btn_login_login_two)
	TextView btnLoginLoginTwo;
	@BindView(R.id.ll_login)
	LinearLayout llLogin;
	@BindView(R.id.ll_one)
	LinearLayout llOne;
	@BindView(R.id.ll_two)
	LinearLayout llTwo;
	@BindView(R.id.lin_get_verify)
	LinearLayout linGetVerify;
	@BindView(R.id.iv_wechat_one)
	ImageView ivWechatOne;
	@BindView(R.id.iv_qq_one)
	ImageView ivQqOne;
	@BindView(R.id.iv_wechat_two)
	ImageView ivWechatTwo;
	@BindView(R.id.iv_qq_two)
	ImageView ivQqTwo;
	private SendVerifyModel sendVerifyModel;

	private String user_password;

	private String code;
	private Context mContext;
	private RegisterModel registerModel;
	private LoginModel loginModel;

	/**
	 * Null until the first login tap, so startActivityForMap and umAuthListener.onComplete, which
	 * both branch on it, must only run after a login button has set it.
	 */
	private String loginTypeString;//保存上一次登录的方式 verify;password;qq;weixin
	private String nickNameString;
	private String uidString;

	/**
	 * Countdown state shared between the worker thread and the UI thread. mProgress drops by one
	 * each second only while isGoing is true, and mProgressThread is created at most once per
	 * activity.
	 */
	private boolean isGoing = true;
	private int mProgress = 60;
	private Thread mProgressThread;

	public String account;

	public String mUserName = "";
	public boolean isLogOut = false;
	/**
	 * Phone number the last code was sent to. It starts empty, so a code login is refused until a
	 * send succeeds, and it must still match the typed number at login.
	 */
	private String login_username = "";
	/**
	 * Declaration text shown in the first-run popup. It is loaded only once permissions are in
	 * place.
	 */
	private String subStringDeclare;
	private UpLoadBugModel upLoadBugModel;
	private boolean installRecord;

	/**
	 * mContext must be assigned before initPermission, because that method calls
	 * checkSelfPermission on it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		ButterKnife.bind(this);
		mContext = this;


		initPermission();

		initModel();
	}

	/**
	 * Each model gets this activity as its callback receiver, which is how its results come back
	 * to the methods below.
	 */
	private void initModel() {
		sendVerifyModel = new SendVerifyModel(mContext, this);
		registerModel = new RegisterModel(mContext, this);
		loginModel = new LoginModel(mContext, this);
		upLoadBugModel = new UpLoadBugModel(mContext, this);
		MyUtils.getAppVersionName(mContext);
	}

	/**
	 * The verify and password icons swap between the code panel llOne and the password panel
	 * llTwo. Both WeChat buttons and both QQ buttons behave the same, and their result arrives in
	 * umAuthListener.
	 */
	@OnClick({R.id.btn_login_login_one, R.id.iv_verify_two, R.id.iv_password_one, R.id.btn_login_login_two, R.id.iv_wechat_one, R.id.iv_qq_one, R.id.tv_send_code, R.id.iv_wechat_two, R.id.iv_qq_two})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_login_login_one:
				// 用户通过验证码登录
				loginTypeString = "verify";
				loginOneClick();
				break;
			case R.id.iv_verify_two:
				llOne.setVisibility(View.VISIBLE);
				llTwo.setVisibility(View.GONE);
				break;
			case R.id.btn_login_login_two:
				// 用户通过密码登录
				loginTypeString = "password";
				loginTwoClick();
				break;
			case R.id.iv_password_one:
				llOne.setVisibility(View.GONE);
				llTwo.setVisibility(View.VISIBLE);
				break;
			case R.id.iv_wechat_one:
				// 用户通过微信授权登录
				loginTypeString = "weixin";
				UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
				break;
			case R.id.iv_wechat_two:
				loginTypeString = "weixin";
				UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
				break;
			case R.id.iv_qq_one:
				// 用户通过QQ授权登录
				loginTypeString = "qq";
				UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
				break;
			case R.id.iv_qq_two:
				loginTypeString = "qq";
				UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
				break;
			case R.id.tv_send_code:
				sendCodeClickMethod();
			default:
				break;
		}
	}


	/*******************
	 * 发验证码点击事件处理
	 */
	private void sendCodeClickMethod() {
		// Validates the number before touching the countdown, so an invalid entry clears the field
		// and neither starts the timer nor sends a request.
		String userName = etUserNameOne.getText().toString();
		boolean validatePhoneNumber = MyUtils.validatePhoneNumber(userName);
		if (!validatePhoneNumber) {
			MyUtils.toast("请输入正确手机号");
			etUserNameOne.setText("");
			etUserNameOne.requestFocus();
		} else {
			// Resetting these before startNewThread matters on later sends: the thread already
			// exists, so startNewThread does nothing and the running loop picks up the fresh 60.
			isGoing = true;
			mProgress = 60;
			startNewThread();
			sendCode();
		}
	}

	private void initWidget() {
		subStringDeclare = SaveFile.readAssetsTxt(mContext, "declare.txt");
		mUserName = DatabaseUtils.getInstance().readUserName();
	}

	/**
	 * On API 23 and above, if any of the five permissions is missing, all five are requested with
	 * request code 1 and onRequestPermissionsResult finishes the setup. Otherwise initWidget runs
	 * at once.
	 */
	private void initPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// 检查该权限是否已经获取
			int i = mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int ii = mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
			int iii = mContext.checkSelfPermission(Manifest.permission.GET_ACCOUNTS);
			int iiii = mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
			int iiiii = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
			// 权限是否已经 授权 GET_ACCOUNTS
			if (i != PackageManager.PERMISSION_GRANTED || ii != PackageManager.PERMISSION_GRANTED || iii != PackageManager.
					PERMISSION_GRANTED || iiii != PackageManager.PERMISSION_GRANTED || iiiii != PackageManager.
					PERMISSION_GRANTED) {
				// 如果没有授予该权限，就去提示用户请求
				// 申请授权
				String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.
						GET_ACCOUNTS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
				requestPermissions(permissions, 1);
			} else {
				initWidget();
			}
		} else {
			//不高于23的时候 就默认是开  也就不用申请权限
			initWidget();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case 1:
				// 如果请求被取消了，那么结果数组就是空的。
				boolean b = true;
				// A single denied permission sets b to false. With an empty results array the loop
				// never runs, so b stays true and initWidget runs.
				for (int grantResult : grantResults) {
					if (grantResult != PackageManager.PERMISSION_GRANTED) {
						b = false;
						break;
					}
				}
				if (b) {
					initWidget();
				} else {
					MyUtils.toast("请手动开启权限");
					getAppDetailSettingIntent();
					// Finishing here means the user must grant the permissions and reopen the
					// screen to log in.
					finish();
				}
				break;
		}
	}

	/**
	 * A code login needs three things: a non-empty entry, a match with the code from
	 * SendVerifyNewSuccess, and an unchanged phone number. If the code was sent to number A and
	 * the field now reads B, the correct code still gives the mismatch toast.
	 */
	private void loginOneClick() {
		hindSoftInput(etIdentifyCode);
		String identifyCode = etIdentifyCode.getText().toString();
		if (!TextUtils.isEmpty(identifyCode)) {
			if (identifyCode.equals(code)) {
				//验证码匹配
				if (login_username.equals(etUserNameOne.getText().toString())) {
					loginModel.loginWithVerify(etUserNameOne.getText().toString());
				} else {
					MyUtils.toast("手机号与验证码不匹配");
				}

			} else {
				//验证码错误
				MyUtils.toast("验证码错误");
				etIdentifyCode.setText("");
				etIdentifyCode.requestFocus();
			}


		} else {
			MyUtils.toast("请输入验证码");
		}
	}

	/**
	 * The local mUserName hides the field of the same name. Once both early returns are passed,
	 * both inputs are non-empty and the request is sent.
	 */
	private void loginTwoClick() {

		hindSoftInput(etPasswordTwo);
		String mUserName = etUserNameTwo.getText().toString();
		String mUserPassword = etPasswordTwo.getText().toString();

		if (TextUtils.isEmpty(mUserName)) {
			MyUtils.toast("手机号为空");
			return;
		} else if (TextUtils.isEmpty(mUserPassword)) {
			MyUtils.toast("密码为空");
			return;
		}

		if (!TextUtils.isEmpty(mUserPassword) && !TextUtils.isEmpty(mUserName)) {
			loginModel.loginWithPassword(mUserName, mUserPassword);
		}
	}

	/**
	 * Reached both from the first tap and from the resend listener. The model answers through
	 * SendVerifyNewSuccess, SendVerifyNewFail or SendVerifyError.
	 */
	private void sendCode() {
		String userName = etUserNameOne.getText().toString();
		boolean validatePhoneNumber = MyUtils.validatePhoneNumber(userName);
		if (validatePhoneNumber) {
			sendVerifyModel.sendVerifyRegister(userName);
		} else {
			MyUtils.toast("请输入正确手机号");
			etUserNameOne.setText("");
			etUserNameOne.requestFocus();
		}

	}

	@Override
	public void SendVerifyNewSuccess(String code, String login_username) {
		this.code = code;
		this.login_username = login_username;
		MyUtils.toast("验证码发送成功");
	}

	@Override
	public void SendVerifyNewFail() {
		MyUtils.toast("验证码发送失败");
	}

	@Override
	public void SendVerifyError() {
		MyUtils.toast("网络连接错误");
	}

	@Override
	public void loginVerifySuccess(String login_username) {
		this.login_username = login_username;
		isFirstInstall();
	}

	@Override
	public void loginVerifyFail(String login_username) {
		registerModel.registerNew(login_username);
	}

	@Override
	public void loginPasswordSuccess(String user_name, String user_password) {
		login_username = user_name;
		this.user_password = user_password;
		LogUtils.e("loginWithPassword ", user_name);
		isFirstInstall();
	}

	@Override
	public void loginPasswordFail(String login_message) {
		MyUtils.toast(login_message);
	}

	@Override
	public void loginQQSuccess(String qq_id, String qq_nick_name, String account) {
		this.account = account;
		isFirstInstall();
	}

	@Override
	public void loginWeChatSuccess(String weChat_id, String weChat_nick_name, String account) {
		this.account = account;
		isFirstInstall();
	}

	@Override
	public void loginError() {
		MyUtils.toast("网络连接错误");
	}

	@Override
	public void registerNewSuccess(String login_username) {
		loginModel.loginWithVerify(login_username);
	}

	@Override
	public void registerNewFail() {

	}

	@Override
	public void registerError() {
		MyUtils.toast("网络连接错误");
	}

	/******
	 * 写入自由散步种类
	 */
	private void writeFreeWalkKind() {
		String freeWalkKindString = SaveFile.readAssetsTxt(mContext, "poiSpeakSet.txt");
		String[] ary = freeWalkKindString.split("/");
		for (String s : ary) {
			DatabaseUtils.getInstance().writeFreeWalkKind(s);
		}
	}

	/**
	 * 判断是否是首次安装应用
	 */
	private void isFirstInstall() {
		LogUtils.e("loginWithPassword ", " installRecord= "+SPUtils.getIsFirst(this));
		writeFreeWalkKind();
		if (SPUtils.getIsFirst(this)) {
			LogUtils.e("loginWithPassword ", " installRecord22222");
			shareDeclareDialog();
		} else {
			LogUtils.e("loginWithPassword ", " installRecord111111");
			startActivityForMap();
		}

	}

	/****
	 * 进入地图界面
	 */
	private void startActivityForMap() {
		if (loginTypeString.endsWith("qq")) {
			MobclickAgent.onProfileSignIn(uidString);
			DatabaseUtils.getInstance().writeUserInfo(uidString, nickNameString, account);
		} else if (loginTypeString.endsWith("weixin")) {
			MobclickAgent.onProfileSignIn(uidString);
			DatabaseUtils.getInstance().writeUserInfo(uidString, nickNameString, account);
		} else if (loginTypeString.endsWith("verify")) {
			MobclickAgent.onProfileSignIn(login_username);
			DatabaseUtils.getInstance().deleteUserInfo();
			DatabaseUtils.getInstance().writeUserName(login_username);
		} else if (loginTypeString.endsWith("password")) {
			MobclickAgent.onProfileSignIn(login_username);
			DatabaseUtils.getInstance().writePassword(user_password, login_username);
		}

		// Passes flag 2 to MapActivity and then finishes, so Back from the map does not return
		// here.
		startActivity(new Intent().setClass(LoginActivity.this, MapActivity.class).putExtra("flag", 2));
		finish();
	}

	/**
	 * 分享声明
	 */
	public void shareDeclareDialog() {
		View dialogView = LayoutInflater.from(this).inflate(R.layout.declare_dialog, null);
		PopupWindow pw = new PopupWindow(findViewById(R.id.ll_login), -1, -1, true);
		pw.setBackgroundDrawable(new BitmapDrawable());
		pw.setContentView(dialogView);
		pw.setFocusable(true);

		pw.showAtLocation((View) findViewById(R.id.ll_login), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		TextView tvNo = (TextView) dialogView.findViewById(R.id.tv_no);
		TextView tvYes = (TextView) dialogView.findViewById(R.id.tv_yes);
		TextView tvDeclare = (TextView) dialogView.findViewById(R.id.tv_declare);
		tvDeclare.setText(subStringDeclare);

		tvNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining closes the login screen without clearing the first-run flag.
				pw.dismiss();
				finish();
			}
		});

		tvYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pw.dismiss();
				// The flag is cleared before navigating, so later logins go straight to the map.
				SPUtils.putIsFirst(mContext, false);
				startActivityForMap();


			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			moveTaskToBack(true);//应用退到后台
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}


	/*****
	 * 计时器  60秒
	 */
	private void startNewThread() {
		if (mProgressThread == null) {
			mProgressThread = new Thread() {
				@Override
				public void run() {
					super.run();
					while (true) {
						try {
							Thread.sleep(1000);

						} catch (InterruptedException e) {
							e.printStackTrace();
							return;
						}
						if (isGoing) {
							mProgress--;
							//验证码触发
							if (mProgress < 0) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										isGoing = false;
										tvSendCode.setClickable(true);
										tvSendCode.setText("重获验证码");
										// This listener replaces the ButterKnife click binding on
										// tvSendCode. It restarts the countdown before sendCode
										// checks the number, and its startNewThread call does
										// nothing because the thread already exists.
										tvSendCode.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												isGoing = true;
												mProgress = 60;
												startNewThread();
												sendCode();
											}
										});
									}
								});

							} else {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										tvSendCode.setClickable(false);// 按钮不可以重复点击
										tvSendCode.setText(mProgress + "秒");
									}
								});
							}
						}
					}

				}
			};
			mProgressThread.start();
		}
	}

	@Override
	protected void onDestroy() {
		// Interrupting wakes the sleep, and the catch block returns, ending the loop that would
		// otherwise keep running after the activity is gone.
		if (mProgressThread != null) {
			mProgressThread.interrupt();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Called after a WeChat or QQ authorization. onComplete stores the "uid" and "name" entries
	 * and starts the matching model login, and the models answer through loginQQSuccess or
	 * loginWeChatSuccess.
	 */
	private UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			//授权开始的回调
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			uidString = data.get("uid");
			nickNameString = data.get("name");

			// 授权成功回调  回传一个保存授权信息的Map
			if (loginTypeString.equals("weixin")) {
				loginModel.loginWithWeChat(uidString, nickNameString);
			} else if (loginTypeString.equals("qq")) {
				loginModel.loginWithQQ(uidString, nickNameString);
			}

		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			//授权失败的回调
			if (t.toString().contains("没有安装应用")) {
				MyUtils.toast("没有安装应用");
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			//授权取消的回调
		}
	};

	/**
	 * UpLoadBugModel results take no action on this screen.
	 */
	@Override
	public void UpLoadVersionSucess() {
	}

	@Override
	public void UpLoadVersionFailure() {
	}

	@Override
	public void UpLoadBugSucess() {
	}

	@Override
	public void UpLoadBugFailure() {
	}
}
