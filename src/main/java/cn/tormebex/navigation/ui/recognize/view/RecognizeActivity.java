/*
 * Shows a full-screen portrait camera preview. When the user taps the normal recognition panel, it
 * autofocuses and takes a JPEG, then scales and rotates the image. It re-encodes the result at
 * quality 50 and uploads it through LinuxRetrofitUtils.ImageProcess, then shows and speaks the
 * parsed labels with confidence percentages and records a trail point. Camera permission gates
 * setup: initWidget registers the surface callback, the camera opens in surfaceCreated, and it is
 * released in surfaceDestroyed or onDestroy. The isGoing flag is shared by the UI thread, the
 * upload callback and one timer thread. Whichever of the reply or the timeout reaches the UI first
 * clears it and announces, so the later one is ignored.
 */
package cn.tormebex.navigation.ui.recognize.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.api.LinuxRetrofitUtils;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.jsonBean.AiBean;
import cn.tormebex.navigation.utils.MyUtils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/* 识别功能 进入相机识别 6秒后没响应 就默认检测失败 */
public class RecognizeActivity extends BaseSpeakerActivity implements SurfaceHolder.Callback {
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.add_user_message_linearlayout)
    LinearLayout addUserMessageLinearlayout;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.rl_recognized_normal)
    RelativeLayout rlRecognizedNormal;
    @BindView(R.id.rl_recognized_traffic_light)
    RelativeLayout rlRecognizedTrafficLight;
    @BindView(R.id.rl_recognized_color)
    RelativeLayout rlRecognizedColor;
    @BindView(R.id.recognize_result)
    TextView recognizeResult;
    @BindView(R.id.camera_surface)
    SurfaceView cameraSurface;

    /**
     * Assigned only in initWidget, so it stays null until camera permission is granted.
     */
    private SurfaceHolder holder;
    /**
     * Null until surfaceCreated opens it and null again after release, which is why the click
     * handler checks it before shooting.
     */
    private Camera camera;
    /**
     * JPEG bytes of the most recent scaled and rotated shot, which are the bytes sent to the
     * recognition upload.
     */
    private byte[] photo_data_upload;
    private Bitmap newBitmap;
    private Context mContext;
    private SoundPool soundPool;
    /**
     * Created once by startNewThread and reused for every later shot; it is only stopped by the
     * interrupt in onDestroy.
     */
    private Thread mProgressThread;
    /**
     * Count of one-second ticks while a recognition is pending; it is reset to 0 on each shot and
     * read and written by both the timer thread and the UI thread.
     */
    private int mProgress = 0;
    /**
     * True from the moment a picture is taken until a reply or the timeout is shown; while true,
     * startCamera refuses to take another shot.
     */
    private boolean isGoing = false;
    private double mAmapLatitude;
    private double mAmapLongitude;
    private String routeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        // 设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_recognize);
        ButterKnife.bind(this);
        // If the starting intent lacks these extras, the coordinates fall back to 30.0 and 120.0,
        // and these are the values later written with the trail record.
        mAmapLatitude = getIntent().getDoubleExtra("mAmapLatitude", 30.0);
        mAmapLongitude = getIntent().getDoubleExtra("mAmapLongitude", 120.0);
        // May be null when the intent carries no route name; it is passed unchanged to writeTrail.
        routeName = getIntent().getStringExtra("routeName");
        // Camera and sound setup happen here only if permission is already held; otherwise they
        // wait for onRequestPermissionsResult.
        initPermissionsResult();
    }

    @OnClick({R.id.tv_back, R.id.rl_recognized_normal, R.id.rl_recognized_traffic_light, R.id.rl_recognized_color})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_recognized_normal:
                // Taps before the surface has opened the camera, or after it has been released,
                // are ignored.
                if (camera != null) {
                    startCamera();
                }
                break;
            case R.id.rl_recognized_traffic_light:
                break;
            case R.id.rl_recognized_color:
                break;
        }
    }

    /**
     * 判断权限
     */
    private void initPermissionsResult() {
        // On API 23 and above, it asks at runtime with request code 1, which
        // onRequestPermissionsResult matches. Older versions cannot ask at runtime, so the screen
        // shows a toast and closes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                MyUtils.toast("请手动开启相机权限");
                finish();
            }
        } else {
            initWidget();
            initSound();
        }
    }

    @Override
    protected void updateConnectionState(String connect_status) {

    }

    @Override
    protected void processReceiveData(String receive_data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Any single denial fails the check. An empty grantResults array skips the loop
                // and leaves this true.
                boolean isAllGranted = true;
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    initWidget();
                    initSound();
                } else {
                    MyUtils.toast("请手动开启相机权限");
                    finish();
                }
                break;
        }
    }

    private void initSound() {
        // Allows at most 2 simultaneous streams on the system stream and loads the same raw sound
        // twice; startCamera plays sample ID 2.
        soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 10);
        soundPool.load(this, R.raw.kaka, 1);
        soundPool.load(this, R.raw.kaka, 1);
    }

    private void initWidget() {

        tvTitleName.setText("随意拍");
        holder = cameraSurface.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    }

    //开始拍照的方法
    private void startCamera() {
        // Prevents a second shot while the previous recognition is still pending.
        if (!isGoing) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // A failed focus changes nothing, so the user has to tap again.
                    if (success) {
                        soundPool.play(2, 1, 1, 0, 0, 1);
                        // 只需要JPEG数据回调
                        camera.takePicture(null, null, jpeg);
                        recognizeResult.setText("正在识别");
                        RecognizeActivity.this.TTSSpeak(2, "正在识别");
                        // isGoing and mProgress are set before the timer is started, so its first
                        // tick already counts this shot.
                        isGoing = true;
                        mProgress = 0;
                        startNewThread();
                    }
                }
            });
        }
    }

    //PictureCallback对象，返回照片的JPEG数据,并生成图片
    private Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // Decodes the full-resolution JPEG before any scaling, and it is recycled at the
                // end of the method.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                int bitmap_heiht = bitmap.getHeight();
                int bitmap_width = bitmap.getWidth();
                //1 按照图片的最大宽度 计算出缩放的倍数
                int base_Length = bitmap_heiht > bitmap_width ? bitmap_heiht : bitmap_width;
                // Integer division by 1024 of the longest side picks the scale. For example, a
                // 3264x2448 image gives 3264/1024 = 3, so scale 0.4, which yields roughly 1306x979
                // before rotation.
                int bitmap_bool = base_Length / 1024;
                //2 选择出合适的 压缩倍数
                float scale_num;
                switch (bitmap_bool) {
                    case 0:
                        scale_num = 1;
                        break;
                    case 1:
                        scale_num = 0.8f;
                        break;
                    case 2:
                        scale_num = 0.6f;
                        break;
                    case 3:
                        scale_num = 0.4f;
                        break;
                    case 4:
                        scale_num = 0.2f;
                        break;
                    default://5120 and above
                        scale_num = 0.1f;
                        break;
                }
                //3 对图片进行压缩
                Matrix scaleMatrix = new Matrix();
                scaleMatrix.postScale(scale_num, scale_num);
                // Rotating after scaling turns the landscape sensor image upright to match the
                // 90-degree preview orientation, so the width and height swap.
                scaleMatrix.postRotate(90);
                newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap_width, bitmap_heiht, scaleMatrix, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                photo_data_upload = baos.toByteArray();
                // Uploads the byte array; the reply is applied through runOnUiThread before any
                // views are touched.
                LinuxRetrofitUtils.ImageProcess(RecognizeActivity.this, photo_data_upload, new LinuxRetrofitUtils.Func() {
                    @Override
                    public void onJsonString(String jsonString) throws JSONException {
                        final String result = setMessage(jsonString);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A reply that arrives after the timeout has already announced the
                                // fallback finds isGoing false and is dropped.
                                if (isGoing) {
                                    recognizeResult.setText(result);
                                    TTSSpeak(1, result);
                                    isGoing = false;
                                    // Records this recognition as a trail point of type 1 at the
                                    // coordinates received from the intent.
                                    DatabaseUtils.getInstance().writeTrail(routeName, mAmapLatitude, mAmapLongitude, 1, "http://www.recognize.example/");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        // Only a toast is shown here. isGoing stays true, so the timer thread
                        // later announces the fallback message.
                        MyUtils.toast("网络连接异常 请稍后重试");
                    }
                });
                // Closing the stream here does not affect the upload, which was already given the
                // byte array taken from it.
                baos.flush();
                baos.close();
                // takePicture stops the preview, so it is restarted here to let the user keep
                // aiming.
                if (camera != null) {
                    camera.stopPreview();
                    camera.startPreview();
                }
                //释放图片
                bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 摄像头的释放
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting the thread makes its sleep throw InterruptedException, which breaks the
        // timer loop.
        if (mProgressThread != null) {
            mProgressThread.interrupt();
            mProgressThread = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // Skipped when surfaceDestroyed has already released the camera and set it to null, so the
        // camera is never released twice.
        if (camera != null) {
            //回调函数的释放
            holder.removeCallback(this);
            //停止预览;
            camera.setPreviewCallback(null);
            camera.stopPreview();
            //锁定相机;
            camera.lock();
            //释放相机;
            camera.release();
            camera = null;
            cameraSurface = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reuses an already open camera; otherwise it opens the default camera.
        if (camera == null) {
            camera = Camera.open();
        }
        //给Camera设置显示的屏幕
        try {
            camera.setPreviewDisplay(holder);
            //为了避免相机预览出来的图片是旋转90度，可以通过设置PreviewDisplay的方向;
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The same release sequence as in onDestroy; setting camera to null makes later clicks and
        // onDestroy skip it.
        if (camera != null) {
            //停止预览;
            camera.setPreviewCallback(null);
            camera.stopPreview();
            //锁定相机;
            camera.lock();
            //释放相机;
            camera.release();
            camera = null;
            cameraSurface = null;
        }
    }

    /**
     * 解析识别结果
     */
    private String setMessage(String result) {
        // Builds the text to show and speak from the server JSON.
        StringBuffer stringBuffer = new StringBuffer();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String msg_code = jsonObject.getString("ReplyCode");
            // A non-zero ReplyCode or a Size of "0" produces the fixed report message. A missing
            // key makes getString throw, which falls to the catch below.
            if (!msg_code.equals("0") || jsonObject.getString("Size").equals("0")) {
                stringBuffer.append("已向明途人工智能服务器上报");
            } else {
                Gson gson = new Gson();
                AiBean single_message_bean = gson.fromJson(result, AiBean.class);
                List<AiBean.DataBean> dataBeanList = single_message_bean.getData();
                // Entries are joined with no separator. For example, "cup" with confidence "0.876"
                // and "mug" with "0.4" give "cup(87%)mug(40%)".
                for (AiBean.DataBean listDatum : dataBeanList) {
                    String label = listDatum.getLabel();
                    double score = Double.parseDouble(listDatum.getConfidence());
                    // The cast truncates rather than rounds, so 0.879 becomes 87.
                    int score_i = (int) (score * 100);

                    stringBuffer.append(label + "(" + score_i + "%)");
                }
            }

        } catch (Exception e) {
            stringBuffer.append("已向明途人工智能服务器上报");
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    //启动超时计时线程，超过6秒未返回结果则提示已上报
    private void startNewThread() {
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            // Each loop pass is one tick of about one second.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                        // Ticks only count while a recognition is pending, so idle time never
                        // triggers the timeout.
                        if (isGoing) {
                            mProgress++;
                            // The fallback fires on the seventh tick after a shot, roughly seven
                            // seconds after it, unless a reply has cleared isGoing first.
                            if (mProgress > 6) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recognizeResult.setText("已向明途人工智能服务器上报");
                                        TTSSpeak(1, "已向明途人工智能服务器上报");
                                        isGoing = false;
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

}
