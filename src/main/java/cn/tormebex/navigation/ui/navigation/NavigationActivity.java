/*
 * Runs a spoken walking-navigation screen on top of the AMap SDK and a KrNavigation route matcher.
 * Start and end points arrive in the Intent. Once AMapNavi initialises, a walking route is
 * calculated, split into CustomAMapNaviLink and KrRouteSegment lists, handed to krNavigation and
 * drawn, and only then is the map's location layer enabled. Each location fix then passes through
 * onLocationChanged, initLocation and refreshUI, which snap the point to the route, update the
 * remaining distance and road names, redraw the remaining route, and speak intersection, distance
 * and arrival prompts. Sensor callbacks keep calAngle current for a 50 ms timer that feeds
 * krNavigation and for the road-angle text, and nearby POI searches describe the surroundings.
 * Per-fix statistics collect in lists that the exit dialog turns into an uploaded JSON file,
 * followed by a route upload.
 */
package cn.tormebex.navigation.ui.navigation;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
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
import cn.tormebex.navigation.base.MyApplication;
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
import cn.tormebex.navigation.ui.around.AroundTabActivity;
import cn.tormebex.navigation.ui.bluetooth.ActivityReceiverBean;
import cn.tormebex.navigation.ui.bluetooth.BaseBluetoothTabActivity;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.map.MapSearchPoiControl;
import cn.tormebex.navigation.ui.region.RegionTabActivity;
import cn.tormebex.navigation.utils.DialogUtils;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.NotificationUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;
import cn.tormebex.navigationkit.KrNavigation;
import cn.tormebex.navigationkit.KrPOI;
import cn.tormebex.navigationkit.KrRouteSegment;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the listener interfaces of the SDKs and models it drives, so asynchronous results
 * come back to this one object and share its fields: navigation init and route calculation,
 * location fixes, POI and walk-route searches, sensor readings and upload outcomes. Many of these
 * callbacks are empty; the ones with bodies are what move navigation forward.
 */
public class NavigationActivity extends BaseBluetoothTabActivity implements PoiSearch.OnPoiSearchListener, AMapLocationListener, LocationSource, AMapNaviListener, FindPoiUploadModel.MapModelInterface, RouteSearch.OnRouteSearchListener, NavigationRoutineModel.UploadNavigationRoutineModelInterface, CollectLocationModel.uploadCollectLocationInterface, StatisticsModel.StatisticsModelInterface, SensorEventListener {

    //地图组件
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;//当前地址
    @BindView(R.id.tv_next_road)
    TextView tvNextRoad;//路口信息
    @BindView(R.id.iv_compass_click)
    ImageView ivCompassClick;//朝向
    @BindView(R.id.tv_remain_distance)
    TextView tvRemainDistance;//剩余距离
    @BindView(R.id.iv_glassSpeak)
    ImageView ivGlassSpeak;//眼镜连接
    @BindView(R.id.iv_free_walk)
    ImageView ivFreeWalk;
    @BindView(R.id.iv_satellite)
    ImageView ivSatellite;//搜星数量
    /**
     * Its size is set to 18 in onCreate, and offestAngleShow rewrites its text on every
     * orientation reading.
     */
    @BindView(R.id.tv_title_name)
    TextView tvOffsetAngle;//信息标题，也就是道路夹角
    @BindView(R.id.tv_back)
    ImageView tvBack;//返回
    @BindView(R.id.tv_right)
    ImageView tvRight;//线路详情

    private AMap map;

    private Activity mContext;//上下文
    /**
     * Rebuilt each time walkSimulateDialog runs, from the list of link descriptions built there.
     */
    private NaviWalkForHeadListAdapter mWalkSegmentListAdapter2;//路段列表，这是模拟行走 获取路段adapter
    /**
     * Created on the first route-detail request and reused afterwards; only its content view is
     * replaced on later calls.
     */
    private PopupWindow popupWindow;
    private SensorManager mSensorManager;//传感器管理
    private Sensor sensorOrientation;//方向传感器
    private Sensor sensoraccelerater;//重力感应器
    /**
     * Gives a 300 ms vibration alongside turn and traffic-light prompts in refreshUI and
     * jumpPreviousPoint.
     */
    public Vibrator vibrator;//震动
    private CollectLocationModel collectLocationModel;//收藏兴趣点
    private FindPoiUploadModel findPoiUploadModel;//云共享定位数据上传
    private NavigationRoutineModel navigationRoutineModel;//云共享轨迹上传
    private CollectRoutClass collectRoutClass;//收藏路线
    private PowerManager.WakeLock wakelock;
    private StatisticsModel statisticsModel;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    private AMap aMap;
    /**
     * Grey line for the whole route, drawn once in onCalculateRouteSuccess and never redrawn.
     */
    private Polyline polyline1;
    /**
     * Blue line for the remaining route; refreshUI removes the old line before adding a new one,
     * so at most one is on the map at a time.
     */
    private Polyline polyline2;
    /**
     * Non-null only while the periodic heading push to krNavigation is scheduled.
     */
    private Timer timerSendDiraction2JNI;

    //定位参数
    private AMapLocationClientOption mLocationOption;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    /**
     * Holds the raw fix only briefly inside initLocation, then the snapped coordinates returned by
     * krNavigation.transLatLon; every later reader sees snapped values.
     */
    private double mNaviAmapLatitude;//高德地图纠偏后的坐标
    private double mNaviAmapLongitude;//高德地图纠偏后的坐标
    /**
     * Raw coordinates of the previous fix, compared against each new raw fix to set isNewPoint.
     * They start at 0.0, so the first real fix always counts as new.
     */
    private double mNaviAmapLatitudePrevious;
    private double mNaviAmapLongitudePrevious;
    private LatLonPoint mStartPoint;//传过来的定位的值
    private LatLonPoint end_poi_point;//终点
    /**
     * Starts as the Intent's start point and is replaced on every fix; startAnotherActivity and
     * PoiAroundSearch do nothing while it is null.
     */
    private LatLonPoint mLatLonPoint;//纠偏后的实时的值
    private LatLonPoint mLatLonPointPrevious; // 上一次定位的点
    private String city_name;//城市名
    private String end_name;
    private String start_name;
    private String poiString; // 附近地址
    public GetCustomPoiPointControl naviGetCustomPoi; // 转换后的独立poi类
    private KrNavigation krNavigation;//导航计算类
    /**
     * Route points in travel order, produced from customAMapNaviLinks in onCalculateRouteSuccess;
     * firstPoiOrder is an index into this list.
     */
    private ArrayList<KrRouteSegment> krRouteSegments = new ArrayList<>(); // 路线集合
    private AMapNavi mAMapNavi;//高德导航类
    private AMapNaviPath mAMapNaviPath;
    private List<PoiItem> poiItems; // poi搜索后的结果集合
    private List<AMapNaviStep> naviStepsList;//高德分段导航的集合
    /**
     * Read with the same index as krRouteSegments (firstPoiOrder, firstPoiOrder + 1), so the code
     * treats the two lists as parallel. Each link's isReaded flag records whether its prompt has
     * been spoken.
     */
    private List<CustomAMapNaviLink> customAMapNaviLinks = new ArrayList<>(); // 保存自定义的链接点还有自定义的道路名称
    /**
     * Rebuilt on every fix: the snapped current position followed by the route points after the
     * current one; it is what the blue line shows.
     */
    private ArrayList<KrRouteSegment> krRouteSegmentsRemainList = new ArrayList<>(); // 剩余路线点
    private KrRouteSegment firstPoi;//当前点所在的路线点
    private KrRouteSegment secondPoi;//下一个路口poi
    public String routeName;//当次导航数据集轨迹名称
    private int tabPosition;//判断是来自哪个页面
    /**
     * Cleared after the start-direction prompt in refreshUI, which holds back the distance recap
     * and intersection prompts until that first prompt has played.
     */
    private boolean isFirst = true; // 判断是否为第一次播报，只在出发时播报一次
    /**
     * Metres still to walk: the lengths of the route points after the next one, plus the straight
     * line to the next point, truncated to int.
     */
    private int remain_distance;//剩余距离
    /**
     * Value of remain_distance at the last distance announcement. The recap speaks when the gap
     * reaches mSpeakDistance, and the shake "剩余距离" option reads this value instead of the live
     * one.
     */
    private int remain_distance_temp=0;//回顾播报剩余距离
    /**
     * Metres of progress between distance recaps; the 50 is replaced in initModel by
     * GetCustomPoiPointControl.getSpeakDistance().
     */
    private int mSpeakDistance = 50;//剩余距离播报间隔
    private float lineDistance;//当前点距离下一个路口距离
    private boolean mFreeWalk;//随意走
    /**
     * Set only in onDestroy; getNowPoiAddress branches on it.
     */
    private boolean mcloseNaviActivity = false;//页面是否已关闭
    private String poiDirection = "";//poi方向
    /**
     * True when the current fix's raw coordinates differ from the previous fix's; statistics
     * fields are filled only for such fixes.
     */
    private boolean isNewPoint;//是否是最新的定位点
    /**
     * Sum of the route's segment lengths. After upload it is paired with remain_distance to report
     * the walked distance.
     */
    private int allTrailDistance;//轨迹总长度
    /**
     * Bearing of the current route segment, from firstPoi to secondPoi, truncated to whole degrees
     * in refreshUI.
     */
    private double current_road_angle;//道路方向角度
    private String currentRoadName;//当前路形道路名称
    private String nextRoadName;//下一段路形道路名称
    /**
     * Metres from the current position to where the next road name ends, built in initLocation.
     */
    private int nextRoadDistance = 0;//当前路形和下一段路形连接距离
    /**
     * Heading minus road bearing, normalised by offestAngleShow into the range -179..180.
     */
    private int offest_angle;
    private String offest_angle_string;
    /**
     * The value 200 switches the road-angle prompt off; any other value is the threshold in
     * degrees. onResume reloads it from the "roadAngle" preference.
     */
    private int setting_angle=200;//语音播报的道路夹角
    /**
     * Reread from preferences on every shake, so a settings change applies without restarting the
     * screen.
     */
    private String rockSetType;//晃动设置
    private boolean busOrWalk;
    private boolean firstBusStation;
    public boolean offestAngleSpeak=true;//是否播报道路夹角
    /**
     * One StatisticsInfo per fix that reached refreshUI; moved into statisticsInfoListAll when the
     * exit dialog is confirmed.
     */
    private List<StatisticsInfo> statisticsInfoList = new ArrayList<>();//导航统计数据
    /**
     * Everything written into the upload file: per-fix records plus route-point records from
     * upLoadTrailData. Cleared only after an upload succeeds.
     */
    private List<StatisticsInfo> statisticsInfoListAll = new ArrayList<>();//待上传的全部统计数据
    /**
     * Tags records with the route batch they belong to. It is incremented in upLoadTrailData and
     * reset to 0 in onPause and after a successful upload.
     */
    private int isRouteData = 0;//多个轨迹，用于上传云端判断几段轨迹
    private int transportation;//出行方式
    private CustomAMapNaviLink customAMapNaviLinkFirst;//这个轨迹自定义类集合中的当前点，
    private CustomAMapNaviLink customAMapNaviLinkSecond;//这个轨迹自定义类集合中的当前点的下一个点，
    /**
     * Set to the next link once the walker is within 10 m of it; refreshUI reads its action, road
     * name and icon type for the intersection and arrival prompts.
     */
    private CustomAMapNaviLink customAMapNaviLinkSpeak;
    private WalkRouteResult mWalkRouteResult;//步行路线
    private String headStringEnd = "";
    private int mFlag;
    /**
     * Latches to true at arrival. After that, refreshUI stops updating the screen and prompting,
     * and jumpPreviousPoint returns at once.
     */
    private boolean isNaviEnd = false;//导航是否结束

