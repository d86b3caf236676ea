/*
 * Runs a walking-navigation screen on the AMap navigation SDK. It calculates a walk route from the
 * intent's start and end points, then speaks distances, turns and nearby landmarks as navigation
 * and location updates arrive. On exit it uploads the recorded track: a token request, an upload
 * through WanTuUtils, then the route summary, each step started by the previous step's callback.
 * Fields such as mLatLonPoint, remain_distance and current_road_angle are shared between the
 * navigation, location, sensor and POI callbacks, and whichever callback wrote last wins. Route
 * calculation starts only after onCreate has registered this activity with AMapNavi and the SDK
 * reports onInitNaviSuccess.
 */
package cn.tormebex.navigation.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.NaviWalkForHeadListAdapter;
import cn.tormebex.navigation.base.BaseSpeakerTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfoFind;
import cn.tormebex.navigation.http.entity.beanCommon.StatisticsInfo;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.http.entity.beanRequest.CollectRoutClass;
import cn.tormebex.navigation.model.CollectLocationModel;
import cn.tormebex.navigation.model.FindPoiUploadModel;
import cn.tormebex.navigation.model.NavigationRoutineModel;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.model.UploadCollectRoutineModel;
import cn.tormebex.navigation.ui.around.AroundTabActivity;
import cn.tormebex.navigation.ui.bluetooth.ActivityReceiverBean;
import cn.tormebex.navigation.ui.bluetooth.BaseBluetoothTabActivity;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.region.RegionTabActivity;
import cn.tormebex.navigation.utils.DialogUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.WanTuUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the SDK listeners and each model's result interface directly, so every callback lands
 * on this activity; many of them have empty bodies.
 */
