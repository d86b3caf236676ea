/*
 * Runs one dictation session and returns the recognised text to the calling screen. The caller may
 * pass a city name and a current position. Tapping the record button vibrates, applies recognizer
 * parameters and starts listening. Partial results are keyed by their "sn" field until a result
 * marked last arrives. The pieces are then joined and sent back with result code 27, together with
 * the city and position the screen was given. A recording error opens the app settings and closes
 * the screen without a result.
 */
package cn.tormebex.navigation.ui.speech;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewAdapterSInput;
import cn.tormebex.navigation.beanResponse.User;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;
import cn.tormebex.navigation.xunfei.JsonParser;

import com.amap.api.services.core.LatLonPoint;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechInputActivity  extends BaseActivity implements View.OnClickListener {

	private static String TAG = SpeechInputActivity.class.getSimpleName();
	private ListView m_listview;// 列表listview
	/**
	 * This default only holds if no intent is present. getStringExtra returns null when the caller
	 * omits "city_name", and that null is passed back with the result.
	 */
	private String city_name = "杭州";
	private List<User> UsePOIMessage = new ArrayList<User>();
	private Vibrator vibrator;//震动
    private SoundPool soundPool;//声音
	private int speak_engine;//Tts和百度TTS播报方式选择
	// 语音识别对象
	private SpeechRecognizer mIat;
	private RecognizerDialog mIatDialog;//听写Dialog
	// 用HashMap存储听写结果
	private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
	private LatLonPoint m_latLngPoint;
	// 引擎类型
	private String mEngineType = "cloud";
	/**
	 * Holds the recognizer options read by setParam. Any option missing from it falls back to the
	 * default given in setParam.
	 */
	private SharedPreferences mSharedPreferences;
	int ret = 0; // 函数调用返回值
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.speech_input);
		speak_engine = SPUtils.getInt(this,"speak_engine",2);
        Intent intent = getIntent();
        if (null != intent) {
			city_name = intent.getStringExtra("city_name");
			m_latLngPoint = intent.getParcelableExtra("current_position");
		}
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Creates the recognizer before the layout wires the record button, so mIat exists by the
		// time a click can reach onClick.
		initIAT();
		initLayout();
	}

	private void initIAT() {
		// 初始化识别对象
		mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
		mIatDialog = new RecognizerDialog(this, mInitListener);// 语音听写对话框
		mSharedPreferences = getSharedPreferences("com.iflytek.setting", Activity.MODE_PRIVATE);
	}
	/**
	 * 初始化布局
	 */
	private void initLayout() {
		m_listview = (ListView) findViewById(R.id.speechInput_listView);
		findViewById(R.id.iat_recognize).setOnClickListener(SpeechInputActivity.this);
		ImageView image_return = (ImageView) findViewById(R.id.speechInput_imageView_return);
        image_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//默认是在线识别
		mEngineType = "cloud";
		initListView();
	}
	/**
	 * 初始化ListView布局
	 */
	private void initListView() {
		// The list is cleared and bound to the adapter, but nothing in this class ever adds
		// entries to it.
		UsePOIMessage.clear();
		ListViewAdapterSInput m_adapter = new ListViewAdapterSInput(SpeechInputActivity.this, R.layout.listview_adapter_sound_title, UsePOIMessage);
		m_listview.setAdapter(m_adapter);
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iat_recognize:
			//震动，开启听写，并得到监听结果
			vibrator.vibrate(500);
			// Clearing results from an earlier session stops old segments from leaking into the
			// joined text.
			mIatResults.clear();
			// The parameters are applied before startListening so that this session uses them.
			setParam();
			ret = mIat.startListening(mRecognizerListener);
			break;
		}
	}
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }
        // A recording error is treated as missing record permission. The user sees a toast,
        // the app detail settings are opened, and this screen closes without a result. Other
        // errors are shown to the user, who can start dictation again.
        @Override
        public void onError(SpeechError error) {
            // 识别出错时提示用户打开录音权限
			if (error.getErrorCode() == ErrorCode.ERROR_AUDIO_RECORD) {
				Toast.makeText(SpeechInputActivity.this,"请打开录音权限",Toast.LENGTH_SHORT).show();
				getAppDetailSettingIntent();
				finish();
			} else {
				Toast.makeText(SpeechInputActivity.this, error.getPlainDescription(true), Toast.LENGTH_SHORT).show();
			}
			}

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
        	// Called for every partial result. printResult decides from the "ls" flag whether this
        	// is the final piece.
        	printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private void printResult(RecognizerResult results) {
        // The text is extracted by JsonParser. The raw JSON is parsed again below only for the sn
        // and ls fields.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        boolean ls = true;
        try {
        	JSONObject resultJson = new JSONObject(results.getResultString());
        	sn = resultJson.optString("sn");
        	ls = resultJson.getBoolean("ls");
        } catch (JSONException e) {
        	e.printStackTrace();
        }
        // Example: results with sn "1" "今天" and sn "2" "天气", where the second has ls true, join to
        // "今天天气".
        mIatResults.put(sn, text);
        if(ls){
			StringBuffer resultBuffer = new StringBuffer();
			for (String key : mIatResults.keySet()) {
	        	resultBuffer.append(mIatResults.get(key));
			}
			Intent intent = new Intent();
			intent.putExtra("city_name", city_name);
			intent.putExtra("current_position", m_latLngPoint);
			intent.putExtra("key_word",resultBuffer.toString());
			// The caller reads result code 27 and the "key_word" extra. The city and position
			// extras are the ones this screen received.
			setResult(27, intent);
			finish();
        }
    }
	/**
	 * 参数设置
	 */
	public void setParam() {
		// 清空参数
		mIat.setParameter("params", null);

		// 设置听写引擎
		mIat.setParameter("engine_type", mEngineType);
		// 设置返回结果格式
		mIat.setParameter("result_type", "json");

		// Any stored value other than "en_us" selects Chinese and is passed through as the accent.
		// With nothing stored, the accent is "mandarin".
		String lag = mSharedPreferences.getString("iat_language_preference",
				"mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			mIat.setParameter("language", "en_us");
		} else {
			// 设置语言
			mIat.setParameter("language", "zh_cn");
			// 设置语言区域
			mIat.setParameter("accent", lag);
		}
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		mIat.setParameter("vad_bos", mSharedPreferences.getString(
				"iat_vadbos_preference", "3000"));
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
		// 自动停止录音
		mIat.setParameter("vad_eos", mSharedPreferences.getString(
				"iat_vadeos_preference", "1000"));
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		mIat.setParameter("asr_ptt", mSharedPreferences.getString(
				"iat_punc_preference", "0"));
		// 设置音频保存路径，保存音频格式为wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
		mIat.setParameter("audio_format", "wav");
		// The recording is written as a wav file under external storage on each session, so that
		// storage must be writable.
		mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory()+ "/msc/iat.wav");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 退出时释放
		mIat.cancel();
		mIat.destroy();
	}
}
