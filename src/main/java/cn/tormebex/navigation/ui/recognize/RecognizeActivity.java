/*
 * Takes a photo on request, has it labelled by a remote image service, and both shows and speaks
 * the answer. Once the camera permission is confirmed, initWidget ties the camera preview to the
 * surface's lifecycle and initSound loads the shutter clip. A tap on the normal row autofocuses
 * and shoots, and the jpeg callback shrinks, rotates and compresses the image before uploading it.
 * The isGoing flag is shared by the UI thread, the upload callback and a background thread that is
 * started once, so whichever comes first, the server reply or the seven-second timeout, announces
 * the result. onDestroy stops that thread and releases the sound pool and the camera.
 */
package cn.tormebex.navigation.ui.recognize;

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
import cn.tormebex.navigation.beanResponse.AiBean;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseSpeakerActivity;
import cn.tormebex.navigation.utils.MyUtils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecognizeActivity extends BaseSpeakerActivity {
    private Context mContext;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.rl_recognized_normal)
    RelativeLayout rlRecognizedNormal;
    @BindView(R.id.rl_recognized_traffic_light)
    RelativeLayout rlRecognizedTrafficLight;
    @BindView(R.id.rl_recognized_color)
    RelativeLayout rlRecognizedColor;


    @BindView(R.id.camera_surface)
    SurfaceView cameraSurface;
    @BindView(R.id.recognize_result)
    TextView recognizeResult;
    @BindView(R.id.add_user_message_linearlayout)
    LinearLayout addUserMessageLinearlayout;


    private String routeName;

    private Camera camera;
    private SurfaceHolder holder;

    /**
     * Compressed JPEG bytes of the last shot, written by the picture callback just before
     * uploadImageToServiceAi reads them.
     */
    private byte[] photo_data_upload;
    private Bitmap newBitmap;

    private double mAmapLatitude;      //纬度
    private double mAmapLongitude;      //经度

    private Thread mProgressThread;
    /**
     * mProgress counts seconds since the shot while isGoing is true; isGoing also blocks a new
     * shot until a result or the timeout message has been given.
     */
    private int mProgress = 0;
    private boolean isGoing = false;//是否进入识别结果显示期间

    private SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_recognize);
        ButterKnife.bind(this);

        tvTitleName.setText("随意拍");
        // Missing extras fall back to 30.0 and 120.0; these coordinates and routeName are only
        // used when a recognition result is logged to the trail database.
        mAmapLatitude = getIntent().getDoubleExtra("mAmapLatitude", 30.0);
        mAmapLongitude = getIntent().getDoubleExtra("mAmapLongitude", 120.0);
        routeName = getIntent().getStringExtra("routeName");

        // Camera and sound setup wait until the permission is known, so the surface callback never
        // opens the camera without it.
        initPermissionsResult();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting the timeout thread makes its sleep throw, which breaks its loop and ends
        // the thread.
        if (mProgressThread != null) {
            mProgressThread.interrupt();
            mProgressThread = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // surfaceDestroyed runs the same release sequence; whichever runs first sets camera to
        // null, so the other one skips it.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.lock();
            camera.release();
            camera = null;
            cameraSurface = null;
        }
    }

    @OnClick({R.id.tv_back, R.id.rl_recognized_normal, R.id.rl_recognized_traffic_light, R.id.rl_recognized_color})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recognized_normal:
                // camera stays null until surfaceCreated opens it, so taps made before the preview
                // exists are ignored.
                if (camera != null) {
                    startCamera();
                }

                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    //检查本app是否已经被用户添加了各项权限【从Android 6.0开始，增加运行时权限检查】
    private void initPermissionsResult() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //若6.0以上系统，申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 1 is the one matched in onRequestPermissionsResult. Below Android
                // 6, permissions are granted at install time, so a missing one cannot be requested
                // and the screen closes instead.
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

    /**
     * 动态申请权限回调
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                boolean isAllGranted = true;
                // If grantResults is empty, the loop does not run and setup goes ahead as if the
                // permission were granted.
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    //初始化相机
                    initWidget();
                    initSound();
                } else {
                    MyUtils.toast("请手动开启相机权限");
                    finish();
                }
                break;
            }
        }
    }

    private void initSound() {
        soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 10);
        // The same shutter clip is loaded twice, and startCamera plays it by sample ID 2; the pool
        // allows at most two clips to play at once, on the system stream.
        soundPool.load(this, R.raw.kaka, 1);
        soundPool.load(this, R.raw.kaka, 1);
    }

    private void initWidget() {
        tvTitleName.setText("随意拍");

        holder = cameraSurface.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Opens the default camera only when none is held yet; display orientation 90
                // matches the portrait lock set in onCreate. An IOException from setPreviewDisplay
                // is only logged, which leaves the screen without a preview.
                if (camera == null) camera = Camera.open();
                try {
                    camera.setPreviewDisplay(holder);
                    camera.setDisplayOrientation(90);
                    camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.lock();
                    camera.release();
                    camera = null;
                    cameraSurface = null;
                }
            }
        });
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    //对焦后拍照
    private void startCamera() {
        // While a recognition is pending, further taps do nothing. If autofocus fails, nothing is
        // shot and isGoing stays false, so the user can simply tap again.
        if (!isGoing) {
            //自动聚焦
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        soundPool.play(2, 1, 1, 0, 0, 1);
                        camera.takePicture(null, null, jpeg);
                        recognizeResult.setText("正在识别");
                        BaseSpeakerActivity.TTSSpeak(2, "正在识别");
                        // isGoing and mProgress are reset together so the timeout counts from this
                        // shot; startNewThread only creates the thread the first time it is
                        // called.
                        isGoing = true;
                        mProgress = 0;
                        startNewThread();
                    }

                }
            });
        }
    }

    //相机回调
    private Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                int rawHeight = bitmap.getHeight();
                int rawWidth = bitmap.getWidth();
                float scaleFactor = 1;
                // The longer side picks the scale in steps of 1024 pixels. For example, a
                // 4000x3000 photo gives 4000/1024 = 3, so factor 0.4 and 1600x1200, which the
                // 90-degree rotation then turns into a 1200x1600 portrait image.
                int compareTemp = rawHeight > rawWidth ? rawHeight : rawWidth;
                int compareTimes = compareTemp / 1024;
                switch (compareTimes) {
                    case 0://0-1024
                        scaleFactor = 1;
                        break;
                    case 1://1024-2048
                        scaleFactor = (float) 0.8;
                        break;
                    case 2://2048-3072
                        scaleFactor = (float) 0.6;
                        break;
                    case 3://3072-4096
                        scaleFactor = (float) 0.4;
                        break;
                    case 4://4096-5120
                        scaleFactor = (float) 0.2;
                        break;
                    default://5120 and above
                        scaleFactor = (float) 0.1;
                        break;
                }
                //照片缩放并旋转
                Matrix matrix = new Matrix();
                matrix.postScale(scaleFactor, scaleFactor);
                matrix.postRotate(90);
                newBitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight, matrix, true);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG quality 50 keeps the upload small; photo_data_upload must be set before
                // uploadImageToServiceAi runs, because the upload reads that field.
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                photo_data_upload = baos.toByteArray();
                uploadImageToServiceAi();

                baos.flush();
                baos.close();
                // Taking a picture stops the preview, so it is restarted here to keep the
                // viewfinder live for the next shot.
                if (camera != null) {
                    camera.stopPreview();
                    camera.startPreview();
                }
                bitmap.recycle();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    private void uploadImageToServiceAi() {
        LinuxRetrofitUtils.ImageProcess(this, photo_data_upload, new LinuxRetrofitUtils.Func() {
                    @Override
                    public void onJsonString(String jsonString) throws JSONException {
                        final String message = setMessage(jsonString);
                        //更新UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The upload callback is moved onto the UI thread so it can touch
                                // views. The isGoing check drops a reply that arrives after the
                                // timeout has already spoken, so only a reply that arrives in time
                                // is shown, spoken and written to the trail.
                                if (isGoing) {//超时提示后不再重复播放
                                    recognizeResult.setText(message);
                                    BaseSpeakerActivity.TTSSpeak(1, message);
                                    isGoing = false;
                                    DatabaseUtils.getInstance().writeTrail(routeName,mAmapLatitude,mAmapLongitude,1,"http://www.sample-maker.example/");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        MyUtils.toast("网络连接异常 请稍后重试");
                    }
                }
        );
    }


    /**
     * Builds the spoken text from the reply. Only a ReplyCode of "0" with a Size other than "0"
     * yields labels. Each label becomes label(percent%) with the confidence truncated, so "0.873"
     * gives 87.3 and then "cup(87%)", and the entries are joined with no separator. Any other
     * reply, or a parse error, yields the fallback report message.
     */
    private String setMessage(String jsonString) {
        StringBuffer buffer = new StringBuffer();
        try {
            JSONObject object = new JSONObject(jsonString);
            if (object.getString("ReplyCode").equals("0")) {
                if (!object.getString("Size").equals("0")) {
                    Gson gson = new Gson();
                    AiBean aiBean = gson.fromJson(jsonString, AiBean.class);
                    List<AiBean.DataBean> data = aiBean.getData();
                    for (AiBean.DataBean dataBean : data) {
                        String label = dataBean.getLabel();
                        double confidence = Double.parseDouble(dataBean.getConfidence()) * 100;
                        buffer.append(label + "(" + ((int) confidence + "") + "%)");
                    }
                } else {
                    buffer.append("已向示例人工智能服务器上报");
                }

            } else {
                buffer.append("已向示例人工智能服务器上报");
            }
        } catch (Exception e) {
            buffer.append("已向示例人工智能服务器上报");
            e.printStackTrace();
        }
        return buffer.toString();
    }


    /**
     * The loop wakes every second but only counts while isGoing is true. After the seventh counted
     * second (mProgress 7 > 6), it posts the fallback message and clears isGoing, which also stops
     * the count. The thread ends only when it is interrupted.
     */
    private void startNewThread() {
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        try {
                            Thread.sleep(1000);//1s
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                        if (isGoing) {
                            ++mProgress;
                            if (mProgress > 6) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recognizeResult.setText("已向示例人工智能服务器上报");
                                        BaseSpeakerActivity.TTSSpeak(1, "已向示例人工智能服务器上报");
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
