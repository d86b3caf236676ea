/*
 * Main map screen of a walking aid that shows and speaks the user's current place, following the
 * location from AMap to a spoken place name. onCreate binds views, looks up the orientation
 * sensor, creates the network models, sets up the map and starts the version check and the sync of
 * collected places. Registering as LocationSource makes AMap call activate, which creates the
 * location client; each successful fix is stored and starts a 200 m nearby POI search, and its
 * result is turned into a place name that is shown, spoken once per resume and, in free walk mode,
 * spoken whenever it changes. The orientation sensor keeps calAngle current, and getNowPoiAddress
 * uses it to pick the place. Buttons log a statistic and open other screens carrying the current
 * fix, and leaving through Jump2SearchView stops the sensor and the location client until onResume
 * restarts them.
 */
package cn.tormebex.navigation.ui.map;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.AppManager;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfoFind;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;
import cn.tormebex.navigation.model.CollectLocationModel;
import cn.tormebex.navigation.model.FindPoiUploadModel;
import cn.tormebex.navigation.model.MapCloudModel;
import cn.tormebex.navigation.model.SettingPresenter;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.model.UnReadMessageNumberModel;
import cn.tormebex.navigation.model.UserAppUseModel;
import cn.tormebex.navigation.services.AppStartAndNotificationService;
import cn.tormebex.navigation.services.PedometerService;
import cn.tormebex.navigation.ui.around.AroundTabActivity;
import cn.tormebex.navigation.ui.bluetooth.ActivityReceiverBean;
import cn.tormebex.navigation.ui.bluetooth.BaseBluetoothTabActivity;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.region.RegionTabActivity;
import cn.tormebex.navigation.ui.search.SearchTabActivity;
import cn.tormebex.navigation.utils.DialogUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyNIMUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

/**
 * 首页。地图主页
 */

