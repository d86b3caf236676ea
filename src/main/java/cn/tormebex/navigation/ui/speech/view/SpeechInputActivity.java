/*
 * Voice input screen built on the iFlytek speech SDK. Tapping the record button vibrates, clears
 * earlier segments, applies settings from a preferences store and starts listening. Each result
 * segment is parsed and stored under its "sn" value. When a segment reports "ls" as true, all
 * segments are joined and returned to the caller with result code 27, along with the city and
 * position received in the launching intent. The recognizer is created in onCreate before the
 * layout and is cancelled and destroyed in onDestroy.
 */
package cn.tormebex.navigation.ui.speech.view;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewAdapterSInput;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.beanResponse.User;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;
import cn.tormebex.navigation.xunfei.JsonParser;

import com.amap.api.services.core.LatLonPoint;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音输入界面
 */
public class SpeechInputActivity extends BaseActivity  implements View.OnClickListener
{
    private static String TAG = SpeechInputActivity.class.getSimpleName();
    private ListView m_listview;//语音输入界面列表
    private SoundPool soundPool;
    private Vibrator vibrator;
    private int speak_engine;
    /**
     * Replaced by the intent extra whenever an intent exists, so it becomes null if that extra is
     * absent.
     */
    private String city_name = "杭州";//默认当前城市
    /**
     * Shown by the list adapter; onReflsh binds a new adapter over this same list so that added
     * entries appear.
     */
    private List<User> UsePOIMessage = new ArrayList<User>();//语音输入结果信息
    private LatLonPoint m_latLngPoint;
    // 语音识别对象
    private SpeechRecognizer mIat;
    // 语音识别UI
    private RecognizerDialog mIatDialog;
    /**
     * LinkedHashMap keeps the order in which segments arrive, so joining follows speaking order. A
     * repeated sn replaces the earlier text but keeps its original position.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();//语音输入结果
    private SharedPreferences mSharedPreferences;
    private String mEngineType = "cloud";
    /**
     * Holds the return code of the last startListening call.
     */
    int ret = 0; // 函数调用返回值
   

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.speech_input);
        // Read with a default of 2 when the key is missing.
        speak_engine = SPUtils.getInt(this, "speak_engine", 2);
        Intent intent = getIntent();
        if (intent != null)
        {
            city_name = intent.getStringExtra("city_name");
            // Not used on this screen; it is passed back unchanged in the result intent.
            m_latLngPoint = intent.getParcelableExtra("current_position");
        }
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
       
        // 初始化识别对象
        initIAT();
        // 初始化布局
        initLayout();

    }

    /**
     * 初始化语音识别配置
     */
    private void initIAT()
    {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
        // The store that setParam reads for language, endpoint timeouts and punctuation.
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", Activity.MODE_PRIVATE);
    }
    /**
     * 初始化布局
     */
    private void initLayout()
    {
        m_listview = (ListView) findViewById(R.id.speechInput_listView);
        //点击语音输入后转换为文字的方式
        findViewById(R.id.iat_recognize).setOnClickListener(this);
        ImageView image_return = (ImageView) findViewById(R.id.speechInput_imageView_return);
        //关闭语音输入界面
        image_return.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // 选择云端听写
        mEngineType = "cloud";
        initListView();
    }
    /**
     * 初始化列表
     */
    private void initListView()
    {
        // Cleared before binding, so the list starts empty each time the layout is built.
        UsePOIMessage.clear();
        ListViewAdapterSInput m_adapter = new ListViewAdapterSInput(SpeechInputActivity.this, R.layout.listview_adapter_sound_title, UsePOIMessage);
        m_listview.setAdapter(m_adapter);
    }

    /**
     * listview的刷新
     */
    public void onReflsh()
    {
        // The rebuild runs later, on the looper of the thread that created this Handler, not
        // inside the calling callback.
        new Handler().post(new Runnable()
        {
            public void run()
            {
                ListViewAdapterSInput m_adapter = new ListViewAdapterSInput(SpeechInputActivity.this, R.layout.listview_adapter_sound_title, UsePOIMessage);
                m_listview.setAdapter(m_adapter);
            }
        });
    }
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iat_recognize:
                // Vibrates for 500 ms as feedback that listening has started.
                vibrator.vibrate(500);
                // Cleared so that segments from an earlier attempt are not joined into this
                // result.
                mIatResults.clear();
                // Must come before startListening, since setParam first wipes all recognizer
                // parameters and then sets them again.
                setParam();
                ret = mIat.startListening(mRecognizerListener);
                break;
        }
    }

    /**
     * 初始化语音池
     */
    private void initSound()
    {
        // Allows at most two streams at once; the same raw sound is loaded twice.
        soundPool = new SoundPool(2, 1, 10);
        soundPool.load(this, R.raw.kaka, 1);
        soundPool.load(this, R.raw.kaka, 1);
    }

    /**
     * 初始化监听器
     */
    private InitListener mInitListener = new InitListener()
    {
        @Override
        public void onInit(int code)
        {
        }
    };

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener()
    {
        public void onResult(RecognizerResult results, boolean isLast)
        {
            printResult(results);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error)
        {
            // On a dialog error, a User entry is added to the list and shown before the dialog is
            // closed.
            User m_user=new User("111");
            UsePOIMessage.add(m_user);
            onReflsh();
            if (null != mIatDialog && mIatDialog.isShowing())
            {
                mIatDialog.cancel();
            }
        }
    };

    /**
     * 听写监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener()
    {
        @Override
        public void onBeginOfSpeech()
        {
        }
        @Override
        public void onError(SpeechError error)
        {
            // A recording error is treated as a missing recording permission: the app
            // settings screen is opened and this screen closes.
            LogUtils.e("error_data","error_data is "+error.getPlainDescription(true));
            // Other error codes show the SDK's own description and leave the screen open.
            if (error.getErrorCode() == ErrorCode.ERROR_AUDIO_RECORD)
            {
                Toast.makeText(SpeechInputActivity.this,"请打开录音权限",Toast.LENGTH_SHORT).show();
                getAppDetailSettingIntent();
                finish();
            }
            else
            {
                Toast.makeText(SpeechInputActivity.this,error.getPlainDescription(true),Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onEndOfSpeech()
        {
        }
        @Override
        public void onResult(RecognizerResult results, boolean isLast)
        {
            printResult(results);
        }
        @Override
        public void onVolumeChanged(int volume, byte[] data)
        {
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj)
        {
        }
    };

    /**
     * 返回数据
     * 
     * @param results
     */
    private void printResult(RecognizerResult results)
    {
        Intent intent;
        // The display text comes from JsonParser; sn and ls are read separately from the same raw
        // JSON below.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        boolean ls=true;
        try
        {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            ls=resultJson.getBoolean("ls");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Every segment is collected. The screen returns on the result whose "ls" is true.
        mIatResults.put(sn, text);//添加到集合中
        // Segments are joined with no separator, in map order. For example, "Hang" under sn 1 and
        // "zhou" under sn 2 with ls true give the key word "Hangzhou".
        if(ls)
        {
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : mIatResults.keySet())
            {
                resultBuffer.append(mIatResults.get(key));
            }
            /**
             * 返回到主界面
             */
            intent = new Intent();
            intent.putExtra("city_name", city_name);
            intent.putExtra("current_position",m_latLngPoint);
            intent.putExtra("key_word",resultBuffer.toString());
            // The caller must check for result code 27, not RESULT_OK, to receive the key word.
            setResult(27,intent);
            finish();
        }
    }

    // 参数设置
    public void setParam()
    {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // The value "en_us" selects English. Any other stored value selects Chinese and is passed
        // on as the accent; the default is "mandarin".
        String lag = mSharedPreferences.getString("iat_language_preference","mandarin");
        if (lag.equals("en_us"))
        {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
        }
        else
        {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "3000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音

        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "0"));
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The recording is written as a wav file under external storage, which needs the storage
        // write permission noted above.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancels any session still running before the recognizer is destroyed.
        mIat.cancel();
        mIat.destroy();
    }
}