public class NaviGaodeActivity extends BaseBluetoothTabActivity implements
        AMapLocationListener,
        LocationSource,
        AMapNaviListener,
        FindPoiUploadModel.MapModelInterface,
        NavigationRoutineModel.UploadNavigationRoutineModelInterface,
        CollectLocationModel.uploadCollectLocationInterface,
        StatisticsModel.StatisticsModelInterface,
        SensorEventListener,
        WalkRouteSerachControl.WaklRouteSerachFunc,
        PoiSearchControl.PoiSearchFunc,
        WanTuUtils.WanTuUtilsFunc,
        NaviTrafficTurnParse.NaviTrafficTurnParseFunc,
        UploadCollectRoutineModel.UploadCollectRoutineModelInterface
{
    /**
     * Set from the "FirstBusStation" extra; when true, reaching the destination closes this screen
     * instead of reporting a saved-route end.
     */
    private boolean firstBusStation;
    /**
     * Non-null only when the launcher passed a saved route; it is used to report the end of that
     * route's navigation.
     */
    private CollectRoutClass collectRoutClass;
    private long currentTimeMillisResume;
    private long currentTimeMillisPause;
    /**
     * Read from the intent and not used elsewhere in this class.
     */
    private int transportation;
    private CollectLocationModel collectLocationModel;
    private PopupWindow popupWindow;
    private String city_name, end_name, start_name;
    private LatLonPoint mStartPoint, mLatLonPoint;
    /**
     * Read from the "flag" extra and not used elsewhere in this class.
     */
    private int mFlag;
    private PoiInfoFind poiInfoFind;
    private NavigationRoutineModel navigationRoutineModel;
    private NaviWalkForHeadListAdapter mWalkSegmentListAdapter2;

    private Activity mContext;
    private AMapNaviPath mAMapNaviPath;
    private AMapNavi mAMapNavi;
    private List<AMapNaviStep> naviStepsList;

    private int tabPosition;
    private FindPoiUploadModel findPoiUploadModel;
    /**
     * Makes the first navigation update capture the whole route length as allTrailDistance.
     */
    private boolean isFirst = true;
    /**
     * Raised by a yaw recalculation so that the next navigation update adds the new route's
     * remaining length to allTrailDistance.
     */
    private boolean isOutWay = false;
    /**
     * The remaining distance last announced. It starts at 0, so the first update with at least
     * mSpeakDistance metres left is spoken at once.
     */
    private int remain_distance_temp = 0;
    /**
     * Minimum change in remaining metres between two distance announcements; initModel replaces
     * the default of 50 with the user's setting.
     */
    private int mSpeakDistance = 50;

    private String current_road_name, next_road_name;

    private Sensor sensoraccelerater, sensorOrientation;
    private SensorManager mSensorManager;
    /**
     * Name of the last landmark announced in free-walk mode, used to skip repeating it; it is also
     * passed on as "start_name" to other screens.
     */
    private String poiStringTemp = "";

    /**
     * Cleared when the user confirms leaving; it is public and not read in this class.
     */
    public boolean offestAngleSpeak = true;
    public Vibrator vibrator;
    /**
     * Time string taken at creation and used as the key for this session's trail and free-walk POI
     * rows in the database.
     */
    public String routeName;
    /**
     * Links of the calculated path as split by CustomNaviLinkJniGpsData; their points are appended
     * to the upload as route data.
     */
    private List<CustomAMapNaviLink> customAMapNaviLinks = new ArrayList<>();
    /**
     * Route number stamped on statistics rows. upLoadTrailData increments it before tagging links,
     * and a successful upload or onPause resets it to 0.
     */
    private int isRouteData = 0;

    /*********地图相关***********/
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private LatLonPoint end_poi_point;
    private double current_road_angle;

    /**
     * Route length used to compute walked distance: it starts as the first remaining distance and
     * is adjusted around yaw recalculations.
     */
    private int allTrailDistance;

    private int remain_distance;
    private int murStepRetainDistance;
    private double mNaviAmapLongitude;//高德导航返回的经度
    private double mNaviAmapLatitude;//高德导航返回的纬度

    /**
     * Last successful fix from the location client, kept separately from the navigation SDK's
     * position so that a yaw recalculation can restart from it.
     */
    private double longitude_listening;
    private double latitude_listening;

    private List<StatisticsInfo> statisticsInfoList = new ArrayList<>();//当前轨迹记录
    private List<StatisticsInfo> statisticsInfoListAll = new ArrayList<>();//历史轨迹记录

    /**********控件*************/
    private NavigationUIcontrol navigationUIcontrol;

    private StatisticsModel statisticsModel;
    String corner_string;

    @BindView(R.id.navi_layout)
    View naviLayout;
    @BindView(R.id.mapView)
    AMapNaviView mMapView;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_next_road)
    TextView tvNextRoad;
    @BindView(R.id.tv_remain_distance)
    TextView tvRemainDistance;
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;

    //更新眼镜电量显示
    @Override
    public void refreshUI(int i, String electricity) {
        if (i == 1) {
            navigationUIcontrol.naviUIInfo.electricity = electricity;
            navigationUIcontrol.initGlassUIConection();
        }
    }

    /**
     * The extras written here are read back by initParseIntent and initBundleData. Flag,
     * tabPosition, transportation and FirstBusStation are not set, so screens opened this way see
     * 0 and false for them.
     */
    public static void startToActivity(Context context, LatLonPoint start_poi_point,
                                               LatLonPoint end_poi_point, String city, String end_name, String start_name,CollectRoutClass collectRoutClass) {

        Intent intent = new Intent();
        intent.setClass(context, NaviGaodeActivity.class);
        intent.putExtra("start_poi_point", start_poi_point);
        intent.putExtra("end_poi_point", end_poi_point);
        intent.putExtra("city_name", city);
        intent.putExtra("end_name", end_name);
        intent.putExtra("start_name", start_name);
        intent.putExtra("CollectRoutClass",collectRoutClass);
        context.startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设定屏幕显示，屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_navigation_standard);
        ButterKnife.bind(this);
        mContext = this;
        // Order matters: intent points must be parsed before navigation initialises, the map view
        // must exist before location fixes move its camera, and navigationUIcontrol must exist
        // before location or sensor callbacks use it.
        initParseIntent();
        initNaviMapView();
        initMap(savedInstanceState);
        initLocation();
        initControl();
        initModel();

        // Reads the same extras again and also the flag, tab, transport and first-station values.
        // A null intent leaves the values from initParseIntent in place.
        initBundleData();

    }

    private void initParseIntent() {
        Intent intent = getIntent();
        mStartPoint = intent.getParcelableExtra("start_poi_point");
        end_poi_point = intent.getParcelableExtra("end_poi_point");
        // The current position starts at the requested start point until a navigation or location
        // update replaces it.
        mLatLonPoint = mStartPoint;
        city_name = intent.getStringExtra("city_name");
        end_name = intent.getStringExtra("end_name");
        start_name = intent.getStringExtra("start_name");
        collectRoutClass= (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");
    }


    private void initControl() {
        // The UI controller shares this activity's layout and text-to-speech helper, so the two
        // can speak over each other.
        navigationUIcontrol = new NavigationUIcontrol(this, naviLayout,ttsUtils);
        navigationUIcontrol.findNaviViews();
    }

    private void initModel() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensoraccelerater = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Both sensors report every 20000 microseconds; onResume registers only the orientation
        // sensor again.
        mSensorManager.registerListener(this, sensorOrientation, 20000);
        mSensorManager.registerListener(this, sensoraccelerater, 20000);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //记录当前时间，相当于记录当前路线的唯一标识符
        routeName = MyUtils.getTimeString();
        //最后定义的数据用户可以设定
        mSpeakDistance = GetCustomPoiPointControl.getSpeakDistance();

        // Each model is given this activity both as context and as the receiver of its result
        // callbacks.
        findPoiUploadModel = new FindPoiUploadModel(this, this);
        navigationRoutineModel = new NavigationRoutineModel(this, this);
        collectLocationModel = new CollectLocationModel(this, this);
        statisticsModel = new StatisticsModel(this, this);
    }

    private void initBundleData() {
        //获取intent数据，用来计算路径
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }
        mStartPoint = intent.getParcelableExtra("start_poi_point");
        end_poi_point = intent.getParcelableExtra("end_poi_point");
        mLatLonPoint = mStartPoint;
        city_name = intent.getStringExtra("city_name");
        mFlag = intent.getIntExtra("flag", 0);
        tabPosition = intent.getIntExtra("tabPosition", 0);
        transportation = intent.getIntExtra("transportation", 0);
        firstBusStation = intent.getBooleanExtra("FirstBusStation", false);
        collectRoutClass= (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");
    }

    private void initNaviMapView() {
        // AMapNavi is a process-wide instance; adding this listener is what later triggers
        // onInitNaviSuccess and the route callbacks here.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        // On the first call aMap is null; otherwise the old map is cleared before the view's map
        // is fetched again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        } else {
            aMap.clear();
            aMap = mMapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        //设置相关
        AMapNaviViewOptions options = mMapView.getViewOptions();
        options.setTrafficLayerEnabled(false);
        options.setCompassEnabled(false);
        options.setLayoutVisible(false);
        options.setAutoChangeZoom(true);
        // Keeps the current position at the centre of the navigation view, with automatic zoom and
        // lane info on.
        options.setPointToCenter(0.5, 0.5);
        options.setLaneInfoShow(true);
        options.setNaviNight(true);
        options.setTrafficInfoUpdateEnabled(true);
        options.setRouteListButtonShow(false);
        mMapView.setViewOptions(options);

        // Starts the camera at the last position saved in preferences, at zoom 19, before any fix
        // arrives.
        LatLng nowLaglon = SpUtils.getNowLatLonPoint();
        //在地图上定位当前位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(nowLaglon, 19));

        //设置地图显示类型
        aMap.setMapType(3);
    }

    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);

        // Uses high-accuracy mode when a network is available and device sensors only when it is
        // not.
        if (MyUtils.isNetworkAvailable(mContext)) {
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        //设置定位返回的最新结果
        mLocationOption.setOnceLocationLatest(true);

        mlocationClient.setLocationOption(mLocationOption);
        //设置定位间隔(毫秒)
        mLocationOption.setInterval(2000);

        mlocationClient.startLocation();
    }

    @OnClick({R.id.tv_back,
            R.id.tv_right,
            R.id.iv_around_poi,
            R.id.iv_free_walk,
            R.id.iv_add_poi,
            R.id.iv_map_route,
            R.id.iv_compass_click,
            R.id.iv_glassSpeak})
    public void onViewClicked(View view) {
        // Each button except back, route list and the speak button first records a usage count
        // under its own StatisticsEnum before acting.
        switch (view.getId()) {
            case R.id.tv_back:
                upLoadTrailRoute();
                break;
            case R.id.tv_right:
                // The route-list button searches a walk route from the current position to the
                // destination; the result returns through sucess and opens the route popup.
                WalkRouteSerachControl.getInstance().walkRouteSearch(mContext, mLatLonPoint, end_poi_point, naviStepsList, this);
                break;
            case R.id.iv_around_poi:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.SURROUNDINGS);
                startAnotherActivity(AroundTabActivity.class, 0);
                break;
            case R.id.iv_glassSpeak:
                glassSpeakControl();
                break;
            case R.id.iv_free_walk:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.FREE_WALK);
                navigationUIcontrol.swichFreeWalk();
                break;
            case R.id.iv_add_poi:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECT_LOCATE);
                // Offers the currently shown landmark text as the default name for the saved
                // place.
                savePointInteresting(tvNowAddress.getText().toString());
                break;
            case R.id.iv_compass_click:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.DIRECTION);
                navigationUIcontrol.CompassClick();
                break;
            case R.id.iv_map_route:
                startAnotherActivity(RegionTabActivity.class, 0);
                break;
        }
    }

    @Override
    public void sucess(ArrayList<String> strings) {
        initRoutePopWindow(strings);
    }

    /**
     * Three outcomes: Bluetooth off is spoken as a prompt; if no device is connected, the service
     * is told to bind and scan; otherwise the service is told to disconnect.
     */
    private void glassSpeakControl() {
        if (!BluetoothIsEnabled()) {
            ttsUtils.TTSSpeak(1, "请打开蓝牙");
            return;
        }
        if (!isConnected()) {
            ttsUtils.TTSSpeak(0, "视氪眼镜扫描中");
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setBindBluetooth(true);
            sendBroadToService(serviceReceiverBean);
        } else {
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setDisconnectBluetooth(true);
            sendBroadToService(serviceReceiverBean);
        }
    }

    /**
     * 命令界面保存兴趣点弹框
     *
     * @param searchKeyword
     */
    private void savePointInteresting(String searchKeyword) {
        DialogUtils.getInstance().savePointInteresting(searchKeyword, mContext, new DialogUtils.SavePointInterface() {

            @Override
            public void savePointInterfaceYes(EditText editText, String edittext) {
                //保存兴趣地点
                collectLocationModel.uploadCollectLocation(edittext, (float) mLatLonPoint.getLongitude(), (float) mLatLonPoint.getLatitude());
            }

            @Override
            public void savePointInterfaceNo(EditText editText) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that it always goes through the upload-confirmation dialog instead
        // of closing directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果按下返回键
            upLoadTrailRoute();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startAnotherActivity(Class<?> cls, int flag) {
        // Does nothing until a position is known, because latitude and longitude are required
        // extras for the target screens.
        if (mLatLonPoint == null) {
            return;
        }

        startActivity(new Intent(mContext, cls).
                putExtra("Latitude", mLatLonPoint.getLatitude()).
                putExtra("Longitude", mLatLonPoint.getLongitude()).
                putExtra("city_name", city_name).
                putExtra("start_name", poiStringTemp).
                putExtra("flag", flag));
    }

    /**
     * The popup is created once and reused, but its content and ListView are inflated fresh on
     * each call, so the header is added to a new list each time.
     */
    private void initRoutePopWindow(ArrayList<String> beanWalkLatlonptss) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.walk_simute, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(findViewById(R.id.navi_layout),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//可设置背景色
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.showAtLocation((View) findViewById(R.id.navi_layout), Gravity.BOTTOM, 0, 0);
        ListView lv_simulation = (ListView) contentView.findViewById(R.id.lv_simulation);
        TextView tv_route_info = (TextView) contentView.findViewById(R.id.tv_route_info);
        TextView tv_exit = (TextView) contentView.findViewById(R.id.tv_exit);
        //设置点击事件

        tv_route_info.setText("当前线路" + beanWalkLatlonptss.size() + "个路口，共" + remain_distance + "米");
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mWalkSegmentListAdapter2 = new NaviWalkForHeadListAdapter(mContext, beanWalkLatlonptss);
        View headerView = View.inflate(mContext, R.layout.walk_setgment_list_adapter2, null);
        TextView textView = (TextView) headerView.findViewById(R.id.tv_busLineName);
        textView.setText("从当前位置出发");
        lv_simulation.addHeaderView(headerView);
        lv_simulation.setAdapter(mWalkSegmentListAdapter2);
    }


    //上传轨迹
    private void upLoadTrailRoute() {
        // Only the dialog's confirm callback acts. It merges the current track into the full list,
        // starts the upload chain, marks navigation as ended in preferences, returns to
        // MapActivity with CLEAR_TOP, and finishes.
        DialogUtils.getInstance().upLoadTrailDialog(NaviGaodeActivity.this, new DialogUtils.UpLoadTrailDialogInterface() {
            @Override
            public void upLoadTrailDialog() {
                offestAngleSpeak = false;
                LogUtils.e("mediaservice", "statisticsInfoListAll  " + statisticsInfoList.size());
                // Current-track points go first, followed by the route link points from
                // upLoadTrailData.
                statisticsInfoListAll.addAll(statisticsInfoList);
                upLoadTrailData();
                //保存路线过程中是否为处于导航中
                //导航文字过程中退出的状态默认为导航结束
                SpUtils.putLastIsNavi(false);
                Intent intentOther = new Intent(mContext, MapActivity.class);
                intentOther.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentOther);
                finish();
            }
        });
    }

    /**
     * For example, from 0 it becomes 1, so every link point of this upload is tagged route 1; the
     * reset in success brings it back to 0.
     */
    private void upLoadTrailData() {
        //保存的路线编号
        isRouteData++;
        List<StatisticsInfo> statisticsInfoList0 = new ArrayList<>();
        for (CustomAMapNaviLink link : customAMapNaviLinks) {
            StatisticsInfo info0 = new StatisticsInfo();
            info0.isRouteData = isRouteData;
            info0.routePointAction = link.poiAction;
            info0.routePointLatitude = link.poiLat;
            info0.routePointLongitude = link.poiLng;
            statisticsInfoList0.add(info0);
        }
        statisticsInfoListAll.addAll(statisticsInfoList0);

        //获取万图token后上传轨迹
        navigationRoutineModel.KrnaviDownloadWantuToken();

    }

    @Override
    public void downloadWantuTokenSuccess(String wantuToken) {
        // Second step of the upload chain: the token is used to send the collected statistics, and
        // this activity's success(String) receives the result.
        WanTuUtils.getInstance().uploadLog2Wantu(wantuToken, statisticsInfoListAll, this);
    }

    //上传路线到后台
    @Override
    public void success(String wantuRoute) {
        isRouteData = 0;
        statisticsInfoList.clear();
        statisticsInfoListAll.clear();
        //上传靠离兴趣点个数
        int nearbyPoi = DatabaseUtils.getInstance().readFreeWalkPoiNum(routeName);
        // Walked distance is total route length minus what remains, in kilometres. For example,
        // 1850 m total and 350 m left gives 1.5; abs keeps the value positive if remaining exceeds
        // the total.
        float walkDis = (allTrailDistance - remain_distance) / 1000.0f;
        navigationRoutineModel.KrnaviUploadNavigationRoutine(routeName, Math.abs(walkDis), nearbyPoi, tabPosition, wantuRoute);

    }

    @Override
    public void onInitNaviSuccess() {
        //初始化路线
        boolean b = mAMapNavi.calculateWalkRoute(new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), new NaviLatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()));
        LogUtils.e("navi=", "onInitNaviSuccess  " + b);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        //组装路线成功开始导航
        boolean b1 = mAMapNavi.startNavi(1);
        LogUtils.e("navi=", "onCalculateRouteSuccess " + b1);
        mAMapNaviPath = mAMapNavi.getNaviPath();
        naviStepsList = mAMapNaviPath.getSteps();
        customAMapNaviLinks = CustomNaviLinkJniGpsData.SpliteAMapNaviPath(mAMapNaviPath);

        //根据当前路段判断角度
        List<NaviLatLng> coords = naviStepsList.get(0).getLinks().get(0).getCoords();
        current_road_angle = GetCustomPoiPointControl.getPoiAngle00(new LatLng(coords.get(0).getLatitude(), coords.get(0).getLongitude()), new LatLng(coords.get(coords.size() - 1).getLatitude(), coords.get(coords.size() - 1).getLongitude()));
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        LogUtils.e("navi=", "onNaviInfoUpdate");
        mNaviAmapLatitude = naviInfo.m_Latitude;
        mNaviAmapLongitude = naviInfo.m_Longitude;
        mLatLonPoint = new LatLonPoint(mNaviAmapLatitude, mNaviAmapLongitude);
        //根据当前地点获取周边兴趣点
        PoiSearchControl.getInstance().PoiAroundSearch(mContext, mLatLonPoint, current_road_angle, this);

        //保存轨迹数据
        DatabaseUtils.getInstance().writeTrail(routeName, mNaviAmapLatitude, mNaviAmapLongitude, 0, " ");
        // Metres left along the whole path, which also feed the walked-distance sum when the track
        // is uploaded.
        remain_distance = naviInfo.getPathRetainDistance();
        if (isFirst) {
            isFirst = false;
            allTrailDistance = remain_distance;
        }
        //偏航重规划后更新总长
        if (isOutWay) {
            isOutWay = false;
            // For example, a 1000 m route yawed with 600 m left sets the total to 400 walked; if
            // the new route has 650 m, the total becomes 1050.
            allTrailDistance = allTrailDistance + remain_distance;
        }
        murStepRetainDistance = naviInfo.getCurStepRetainDistance();
        next_road_name = naviInfo.getNextRoadName();
        // Missing road names are replaced with a fixed placeholder, so the label and comparison
        // below never see null.
        if (next_road_name == null) {
            next_road_name = "无名道路";
        }
        current_road_name = naviInfo.getCurrentRoadName();
        if (current_road_name == null) {
            current_road_name = "无名道路";
        }

        // Speaks only after the remaining distance has changed by at least mSpeakDistance. With
        // 50, from 800 last spoken, 760 stays silent and 750 is spoken and becomes the new
        // baseline; the destination name drops the next-crossing part.
        if (Math.abs(remain_distance - remain_distance_temp) >= mSpeakDistance) {
            if (next_road_name.equals("目的地")) {
                playSoundString(3, "距目的地还有" + remain_distance + "米");
            } else {
                playSoundString(3, "距目的地还有" + remain_distance + "米,距离下个路口" + murStepRetainDistance + "米");
            }
            remain_distance_temp = remain_distance;
        }
        tvNextRoad.setText(current_road_name + "->" + next_road_name + ":" + murStepRetainDistance + "米");
        tvNextRoad.setContentDescription("当前道路" + current_road_name + "距离" + next_road_name + murStepRetainDistance + "米");
        tvRemainDistance.setText("目的地:" + remain_distance + "米");

        int curStep = naviInfo.getCurStep();
        int curLink = naviInfo.getCurLink();
        // Uses the current step and link indexes into the cached step list; a description comes
        // back through getTrafficTurnDescSuccess.
        NaviTrafficTurnParse.getInstance().getTrafficTurnDesc(naviStepsList, curStep, curLink, mLatLonPoint, this);
        //数据统计，每个新位置记录一条
        StatisticsInfo statisticsInfo = new StatisticsInfo();
        statisticsInfo.latitudeCurrent = mNaviAmapLatitude;
        statisticsInfo.longitudeCurrent = mNaviAmapLongitude;
        statisticsInfo.speakString = ttsUtils.getPreviousString();
        statisticsInfo.isRouteData = isRouteData;
        statisticsInfoList.add(statisticsInfo);
    }

    @Override
    public void getTrafficTurnDescSuccess(String text, int deg) {
        playSoundString(1, text);
        current_road_angle = deg;
    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult routeResult) {

    }

    @Override
    public void onGetNavigationText(int type, String s) {
        LogUtils.e("navi=", "onGetNavigationText");
        // These use the non-short-circuit | operator, so every comparison runs, but the outcome
        // matches an ordinary OR.
        if (s.equals("从当前位置，向西出发") | s.equals("从当前位置，向东出发") | s.equals("从当前位置，向南出发") | s.equals("从当前位置，向北出发")
                | s.contains("夜间出行，请注意安全") | s.contains("雨天出行，请注意安全")
                | s.equals("从当前位置，向东北方向出发") | s.equals("从当前位置，向东南方向出发") | s.equals("从当前位置，向西北方向出发") | s.equals("从当前位置，向西南方向出发")) {
            // The heading comes from the live calAngle against current_road_angle, not from the
            // compass direction in the SDK's own phrase.
            String aa = "从当前位置" + GetCustomPoiPointControl.getHeadStringStart(calAngle, current_road_angle) + "出发";
            playSoundString(0, aa);
        } else if (s.contains("转") && murStepRetainDistance <= 20) {
            corner_string = s;
            vibrator.vibrate(500);
            playSoundString(0, corner_string);
        } else if (s.equals("目的地在您左侧，步行导航结束") | s.equals("目的地在您右侧，步行导航结束")|s.equals("目的地在您右侧")|s.equals("目的地在您左侧")
                |s.equals("到达目的地附近，步行导航结束")
                |s.equals("目的地在您前方")
                ) {
            // Bearing and straight-line distance are measured from the last known position to the
            // requested end point, and the distance is truncated to whole metres.
            LatLng poiLatLon = new LatLng(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());
            LatLng poiLatLonEnd = new LatLng(end_poi_point.getLatitude(),end_poi_point.getLongitude());
            String a = "目的地在您" + GetCustomPoiPointControl.getHeadStringEnd(GetCustomPoiPointControl.getPoiAngle00(poiLatLon, poiLatLonEnd),current_road_angle) + (int) AMapUtils.calculateLineDistance(poiLatLon, poiLatLonEnd) + "米导航结束";
            playSoundString(0, a);
            tvNextRoad.setText("到达目的地附近");
            tvRemainDistance.setText("剩余距离0米");
            // After arrival, guidance stops and free-walk mode is set in preferences, so landmark
            // announcements continue.
            SpUtils.putFreeWalk(mContext, true);
            mAMapNavi.stopNavi();
            //从公交首站步行过来时直接关闭
            if(firstBusStation){
                finish();
            } else if (collectRoutClass != null) {
                //收藏路线导航结束
                new UploadCollectRoutineModel(this, this).uploadCollectRoutineEndNavigation(collectRoutClass.getRoutine_name());
            }
        } else {
            playSoundString(1, s);
        }
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }


    @Override
    public void onGpsOpenStatus(boolean b) {
        // Only loss of GPS is announced; turning it back on is silent.
        if (!b) {
            BaseSpeakerTabActivity.TTSSpeak(1, "GPS已关闭，无法定位，请打开GPS");
        }
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Only error code 20 is handled, by speaking that the walk is too long and clearing the
        // compass-dialog flag; other failures are silent.
        if (errorCode == 20) {
            ttsUtils.TTSSpeak("步行路程过长，请采用其他出行方式");
            isCompass_dialog = false;
        }
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onReCalculateRouteForYaw() {
        playSoundString(1, "偏航重新规划路径");
        mStartPoint = new LatLonPoint(latitude_listening, longitude_listening);
        //偏航重规划路径后在自行绘制路线
        isOutWay = true;
        allTrailDistance = allTrailDistance - remain_distance;
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        playSoundString(2, "规划成功");
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    /*
     * 激活定位
     * */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位返回的最新结果
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位间隔(毫秒)
            mLocationOption.setInterval(2000);

            mlocationClient.startLocation();
        }
    }

    /*
     * 停止定位
     * */
    @Override
    public void deactivate() {
        // Stops updates but keeps the client, so activate's null check will not rebuild it.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a successful fix; failed or null fixes are ignored without feedback.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LogUtils.e("navi=", "onLocationChanged");
            latitude_listening = aMapLocation.getLatitude();
            longitude_listening = aMapLocation.getLongitude();
            // Overwrites the position also set by navigation updates, so saved places and landmark
            // searches use whichever source reported last.
            mLatLonPoint = new LatLonPoint(latitude_listening, longitude_listening);
            city_name = aMapLocation.getCity();
            //显示定位精确度
            navigationUIcontrol.showAccuracy(aMapLocation);

            // Recentres the camera at zoom 20 on every fix and searches for landmarks around it,
            // using the current road angle for direction.
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude_listening, longitude_listening), 20));
            PoiSearchControl.getInstance().PoiAroundSearch(mContext, mLatLonPoint, current_road_angle, this);
        }
    }

    //周边点结果回传
    @Override
    public void success(PoiInfoFind poiInfoFind) {
        this.poiInfoFind = poiInfoFind;
        if (!TextUtils.isEmpty(poiInfoFind.getPoiString())) {
            //返回语音
            if (poiStringTemp.equals(poiInfoFind.getPoiString())) {
                return;
            }
            String poiSring = poiInfoFind.getPoiString() + poiInfoFind.getDirection();
            tvNowAddress.setText(poiSring + " ");
            //航点播报
            if (navigationUIcontrol.mFreeWalk) {
                playSoundString(4, poiSring);
                poiStringTemp = poiInfoFind.getPoiString();
                //上传当前地点
                findPoiUploadModel.uploadFindLocate(poiInfoFind.getPoiId(), poiInfoFind.getPoiString(), poiInfoFind.getPoiAddress(), (float) mLatLonPoint.getLatitude(), (float) mLatLonPoint.getLongitude());
                DatabaseUtils.getInstance().writeFreeWalkPoi(routeName, poiInfoFind.getPoiString(), mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
            }
        } else {
            tvNowAddress.setText("周围200米没有标志性建筑");
        }
    }

    /**
     * 方向传感器的值
     */

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Accelerometer events reach this method but are ignored; only orientation readings update
        // the angle.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //获取当前方向
            if (isConnected() && receiveAngle < 362) {
                calAngle = receiveAngle;
            } else {
                calAngle = (int) event.values[0];
            }
            // The UI controller reads the shared angle for its compass announcements and
            // off-course display.
            navigationUIcontrol.naviUIInfo.calAngle =calAngle;
            navigationUIcontrol.compassSpeak();
            //偏航提示
            navigationUIcontrol.offestAngleShow();
        }
    }

    /**
     * 方向传感器的状态变化
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        mAMapNavi.resumeNavi();
        mSensorManager.registerListener(this, sensorOrientation, 20000);
        navigationUIcontrol.initGlassImage();
        navigationUIcontrol.initFreeWalk();
        currentTimeMillisResume = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing resets the route number, so a later upload tags its link points as route 1
        // again.
        isRouteData = 0;
        mMapView.onPause();
        mAMapNavi.pauseNavi();
        currentTimeMillisPause = System.currentTimeMillis();
        // The millisecond gap is cast to int before dividing by 1000. For example, 7400 ms gives 7
        // and is reported, while 5900 ms gives 5 and is not.
        int timeNavi = (int) (currentTimeMillisPause - currentTimeMillisResume) / 1000;
        if (timeNavi > 5) {
            statisticsModel.uploadInterfaceDuration(StatisticsEnum.NAVIGATION_INTERFACE, (int) (currentTimeMillisPause - currentTimeMillisResume) / 1000);
        }
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener(this);
        mMapView.onDestroy();
        mAMapNavi.stopNavi();
        // destroy is called on the shared AMapNavi instance after stopping guidance.
        mAMapNavi.destroy();
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        SpUtils.putFreeWalk(mContext, false);
        isCompass_dialog = false;
    }

    @Override
    public void uploadCollectLocationSuccess(String saveString, String findId) {
        //添加到本地数据库中
        DatabaseUtils.getInstance().writeSaveAddAddress(saveString, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        ttsUtils.TTSSpeak(saveString + "收藏成功");
    }

    @Override
    public void BluetoothIsAvailable(boolean b) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void ReceiverData(ActivityReceiverBean activityReceiverBean) {

    }

    /**
     * The rest of the model and SDK callbacks below have empty bodies, so delete, download,
     * duration, button-count, found-place and route uploads give no feedback here, whether they
     * succeed or fail.
     */
    @Override
    public void deleteCollectLocationError() {

    }

    @Override
    public void deleteCollectLocationFail(String s) {

    }

    @Override
    public void deleteCollectLocationSuccess() {

    }

    @Override
    public void downloadCollectLocationError() {

    }

    @Override
    public void downloadCollectLocationFail(String s) {

    }

    @Override
    public void downloadCollectLocationSuccess(List<PoiInfo> poiInfos) {

    }

    @Override
    public void downloadWantuTokenFail(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void updateLocationNameError() {

    }

    @Override
    public void updateLocationNameFail(String s) {

    }

    @Override
    public void updateLocationNameSuccess() {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void uploadButtonFrequencyFail(String s) {

    }

    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadCollectLocationError() {

    }

    @Override
    public void uploadCollectLocationFail(String s) {

    }

    @Override
    public void uploadFindLocateError() {

    }

    @Override
    public void uploadFindLocateFail(String s) {

    }

    @Override
    public void uploadFindLocateSuccess() {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }

    @Override
    public void uploadInterfaceDurationFail(String s) {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadNavigationRoutineError() {

    }

    @Override
    public void uploadNavigationRoutineFail(String s) {

    }

    @Override
    public void uploadNavigationRoutineSuccess() {

    }

    @Override
    public void uploadCollectRoutineStartNavigationSuccess() {

    }

    @Override
    public void uploadCollectRoutineStartNavigationFail(String msg) {

    }

    @Override
    public void uploadCollectRoutineStartNavigationError() {

    }

    @Override
    public void uploadCollectRoutineEndNavigationSuccess() {

    }

    @Override
    public void uploadCollectRoutineEndNavigationFail(String msg) {

    }

    @Override
    public void uploadCollectRoutineEndNavigationError() {

    }
}