public class MapActivity extends BaseBluetoothTabActivity implements CollectLocationModel.uploadCollectLocationInterface,
        StatisticsModel.StatisticsModelInterface,
        SensorEventListener,
        UnReadMessageNumberModel.UnReadMessageNumberInteface,
        LocationSource,
        AMapLocationListener,
        PoiSearch.OnPoiSearchListener,
        SettingPresenter.SettingPresenterInterface,
        UserAppUseModel.UserAppUseModelInterface,
        MapCloudModel.MapModelRequestInterface,
        FindPoiUploadModel.MapModelInterface {


    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so nothing
     * that touches them may run before it.
     */
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_glassSpeak)
    ImageView ivGlassSpeak;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.iv_map_route)
    ImageView ivMapRoute;
    @BindView(R.id.iv_free_walk)
    ImageView ivFreeWalk;
    @BindView(R.id.drawer_layout)
    LinearLayout drawerLayout;
    @BindView(R.id.iv_add_poi)
    ImageView ivAddPoi;
    @BindView(R.id.rl_add_poi)
    RelativeLayout rlAddPoi;
    @BindView(R.id.iv_around_poi)
    ImageView ivAroundPoi;
    @BindView(R.id.rl_around_poi)
    RelativeLayout rlAroundPoi;
    @BindView(R.id.lin_set_button)
    LinearLayout linSetButton;
    @BindView(R.id.iv_compass_click)
    ImageView ivCompassClick;
    @BindView(R.id.rl_compass_click)
    RelativeLayout rlCompassClick;
    /**
     * Map controller taken from mMapView in initMap and configured by setUpMap; null until then.
     */
    private AMap aMap;

    /*动画*/
    private Animation rotate;

    /*高德地图*/
    private AMapLocationClient mlocationClient = null;/*定位*/
    /**
     * Created together with mlocationClient in activate; both stay null until the map first calls
     * activate.
     */
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Callback handed over by AMap in activate; onLocationChanged forwards each successful fix to
     * it so the map draws the position marker, and drops every fix while it is null.
     */
    private OnLocationChangedListener mListener;
    private double[] arrlon, arrlat;

    /*Post Handler*/
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Only used to defer work: initPoi posts a Runnable here so the collection download runs
        // later on the main looper instead of inside onCreate; handleMessage adds nothing to the
        // default.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private float getStep, getStepPrevious;
    /**
     * Coordinates of the last successful fix; they stay 0 until the first one, and PoiAroundSearch
     * treats a 0 as having no fix yet.
     */
    private double mAmapLongitude;
    private double mAmapLatitude;
    /**
     * Changed only by fixes that carry a non-empty city, so an empty city never erases the
     * previous one; startAnotherActivity refuses to open another screen while it is empty.
     */
    private String city_name;
    /**
     * Null until the first fix; the collect button and startAnotherActivity check it before
     * reading coordinates from it.
     */
    private LatLonPoint mLatLonPoint;
    private String mAddress;
    private String appVersionName;
    /**
     * The installed version name converted by MyUtils.stringToInt, compared with the server's
     * versionCode in downloadAppVersionSuccess.
     */
    private int phoneVersion;
    private int satellites;
    /**
     * Cleared on every compass toggle in CompassClick.
     */
    public String mPreviousDirectionStr;
    private int searchRadius;
    private boolean accuracyFirst = true;
    private int accuracyTime;
    /**
     * freeWalk stamps the start when free walk is switched on and the stop when it is switched
     * off; the difference in seconds is uploaded as the FREE_WALK duration.
     */
    private long currentTimeMillisfreeWalkStart;
    private long currentTimeMillisfreeWalkStop;
    /**
     * Stamped in onResume and onPause; onPause uploads their difference in seconds as the
     * MAIN_INTERFACE duration.
     */
    private long currentTimeMillisResume;
    private long currentTimeMillisPause;
    /**
     * The newest POI query; onPoiSearched compares each result's query with it through equals, so
     * results of older searches are ignored.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Filled by getNowPoiAddress; an empty value means nothing was found within 200 m. It is sent
     * as start_name to other screens and offered as the default name when collecting a place.
     */
    private String poiString = "";/*存储当前地址*/

    /*用来存储语音播放的地址名字，存储上一个详细地址*/
    private String poiStringTemp = "";

    /**
     * Only sensorOrientation is looked up, in initSensor; it is registered again in every
     * onResume.
     */
    private Sensor sensorAccelerate, sensorOrientation;
    /**
     * Set true in every onResume and cleared by getNowPoiAddress after the first address, so the
     * position is announced and uploaded once per resume.
     */
    private boolean isFirst;

    //语音播放人行道边缘提示
    private int poiDistance = 0;/*距离边缘的距离米单位*/
    /**
     * Both values are copied from poiInfoFind in freeWalkSpeak whenever the announced place
     * changes.
     */
    private String poiDirection = "";/*所在边缘的方向*/
    /**
     * Mode passed to PoiAroundSearch; onPoiSearched only handles results while it is 1, the value
     * onLocationChanged passes.
     */
    private int indexMode;

    //语音朝向
    private String glassAngle = "手机朝向";

    private CollectLocationModel collectLocationModel;/*收藏交接模型*/

    /**
     * Each model is built in initModel with this activity as both context and callback target;
     * replies come back through the interface methods at the end of the class.
     */
    private MapCloudModel mapCloudModel;
    private SettingPresenter settingPresenter;
    private UnReadMessageNumberModel unReadMessageNumberModel;/*获取未读数量*/

    private String token;


    /**
     * Replaced by getNowPoiAddress on every handled search result; freeWalkSpeak reads the
     * distance, direction, id and name from it.
     */
    private PoiInfoFind poiInfoFind;/*用来存储解析附近地址后的对象*/

    private StatisticsModel statisticsModel;

    private UserAppUseModel userAppUseModel;
    private FindPoiUploadModel findPoiUploadModel;

    /**
     * Static, so the value outlives a single instance; onResume reloads it from SpUtils and
     * freeWalk flips and persists it.
     */
    public static boolean mFreeWalk;
    public static boolean mFreeMark;

    /*跳转首页*/
    public static void actionStart(Context context, int flag) {
        // The flag travels as the "type" extra.
        Intent i = new Intent(context, MapActivity.class);
        i.putExtra("type", flag);
        context.startActivity(i);
    }

    /**
     * Starts the screen without extras.
     */
    public static void actionStart(Context context) {
        Intent i = new Intent(context, MapActivity.class);
        context.startActivity(i);
    }


    /*退出按键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole application through AppManager instead of only finishing this
        // screen, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*保存地图*/
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The MapView needs the same bundle so that mMapView.onCreate in onCreate can restore its
        // state.
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /*接收处理服务中，蓝牙的数据*/
    @Override
    public void ReceiverData(ActivityReceiverBean activityReceiverBean) {
        // The two flags are checked separately; a bean with both set applies the disconnected icon
        // first and then the connected one, so the connected state wins.
        if (activityReceiverBean.isDisconnect()) {
            initGlassImage("isDisconnect");
        }
        if (activityReceiverBean.isAvailable()) {
            initGlassImage("isAvailable");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // Binding must come first, because initModel, initMap and onResume use the injected views.
        ButterKnife.bind(this);

        // The MapView must get onCreate with the saved bundle before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);

        // Order matters: initSensor creates mSensorManager used in onResume, and initModel creates
        // the models that getVersion, initPoi and upLoadIsFirstLoginApp call into.
        initSensor();
        initModel();
        initMap();
        getVersion();
        initPoi();

        /*每天首次登录，告诉服务器*/
        upLoadIsFirstLoginApp();

        /*判断定位服务是否打开,提示用户打开*/
        initWifiGpsDialog();
        //登录NIM
        MyNIMUtils.getInstance().LoginNIM(SpUtils.getEaseAccount(),SpUtils.getEaseToken());
    }

    /*判断定位服务是否打开,提示用户打开*/
    private void initWifiGpsDialog() {
        // The dialog appears only when MyUtils.initGPS reports false; its button opens the system
        // location settings with request code 0, and the prompt is also spoken.
        if (!MyUtils.initGPS(this)) {
            DialogUtils.getInstance().setGpsDialog(this, new DialogUtils.SetGpsDialogInterface() {
                @Override
                public void showGpsDialog() {
                    Intent settingsIntent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(settingsIntent, 0);
                }
            });
            ttsUtils.TTSSpeak(getString(R.string.gps_set));
        }
    }

    /**
     * Counts at most one login per day: the stored day string is compared with today's, an upload
     * is made on a mismatch, and today is stored. A stored value from yesterday gives one upload,
     * a second launch on the same day gives none. The city is uploaded on every call, as an empty
     * string when none is cached.
     */
    private void upLoadIsFirstLoginApp() {
        String dayTime = SpUtils.getDayTime();
        String timeDay = MyUtils.getTimeDay();
        if (!TextUtils.equals(dayTime, timeDay)) {
            userAppUseModel.uploadAPPLogin();
        }
        SpUtils.putDayTime(timeDay);

        String cityName = SpUtils.getCityName();
        if (!TextUtils.isEmpty(cityName)) {
            userAppUseModel.uploadUserCity(cityName);
        } else {
            userAppUseModel.uploadUserCity("");
        }
    }

    /**
     * Asks for the unread count now and queues the download of collected places on the handler;
     * both answers arrive through the model callbacks.
     */
    private void initPoi() {
        // 获取未读消息的个数。
        unReadMessageNumberModel.unreadmessagenumber();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //下载数据
                collectLocationModel.downloadCollectLocation(0, 0);
            }
        });
    }

    /**
     * The converted local version is stored before the download starts, because
     * downloadAppVersionSuccess compares against it.
     */
    private void getVersion() {
        appVersionName = MyUtils.getAppVersionName();
        phoneVersion = MyUtils.stringToInt(appVersionName);

        // 下载app的版本信息
        settingPresenter.downloadAppVersion();
    }

    /*-----------------高德地图------------------*/
    private void initMap() {
        // 初始化地图
        if (aMap == null) {
            // On the first call the map is fetched and configured; on a later call the existing
            // overlays are cleared before it is configured again.
            aMap = mMapView.getMap();
            setUpMap();
        } else {
            aMap.clear();
            aMap = mMapView.getMap();
            setUpMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);//地图上是否显示缩放按钮
        aMap.getUiSettings().setZoomGesturesEnabled(true);//设置地图是否可以通过手势来缩放
        aMap.getUiSettings().setRotateGesturesEnabled(false);//设置地图是否可以通过手势来旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);//设置地图是否可以通过手势来倾斜

    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The camera opens at the position saved by onPause at zoom 19, so the last known area
        // shows before the first fix arrives.
        LatLng newLatLonPoint = SpUtils.getNowLatLonPoint();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLonPoint, 19f));

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.navi_indactor_image));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(66, 34, 119, 185));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(66, 34, 119, 185));

        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);

        // Registering this activity as LocationSource and enabling the location layer is what
        // makes AMap call activate and start the location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位


        //设置地图模式
        aMap.setMapType(3);


    }


    private void initModel() {
        userNameNew = DatabaseUtils.getInstance().readUserName();

        collectLocationModel = new CollectLocationModel(this, this);

        mapCloudModel = new MapCloudModel(this, this);

        settingPresenter = new SettingPresenter(this, this);

        statisticsModel = new StatisticsModel(this, this);

        unReadMessageNumberModel = new UnReadMessageNumberModel(this, this);

        userAppUseModel = new UserAppUseModel(this, this);

        findPoiUploadModel = new FindPoiUploadModel(this, this);

        // The content descriptions are the labels read aloud by accessibility services; onResume
        // overwrites them with the stored states.
        ivFreeWalk.setContentDescription("随意走 已关闭");
        ivCompassClick.setContentDescription("朝向 已关闭");

        glassAngle = SpUtils.getString("glassAngle", "手机朝向");
    }

    /**
     * Any broadcast with a non-null action that reaches this receiver stops orientation updates to
     * this activity; it is registered for the custom action in initSensor, and onResume registers
     * the sensor listener again.
     */
    class SensorBroadCast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (mSensorManager != null) {
                    LogUtils.e("SensorBroadCast ", "1111111111");
                    mSensorManager.unregisterListener(MapActivity.this);
                }
            }
        }
    }

    /*初始化传感器*/
    private void initSensor() {
        // Besides the sensor lookup, this starts the pedometer and notification services on every
        // onCreate.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        startService(new Intent(mContext, PedometerService.class));
        startService(new Intent(mContext, AppStartAndNotificationService.class));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.vision.sensor.broadcast");
        registerReceiver(new SensorBroadCast(), intentFilter);
    }

    /*--------------activity---------------*/
    @Override
    public void onResume() {
        SpUtils.putToorBar(0);
        super.onResume();
        LogUtils.e("initError=", "onResume");
        if (null != mMapView) {
            mMapView.onResume();
        }

        initBg(0);

        // 方向传感器，采样周期20000微秒
        mSensorManager.registerListener(this, sensorOrientation, 20000);
        // The next address found after a resume is therefore spoken and uploaded again.
        isFirst = true;
        // Restarts a client stopped by Jump2SearchView; before the first activate the client is
        // null and activate starts it itself.
        if (null != mlocationClient) {
            mlocationClient.startLocation();//启动定位
        }

        /*更新眼镜图标*/
        if (isConnected()) {
            initGlassImage("isAvailable");
        } else {
            initGlassImage("isDisconnect");
        }
        //随意走
        mFreeWalk = SpUtils.getFreeWalk(mContext);
        // Free walk is restored from storage here without any sound; only a click announces the
        // change.
        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已打开");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
        }

        //指南针
        isCompass_dialog = SpUtils.getIsCompass();
        // The compass toggle is restored from SpUtils, which also undoes the in-memory reset done
        // by Jump2SearchView.
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.navi_compass_red);
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.navi_compass_image);
        }

        currentTimeMillisResume = System.currentTimeMillis();
    }

    /**
     * 根据传递过来的字符串更新眼镜的图标、动画和contentDes
     * 连接时，添加动画，显示红色图标；断开时，清除动画，显示普通图标
     */
    private void initGlassImage(String isAvailable) {
        LogUtils.e("mGattUpdateReceiver111", "initGlassImage=" + SpUtils.getAvailable(mContext));

        // Only these two strings are handled; any other value leaves the icon unchanged.
        switch (isAvailable) {
            case "isAvailable":

                //发送广播给服务
                ServiceReceiverBean serviceReceiverBean1 = new ServiceReceiverBean();
                // An empty ServiceReceiverBean goes to the service on every connected
                // notification.
                sendBroadToService(serviceReceiverBean1);

                ivGlassSpeak.setContentDescription("" + electricity);
                ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);

                // The spin starts only while no animation is held, so repeated connected events do
                // not restart it; the disconnected branch sets rotate to null so the next
                // connection starts it again.
                if (rotate == null) {
                    rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
                    rotate.setInterpolator(new LinearInterpolator());
                    ivGlassSpeak.startAnimation(rotate);
                }
                break;
            case "isDisconnect":
                ivGlassSpeak.clearAnimation();
                rotate = null;
                ivGlassSpeak.setContentDescription("眼镜未连接");
                ivGlassSpeak.setImageResource(R.drawable.navi_glass_image);
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
        // The saved position feeds the camera in setUpMap next time; before any fix both values
        // are 0.
        SpUtils.putNowLatLng((float) mAmapLatitude, (float) mAmapLongitude);
        SpUtils.putCityName(city_name);

        currentTimeMillisPause = System.currentTimeMillis();
        // The cast applies to the millisecond difference before the integer division, so 65,400 ms
        // is reported as 65 seconds.
        statisticsModel.uploadInterfaceDuration(StatisticsEnum.MAIN_INTERFACE, (int) (currentTimeMillisPause - currentTimeMillisResume) / 1000);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Set true here and false in Jump2SearchView.
        SpUtils.setIsNeedWifiState(mContext, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        // Jump2SearchView also stops the orientation listener and the location client when the
        // screen is destroyed.
        Jump2SearchView();
    }

    /*接收服务数据电量电池*/
    @Override
    public void refreshUI(int what, String str) {
        Log.e("refreshUI", "i = " + what + " str=" + str);

        // Code 1 shows the given text, the connected icon and a new spin animation that is not
        // stored in the rotate field; code 10 only refreshes the description with electricity and
        // the icon; other codes are ignored.
        switch (what) {
            case 1:/*更新电量*/
                ivGlassSpeak.setContentDescription(str);
                ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);

                Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
                rotate.setInterpolator(new LinearInterpolator());
                ivGlassSpeak.startAnimation(rotate);

                break;
            case 10:/*实时连接，更新电量*/
                ivGlassSpeak.setContentDescription("" + electricity);
                ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);
                break;
        }
    }

    @OnClick({R.id.et_search,
            R.id.iv_free_walk,
            R.id.iv_glassSpeak,
            R.id.iv_compass_click,
            R.id.iv_around_poi,
            R.id.iv_add_poi,
            R.id.iv_map_route})
    public void onViewClicked(View view) {
        // Every button except the glass one logs a statistic before acting.
        switch (view.getId()) {
            case R.id.iv_around_poi:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.SURROUNDINGS);
                startAnotherActivity(AroundTabActivity.class, 1);
                break;
            case R.id.iv_add_poi:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECT_LOCATE);
                // Collecting needs a fix; without one the click only logs the statistic.
                if (mLatLonPoint != null) {
                    savePointInteresting(poiString);
                }
                break;
            case R.id.et_search:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.SEARCH);
                startAnotherActivity(SearchTabActivity.class, 11);
                break;
            case R.id.iv_compass_click:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.DIRECTION);
                CompassClick();
                break;
            case R.id.iv_glassSpeak:
                glassSpeakControl();
                break;
            case R.id.iv_map_route:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECTION);
                startAnotherActivity(RegionTabActivity.class, 1);
                break;
            case R.id.iv_free_walk:
                /*随意走*/
                statisticsModel.uploadButtonFrequency(StatisticsEnum.FREE_WALK);
                freeWalk();
                break;
        }
    }

    /*随意走,取反*/
    private void freeWalk() {
        // The new state is announced, persisted and, on switching off, the session length since
        // the last switch-on is uploaded in seconds.
        mFreeWalk = !mFreeWalk;
        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已打开");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
            playSoundString(2, "随意走 已打开");
            SpUtils.putFreeWalk(mContext, true);
            currentTimeMillisfreeWalkStart = System.currentTimeMillis();
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
            playSoundString(2, "随意走 已关闭");
            SpUtils.putFreeWalk(mContext, false);
            currentTimeMillisfreeWalkStop = System.currentTimeMillis();
            statisticsModel.uploadInterfaceDuration(StatisticsEnum.FREE_WALK, (int) (currentTimeMillisfreeWalkStop - currentTimeMillisfreeWalkStart) / 1000);

        }
    }

    /*控制眼镜的蓝牙扫描*/
    private void glassSpeakControl() {
        // With Bluetooth on there are three outcomes: no saved MAC asks the service to scan and
        // bind, a saved MAC asks it to connect, and an existing connection asks it to disconnect.
        // The service does the work; this method only sends the request.
        if (BluetoothIsEnabled()) {
            if (!isConnected()) {
                ttsUtils.TTSSpeak(0, "智能眼镜扫描中");
                if (TextUtils.isEmpty(SpUtils.getMac(mContext))) {
                    /*没有保存的设备，发送广播给服务，开启蓝牙扫描并绑定*/
                    ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                    serviceReceiverBean.setBindBluetooth(true);
                    sendBroadToService(serviceReceiverBean);
                } else {
                    /*已有保存的设备，发送广播给服务，连接蓝牙*/
                    ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                    serviceReceiverBean.setConnectBluetooth(true);
                    sendBroadToService(serviceReceiverBean);
                }
            } else {
                //发送广播给服务，断开与眼镜的蓝牙连接
                ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                serviceReceiverBean.setDisconnectBluetooth(true);
                sendBroadToService(serviceReceiverBean);
            }
        } else {
            /*
             * 请打开蓝牙
             * */
            ttsUtils.TTSSpeak(1, "请打开蓝牙");
        }
    }

    //收藏兴趣点
    private void savePointInteresting(String locationName) {
        // The dialog is prefilled with locationName; confirming uploads the chosen name with the
        // current fix as floats, longitude first. The local database is written only later, in
        // uploadCollectLocationSuccess.
        DialogUtils.getInstance().savePointInteresting(locationName, mContext, new DialogUtils.SavePointInterface() {
            @Override
            public void savePointInterfaceYes(EditText etContent, String name) {
                //请求服务器保存
                collectLocationModel.uploadCollectLocation(name, (float) mLatLonPoint.getLongitude(), (float) mLatLonPoint.getLatitude());
            }

            @Override
            public void savePointInterfaceNo(EditText etContent) {
                return;
            }
        });
    }

    /*指南针切换*/
    private void CompassClick() {
        // The new state is persisted right away; only switching off is spoken.
        isCompass_dialog = !isCompass_dialog;
        SpUtils.putIsCompass(isCompass_dialog);
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已打开");
            ivCompassClick.setImageResource(R.drawable.navi_compass_red);
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.navi_compass_image);
            playSoundString(2, "朝向 已关闭");
        }
        mPreviousDirectionStr = "";
    }

    // 跳转到其他activity
    private void startAnotherActivity(Class<?> actvity, int flag) {

        // Both a fix and a city are required; otherwise 正在定位 is spoken and the screen stays.
        // Before leaving, Jump2SearchView stops the compass, the sensor and location updates,
        // which onResume restarts on return.
        if (mLatLonPoint != null && !TextUtils.isEmpty(city_name)) {
            Jump2SearchView();
            startActivity(new Intent(mContext, actvity)
                    .putExtra("Latitude", mLatLonPoint.getLatitude())
                    .putExtra("Longitude", mLatLonPoint.getLongitude())
                    .putExtra("city_name", city_name)
                    .putExtra("start_name", poiString)
                    .putExtra("flag", flag));
        } else {
            ttsUtils.TTSSpeak("正在定位");
        }
    }

    /**
     * The compass is turned off in memory and in the icon only, not in SpUtils, so onResume brings
     * the stored state back.
     */
    private void Jump2SearchView() {
        isCompass_dialog = false;
        ivCompassClick.setContentDescription("朝向 已关闭");
        ivCompassClick.setImageResource(R.drawable.navi_compass_image);

        mSensorManager.unregisterListener(this);
        deactivate();

        SpUtils.setIsNeedWifiState(mContext, false);

    }

    /*-----------------高德地图定位-----------------*/
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is created only once; later calls only replace the listener. Network
        // availability is checked only at creation, so the chosen location mode stays fixed for
        // the life of this activity.
        mListener = listener;
        if (null == mlocationClient) {
            /*创建，初始化*/
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);//设置定位回调监听
            /*判断网络是否可用
            * 网络可用，设置高精度定位模式。否则，仅设备定位
            * */
            if (MyUtils.isNetworkAvailable(mContext)) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            } else {
                //如果没网络
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);//网络不存在，使用仅设备定位模式
            }
            //设置定位参数
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }

            mlocationClient.setLocationOption(mLocationOption);

            //设置定位间隔
            mLocationOption.setInterval(2000L);
            mlocationClient.startLocation();//启动定位
        }
    }

    @Override
    public void deactivate() {
        // Stops updates but keeps the client, so onResume can start it again.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A fix is ignored while no listener is set or when its error code is not 0; no state
        // changes then.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                if (!TextUtils.isEmpty(amapLocation.getCity())) {
                    city_name = amapLocation.getCity();
                    SpUtils.putCityName(city_name);
                }

                // Kept for freeWalkSpeak, which uploads it with each newly found place.
                mAddress = amapLocation.getAddress();

                mAmapLatitude = amapLocation.getLatitude();
                mAmapLongitude = amapLocation.getLongitude();
                mLatLonPoint = new LatLonPoint(mAmapLatitude, mAmapLongitude);
                satellites = amapLocation.getSatellites();

                // Each successful fix starts a new nearby search in mode 1.
                PoiAroundSearch(1);
            }
        }
    }

    /*搜周围*/
    private void PoiAroundSearch(int flag) {
        indexMode = flag;

        searchRadius = 200;
        // Empty keyword with the search_type category string, first page of 30 results, sorted by
        // distance.
        query = new PoiSearch.Query("", getString(R.string.search_type), "");
        query.setPageSize(30);
        query.setPageNum(1);
        query.setDistanceSort(true);
        // If either coordinate is exactly 0 the search is skipped, yet query is still replaced, so
        // a result from an earlier search will no longer match.
        if (mAmapLatitude != 0 && mAmapLongitude != 0) {
            poiSearch = new PoiSearch(mContext, query);
            // The radius literal 200 matches searchRadius; the true flag asks for distance-sorted
            // results.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mAmapLatitude, mAmapLongitude), 200, true));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Results are dropped on a failure code, for a stale query, for an empty list or when
        // indexMode is not 1.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
            if (poiResult.getQuery().equals(query)) {// 是否是同一条
                List<PoiItem> poiItems = poiResult.getPois();// 取得poiitem数据
                if (poiItems != null && poiItems.size() > 0 && indexMode == 1) {
                    //搜索到地址做处理
                    getNowPoiAddress(poiItems);
                    freeWalkSpeak();
                }
            }
        }
    }

    /**
     * Speaks only in free walk mode and only when the name differs from the last one spoken;
     * poiStringTemp then remembers it. Names A, A, B on three fixes speak A once and then B. A
     * found place with an id is also uploaded with the current address and fix.
     */
    private void freeWalkSpeak() {
        //随意走
        if (mFreeWalk) {
            if (!poiStringTemp.equals(poiString)) {
                poiDistance = poiInfoFind.getDistance();/*距离边缘的距离米单位*/
                poiDirection = poiInfoFind.getDirection();/*所在边缘的方向*/

                playSoundString(3, poiString);

                poiStringTemp = poiString;

                /*当前点有id时，上传找到的地点记录*/
                if (poiInfoFind != null && poiInfoFind.getPoiId() != null) {
                    findPoiUploadModel.uploadFindLocate(poiInfoFind.getPoiId(), poiInfoFind.getPoiString(), mAddress, (float) mAmapLatitude, (float) mAmapLongitude);
                }

            }
        }
    }

    /**
     * 获取当前的地址，并更新显示
     */
    private void getNowPoiAddress(List<PoiItem> poiItems) {
        // Two-step lookup: MapSearchPoiControl.searchPoi with the position and heading calAngle is
        // tried first; if its name is empty, the choice falls back to the AMap results.
        poiInfoFind = MapSearchPoiControl.searchPoi(mAmapLatitude, mAmapLongitude, calAngle);
        if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
            poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mAmapLatitude, mAmapLongitude, calAngle);
        }

        poiString = poiInfoFind.getPoiString();
        if (TextUtils.isEmpty(poiString)) {
            tvNowAddress.setText("周围200米没有标志性建筑");
        } else {
            tvNowAddress.setText(String.format("%s", poiString));
        }
        // The first address after a resume is spoken at level 1 and the login position is
        // uploaded; its success leads to uploadLoginPositionSuccess and then
        // updateUserLocationYunpan.
        if (isFirst) {
            isFirst = false;
            if (TextUtils.isEmpty(poiString)) {
                playSoundString(1, "周围200米没有标志建筑");
            } else {
                playSoundString(1, "当前位置" + poiString);
            }

            mapCloudModel.KrnaviUploadLoginPosition((float) mAmapLatitude, (float) mAmapLongitude);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /*--------------------------获取系统版本-------------------------*/

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.e("initError=", "onStart");
    }

    @Override
    public void downloadAppVersionSuccess(int versionCode, String versionName) {
        // The dialog appears only when the server code is strictly greater: server 12 against
        // local 11 shows it, equal codes show nothing.
        if (versionCode > phoneVersion) {
            AlertDialog.Builder alterDiaglog = new AlertDialog.Builder(mContext, R.style.customDialog);
            alterDiaglog.setTitle("温馨提示")
                    .setMessage("有新版本了,快来更新吧?")
                    .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button opens the update page in a browser through
                            // ACTION_VIEW.
                            dialog.dismiss();
                            Uri uri = Uri.parse("http://app-updates.example/phone.html");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);

                        }
                    })
                    .setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            return;
                        }
                    }).show();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // While the glasses are connected and receiveAngle is below 362, the angle received from
        // them is used; otherwise the phone's azimuth values[0] is truncated to int, so 123.7
        // becomes 123. compassSpeak runs on every orientation event.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            if (isConnected() && receiveAngle < 362) {
                calAngle = receiveAngle;
            } else {
                calAngle = (int) event.values[0];
            }
            //语音播报手机指南针，当开关打开后
            compassSpeak();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void changePasswordSuccess(String str) {

    }

    @Override
    public void uploadCollectLocationSuccess(String str, String id) {
        // The local copy uses mLatLonPoint as it is when the server replies, which may be a newer
        // fix than the one at the click.
        DatabaseUtils.getInstance().writeSaveAddAddress(str, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        ttsUtils.TTSSpeak(str +"收藏成功");

    }

    @Override
    public void uploadCollectLocationFail(String errorInfo) {
        LogUtils.e("uploadCollectLocationFail: ", errorInfo);
    }

    @Override
    public void uploadLoginIdSuccess() {

    }

    @Override
    public void uploadLoginPositionSuccess() {
        // Second step of the position chain started in getNowPoiAddress.
        mapCloudModel.updateUserLocationYunpan(city_name, mAmapLatitude, mAmapLongitude);

    }

    @Override
    public void upLoadData2CloudMapSuccess(String id) {
        // The id must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // for anything else.
        int ihihaaId = Integer.parseInt(id);
        mapCloudModel.KrnaviUploadLoginId(ihihaaId);
    }

    /*下载上传的收藏列表*/
    @Override
    public void downloadCollectLocationSuccess(List<PoiInfo> poiInfoList) {
        // Local saved places and seized POIs are wiped and rebuilt from the server list; an empty
        // list leaves both tables empty.
        DatabaseUtils.getInstance().deleteSaveAddress();
        DatabaseUtils.getInstance().deleteSeizePoi();
        //保存每一条数据
        for (PoiInfo poiInfo : poiInfoList) {
            DatabaseUtils.getInstance().writeSaveAddAddress(poiInfo.getPoiName(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
        }

    }


    /************************************
     * 未读消息
     **********************************/

    @Override
    public void getUnReadMessageNumberSuccess(int number) {

    }

    @Override
    public void getUnReadMessageNumberFail() {

    }


    /*下载APP的版本*/
    @Override
    public void downloadAppVersionError() {

    }

    @Override
    public void downloadAppVersionFail(String errorInfo) {

    }

    /**
     * Results of the duration and button statistics uploads are ignored; nothing is retried.
     */
    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }

    @Override
    public void uploadInterfaceDurationFail(String errorInfo) {

    }

    @Override
    public void BluetoothIsAvailable(boolean available) {

    }

    @Override
    public void deleteCollectLocationSuccess() {

    }

    @Override
    public void deleteCollectLocationFail(String errorInfo) {

    }

    @Override
    public void uploadLoginPositionFail(String errorInfo) {

    }

    @Override
    public void uploadLoginIdError() {

    }

    @Override
    public void uploadLoginPositionError() {

    }

    @Override
    public void downloadThanksSuccess(KrnaviDownloadThanksModel.DataBean dataBean) {

    }

    @Override
    public void downloadThanksError() {

    }

    @Override
    public void uploadCollectLocationError() {

    }

    @Override
    public void downloadCollectLocationError() {

    }

    @Override
    public void downloadCollectLocationFail(String errorInfo) {

    }

    @Override
    public void uploadLoginIdFail(String errorInfo) {

    }

    @Override
    public void deleteCollectLocationError() {

    }

    @Override
    public void downloadThanksFail(String errorInfo) {

    }

    @Override
    public void changePasswordFail(String errorInfo) {

    }

    @Override
    public void changePasswordError() {

    }

    @Override
    public void uploadAPPLoginSuccess() {
    }

    @Override
    public void uploadAPPLoginFail(String errorInfo) {

    }

    @Override
    public void uploadAPPLoginError() {

    }

    @Override
    public void uploadNaviSettingsSuccess() {

    }

    @Override
    public void uploadNaviSettingsFail(String errorInfo) {

    }

    @Override
    public void uploadNaviSettingsError() {

    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyFail(String errorInfo) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void updateLocationNameSuccess() {

    }

    @Override
    public void updateLocationNameFail(String errorInfo) {

    }

    @Override
    public void updateLocationNameError() {

    }

    @Override
    public void uploadUserCitySuccess() {

    }

    @Override
    public void uploadUserCityFail(String errorInfo) {

    }

    @Override
    public void uploadUserCityError() {

    }

    /**
     * Outcomes of the place uploads from freeWalkSpeak are ignored; a failed upload is not
     * repeated.
     */
    @Override
    public void uploadFindLocateSuccess() {

    }

    @Override
    public void uploadFindLocateFail(String errorInfo) {

    }

    @Override
    public void uploadFindLocateError() {

    }
}