    /**
     * Disconnect and availability events both just refresh the glasses icon, because
     * initGlassImage reads the connection state itself.
     */
    @Override
    public void ReceiverData(ActivityReceiverBean receiverBean) {
        if (receiverBean.isDisconnect()) {
            initGlassImage();
        }
        if (receiverBean.isAvailable()) {
            initGlassImage();
        }
    }

    /**
     * The order matters. initModel creates krNavigation, which the timer started last uses.
     * initBundleData must fill mStartPoint and end_poi_point before initNaviMapView registers for
     * AMapNavi, whose init callback reads both points to calculate the route.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.navi_amap);
        ButterKnife.bind(this);
        mContext = this;
        tvRight.setImageResource(R.drawable.navigation_simulate_image);
        tvRight.setContentDescription("线路详情");
        tvRight.setVisibility(View.VISIBLE);
        tvOffsetAngle.setTextSize(18);
        //初始化公用的常量和Model
        initModel();
        //获得前一个页面传过来的值
        initBundleData();
        //初始化导航地图控件常用配置
        initNaviMapView();
        initMap(savedInstanceState);
        //陀螺仪数据传输给JNI
        initSendDiraction2JNI();
    }

    //初始化公用的常量和Model
    private void initModel() {
        Activity mContext = this.mContext;
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensoraccelerater = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 20000 µs gives each sensor a reading about every 20 ms, roughly 50 per second. The
        // listener stays registered until onDestroy.
        mSensorManager.registerListener(this, sensorOrientation, 20000);
        mSensorManager.registerListener(this, sensoraccelerater, 20000);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        krNavigation = new KrNavigation();
        // Time-based name that keys this session's trail rows, free-walk POI rows and the route
        // upload.
        routeName = MyUtils.getTimeString();
        mSpeakDistance = GetCustomPoiPointControl.getSpeakDistance();
        naviGetCustomPoi = new GetCustomPoiPointControl();
        findPoiUploadModel = new FindPoiUploadModel(this, this);
        navigationRoutineModel = new NavigationRoutineModel(this, this);
        collectLocationModel = new CollectLocationModel(this, this);
        statisticsModel = new StatisticsModel(this, this);
    }

    //获得前一个页面传过来的值
    private void initBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            mStartPoint = intent.getParcelableExtra("start_poi_point");
            end_poi_point = intent.getParcelableExtra("end_poi_point");
            // Current and previous points both start at the start point, so POI search and the
            // buttons that open other screens work before the first fix.
            mLatLonPoint = mStartPoint;
            mLatLonPointPrevious = mStartPoint;//当前点和之前点起始都是传过来的起点
            city_name = intent.getStringExtra("city_name");
            end_name = intent.getStringExtra("end_name");
            start_name = intent.getStringExtra("start_name");
            mFlag = intent.getIntExtra("flag", 0);
            tabPosition = intent.getIntExtra("tabPosition", 0);
            transportation = intent.getIntExtra("transportation", 0);
            // Defaults to true when the caller did not set the extra.
            busOrWalk = intent.getBooleanExtra("busOrWalk", true);
            firstBusStation = intent.getBooleanExtra("FirstBusStation", false);
            collectRoutClass = (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");
        }
    }

    //初始化导航地图控件常用配置
    private void initNaviMapView() {
        // AMapNavi is a shared instance. Adding this listener leads to onInitNaviSuccess, which
        // starts the route calculation.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        // mFreeWalk still has its default false here; onResume loads the stored value and redraws
        // this button.
        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
        }
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.navi_compass_red);
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.navi_compass_image);
        }
    }

    //初始化地图控件
    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate must run before getMap so the map object exists. The else branch clears
        // overlays if a map was already held.
        mMapView.onCreate(savedInstanceState);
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
        //初始化缩放级别
        LatLng latLng = SpUtils.getNowLatLonPoint();
        // Opens at zoom 19 on the last point saved in preferences, before any fix for this session
        // arrives.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
        aMap.setMapType(3);
    }

    /**
     * Called from onCalculateRouteSuccess, so location fixes only start after the route lists
     * exist. initLocation relies on this when it reads krRouteSegments and secondPoi. The
     * zero-alpha stroke and fill colours hide the accuracy circle around the location icon.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_indactor_image2));// 设置小蓝点的图标
        //点周围的圆圈颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //点周围的圆圈填充色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1);
        myLocationStyle.myLocationType(3);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * Every button except the route, glasses, back and detail buttons first reports a button-use
     * count to statisticsModel. Back and the hardware back key both go through the same confirm
     * dialog.
     */
    @OnClick({R.id.iv_free_walk, R.id.iv_map_route, R.id.iv_around_poi, R.id.iv_add_poi, R.id.iv_compass_click, R.id.iv_glassSpeak, R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_free_walk:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.FREE_WALK);
                freeWalk();
                break;
            case R.id.iv_around_poi:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.SURROUNDINGS);
                startAnotherActivity(AroundTabActivity.class, 0);
                break;
            case R.id.iv_add_poi:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECT_LOCATE);
                // poiInfoFind is set only after a POI search returns results, so the collect
                // button does nothing before then.
                if (poiInfoFind != null) {
                    savePointInteresting(poiInfoFind.getPoiString());
                }
                break;
            case R.id.iv_compass_click:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.DIRECTION);
                //朝向定位
                CompassClick();
                break;
            case R.id.iv_map_route:
                startAnotherActivity(RegionTabActivity.class, 0);
                break;
            case R.id.iv_glassSpeak:
                glassSpeakControl();
                break;
            case R.id.tv_back:
                //结束后的轨迹上传
                upLoadTrailRoute(1);
                break;
            case R.id.tv_right:
                //线路详情
                walkRouteSearch();
                break;
        }
    }

    //定时把方向角度传给JNI
    private void initSendDiraction2JNI() {
        // A cancelled Timer cannot take new tasks, which is why stopSendDiraction2JNI nulls the
        // field; a new Timer is created here if scheduling is needed again.
        if (timerSendDiraction2JNI == null) {
            timerSendDiraction2JNI = new Timer();
        }
        // Runs on the Timer's own thread every 50 ms from the start, reading calAngle, which
        // onSensorChanged writes on the sensor callback thread.
        timerSendDiraction2JNI.schedule(new TimerTask() {
            @Override
            public void run() {
                krNavigation.setDirectionData(calAngle);
            }
        }, 0, 50);//每50毫秒发送一次
    }

    /**
     * Called from onDestroy so the task stops feeding krNavigation after the screen is gone.
     */
    private void stopSendDiraction2JNI() {
        if (timerSendDiraction2JNI != null) {
            timerSendDiraction2JNI.cancel();
            timerSendDiraction2JNI = null;
        }
    }

    /**
     * 眼镜连接控制
     */
    private void glassSpeakControl() {
        // Toggles the glasses link. If not connected it asks the service to bind, otherwise to
        // disconnect; the result comes back through ReceiverData.
        if (!BluetoothIsEnabled()) {
            ttsUtils.TTSSpeak(1, "请打开蓝牙");
            return;
        }
        if (!isConnected()) {
            ttsUtils.TTSSpeak(0, "视氪眼镜扫描中");
            ServiceReceiverBean receiverBean = new ServiceReceiverBean();
            receiverBean.setBindBluetooth(true);
            sendBroadToService(receiverBean);
        } else {
            ServiceReceiverBean receiverBean = new ServiceReceiverBean();
            receiverBean.setDisconnectBluetooth(true);
            sendBroadToService(receiverBean);
        }
    }

    /**
     * 收藏兴趣点的位置
     *
     * @param poiText 兴趣点名称
     */
    private void savePointInteresting(String poiText) {
        // The No callback does nothing. Yes uploads the user's name with the current snapped
        // point, and uploadCollectLocationSuccess then stores it locally and speaks a
        // confirmation.
        DialogUtils.getInstance().savePointInteresting(poiText, mContext, new DialogUtils.SavePointInterface() {
            @Override
            public void savePointInterfaceNo(EditText editText) {

            }

            @Override
            public void savePointInterfaceYes(EditText editText, String savePoiNameString) {
                // Coordinates are narrowed to float for the model, keeping only about seven
                // significant digits.
                collectLocationModel.uploadCollectLocation(savePoiNameString, (float) mLatLonPoint.getLongitude(), (float) mLatLonPoint.getLatitude());
            }
        });
    }

    /**
     * 手机退出键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen never closes directly; it closes only when the exit
        // dialog is confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            upLoadTrailRoute(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //结束后的轨迹上传
    private void upLoadTrailRoute(final int flag) {
        // The flag argument is not read. The dialog interface has a single confirm callback, so
        // cancelling simply leaves navigation running.
        DialogUtils.getInstance().upLoadTrailDialog(this, new DialogUtils.UpLoadTrailDialogInterface() {
            @Override
            public void upLoadTrailDialog() {
                // Upload runs before finish: per-fix records join the pending list, and
                // upLoadTrailData then requests a token, which leads on to uploadLog2Wantu. The
                // intent with CLEAR_TOP returns to an existing MapActivity and drops the screens
                // above it.
                offestAngleSpeak=false;
                LogUtils.e("mediaservice", "statisticsInfoListAll  " + statisticsInfoList.size());
                statisticsInfoListAll.addAll(statisticsInfoList);
                upLoadTrailData();//上传轨迹到服务器
                SpUtils.putLastIsNavi(false);
                Intent intent = new Intent(mContext, MapActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    //跳转别的页面
    private void startAnotherActivity(Class<?> targetClass, int flag) {
        // Passes the current snapped coordinates and city. start_name is poiStringTemp, which is
        // set only when free walk announces a landmark, so it stays "" until that happens.
        if (mLatLonPoint != null) {
            startActivity(new Intent(mContext, targetClass).
                    putExtra("Latitude", mLatLonPoint.getLatitude()).
                    putExtra("Longitude", mLatLonPoint.getLongitude()).
                    putExtra("city_name", city_name).
                    putExtra("start_name", poiStringTemp).
                    putExtra("flag", flag));
        }
    }


    /**
     * 随意走开关
     */
    public void freeWalk() {
        // Flips the mode and stores it, so onResume restores the same state. The voice prompt
        // confirms the new state.
        mFreeWalk = !mFreeWalk;
        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
            playSoundString(2, "随意走 已开启");
            SpUtils.putFreeWalk(mContext, true);
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
            playSoundString(2, "随意走 已关闭");
            SpUtils.putFreeWalk(mContext, false);
        }
    }

    /**
     * 朝向定位开关
     */
    public void CompassClick() {
        // Stores the new compass state. Emptying mPreviousDirectionStr lets the next compass
        // prompt speak again instead of being treated as a repeat.
        isCompass_dialog = !isCompass_dialog;
        SpUtils.putIsCompass(isCompass_dialog);
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.navi_compass_red);
            playSoundString(2, "朝向 已开启");
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.navi_compass_image);
            playSoundString(2, "朝向 已关闭");
        }
        mPreviousDirectionStr = "";//重新开启时重置播报方向
    }

    //步行路线查询
    private void walkRouteSearch() {
        // Asks the route-search service for a walking route from the current position to the
        // destination. The answer arrives in onWalkRouteSearched and is only used to build the
        // route detail list.
        RouteSearch mRouteSearch = new RouteSearch(mContext);
        mRouteSearch.setRouteSearchListener(this);
        // Before the first fix, mNaviAmapLatitude and mNaviAmapLongitude are 0.0, so this request
        // starts from (0, 0).
        RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(mNaviAmapLatitude, mNaviAmapLongitude), end_poi_point);
        RouteSearch.WalkRouteQuery mWalkQuery = new RouteSearch.WalkRouteQuery(mFromAndTo, 0);
        mRouteSearch.calculateWalkRouteAsyn(mWalkQuery);// 异步路径规划步行模式查询
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // Only the first returned path is shown. A failed call, a null result and an empty path
        // list all end in the same spoken network-error message.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    // Pairs the search's walk steps with the navigation route's steps
                    // (naviStepsList); the dialog walks both lists by the same index.
                    walkSimulateDialog(mWalkRouteResult.getPaths().get(0).getSteps(), naviStepsList);
                } else {
                    ttsUtils.TTSSpeak("网络连接错误");
                }
            } else {
                ttsUtils.TTSSpeak("网络连接错误");
            }
        } else {
            ttsUtils.TTSSpeak("网络连接错误");
        }
    }

    /**
     * 步行模拟对话框
     */
    public void walkSimulateDialog(List<WalkStep> walkStepList, List<AMapNaviStep> naviStepsList) {
        // One line is built per navi link, not per walk step. Index i is used in both lists, so
        // walk steps beyond the end of naviStepsList are not listed.
        List<String> getPath = new ArrayList<>();
        // Sum of all listed link lengths, shown in the popup's summary line.
        int totalAllRemainDistance = 0;
        for (int i = 0; i < walkStepList.size(); i++) {
            WalkStep walkStep = walkStepList.get(i);
            String action = walkStep.getAction();
            String orientation = walkStep.getOrientation();
            String road = walkStep.getRoad();
            if (road == null || TextUtils.isEmpty(road)) {
                road = "无名道路";
            }
            if (naviStepsList == null || i >= naviStepsList.size()) {
                break;
            }
            AMapNaviStep naviStep = naviStepsList.get(i);
            List<AMapNaviLink> naviLinks = naviStep.getLinks();
            for (int j = 0; j < naviLinks.size(); j++) {
                AMapNaviLink naviLink = naviLinks.get(j);
                // Each line describes one link of a navi step, with that link's own length, so a
                // step with three links gives three lines.
                int remainDistance = naviLink.getLength();
                totalAllRemainDistance += remainDistance;
                String trafficLights = "";
                if (naviLink.getTrafficLights()) {
                    trafficLights = "红绿灯";
                }
                String actionLink = "";
                // Only the last link of a step carries the step's action; earlier links fall back
                // to "直行" below.
                if (j == naviLinks.size() - 1) {
                    actionLink = action;
                }
                LogUtils.e("walkSimulateDialog=", actionLink);
                // Example: a step on an unnamed road facing "东" with links of 30 and 20 m and
                // action "左转" gives "朝东沿无名道路行走" + mToKm(30) + "后直行", then "朝东沿无名道路行走" + mToKm(20)
                // + "后路口左转".
                if (TextUtils.isEmpty(actionLink)) {
                    actionLink = "直行";
                }
                String road_end = "";
                // "路口" is added only for actions other than going straight, and "红绿灯" only when
                // the link has traffic lights.
                if (!actionLink.equals("直行")) {
                    road_end = "路口";
                }

                String linkString;
                if (TextUtils.isEmpty(orientation)) {
                    linkString = "沿" + road + "行走" + MyUtils.mToKm(remainDistance) + "后" + trafficLights + road_end + actionLink;
                } else {
                    linkString = "朝" + orientation + "沿" + road + "行走" + MyUtils.mToKm(remainDistance) + "后" + trafficLights + road_end + actionLink;
                }

                // The last link of the last walk step is described as arriving at the destination
                // instead of as a turn. This line is only reached when naviStepsList has an entry
                // for that step.
                if (i == walkStepList.size() - 1 && j == naviLinks.size() - 1) {
                    if (TextUtils.isEmpty(orientation)) {
                        linkString = "沿" + road + "行走" + MyUtils.mToKm(remainDistance) + "后到达目的地";
                    } else {
                        linkString = "朝" + orientation + "沿" + road + "行走" + MyUtils.mToKm(remainDistance) + "后到达目的地";
                    }
                }
                getPath.add(linkString);
            }
        }
        // A new content view is inflated on every call. The header and adapter below are attached
        // to this new ListView, so headers do not pile up between calls.
        View view = LayoutInflater.from(mContext).inflate(R.layout.walk_simute, null);
        // 创建一个PopupWindow
        // 参数1:contentView 指定PopupWindow的内容
        // 参数2:width 指定PopupWindow的width
        // 参数3:height 指定PopupWindow的height
        if (popupWindow == null) {
            // Anchored on drawer_layout, full width and wrapped height, and focusable so it takes
            // key input while shown.
            popupWindow = new PopupWindow(findViewById(R.id.drawer_layout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        //该句代码解决点击popup空白和返回键 popup不消失的问题
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The background drawable set above lets outside touches and the back key dismiss the
        // popup.
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        // 设置PopupWindow显示和消失的动画
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        // 在屏幕底部显示
        popupWindow.showAtLocation((View) findViewById(R.id.drawer_layout), Gravity.BOTTOM, 0, 0);
        ListView lv_simulation = view.findViewById(R.id.lv_simulation);
        TextView tv_route_info = view.findViewById(R.id.tv_route_info);
        TextView tv_exit = view.findViewById(R.id.tv_exit);
        // The count is the number of lines, one per link, even though the text calls them
        // intersections.
        tv_route_info.setText("当前线路" + getPath.size() + "个路口，共" + MyUtils.mToKm(totalAllRemainDistance));
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Wraps the line list built above; the header view adds the starting instruction ahead of
        // it.
        mWalkSegmentListAdapter2 = new NaviWalkForHeadListAdapter(mContext, getPath);
        //在ListView最前面添加View
        View headView = View.inflate(mContext, R.layout.walk_setgment_list_adapter2, null);
        TextView tv_busLineName = headView.findViewById(R.id.tv_busLineName);
        tv_busLineName.setText("从当前位置" + GetCustomPoiPointControl.getHeadStringStart(calAngle, current_road_angle) + "出发");
        // The header's start direction compares the current heading calAngle with the current road
        // bearing.
        lv_simulation.addHeaderView(headView);
        lv_simulation.setAdapter(mWalkSegmentListAdapter2);
    }

    //所有轨迹上传云端
    private void upLoadTrailData() {
        // Each call starts a new batch number. The local list below shadows the field of the same
        // name, so per-fix records are not touched here.
        isRouteData++;
        List<StatisticsInfo> statisticsInfoList = new ArrayList<>();
        for (CustomAMapNaviLink naviLink : customAMapNaviLinks) {
            StatisticsInfo statisticsInfo = new StatisticsInfo();
            statisticsInfo.isRouteData = isRouteData;
            statisticsInfo.routePointAction = naviLink.poiAction;
            statisticsInfo.routePointLatitude = naviLink.poiLat;
            statisticsInfo.routePointLongitude = naviLink.poiLng;
            statisticsInfoList.add(statisticsInfo);
        }
        // Adds one record per route point, holding the point's action and coordinates, after the
        // per-fix records that the exit dialog already added.
        statisticsInfoListAll.addAll(statisticsInfoList);
        // The upload itself waits for a token: success arrives in downloadWantuTokenSuccess, which
        // calls uploadLog2Wantu.
        navigationRoutineModel.KrnaviDownloadWantuToken();
    }

    // 步行导航统计数据写入文件，上传至顽兔
    private void uploadLog2Wantu(String wantuToken) {
        // File name is the current millisecond count plus ".txt", placed at the root of external
        // storage, so each upload gets a fresh file.
        String uploadPath = Environment.getExternalStorageDirectory().getPath() + File.separator + System.currentTimeMillis() + ".txt";
        File file = new File(uploadPath);
        LogUtils.e("mediaservice", "statisticsInfoListAll=" + uploadPath);
        // The file is written only when it does not yet exist. Any exception during writing is
        // just printed, and the upload below still runs.
        if (!file.exists()) {
            //写入时默认先建立文件
            try {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                // The JSON array of all pending records is written GBK-encoded as a single line.
                OutputStreamWriter osw = new OutputStreamWriter(fos, "GBK");
                BufferedWriter out = new BufferedWriter(osw);
                JSONArray jsonOneArray = new JSONArray();
                for (StatisticsInfo statisticsInfo : statisticsInfoListAll) {
                    JSONObject jsonOneNaviData = new JSONObject();
                    jsonOneNaviData.put("isRouteData", statisticsInfo.isRouteData);
                    jsonOneNaviData.put("latitudeCurrent", statisticsInfo.latitudeCurrent);
                    jsonOneNaviData.put("longitudeCurrent", statisticsInfo.longitudeCurrent);
                    jsonOneNaviData.put("latitudeCorrect", statisticsInfo.latitudeCorrect);
                    jsonOneNaviData.put("longitudeCorrect", statisticsInfo.longitudeCorrect);
                    jsonOneNaviData.put("pointIDFirst", statisticsInfo.pointIDFirst);
                    jsonOneNaviData.put("pointIDSecond", statisticsInfo.pointIDSecond);
                    jsonOneNaviData.put("distanceToPointSecond", statisticsInfo.distanceToPointSecond);
                    jsonOneNaviData.put("actionPointSecond", statisticsInfo.actionPointSecond);
                    jsonOneNaviData.put("isEnterDownstream", statisticsInfo.isEnterDownstream);
                    jsonOneNaviData.put("pointIDPreviousSpeak", statisticsInfo.pointIDPreviousSpeak);
                    jsonOneNaviData.put("signalStrength", statisticsInfo.signalStrength);
                    jsonOneNaviData.put("isNaviEnd", statisticsInfo.isNaviEnd);
                    jsonOneNaviData.put("speakString", statisticsInfo.speakString);
                    jsonOneNaviData.put("routePointAction", statisticsInfo.routePointAction);
                    jsonOneNaviData.put("routePointLatitude", statisticsInfo.routePointLatitude);
                    jsonOneNaviData.put("routePointLongitude", statisticsInfo.routePointLongitude);
                    jsonOneArray.put(jsonOneNaviData);
                }
                out.write(jsonOneArray.toString());
                out.newLine();
                out.close(); //关闭文件
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The alias is access token, time to the minute, app version name and "Android", joined
        // with underscores.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.CHINA);
        Date date = new Date();
        String time = formatter.format(date);
        String verName = MyUtils.getAppVersionName();
        String aliases = new StringBuffer()
                .append(SpUtils.getAccess_token_original())
                .append("_" + time)
                .append("_" + verName)
                .append("_" + "Android")
                .toString();
        // Uploaded into the "collectNaviData" directory under that alias, using the token fetched
        // just before.
        UploadOptions options = new UploadOptions.Builder()
                .dir("collectNaviData")
                .aliases(aliases)
                .build();
        // Only completion has a body. On failure or cancel the pending lists, batch number and
        // local file are all kept.
        MyApplication.wantuService.upload(file, options, new UploadListener() {
            @Override
            public void onUploadComplete(UploadTask task) {     //上传成功
                Log.e("mediaservice", "onUploadComplete=" + task.getResult().url);
                // Resets the batch counter and both record lists, then deletes the local copy, so
                // a later exit starts from an empty file.
                isRouteData = 0;
                statisticsInfoList.clear();
                statisticsInfoListAll.clear();
                if (file.exists()) {
                    file.delete();
                }
                // Counts the free-walk POIs stored for this session to send with the route.
                int records = DatabaseUtils.getInstance().readFreeWalkPoiNum(routeName);
                // Walked distance in km. For example, allTrailDistance 1500 with remain_distance
                // 300 gives (1500 - 300) / 1000 = 1.2; abs guards against a remaining distance
                // larger than the total.
                float distance = (float) (allTrailDistance - remain_distance) / 1000;
                navigationRoutineModel.KrnaviUploadNavigationRoutine(routeName, Math.abs(distance), records, tabPosition, task.getResult().url);
            }

            @Override
            public void onUploadFailed(UploadTask task, FailReason reason) {      //上传失败
            }

            @Override
            public void onUploadCancelled(UploadTask task) {      //上传取消
            }

            @Override
            public void onUploading(UploadTask task) {        //上传中
            }
        }, wantuToken);
    }

    /**
     * 导航初始化成功后计算步行路线
     */
    @Override
    public void onInitNaviSuccess() {
        // Runs once AMapNavi has initialised, reading the points that initBundleData filled in.
        LogUtils.e("onInitNaviSuccess=", mStartPoint.toString() + "  " + end_poi_point.toString());
        // Route from the Intent's start point to its end point; the result comes back in
        // onCalculateRouteSuccess(int[]).
        mAMapNavi.calculateWalkRoute(new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), new NaviLatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()));
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult arg0) {
    }

    @Override
    public void onCalculateRouteFailure(int arg0) {

    }

    /**
     * Builds all route state in one pass. It starts navigation on the calculated path, converts
     * the path into custom links and route segments, gives the segments to krNavigation, totals
     * their lengths, draws the grey route, and finally enables location updates.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        LogUtils.e("onCalculateRouteSuccess=", "1111111111");
        // Navigation is started before getNaviPath is read.
        mAMapNavi.startNavi(1);
        mAMapNaviPath = mAMapNavi.getNaviPath();
        naviStepsList = mAMapNaviPath.getSteps();
        // customAMapNaviLinks and krRouteSegments are both rebuilt from this path; later code
        // indexes them in parallel.
        customAMapNaviLinks = CustomNaviLinkJniGpsData.SpliteAMapNaviPath(mAMapNaviPath);
        krRouteSegments = CustomNaviLinkJniGpsData.getKrRouteSegments(customAMapNaviLinks);
        // krNavigation needs these points before transLatLon can snap fixes to the route.
        krNavigation.setAllPoints(krRouteSegments);
        //获得路径总长度
        allTrailDistance = 0;
        // Each addition is truncated to int. For example, lengths 120.6 and 80.7 give (int)(0 +
        // 120.6) = 120, then (int)(120 + 80.7) = 200.
        for (KrRouteSegment krRouteSegment : krRouteSegments) {
            allTrailDistance = (int) (allTrailDistance + krRouteSegment.length);
        }
        //添加总路径灰色背景
        addTrailMap1(krRouteSegments);
        // Enabling the location layer here makes the map call activate, which starts the location
        // client.
        setUpMap();
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult arg0) {

    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener 定位回调
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map layer's listener is kept so initLocation can push snapped positions back to the
        // map.
        mListener = onLocationChangedListener;
        // The client is created and started only once; a later activate call after deactivate
        // finds it non-null and only replaces the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            // Options are passed to the client, and then the 2000 ms interval is set on the same
            // option object.
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setInterval(2000);//设置定位间隔2秒
            mlocationClient.startLocation();
        }
    }

    /**
     * Stops updates but keeps the client object; onDestroy releases it.
     */
    @Override
    public void deactivate() {
        // Null before the first activate call.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * 定位实现监听器
     *
     * @param aMapLocation 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are dropped until the map has supplied a listener, and whenever the location error
        // code is non-zero.
        if (mListener != null && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            initLocation(aMapLocation);
        }
    }

    /**
     * True while the weak-signal prompt may still be spoken; it is reset by a fix with good
     * accuracy.
     */
    private boolean accuracyFirst = true;
    /**
     * Grows by 2 per poor fix, roughly seconds given the 2 s interval; any good fix sets it back
     * to 0.
     */
    private int accuracyTime;

    /**
     * Speaks a weak-GPS warning after a run of poor fixes, then updates the satellite icon and its
     * accessibility text from the satellite count.
     */
    private void showAccuracy(AMapLocation aMapLocation) {
        //当定位连续从卫星质量好到卫星质量差时候在语音播报提示，避免反复切换时多次语音播报
        if (aMapLocation.getAccuracy() > 50) {
            // An accuracy radius above 50 m counts as poor.
            accuracyTime += 2;
        } else {
            accuracyTime = 0;
            accuracyFirst = true;
        }
        // With steps of 2, the count first exceeds 10 on the sixth poor fix in a row (2, 4, 6, 8,
        // 10, 12). It speaks once, then stays silent until a good fix re-arms it.
        if (accuracyTime > 10 && accuracyFirst) {
            ttsUtils.TTSSpeak("当前GPS信号弱，位置更新可能延迟");
            accuracyFirst = false;
        }
        //获取高德GPS卫星定位数量
        int getGpsSatellites = aMapLocation.getLocationQualityReport().getGPSSatellites();
        String satelliteMassage;
        // Fewer than 6 satellites is weak and more than 12 is strong; 6 to 12 counts as fair but
        // shows the same icon as strong.
        if (getGpsSatellites < 6) {
            satelliteMassage = "搜星数量：" + getGpsSatellites + ",GPS信号弱";
            ivSatellite.setImageResource(R.drawable.gps_satellite_weak);
        } else if (getGpsSatellites > 12) {
            satelliteMassage = "搜星数量：" + getGpsSatellites + ",GPS信号强";
            ivSatellite.setImageResource(R.drawable.gps_satellite_hight);
        } else {
            satelliteMassage = "搜星数量：" + getGpsSatellites + ",GPS信号一般";
            ivSatellite.setImageResource(R.drawable.gps_satellite_hight);
        }
        ivSatellite.setContentDescription(satelliteMassage);
    }


    // 定位初始化
    private void initLocation(AMapLocation aMapLocation) {
        // Road-angle prompt. It plays only when the setting is not 200, the last computed offset
        // exceeds the threshold, and krNavigation.getTurnResult agrees; for example, a setting of
        // 30 with an offset of -45 speaks "偏左45度".
        if (setting_angle != 200) {
            if (Math.abs(offest_angle) > setting_angle) {
                if (krNavigation.getTurnResult(setting_angle)) {
                    playSoundString(2, "" + offest_angle_string);//播报偏左或偏右道路夹角
                }
            }
        }
        // Cleared first so the comparison below decides afresh for each fix.
        isNewPoint = false;
        StatisticsInfo statisticsInfo = new StatisticsInfo();
        city_name = aMapLocation.getCity();
        //定位原始坐标
        mNaviAmapLatitude = aMapLocation.getLatitude();
        mNaviAmapLongitude = aMapLocation.getLongitude();
        city_name = aMapLocation.getCity();
        //搜星提示
        showAccuracy(aMapLocation);
        // The comparison uses raw coordinates, and the previous values are saved here before
        // correction overwrites the fields, so previous and current are both raw.
        if (mNaviAmapLatitudePrevious != mNaviAmapLatitude || mNaviAmapLongitudePrevious != mNaviAmapLongitude) {
            statisticsInfo.latitudeCurrent = mNaviAmapLatitude;
            statisticsInfo.longitudeCurrent = mNaviAmapLongitude;
            mNaviAmapLatitudePrevious = mNaviAmapLatitude;
            mNaviAmapLongitudePrevious = mNaviAmapLongitude;
            isNewPoint = true;
        }
        if (isNewPoint) {
            statisticsInfo.signalStrength = aMapLocation.getAccuracy();
        }
        //纠偏后的坐标
        KrPOI krPOI = krNavigation.transLatLon(mNaviAmapLatitude, mNaviAmapLongitude);
        // transLatLon returns the route-snapped point plus an id that matches a route point's poi
        // id; that id locates the walker on the route below.
        mNaviAmapLatitude = krPOI.latitude;
        mNaviAmapLongitude = krPOI.longitude;
        // Later readers of mLatLonPoint and the mNaviAmap fields see the snapped position, not the
        // raw fix.
        mLatLonPoint = new LatLonPoint(mNaviAmapLatitude, mNaviAmapLongitude);
        if (isNewPoint) {
            statisticsInfo.latitudeCorrect = mNaviAmapLatitude;
            statisticsInfo.longitudeCorrect = mNaviAmapLongitude;
        }
        // Kept for matching route points; the loop below looks this id up in krRouteSegments.
        firstPoiId = krPOI.id;
        //地图回显
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The map's location icon is moved to the snapped position rather than the raw one
                // by rewriting the fix before handing it to the map listener.
                aMapLocation.setLatitude(mNaviAmapLatitude);
                aMapLocation.setLongitude(mNaviAmapLongitude);
                mListener.onLocationChanged(aMapLocation);
            }
        });
        // Speaks any intersection the snapped point landed on without the 10 m proximity check in
        // refreshUI having fired.
        jumpPreviousPoint(krPOI);
        //一直请求数据，周围有无poi位置
        PoiAroundSearch();
        //数据库保存轨迹点
        DatabaseUtils.getInstance().writeTrail(routeName, mNaviAmapLatitude, mNaviAmapLongitude, 0, " ");
        //获得当前点某一路形（不一定是当前路形）
        for (int i = 0; i < krRouteSegments.size(); i++) {
            // If several entries carry the id the last one wins. If none does, firstPoi and
            // firstPoiOrder keep their values from an earlier fix (firstPoiOrder starts at 0).
            KrRouteSegment krRouteSegment = krRouteSegments.get(i);
            //检测当前位置
            if (TextUtils.equals(krRouteSegment.poi.id, firstPoiId)) {
                // firstPoi stays null until some fix matches a route point, and initLocation stops
                // before refreshUI while it is null.
                firstPoi = krRouteSegment;
                firstPoiOrder = i;
            }
        }
        //获得当前点的下一个点
        if (firstPoiOrder < krRouteSegments.size() - 1) {
            // On the last route point there is no next one, so secondPoi keeps its previous value.
            secondPoi = krRouteSegments.get(firstPoiOrder + 1);
        }
        //获得剩余krRouteSegments 长度
        remain_distance = 0;
        // Example: route lengths [.., 40, 60, 30] with firstPoiOrder 1 sum 60 + 30 = 90; adding a
        // 25.4 m straight line to secondPoi below gives (int)(90 + 25.4) = 115.
        for (int i = firstPoiOrder + 1; i < krRouteSegments.size(); i++) {
            KrRouteSegment krRouteSegment = krRouteSegments.get(i);
            remain_distance = (int) (remain_distance + krRouteSegment.length);
        }
        //获得当前点距离下一个点的距离
        lineDistance = AMapUtils.calculateLineDistance(new LatLng(mNaviAmapLatitude, mNaviAmapLongitude), new LatLng(secondPoi.poi.latitude, secondPoi.poi.longitude));
        // The compound assignment narrows the int-plus-float sum back to int, dropping the
        // fraction.
        remain_distance += lineDistance;
        //获得当前路形名称和下一个路形的名称
        for (int i = 0; i < customAMapNaviLinks.size(); i++) {
            // The loop body does not depend on i; it just leaves the link at firstPoiOrder as the
            // current one whenever the list is non-empty.
            customAMapNaviLinkFirst = customAMapNaviLinks.get(firstPoiOrder);
            currentRoadName = customAMapNaviLinkFirst.linkRoadName;
        }
        // On the last link there is no next link, so the next road name and link keep their
        // previous values.
        if (firstPoiOrder < customAMapNaviLinks.size() - 1) {
            customAMapNaviLinkSecond = customAMapNaviLinks.get(firstPoiOrder + 1);
            nextRoadName = customAMapNaviLinkSecond.linkRoadName;
        }
        // Reset on every fix before summing.
        nextRoadDistance = 0;
        //获得当前路形和下一个路形的总距离，这里有可能有三个路形的名称
        for (int j = firstPoiOrder + 1; j < customAMapNaviLinks.size(); j++) {
            // Sums the following links up to, but not including, the first with poiTarget 0. For
            // example, targets 1, 1, 0 with lengths 10, 15, 20 give 25 before lineDistance is
            // added. The j != firstPoiOrder test always holds because j starts after it.
            CustomAMapNaviLink customAMapNaviLink = customAMapNaviLinks.get(j);
            if ((customAMapNaviLink.poiTarget == 0) && j != firstPoiOrder) {
                break;
            }
            nextRoadDistance = (int) (nextRoadDistance + customAMapNaviLink.length);
        }
        // Adds the straight-line distance to the next point, truncating again to int.
        nextRoadDistance += lineDistance;

        /**
         * 记录剩余路线
         */
        krRouteSegmentsRemainList = new ArrayList<>();
        // A fresh segment carrying only the snapped position, so the blue line starts at the
        // walker instead of at the last route point.
        KrRouteSegment krRouteSegment = new KrRouteSegment();
        krRouteSegment.poi.latitude = mNaviAmapLatitude;//当前点的纬度坐标
        krRouteSegment.poi.longitude = mNaviAmapLongitude;//当前点的经度坐标
        krRouteSegmentsRemainList.add(krRouteSegment);
        // Copies the route points after the current one.
        for (int i = firstPoiOrder + 1; i < krRouteSegments.size(); i++) {
            KrRouteSegment krRouteSegmentRemain = krRouteSegments.get(i);
            krRouteSegmentsRemainList.add(krRouteSegmentRemain);
        }
        // Before any match, refreshUI would have no firstPoi to measure from, so the fix ends here
        // after being drawn and logged.
        if (firstPoi == null) {
            return;
        }
        // Passes this fix's statistics record so refreshUI can finish filling it and store it.
        refreshUI(statisticsInfo);
    }

    /**
     * Called once per matched fix. It picks the prompt target and road bearing, redraws text and
     * the remaining route on the UI thread, then runs the start, distance-recap, intersection and
     * arrival prompts in that order, and finally stores the statistics record.
     */
    private void refreshUI(StatisticsInfo statisticsInfo) {
        // On the last segment, secondPoi keeps the value set in initLocation.
        if (firstPoiOrder < krRouteSegments.size() - 1) {
            secondPoi = krRouteSegments.get(firstPoiOrder + 1);
        }
        /**
         * 距离下一个路口10米以内时，把下一个路口设为待播报路口
         */
        if (lineDistance <= 10) {
            // Entering the 10 m window makes the next link the one the prompts describe, and the
            // statistics mark the fix as inside it.
            customAMapNaviLinkSpeak = customAMapNaviLinkSecond;
            statisticsInfo.isEnterDownstream = true;
        }
        //获得此段路形的方向
        current_road_angle = (int) GetCustomPoiPointControl.getPoiAngle00(new LatLng(firstPoi.poi.latitude, firstPoi.poi.longitude), new LatLng(secondPoi.poi.latitude, secondPoi.poi.longitude));
        // The views and the map line are changed on the main thread, since fixes and sensors may
        // arrive on other threads. Nothing is redrawn after arrival.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isNaviEnd) {
                    //剩余距离回显
                    String remain_string = MyUtils.mToKm(remain_distance);
                    tvRemainDistance.setText("剩余距离" + remain_string);
                    //下个路口回显
                    tvNextRoad.setText((int) firstPoi.length + "米，路口" + secondPoi.action);
                    tvNextRoad.setText(currentRoadName + "->" + nextRoadName + ":" + nextRoadDistance + "米");
                    speakString = "当前道路" + currentRoadName + "距离" + nextRoadName + nextRoadDistance + "米";
                    tvNextRoad.setContentDescription(speakString);
                    // Removes the previous blue line so only the current remaining route is shown.
                    if (polyline2 != null) {
                        polyline2.remove();
                    }
                    addTrailMap2(krRouteSegmentsRemainList);//添加路径剩余部分颜色
                }
            }
        });
        // The first fix fixes the baseline for distance recaps.
        if (isFirst) {
            remain_distance_temp =remain_distance;
        }
        //首次播报起始点方向
        if (isFirst && !isNaviEnd) {
            // The start prompt compares heading with the current road bearing and plays once per
            // screen; clearing isFirst unlocks the prompts below.
            playSoundString(0, "从当前位置" + GetCustomPoiPointControl.getHeadStringStart(calAngle, current_road_angle) + "出发");
            isFirst = false;
            remain_distance_temp =remain_distance;
        }
        //回顾剩余距离播报
        if (!isNaviEnd &&!isFirst&&Math.abs(remain_distance-remain_distance_temp)>= mSpeakDistance){
            // Example with mSpeakDistance 50: baseline 400 and current 348 differ by 52, so
            // "距目的地348米" is spoken and 348 becomes the new baseline. The change is measured in
            // absolute value, so moving away also triggers it.
            if (secondPoi.action.equals("终点")){
                playSoundString(3, "距目的地" + remain_distance + "米");
            }else{
                playSoundString(3, "距目的地" + remain_distance + "米");
            }
            remain_distance_temp=remain_distance;
        }
        //下一个路口播报
        if (!isFirst && !TextUtils.equals(speakPoiIdPrevious, customAMapNaviLinkSecond.id) && lineDistance <= 10) {
            // Traffic-light links get a vibration and a single combined prompt; the icon-type
            // prompts below apply only to links without lights.
            if (customAMapNaviLinkSpeak.linkTrafficLights) {
                vibrator.vibrate(300);
                playSoundString(0, "前方红绿灯路口" + customAMapNaviLinkSpeak.poiAction + "进入" + customAMapNaviLinkSpeak.linkRoadName + ",请注意安全");
            } else {
                // Turns and U-turns vibrate and name the action. Other actions speak either the
                // destination prompt or a generic caution.
                switch (customAMapNaviLinkSpeak.poiAction) {
                    case "左转":
                    case "右转":
                    case "右向小弯道":
                    case "左向小弯道":
                    case "掉头":
                        vibrator.vibrate(300);
                        playSoundString(1, "前方路口" + customAMapNaviLinkSpeak.poiAction);
                        break;
                    default:
                        if (TextUtils.equals(customAMapNaviLinkSpeak.name, "终点")) {
                            playSoundString(1, "前方终点");
                        } else {
                            playSoundString(1, "前方路口" + customAMapNaviLinkSpeak.poiAction + "，请注意安全");
                        }
                        break;
                }
                switch (customAMapNaviLinkSpeak.iconType) {
                    //上天桥
                    case 18:
                        playSoundString(1, "上天桥");
                        break;
                    //过地下通道
                    case 19:
                        playSoundString(1, "过地下通道");
                        break;
                }
            }
            // Marking the link as read stops jumpPreviousPoint from announcing the same link again
            // when a later snapped point lands on it.
            speakPoiIdPrevious = customAMapNaviLinkSpeak.id;
            if (firstPoiOrder + 1 < customAMapNaviLinks.size()) {
                customAMapNaviLinks.get(firstPoiOrder+1).isReaded=true;
            }
        }
        //到终点播报
        KrRouteSegment poiEnd = krRouteSegments.get(krRouteSegments.size() - 1);
        // Arrival is detected when the link being announced is the route's last point, not by
        // distance alone. The destination side is found by comparing the bearing to the end point
        // with the road bearing.
        if (!isNaviEnd && null != poiEnd && null != customAMapNaviLinkSpeak && TextUtils.equals(poiEnd.poi.id, customAMapNaviLinkSpeak.id)) {
            playSoundString(0, "目的地在您" + GetCustomPoiPointControl.getPoiDirection(GetCustomPoiPointControl.getPoiAngle00(new LatLng(mNaviAmapLatitude, mNaviAmapLongitude), new LatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude())), current_road_angle) + "侧,步行导航结束");
            // mFreeWalk is set to false and then flipped, so arrival always leaves free walk
            // switched on and stored, and landmarks are announced from then on.
            mFreeWalk = false;
            isNaviEnd = true;
            if (isNewPoint) {
                statisticsInfo.isNaviEnd = true;
            }
            //切换随意走
            mFreeWalk = !mFreeWalk;
            // Always true at this point; the else branch is not reached.
            if (mFreeWalk) {
                ivFreeWalk.setContentDescription("随意走 已开启");
                ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
                SpUtils.putFreeWalk(mContext, true);
            } else {
                ivFreeWalk.setContentDescription("随意走 已关闭");
                ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
                SpUtils.putFreeWalk(mContext, false);
            }
            tvRemainDistance.setText("剩余距离0米");
            tvNextRoad.setText(currentRoadName + "->" + nextRoadName + ":" + 0 + "米");
            speakString = "当前道路" + currentRoadName + "距离" + nextRoadName + 0 + "米";
            tvNextRoad.setContentDescription(speakString);
        }
        //数据统计，只在定位点更新时记录
        if (isNewPoint) {
            // Completes the record for new points only, so repeated identical fixes produce no
            // records.
            statisticsInfo.pointIDFirst = firstPoi.poi.id;
            statisticsInfo.pointIDSecond = secondPoi.poi.id;
            statisticsInfo.pointIDPreviousSpeak = speakPoiIdPrevious;
            statisticsInfo.distanceToPointSecond = (int) lineDistance;
            statisticsInfo.actionPointSecond = customAMapNaviLinkSecond.poiAction;
            statisticsInfo.speakString = ttsUtils.getPreviousString();
            statisticsInfo.isRouteData = isRouteData;
            // Stored for the next exit upload.
            statisticsInfoList.add(statisticsInfo);
            LogUtils.e("mediaservice1111=", statisticsInfo.toString());//获得当前位置信息 ，包括id,距离下一个点距离，播报内容等。
        }
    }


    /**
     * Id of the last snapped point handled, so repeated fixes on the same route point are skipped.
     */
    private String jumpPreviousPointid;

    /**
     * 判断GPS点是否跳过其他点
     *
     * @param krPOI 纠偏后的当前点
     */
    public void jumpPreviousPoint(KrPOI krPOI) {
        // Once arrival is announced, nothing else is spoken from here.
        if (isNaviEnd) {
            return;
        }
        //同一个点只处理一次
        if (TextUtils.equals(jumpPreviousPointid, krPOI.id)) {
            return;
        }
        // Recorded before the lookup, so an id not found on the route is also skipped next time.
        jumpPreviousPointid = krPOI.id;
        CustomAMapNaviLink naviLinkI = null;
        // Index of the last link whose id matches the snapped point.
        int iResult = 0;
        for (int i = 0; i < customAMapNaviLinks.size(); i++) {
            CustomAMapNaviLink naviLink = customAMapNaviLinks.get(i);
            if (TextUtils.equals(naviLink.id, krPOI.id)) {
                naviLinkI = naviLink;
                iResult = i;
            }
        }
        // A snapped id with no matching link produces no prompt.
        if (naviLinkI == null) {
            return;
        }
        // Only links not yet announced are spoken, and never the first link, where the walk
        // starts.
        if (!naviLinkI.isReaded && !TextUtils.equals(customAMapNaviLinks.get(0).id, krPOI.id)) {
            if (naviLinkI.linkTrafficLights) {
                vibrator.vibrate(300);
                playSoundString(0, "前方红绿灯路口" + naviLinkI.poiAction + ",请注意安全");
                // Returns before isReaded is set, so for traffic-light links repeats are held back
                // only by jumpPreviousPointid.
                return;
            } else {
                int action;
                // The five turn actions map to 0 to 4 and all take the same branch below; any
                // other action maps to -1 and takes the default branch.
                switch (naviLinkI.poiAction) {
                    case "左转":
                        action = 1;
                        break;
                    case "右转":
                        action = 3;
                        break;
                    case "右向小弯道":
                        action = 2;
                        break;
                    case "掉头":
                        action = 4;
                        break;
                    case "左向小弯道":
                        action = 0;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        vibrator.vibrate(300);
                        playSoundString(1, "前方路口" + naviLinkI.poiAction);
                        break;
                    default:
                        if (TextUtils.equals(naviLinkI.name, "终点")) {
                            playSoundString(1, "前方终点");
                        } else {
                            playSoundString(1, "前方路口" + naviLinkI.poiAction + "，请注意安全");
                        }
                        break;
                }
            }

            // Marks the link so neither this method nor refreshUI announces it again.
            customAMapNaviLinks.get(iResult).isReaded = true;
        }
    }


    /**
     * poi信息
     */
    private PoiSearch.Query query;
    /**
     * Result of the latest landmark choice; null until a POI search succeeds, which keeps the
     * collect button inactive.
     */
    private PoiInfoFind poiInfoFind;//poi筛选结果查询的类
    /**
     * Index into krRouteSegments, and into customAMapNaviLinks, of the walker's current route
     * point.
     */
    private int firstPoiOrder;
    private String speakString;
    /**
     * Id of the last link whose intersection prompt was spoken.
     */
    private String speakPoiIdPrevious;
    private String firstPoiId;
    /**
     * Last landmark spoken in free-walk mode; a result with the same name is ignored.
     */
    private String poiStringTemp = "";

    /**
     * Called on every fix. It searches the listed categories within 200 m of the snapped position,
     * nearest first, and delivers results to onPoiSearched.
     */
    public void PoiAroundSearch() {
        // 搜索周边多类poi
        query = new PoiSearch.Query("", "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|道路附属设施|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施", "");
        // At most 30 items, first page only.
        query.setPageSize(30);// 设置每页最多返回多少条poi item
        query.setPageNum(1);// 设置查询页码
        //按照距离排序
        query.setDistanceSort(true);
        // The guard checks mLatLonPoint, but the search centre is taken from the mNaviAmap
        // coordinates.
        if (mLatLonPoint != null) {
            PoiSearch poiSearch = new PoiSearch(mContext, query);
            poiSearch.setOnPoiSearchListener(this);
            // 200 m radius around the snapped position, and the final flag asks for results
            // ordered by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mNaviAmapLatitude, mNaviAmapLongitude), 200, true));
            poiSearch.searchPOIAsyn();
        }
    }


    /**
     * A non-success code or a null result or query is dropped silently, leaving the previous
     * landmark on screen.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // query is replaced on every fix, so answers to older searches fail this check and
                // are ignored.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems = result.getPois();// 取得第一页的poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        getNowPoiAddress(poiItems);
                    }
                }
            }
        }
    }

    /**
     * 展示离当前地址最近的poi
     *
     * @param poiItems 周边搜索结果
     */
    private void getNowPoiAddress(List<PoiItem> poiItems) {
        // Both branches try MapSearchPoiControl.searchPoi first and fall back to choosing from the
        // search items when it returns an empty string.
        if (!mcloseNaviActivity) {
            //面状优先
            poiInfoFind = MapSearchPoiControl.searchPoi(mNaviAmapLatitude, mNaviAmapLongitude,  current_road_angle);
            if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
                poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
            }
        } else {
            //面状优先
            poiInfoFind = MapSearchPoiControl.searchPoi(mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
            if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
                poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
            }
        }
        // The direction text is stored with the name; the shake prompt reads both.
        poiString = poiInfoFind.getPoiString();
        poiDirection = poiInfoFind.getDirection();
        if (!TextUtils.isEmpty(poiString)) {
            // The same landmark as the last one spoken stops here. Outside free walk poiStringTemp
            // is not updated, so the text view is rewritten on every result.
            if (poiStringTemp.equals(poiString)) {
                return;
            }
            tvNowAddress.setText(poiString + poiDirection + " ");
            String poiStringResult = poiString + poiDirection;
            // In free walk each new landmark is spoken, uploaded with its id and address, and
            // stored in the database under routeName.
            if (mFreeWalk) {
                playSoundString(4, poiStringResult);
                poiStringTemp = poiString;
                findPoiUploadModel.uploadFindLocate(poiInfoFind.getPoiId(), poiInfoFind.getPoiString(), poiInfoFind.getPoiAddress(), (float) mNaviAmapLatitude, (float) mNaviAmapLongitude);
                //随意走模式，写入数据库，可以查看
                DatabaseUtils.getInstance().writeFreeWalkPoi(routeName, poiInfoFind.getPoiString(), mNaviAmapLatitude, mNaviAmapLongitude);
            }
        } else {
            // Shown when neither lookup named anything within the 200 m search radius.
            tvNowAddress.setText("周围200米没有标志性建筑");
        }
    }

    /**
     * 显示整条路
     **/
    private void addTrailMap1(List<KrRouteSegment> krRouteSegments) {
        // Draws the full route as a 20 px grey line, once per route. An empty or null list draws
        // nothing.
        if (krRouteSegments != null && krRouteSegments.size() > 0) {
            List<LatLng> latLngList = new ArrayList<LatLng>();
            for (int i = 0; i < krRouteSegments.size(); i++) {
                KrRouteSegment krRouteSegment = krRouteSegments.get(i);
                double latitude = krRouteSegment.poi.latitude;
                double longitude = krRouteSegment.poi.longitude;
                LatLng latLng = new LatLng(latitude, longitude);
                latLngList.add(latLng);
            }
            polyline1 = aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .width(20)
                    .color(Color.parseColor("#999999"))//路径的背景色
                    .geodesic(true));
            // The bounds are built but not applied to the camera here; addTrailMap2 moves the
            // camera instead.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latLng : latLngList) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();

        }
    }


    /**
     * 显示剩余路径
     **/
    private void addTrailMap2(List<KrRouteSegment> krRouteSegments) {
        // Draws the remaining route as a 25 px blue line over the grey one, then moves the camera
        // to fit it.
        if (krRouteSegments != null && krRouteSegments.size() > 0) {
            List<LatLng> latLngList = new ArrayList<LatLng>();
            for (int i = 0; i < krRouteSegments.size(); i++) {
                KrRouteSegment krRouteSegment = krRouteSegments.get(i);
                double latitude = krRouteSegment.poi.latitude;
                double longitude = krRouteSegment.poi.longitude;
                LatLng latLng = new LatLng(latitude, longitude);
                latLngList.add(latLng);
            }
            polyline2 = aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .width(25)
                    .color(Color.parseColor("#1779DD"))//路径颜色
                    .geodesic(true));
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latLng : latLngList) {
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            // Fits the camera to the remaining points with 50 px of padding, so the view narrows
            // as the route shrinks.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));//50为地图边距

        }
    }

    /**
     * 传感器回调
     *
     * @param sensorEvent 传感器数据
     */

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Accelerometer readings act as a shake trigger for a spoken summary; orientation readings
        // update the heading that drives the angle text, compass prompts and the JNI timer.
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                float gX = sensorEvent.values[0];
                float gY = sensorEvent.values[1];
                float gZ = sensorEvent.values[2];
                // Any axis above 30 m/s², about three times gravity, counts as a shake. This may
                // fire on several readings in a row, each speaking the chosen summary.
                if (Math.abs(gX) > 30 || Math.abs(gY) > 30 || Math.abs(gZ) > 30) {
                    // The stored choice defaults to "关闭"; a value not listed in the switch also
                    // speaks nothing.
                    rockSetType = SpUtils.getString("rockSetType", "关闭");
                    switch (rockSetType) {
                        case "当前位置":
                            ttsUtils.TTSSpeak(1, poiString + poiDirection);
                            break;
                        case "剩余距离":
                            ttsUtils.TTSSpeak(1, "剩余距离" + remain_distance_temp + "米");
                            break;
                        case "当前位置+剩余距离":
                            ttsUtils.TTSSpeak(1, poiString + poiDirection + ",剩余距离" + remain_distance_temp + "米");
                            break;
                        case "上次播报内容":
                            ttsUtils.TTSSpeak(1, TTSUtils.previousString);
                            break;
                        case "关闭":
                            break;
                    }
                }
                break;
            case Sensor.TYPE_ORIENTATION:
                //眼镜已连接时用眼镜传来的角度，否则用手机方向传感器的角度
                if (isConnected()&&receiveAngle<362){
                    // receiveAngle comes from the glasses, and the check keeps values under 362.
                    calAngle =receiveAngle;
                }else {
                    calAngle = (int) sensorEvent.values[0];
                }
                // Both run on every orientation reading, about every 20 ms.
                offestAngleShow();//显示道路夹角
                compassSpeak();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Offset of heading from road bearing, wrapped into one turn. For example, heading 10 with
     * road 350 gives -340, then +20, shown as "偏右20度"; heading 350 with road 10 gives 340, then
     * -20, shown as "偏左20度".
     */
    private void offestAngleShow() {
        offest_angle = (int) (calAngle - current_road_angle);
        // A raw difference of exactly 180 stays at 180 and is shown as right.
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }
        if (offest_angle >= 0) {
            offest_angle_string = "偏右" + offest_angle + "度";
        } else {
            int temp = Math.abs(offest_angle);
            offest_angle_string = "偏左" + temp + "度";
        }
        tvOffsetAngle.setText("道路夹角:" + offest_angle_string);
    }


    /**
     * 活动生命周期
     */

    @Override
    public void onResume() {
        // Resumes navigation, the map and foreground location, then reloads every user setting
        // this screen reads. The "roadAngle" preference must hold an integer string, because
        // Integer.parseInt throws on anything else. The resume time starts the on-screen duration
        // measured in onPause.
        super.onResume();
        initBg(0);
        //恢复导航
        if (mAMapNavi != null) {
            // mAMapNavi is set in onCreate, before the first onResume.
            mAMapNavi.resumeNavi();
        }
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (mlocationClient != null) {
            // Returning to the foreground ends the background-location mode that onPause enabled.
            mlocationClient.disableBackgroundLocation(true);
        }
        //道路夹角播报设置
        setting_angle = Integer.parseInt(SpUtils.getString("roadAngle", "200"));
        initGlassImage();
        //随意走
        mFreeWalk = SpUtils.getFreeWalk(mContext);
        // The stored value overrides the default, which is why initNaviMapView's icon state is
        // replaced here.
        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
        }
        //朝向播报
        isCompass_dialog = SpUtils.getIsCompass();
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.navi_compass_red);
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.navi_compass_image);
        }
        // Paired with the pause time to measure time on screen.
        currentTimeMillisResume = System.currentTimeMillis();
    }


    /**
     * While glasses are connected it sends an empty ServiceReceiverBean to the service, shows the
     * electricity value as the icon's description, and spins the icon. Otherwise it stops the
     * animation and shows the disconnected icon.
     */
    private void initGlassImage() {
        LogUtils.e("mGattUpdateReceiver111", "initGlassImage=" + SpUtils.getAvailable(mContext));
        if (isConnected()) {
            ServiceReceiverBean receiverBean = new ServiceReceiverBean();
            sendBroadToService(receiverBean);
            ivGlassSpeak.setContentDescription(electricity + "");
            ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            ivGlassSpeak.startAnimation(operatingAnim);
        } else {
            ivGlassSpeak.clearAnimation();
            ivGlassSpeak.setContentDescription("眼镜未连接");
            ivGlassSpeak.setImageResource(R.drawable.navi_glass_image);
        }
    }

    private long currentTimeMillisResume;
    private long currentTimeMillisPause;

    /**
     * Sets the batch counter back to 0, pauses navigation and the map, and keeps location running
     * in the background under a notification. It reports screen time only when more than 5 whole
     * seconds have passed.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Batch numbering restarts whenever the screen leaves the foreground.
        isRouteData = 0;
        if (mAMapNavi != null) {
            mAMapNavi.pauseNavi();
        }
        if (mMapView != null) {
            mMapView.onPause();
        }
        if (mlocationClient != null) {
            // Location keeps running while the screen is hidden, shown by the notification built
            // by NotificationUtils.
            mlocationClient.enableBackgroundLocation(2001, NotificationUtils.buildNotification(mContext));
        }
        currentTimeMillisPause = System.currentTimeMillis();
        // Example: 7900 ms on screen gives 7 s and is reported; 5900 ms gives 5 s and is not.
        int duration = (int) (currentTimeMillisPause - currentTimeMillisResume);
        int seconds = duration / 1000;
        if (seconds > 5) {
            statisticsModel.uploadInterfaceDuration(StatisticsEnum.NAVIGATION_INTERFACE, seconds);
        }
    }


    /**
     * Releases sensors, navigation, location, the heading timer and the map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener(this);
        // The shared AMapNavi instance is stopped and destroyed here, so a new screen obtains it
        // again in initNaviMapView.
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        mFreeWalk = false;
        isCompass_dialog = false;
        // POI results that arrive after this point take the other branch in getNowPoiAddress.
        mcloseNaviActivity = true;
        // Stops the 50 ms task that feeds krNavigation.
        stopSendDiraction2JNI();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * 各模块接口的回调
     *
     * @param successfully 顽兔上传凭证
     */
    @Override
    public void downloadWantuTokenSuccess(String successfully) {
        // Second step of the upload chain started by upLoadTrailData: the token lets
        // uploadLog2Wantu send the file.
        uploadLog2Wantu(successfully);
    }

    @Override
    public void downloadWantuTokenFail(String e) {

    }

    @Override
    public void uploadCollectLocationSuccess(String name, String address) {
        // Stores the position held when the callback arrives, which can differ from the uploaded
        // one if the walker has moved since.
        DatabaseUtils.getInstance().writeSaveAddAddress(name, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        ttsUtils.TTSSpeak(name + "收藏成功");
    }

    @Override
    public void uploadCollectLocationFail(String name) {

    }

    @Override
    public void uploadCollectLocationError() {

    }

    @Override
    public void deleteCollectLocationSuccess() {

    }

    @Override
    public void deleteCollectLocationFail(String name) {

    }

    @Override
    public void deleteCollectLocationError() {

    }

    @Override
    public void updateLocationNameSuccess() {

    }

    @Override
    public void updateLocationNameFail(String name) {

    }

    @Override
    public void updateLocationNameError() {

    }

    @Override
    public void downloadCollectLocationSuccess(List<PoiInfo> poiOrOrderInfoList) {

    }

    @Override
    public void downloadCollectLocationFail(String name) {

    }

    @Override
    public void downloadCollectLocationError() {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationFail(String errMsg) {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }

    @Override
    public void uploadFindLocateSuccess() {

    }

    @Override
    public void uploadFindLocateFail(String errMsg) {

    }

    @Override
    public void uploadFindLocateError() {

    }

    @Override
    public void uploadNavigationRoutineSuccess() {

    }

    @Override
    public void uploadNavigationRoutineFail(String errMsg) {

    }

    @Override
    public void uploadNavigationRoutineError() {

    }

    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyFail(String errMsg) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }


    /**
     * The AMapNaviListener callbacks below are empty; progress on the route comes from the
     * location client, krNavigation and refreshUI rather than from these.
     */
    @Override
    public void onStartNavi(int arg0) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }


    @Override
    public void onGetNavigationText(String arg0) {

    }


    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int arg0) {

    }

    @Override
    public void onGpsOpenStatus(boolean arg0) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onInitNaviFailure() {

    }


    @Override
    public void onNaviInfoUpdated(AMapNaviInfo arg0) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo arg0,
                                         AMapNaviCameraInfo arg1, int arg2) {

    }


    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {

    }


    @Override
    public void onNaviInfoUpdate(NaviInfo arg0) {

    }


    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo arg0) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg0) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat arg0) {

    }


    @Override
    public void notifyParallelRoad(int arg0) {

    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {

    }


    /**
     * Only walk-route and nearby-POI search results are used, so the other search callbacks are
     * empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {

    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult arg0, int arg1) {

    }


    @Override
    public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

    }


    @Override
    public void onRideRouteSearched(RideRouteResult arg0, int arg1) {

    }

    @Override
    public void showCross(AMapNaviCross arg0) {

    }

    @Override
    public void hideCross() {

    }


    @Override
    public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo arg0) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    /**
     * Base-class hooks that this screen leaves empty.
     */
    @Override
    public void BluetoothIsAvailable(boolean isEnabled) {

    }

    @Override
    public void refreshUI(int viewId, String name) {

    }

    @Override
    public void onPlayRing(int ringType) {

    }
}
