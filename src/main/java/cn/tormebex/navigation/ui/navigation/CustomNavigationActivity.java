/*
 * Runs turn-by-turn walking navigation on an AMap map and reports each position by speech,
 * vibration and on-screen text. Start, destination and options come from the launching intent.
 * When AMapNavi finishes initialising, a walk route is computed; its path is split into
 * CustomAMapNaviLink entries and KrRouteSegment points, which are handed to krNavigation. Only
 * then is the map's location source turned on. From then on, every fix from AMapLocationClient is
 * snapped with krNavigation.transLatLon, matched to a route segment, and turned into remaining
 * distance, next-road text, a redrawn remaining polyline and spoken prompts. Two sensors feed the
 * screen: the orientation sensor (or the heading from connected glasses) sets calAngle, which a 50
 * ms timer pushes to krNavigation, and a hard shake speaks a status chosen in settings. Each new
 * fix adds a StatisticsInfo record; on a confirmed exit, all records are written to a JSON file,
 * uploaded with a fetched token, and then a route summary is sent.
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
import java.io.IOException;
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

public class CustomNavigationActivity extends BaseBluetoothTabActivity
        implements
        PoiSearch.OnPoiSearchListener,
        RouteSearch.OnRouteSearchListener,
        AMapNaviListener,
        SensorEventListener,
        AMapLocationListener,
        LocationSource,
        NavigationRoutineModel.UploadNavigationRoutineModelInterface,
        CollectLocationModel.uploadCollectLocationInterface,
        StatisticsModel.StatisticsModelInterface,
        FindPoiUploadModel.MapModelInterface {
	private NavigationRoutineModel navigationRoutineModel;
	private CollectLocationModel collectLocationModel;
	private StatisticsModel statisticsModel;
	/**
	 * Re-read from SpUtils on every hard shake; its value picks which status the shake speaks, and
	 * "关闭" or an unknown value speaks nothing.
	 */
	private String rockSetType;
	private FindPoiUploadModel findPoiUploadModel;

	@BindView(R.id.iv_satellite)
	ImageView ivSatellite;
	@BindView(R.id.iv_glassSpeak)
	ImageView ivGlassSpeak;
	@BindView(R.id.iv_compass_click)
	ImageView ivCompassClick;
	@BindView(R.id.iv_free_walk)
	ImageView ivFreeWalk;
	@BindView(R.id.mapView)
	MapView mMapView;
	@BindView(R.id.tv_back)
	ImageView tvBack;
	@BindView(R.id.tv_title_name)
	TextView tvOffsetAngle;
	@BindView(R.id.tv_right)
	ImageView tvRight;
	@BindView(R.id.tv_remain_distance)
	TextView tvRemainDistance;
	@BindView(R.id.tv_next_road)
	TextView tvNextRoad;
	@BindView(R.id.tv_now_address)
	TextView tvNowAddress;
	/**
	 * Set to this activity in both onCreate and initModel; used as the Context for dialogs,
	 * intents, views and SpUtils calls.
	 */
	private Activity mContext;
	/**
	 * Map from mMapView. It draws the route polylines and the location marker, and it is the map
	 * whose location source this activity becomes in setUpMap.
	 */
	private AMap aMap;
	private AMap map;
	/**
	 * Supplied by the map in activate. onLocationChanged ignores every fix until it is set, and
	 * initLocation hands it the corrected position so the marker follows the snapped point rather
	 * than the raw fix.
	 */
	private OnLocationChangedListener mListener;
	private AMapLocationClientOption mLocationOption;
	private AMapLocationClient mlocationClient;
	/**
	 * The most recent page of nearby POIs, from the latest search whose query matched the current
	 * one.
	 */
	private List<PoiItem> poiItems;
	private AMapNavi mAMapNavi;
	public GetCustomPoiPointControl naviGetCustomPoi;
	private Timer mTimer;
	private Timer mTimer2;

	/**
	 * Route origin passed to calculateWalkRoute. It starts as the intent's start point and becomes
	 * the current corrected position whenever a reroute for yaw begins.
	 */
	private LatLonPoint mStartPoint;
	/**
	 * Destination used by the AMapNavi route, by the route-detail search and by the final
	 * "destination is on your side" prompt.
	 */
	private LatLonPoint end_poi_point;
	private String city_name;
	private String poiString;
	/**
	 * Last POI name spoken in free-walk mode. getNowPoiAddress stops early when the new name
	 * equals it, so a name is announced once until a different one appears. It is also sent as
	 * start_name to the around and region screens.
	 */
	private String poiStringTemp = "";
	private String poiDirection = "";
	/**
	 * Last corrected position as a LatLonPoint. It starts at the intent's start point, may be null
	 * if the intent had none, and gates PoiAroundSearch and startAnotherActivity.
	 */
	private LatLonPoint mLatLonPoint;
	private LatLonPoint mLatLonPointPrevious;
	private String end_name;
	private String start_name;
	public Bundle mBundle;
	private AMapNaviPath mAMapNaviPath;
	private PoiSearch.Query query;
	/**
	 * True until the first departure prompt is spoken in refreshUI; while true, the distance
	 * baseline is reset each call and distance announcements are held back.
	 */
	private boolean isFirst = true;
	private int transportation;
	/**
	 * Route generation counter stored in each StatisticsInfo. It increases on every reroute for
	 * yaw and once more in upLoadTrailData, and returns to 0 after the log file uploads.
	 */
	private int isRouteData;
	/**
	 * Set true in onDestroy and on route failure code 20, and back to false when a reroute for yaw
	 * begins.
	 */
	private boolean mcloseNaviActivity = false;

	//传感器
	private SensorManager mSensorManager;
	private Sensor sensoraccelerater;
	private Sensor sensorOrientation;
	private String headStringEnd = "";
	/**
	 * Remaining distance at the last distance announcement. refreshUI compares against it to space
	 * announcements, and a shake set to speak remaining distance reports this value, not the live
	 * one.
	 */
	private int remain_distance_temp = 0;
	/**
	 * Meters the remaining distance must change before another "distance to destination" prompt;
	 * the default 50 is replaced in initModel by the configured value.
	 */
	private int mSpeakDistance = 50;
	public Vibrator vibrator;
	private int nextRoadDistance = 0;
	/**
	 * Bearing from firstPoi to secondPoi, truncated to whole degrees in refreshUI.
	 * offestAngleShow, the POI direction lookups and the departure and arrival prompts all measure
	 * against it.
	 */
	private double current_road_angle;
	/**
	 * Heading minus road bearing, normalised by offestAngleShow into the range -180..180; positive
	 * means the user faces right of the road.
	 */
	private int offest_angle;
	private String offest_angle_string;
	//传给Jni的数据
	private double mNaviAmapLatitude;
	private double mNaviAmapLongitude;
	/**
	 * Raw coordinates of the last fix that differed from the one before it. They are stored before
	 * snapping, so comparing them with the next raw fix tells whether the user actually moved.
	 */
	private double mNaviAmapLatitudePrevious;
	private double mNaviAmapLongitudePrevious;
	/**
	 * Free-walk switch. It is saved in SpUtils by every toggle and reloaded in onResume; when on,
	 * new nearby POI names are spoken, uploaded and stored under routeName.
	 */
	private boolean mFreeWalk;
	/**
	 * Turn-warning threshold in degrees, read from the "roadAngle" setting in onResume. The value
	 * 200 is the default, and initLocation treats it as "warning off".
	 */
	private int setting_angle = 200;
	public boolean offestAngleSpeak = true;

	/**
	 * Route length counted so far. Each successful route calculation adds all its segment lengths,
	 * and each reroute subtracts the distance that was still remaining. Example: a 1000 m route
	 * rerouted with 600 m left gives 400; a new 700 m route makes it 1100; exiting with 200 m
	 * remaining reports 900 m walked.
	 */
	private int allTrailDistance;
	/**
	 * Meters to the destination, recomputed on each fix as the straight line to secondPoi plus the
	 * lengths of all segments after it.
	 */
	private int remain_distance;
	private String currentRoadName;
	private String nextRoadName;
	private String speakString;
	/**
	 * Route segment whose id matches the snapped point, and the segment after it. refreshUI takes
	 * the road bearing from these two and measures the distance to the next turn from secondPoi.
	 */
	private KrRouteSegment firstPoi;
	private KrRouteSegment secondPoi;
	/**
	 * Index of firstPoi in krRouteSegments. The same index is used to read customAMapNaviLinks,
	 * and it keeps its old value when a fix matches no segment.
	 */
	private int firstPoiOrder;
	private float lineDistance;
	private String firstPoiId;
	/**
	 * Id of the snapped point last handled by jumpPreviousPoint, so each point id is processed
	 * once while it stays current.
	 */
	private String jumpPreviousPointid;
	private CustomAMapNaviLink customAMapNaviLinkFirst;
	private CustomAMapNaviLink customAMapNaviLinkSecond;
	/**
	 * Link to announce. refreshUI sets it to the next link once the user is within 10 m of
	 * secondPoi, and it keeps that value until the next approach.
	 */
	private CustomAMapNaviLink customAMapNaviLinkSpeak;
	/**
	 * Id of the last link announced by refreshUI; a link is announced again only when this id
	 * changes.
	 */
	private String speakPoiIdPrevious;
	/**
	 * Route points in path order, rebuilt from customAMapNaviLinks on every route calculation and
	 * also passed to krNavigation.setAllPoints.
	 */
	private ArrayList<KrRouteSegment> krRouteSegments = new ArrayList<>();
	private List<CustomAMapNaviLink> customAMapNaviLinks = new ArrayList<>();
	/**
	 * Current snapped position followed by every segment after firstPoiOrder; drawn on each fix as
	 * the blue remaining-route line.
	 */
	private ArrayList<KrRouteSegment> krRouteSegmentsRemainList = new ArrayList<>();
	/**
	 * Set once the arrival prompt has played. After that, refreshUI skips screen updates and
	 * prompts, and jumpPreviousPoint returns at once.
	 */
	private boolean isNaviEnd = false;
	private int mFlag;
	private KrNavigation krNavigation;
	/**
	 * accuracyFirst allows one weak-signal warning per stretch of poor fixes; accuracyTime counts
	 * 2 for each fix with accuracy worse than 50 m and resets on a good fix.
	 */
	private boolean accuracyFirst = true;
	private int accuracyTime;
	/**
	 * True for the current fix only when its raw position differs from the last one; only such
	 * fixes produce a StatisticsInfo record.
	 */
	private boolean isNewPoint;
	/**
	 * statisticsInfoList holds records for the current route generation. On a reroute or on exit
	 * they are moved into statisticsInfoListAll, which is what gets written to the upload file.
	 */
	private List<StatisticsInfo> statisticsInfoList = new ArrayList<>();
	private List<StatisticsInfo> statisticsInfoListAll = new ArrayList<>();
	/**
	 * Created on the first route-detail request and reused afterwards; its content view is
	 * replaced on each call.
	 */
	private PopupWindow popupWindow;
	private Timer timerSendDiraction2JNI;
	private boolean firstBusStation;
	private int tabPosition;
	/**
	 * Time string fixed when the activity is created. It keys the trail points and free-walk POIs
	 * in the local database and names the uploaded route.
	 */
	public String routeName;
	private boolean busOrWalk;
	/**
	 * Steps of the computed AMapNavi path; walkSimulateDialog pairs them by index with the
	 * route-search steps and stays empty until a route exists.
	 */
	private List<AMapNaviStep> naviStepsList;
	private NaviWalkForHeadListAdapter mWalkSegmentListAdapter2;
	/**
	 * Wall-clock times of the last onPause and onResume; their difference is the on-screen time
	 * reported in onPause.
	 */
	private long currentTimeMillisPause;
	private long currentTimeMillisResume;
	private PowerManager.WakeLock wakelock;
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;
	/**
	 * Latest nearby-POI result from getNowPoiAddress; the add-POI button offers its name as the
	 * default.
	 */
	private PoiInfoFind poiInfoFind;
	private WalkRouteResult mWalkRouteResult;
	private CollectRoutClass collectRoutClass;
	private PoiInfoFind poiInfoFindSearch;
	private PoiInfoFind poiInfoFindSave;

	@Override
	public void ReceiverData(ActivityReceiverBean receiverData) {
		if (receiverData.isDisconnect()) {
			initGlassImage();
		}
		if (receiverData.isAvailable()) {
			initGlassImage();
		}
	}

	@Override
	public void refreshUI(int flag, String string) {
		switch (flag) {
			case 1:
				ivGlassSpeak.setContentDescription(string);
				ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);
				Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
				LinearInterpolator lin = new LinearInterpolator();
				operatingAnim.setInterpolator(lin);
				ivGlassSpeak.startAnimation(operatingAnim);
				break;
			case 10:
				ivGlassSpeak.setContentDescription(electricity + "");
				ivGlassSpeak.setImageResource(R.drawable.navi_glass_red_image);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mBundle = savedInstanceState;
		// Keeps the screen on while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.navi_amap);
		ButterKnife.bind(this);
		mContext = this;
		tvRight.setImageResource(R.drawable.navigation_simulate_image);
		tvRight.setContentDescription("线路详情");
		tvRight.setVisibility(View.VISIBLE);
		tvOffsetAngle.setTextSize(18);
		initModel();
		initBundleData();
		initNaviMapView();
		//地图
		initMap(savedInstanceState);
		initSendDiraction2JNI();
	}


	/**
	 * Both sensors are registered with a 20000 µs sampling period, so orientation and shake checks
	 * run about every 20 ms from onSensorChanged.
	 */
	private void initModel() {
		mContext = this;
		//数字罗盘
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		sensoraccelerater = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mSensorManager.registerListener(this, sensorOrientation, 20000);
		mSensorManager.registerListener(this, sensoraccelerater, 20000);
		//振动
		vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		//krNavigation
		krNavigation = new KrNavigation();
		//线路名称
		routeName = MyUtils.getTimeString();

		//语音播报间隔
		mSpeakDistance = GetCustomPoiPointControl.getSpeakDistance();
		naviGetCustomPoi = new GetCustomPoiPointControl();
		findPoiUploadModel = new FindPoiUploadModel(this, this);
		navigationRoutineModel = new NavigationRoutineModel(this, this);
		collectLocationModel = new CollectLocationModel(this, this);
		statisticsModel = new StatisticsModel(this, this);

	}

	/**
	 * Reads start, destination, names and options from the launching intent. Missing ints default
	 * to 0, "busOrWalk" to true and "FirstBusStation" to false. The current and previous positions
	 * both start at the start point.
	 */
	private void initBundleData() {
		Intent intent = getIntent();
		if (intent != null) {
			mStartPoint = intent.getParcelableExtra("start_poi_point");
			end_poi_point = intent.getParcelableExtra("end_poi_point");
			mLatLonPoint = mStartPoint;
			mLatLonPointPrevious = mStartPoint;
			city_name = intent.getStringExtra("city_name");
			end_name = intent.getStringExtra("end_name");
			start_name = intent.getStringExtra("start_name");

			mFlag = intent.getIntExtra("flag", 0);
			tabPosition = intent.getIntExtra("tabPosition", 0);
			transportation = intent.getIntExtra("transportation", 0);
			busOrWalk = intent.getBooleanExtra("busOrWalk", true);
			firstBusStation = intent.getBooleanExtra("FirstBusStation", false);
			collectRoutClass = (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");
		}
	}

	/***
	 * 初始化业务，布局
	 *
	 ***/
	private void initNaviMapView() {
		// AMapNavi is a shared instance tied to the application context. Registering this listener
		// is what later brings onInitNaviSuccess and the route callbacks.
		mAMapNavi = AMapNavi.getInstance(this.getApplicationContext());
		mAMapNavi.addAMapNaviListener(this);
		// At this point mFreeWalk still has its field default; onResume reloads it from settings
		// and redraws the button.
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

	/**
	 * Passing the saved state to mMapView.onCreate before calling getMap is the map view's
	 * required lifecycle order.
	 */
	private void initMap(Bundle savedInstanceState) {
		mMapView.onCreate(savedInstanceState);// 此方法必须重写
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
		// The camera opens at the last position saved in SpUtils at zoom 19, before any fix
		// arrives.
		LatLng nowLatLonPoint = SpUtils.getNowLatLonPoint();

		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(nowLatLonPoint, 19));
		aMap.setMapType(3);
	}

	/**
	 * Starts at once and pushes the current heading to krNavigation every 50 ms on the Timer's own
	 * thread. A cancelled Timer cannot be rescheduled, so stopSendDiraction2JNI nulls the field
	 * and a restart creates a new one.
	 */
	private void initSendDiraction2JNI() {
		if (timerSendDiraction2JNI == null) {
			timerSendDiraction2JNI = new Timer();
		}
		timerSendDiraction2JNI.schedule(new TimerTask() {
			@Override
			public void run() {
				krNavigation.setDirectionData(calAngle);
			}
		}, 0, 50);
	}

	private void stopSendDiraction2JNI() {
		if (timerSendDiraction2JNI != null) {
			timerSendDiraction2JNI.cancel();//停止定时器
			timerSendDiraction2JNI = null;
		}
	}

	/**
	 * Enabling my-location after setLocationSource(this) makes the map call activate, which starts
	 * the location client. It is called only from onCalculateRouteSuccess, so fixes arrive only
	 * once route segments exist.
	 */
	private void setUpMap() {
		//显示地图动态箭头
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_indactor_image2));// 设置小蓝点的图标
		// The accuracy circle is fully transparent, so only the arrow icon shows.
		myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
		myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
		myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
		myLocationStyle.myLocationType(3);

		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setLocationSource(this);
		aMap.setMyLocationEnabled(true);
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;
		if (mlocationClient == null) {
			mlocationClient = new AMapLocationClient(mContext);
			mLocationOption = new AMapLocationClientOption();
			mlocationClient.setLocationListener(this);
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			if (mLocationOption.isOnceLocationLatest()) {
				mLocationOption.setOnceLocationLatest(true);
			}

			mlocationClient.setLocationOption(mLocationOption);
			mLocationOption.setInterval(1000 * 2);
			mlocationClient.startLocation();
		}
	}

	@Override
	public void deactivate() {
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
		}
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Fixes are ignored until the map has supplied a listener, and any fix with a non-zero
		// error code is dropped.
		if (mListener != null && amapLocation != null) {
			if (amapLocation.getErrorCode() == 0) {
				initLocation(amapLocation);
			}
		}
	}

	@OnClick({
			R.id.iv_around_poi,
			R.id.iv_free_walk,
			R.id.iv_glassSpeak,
			R.id.iv_add_poi,
			R.id.iv_map_route,
			R.id.iv_compass_click,
			R.id.tv_back,
			R.id.tv_right
	})
	public void onViewClicked(View view) {
		// Every button except the glasses, back and route-detail buttons first reports a usage
		// statistic. Back goes through the upload-confirm dialog rather than closing directly.
		switch (view.getId()) {
			case R.id.iv_around_poi:
				statisticsModel.uploadButtonFrequency(StatisticsEnum.SURROUNDINGS);
				startAnotherActivity(AroundTabActivity.class, 0);
				break;
			case R.id.iv_add_poi:
				statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECT_LOCATE);
				if (poiInfoFind != null) {
					savePointInteresting(poiInfoFind.getPoiString());
				}
				break;
			case R.id.iv_map_route:
				statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECTION);
				startAnotherActivity(RegionTabActivity.class, 0);
				break;
			case R.id.iv_compass_click:
				statisticsModel.uploadButtonFrequency(StatisticsEnum.DIRECTION);
				CompassClick();
				break;
			case R.id.iv_glassSpeak:
				glassSpeakControl();
				break;
			case R.id.iv_free_walk:
				statisticsModel.uploadButtonFrequency(StatisticsEnum.FREE_WALK);
				freeWalk();
				break;
			case R.id.tv_back:
				upLoadTrailRoute(1);
				break;
			case R.id.tv_right:
				walkRouteSearch();
				break;
		}
	}

	/**
	 * 实体返回键触发
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//处理返回键的代码
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The hardware back key is consumed, so the activity closes only after the upload
			// dialog is confirmed.
			upLoadTrailRoute(1);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Does nothing until a position is known. Sends the corrected position, the city and the last
	 * spoken POI name to the target screen.
	 */
	private void startAnotherActivity(Class<?> classActivity, int flag) {
		if (mLatLonPoint != null) {
			startActivity(
					new Intent(mContext, classActivity)
							.putExtra("Latitude", mLatLonPoint.getLatitude())
							.putExtra("Longitude", mLatLonPoint.getLongitude())
							.putExtra("city_name", city_name)
							.putExtra("start_name", poiStringTemp)
							.putExtra("flag", flag));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// 随意走
	///////////////////////////////////////////////////////////////////////////
	public void freeWalk() {
		// Toggles free-walk mode, saves it, and speaks the new state.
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
	 * Toggles the heading switch, saves it in SpUtils, updates the button and speaks the new
	 * state, then clears mPreviousDirectionStr.
	 */
	public void CompassClick() {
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
		mPreviousDirectionStr = "";
	}

	///////////////////////////////////////////////////////////////////////////
	// 线路详情 步行路径规划搜索
	///////////////////////////////////////////////////////////////////////////

	private void walkRouteSearch() {
		// 构造 RouteSearch 对象，并设置监听
		RouteSearch routeSearch = new RouteSearch(mContext);
		routeSearch.setRouteSearchListener(this);
		// The query starts from the current snapped position, not the original start, so the
		// details cover only what is left of the route. Results arrive in onWalkRouteSearched.
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				new LatLonPoint((double) mNaviAmapLatitude,
						(double) mNaviAmapLongitude), end_poi_point);
		RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
		routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询

	}

	/**
	 * 步行路径规划结果回调
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
		// Every failure, including an empty path list, is reported by speech as a network error.
		// Only the first path is shown.
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					mWalkRouteResult = result;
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
	 * Builds one line per navigation link. Only the last link of a step carries the step's action,
	 * and an empty action reads as "直行". stepList and mNaviStepsList are indexed together, and
	 * steps past the end of mNaviStepsList are left out.
	 */
	public void walkSimulateDialog(List<WalkStep> stepList, List<AMapNaviStep> mNaviStepsList) {
		List<String> data = new ArrayList<>();
		// Running total of all link lengths, shown in the header. Example: two steps with 3 and 2
		// links give 5 lines, and the header reports "5 路口" (intersections) with the summed
		// length.
		int distancemRouteResult = 0;
		for (int i = 0; i < stepList.size(); i++) {
			WalkStep walkStep = stepList.get(i);
			String action = walkStep.getAction();
			String orientation = walkStep.getOrientation();
			String road = walkStep.getRoad();
			// A missing or empty road name is replaced by a fixed placeholder so every line names
			// a road.
			if (road == null || TextUtils.isEmpty(road)) {
				road = "无名道路";
			}
			if (mNaviStepsList == null || i >= mNaviStepsList.size()) {
				break;
			}
			AMapNaviStep aMapNaviStep = mNaviStepsList.get(i);
			List<AMapNaviLink> linksList = aMapNaviStep.getLinks();
			for (int j = 0; j < linksList.size(); j++) {
				AMapNaviLink aMapNaviLink = linksList.get(j);
				String trafficLights = "";
				int length = aMapNaviLink.getLength();
				distancemRouteResult = distancemRouteResult + length;
				boolean trafficLightsType = aMapNaviLink.getTrafficLights();
				if (trafficLightsType) {
					trafficLights = "红绿灯";
				}
				String actionJ = "";
				if (j == linksList.size() - 1) {
					actionJ = action;
				}
				LogUtils.e("walkSimulateDialog=", actionJ);
				if (TextUtils.isEmpty(actionJ)) {
					actionJ = "直行";
				}
				String kou = "";//路口
				if (!actionJ.equals("直行")) {
					kou = "路口";
				}
				String poiStringJ;
				if (!TextUtils.isEmpty(orientation)) {
					poiStringJ = "朝" + orientation + "沿" + road + "行走" + MyUtils.mToKm(length) + "后" + trafficLights + kou + actionJ;
				} else {
					poiStringJ = "沿" + road + "行走" + MyUtils.mToKm(length) + "后" + trafficLights + kou + actionJ;
				}

				// The final link of the final step replaces the action with an arrival phrase, so
				// the last line never mentions a turn.
				if (i == stepList.size() - 1 && j == linksList.size() - 1) {
					if (!TextUtils.isEmpty(orientation)) {
						poiStringJ = "朝" + orientation + "沿" + road + "行走" + MyUtils.mToKm(length) + "后到达目的地";
					} else {
						poiStringJ = "沿" + road + "行走" + MyUtils.mToKm(length) + "后到达目的地";
					}
				}
				data.add(poiStringJ);
			}
		}
		LayoutInflater inflater = LayoutInflater.from(mContext);
		//引入自定义的对话框布局
		View walkSimulateView = inflater.inflate(R.layout.walk_simute, null);
		// The popup is anchored to the drawer layout and reused; each call inflates a new content
		// view and list.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(findViewById(R.id.drawer_layout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setContentView(walkSimulateView);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
		popupWindow.showAtLocation((View) findViewById(R.id.drawer_layout), Gravity.BOTTOM, 0, 0);

		ListView lvShop = walkSimulateView.findViewById(R.id.lv_simulation);
		TextView tvMsgText = walkSimulateView.findViewById(R.id.tv_route_info);
		TextView tvQuit = walkSimulateView.findViewById(R.id.tv_exit);
		tvMsgText.setText("当前线路" + data.size() + "个路口，共" + MyUtils.mToKm(distancemRouteResult));
		tvQuit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
		mWalkSegmentListAdapter2 = new NaviWalkForHeadListAdapter(mContext, data);
		View item_busline_footer = View.inflate(mContext, R.layout.walk_setgment_list_adapter2, null);
		TextView tvBuslineName = item_busline_footer.findViewById(R.id.tv_busLineName);
		// The header line describes how to set off from the current heading (calAngle) relative to
		// the current road bearing.
		tvBuslineName.setText("从当前位置" + GetCustomPoiPointControl.getHeadStringStart(calAngle, current_road_angle) + "出发");
		lvShop.addHeaderView(item_busline_footer);
		lvShop.setAdapter(mWalkSegmentListAdapter2);
	}

	/**
	 * Tracks poor accuracy and shows satellite strength. Example: six fixes in a row worse than 50
	 * m bring accuracyTime to 12, which is above 10, so the warning plays once; a fix at 50 m or
	 * better resets both values.
	 */
	private void showAccuracy(AMapLocation amapLocation) {
		if (amapLocation.getAccuracy() > 50) {
			accuracyTime = accuracyTime + 2;
		} else {
			accuracyTime = 0;
			accuracyFirst = true;
		}
		if (accuracyTime > 10 && accuracyFirst) {
			ttsUtils.TTSSpeak("当前GPS信号弱，位置更新可能延迟");
			accuracyFirst = false;
		}
		int stelliteNumberString = amapLocation.getLocationQualityReport().getGPSSatellites();
		// Fewer than 6 satellites counts as weak, more than 12 as strong, and 6 to 12 as medium,
		// which shares the strong icon.
		if (stelliteNumberString < 6) {
			ivSatellite.setContentDescription("搜星数量：" + stelliteNumberString + ",GPS信号弱");
			ivSatellite.setImageResource(R.drawable.gps_satellite_weak);
		} else if (stelliteNumberString > 12) {
			ivSatellite.setContentDescription("搜星数量：" + stelliteNumberString + ",GPS信号强");
			ivSatellite.setImageResource(R.drawable.gps_satellite_hight);
		} else {
			ivSatellite.setContentDescription("搜星数量：" + stelliteNumberString + ",GPS信号一般");
			ivSatellite.setImageResource(R.drawable.gps_satellite_hight);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// 数字罗盘  摇一摇播报
	/////////////////////////////////////////////////////////////////////////// 
	@Override
	public void onSensorChanged(SensorEvent sensorevent) {
		switch (sensorevent.sensor.getType()) {
			//加速度传感器
			case Sensor.TYPE_ACCELEROMETER:
				// A reading above 30 on any axis counts as a shake. Each sensor sample over the
				// limit speaks again, so one vigorous shake can trigger more than one
				// announcement.
				if (Math.abs(sensorevent.values[0]) > 30 || Math.abs(sensorevent.values[1]) > 30 || Math.abs(sensorevent.values[2]) > 30) {
					rockSetType = SpUtils.getString("rockSetType", "关闭");
					switch (rockSetType) {
						case "剩余距离":
							ttsUtils.TTSSpeak(1, "剩余距离" + remain_distance_temp + "米");
							break;
						case "当前位置":
							ttsUtils.TTSSpeak(1, poiString + poiDirection);
							break;
						case "当前位置+剩余距离":
							ttsUtils.TTSSpeak(1, poiString + poiDirection + ",剩余距离" + remain_distance_temp + "米");
							break;
						case "上次播报内容":
							ttsUtils.TTSSpeak(1, TTSUtils.previousString);
							break;
						case "关闭":
							break;
						default:
							break;
					}
				}
				break;

			case Sensor.TYPE_ORIENTATION:
				// While the glasses are connected and report a value below 362, their heading
				// replaces the phone's azimuth.
				if (isConnected() && receiveAngle < 362) {
					calAngle = receiveAngle;
				} else {
					calAngle = (int) sensorevent.values[0];
				}
				offestAngleShow();
				compassSpeak();
				break;

			default:
				break;
		}

	}


	///////////////////////////////////////////////////////////////////////////////////////////
	// 导航信息更新
	///////////////////////////////////////////////////////////////////////////////////////////

	private void offestAngleShow() {
		// Example: heading 10 and road 350 give -340, which wraps to +20, shown as "偏右20度"
		// (right). Heading 350 and road 10 give 340, which wraps to -20, shown as "偏左20度" (left).
		offest_angle = (int) (calAngle - current_road_angle);
		if (offest_angle > 180) {
			offest_angle = offest_angle - 360;
		} else if (offest_angle < -180) {
			offest_angle = offest_angle + 360;
		}
		if (offest_angle >= 0) {
			offest_angle_string = "偏右" + offest_angle + "度";
		} else {
			offest_angle_string = "偏左" + Math.abs(offest_angle) + "度";
		}
		tvOffsetAngle.setText("道路夹角:" + offest_angle_string);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
		initBg(0);
		mAMapNavi.resumeNavi();
		setting_angle = Integer.parseInt(SpUtils.getString("roadAngle", "200"));
		//电量图标
		initGlassImage();
		mFreeWalk = SpUtils.getFreeWalk(mContext);
		if (mFreeWalk) {
			ivFreeWalk.setContentDescription("随意走 已开启");
			ivFreeWalk.setImageResource(R.drawable.navi_walk_red_image);
		} else {
			ivFreeWalk.setContentDescription("随意走 已关闭");
			ivFreeWalk.setImageResource(R.drawable.navi_walk_image);
		}
		isCompass_dialog = SpUtils.getIsCompass();//朝向开关
		if (isCompass_dialog) {
			ivCompassClick.setContentDescription("朝向 已开启");
			ivCompassClick.setImageResource(R.drawable.navi_compass_red);
		} else {
			ivCompassClick.setContentDescription("朝向 已关闭");
			ivCompassClick.setImageResource(R.drawable.navi_compass_image);
		}
		// The start of the on-screen time that onPause reports.
		currentTimeMillisResume = System.currentTimeMillis();
	}

	/**
	 * When glasses are connected, also asks the service for fresh data and shows the spinning red
	 * icon; otherwise it stops the animation and shows the not-connected state.
	 */
	private void initGlassImage() {
		LogUtils.e("mGattUpdateReceiver111", "initGlassImage=" + SpUtils.getAvailable(mContext));
		if (isConnected()) {
			sendBroadToService(new ServiceReceiverBean());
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

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
		mAMapNavi.pauseNavi();
		currentTimeMillisPause = System.currentTimeMillis();
		int duration = (int) (currentTimeMillisPause - currentTimeMillisResume) / 1000;
		if (duration > 5) {
			statisticsModel.uploadInterfaceDuration(StatisticsEnum.NAVIGATION_INTERFACE, duration);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
		mSensorManager.unregisterListener(this);
		mAMapNavi.stopNavi();
		mAMapNavi.destroy();
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
			mlocationClient = null;
		}
		mFreeWalk = false;
		isCompass_dialog = false;
		mcloseNaviActivity = true;
		stopSendDiraction2JNI();
	}

	/**
	 * Searches within 200 m of the current snapped position, asking for up to 30 POIs of the
	 * listed types sorted by distance. A new query object is built on every fix.
	 */
	public void PoiAroundSearch() {
		query = new PoiSearch.Query(
				"",
				"汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务"
						+ "|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅"
						+ "|政府机构及社会团体|科教文化服务|交通设施服务|道路附属设施"
						+ "|金融保险服务|公司企业|道路附属设施|地名地址信息"
						+ "|公共设施|事件活动|室内设施|通行设施",
				"");// 搜索类型
		query.setPageSize(30);// 设置每页最多返回多少条poiitem
		query.setPageNum(1);// 设置查第一页
		query.setDistanceSort(true);// 设置按距离排序

		if (mLatLonPoint != null) {
			PoiSearch poiSearch = new PoiSearch(this, query);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint((double) mNaviAmapLatitude,
					(double) mNaviAmapLongitude), 200, true));// 设置周边搜索的中心点以及区域
			poiSearch.searchPOIAsyn();// 异步搜索
		}
	}

	@Override
	public void onPoiSearched(PoiResult result, int rcode) {
		if (rcode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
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
	 * First asks MapSearchPoiControl.searchPoi for a POI by position and road bearing; if that
	 * name is empty, it falls back to choosing from the AMap search results.
	 */
	private void getNowPoiAddress(List<PoiItem> poiItems) {

		if (!mcloseNaviActivity) {
			poiInfoFind = MapSearchPoiControl.searchPoi(mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
			if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
				poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
			}
		} else {
			poiInfoFind = MapSearchPoiControl.searchPoi(mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
			if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
				poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mNaviAmapLatitude, mNaviAmapLongitude, current_road_angle);
			}
		}
		poiString = poiInfoFind.getPoiString();
		poiDirection = poiInfoFind.getDirection();
		if (!TextUtils.isEmpty(poiString)) {//poi搜索成功
			// Outside free-walk mode poiStringTemp never changes, so the address label refreshes
			// on every search; in free-walk mode an unchanged name stops here.
			if (poiStringTemp.equals(poiString)) {
				return;
			}
			String roadNamePositionString = poiString + poiDirection;
			tvNowAddress.setText(roadNamePositionString + " ");
			if (mFreeWalk) {
				playSoundString(4, roadNamePositionString);
				poiStringTemp = poiString;
				// The upload and the free-walk database record happen only for POIs that have an
				// id.
				if (poiInfoFind != null && poiInfoFind.getPoiId() != null) {
					findPoiUploadModel.uploadFindLocate(poiInfoFind.getPoiId(),
							poiInfoFind.getPoiString(), poiInfoFind.getPoiAddress(),
							(float) mNaviAmapLatitude, (float) mNaviAmapLongitude);
					DatabaseUtils.getInstance().
							writeFreeWalkPoi(routeName, poiInfoFind.getPoiString(),
									mNaviAmapLatitude, mNaviAmapLongitude);
				}
			}
		} else {//poi搜索失败
			tvNowAddress.setText("周围200米没有标志性建筑");
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem arg0, int arg1) {

	}

	@Override
	public void onBusRouteSearched(BusRouteResult arg0, int arg1) {

	}


	@Override
	public void onDriveRouteSearched(DriveRouteResult arg0, int arg1) {

	}

	@Override
	public void onRideRouteSearched(RideRouteResult arg0, int arg1) {

	}

	@Override
	public void onGetNavigationText(String arg0) {

	}

	@Override
	public void onEndEmulatorNavi() {
	}

	@Override
	public void onCalculateRouteFailure(int errorCode) {
	}

	@Override
	public void onArriveDestination() {
	}

	@Override
	public void onArrivedWayPoint(int wayID) {
	}

	@Override
	public void onGetNavigationText(int type, String text) {

	}

	@Override
	public void onCalculateRouteFailure(AMapCalcRouteResult arg0) {
		if (arg0.getErrorCode() == 20) {
			ttsUtils.TTSSpeak("步行路程过长，请采用其他出行方式");
			mFreeWalk = false;
			isCompass_dialog = false;
			mcloseNaviActivity = true;
		}
	}

	@Override
	public void onReCalculateRouteForYaw() {
		mStartPoint = new LatLonPoint((double) mNaviAmapLatitude,
				(double) mNaviAmapLongitude);
		mcloseNaviActivity = false;
		allTrailDistance = allTrailDistance - remain_distance;
		ttsUtils.TTSSpeak(1, "正在为您重新规划路径");
		isRouteData = isRouteData + 1;
		statisticsInfoListAll.addAll(statisticsInfoList);
		statisticsInfoList.clear();
	}

	@Override
	public void onReCalculateRouteForTrafficJam() {
		playSoundString(2, "规划成功");

	}

	@Override
	public void onGpsOpenStatus(boolean enabled) {
		if (!enabled) {
			ttsUtils.TTSSpeak(1, "GPS已关闭，无法定位，请打开GPS");
		}
	}

	@Override
	public void onInitNaviFailure() {

	}


	@Override
	public void onInitNaviSuccess() {
		mAMapNavi.calculateWalkRoute(new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()),
				new NaviLatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()));
	}

	@Override
	public void onLocationChange(AMapNaviLocation arg0) {
	}

	@Override
	public void onNaviInfoUpdate(NaviInfo arg0) {

	}

	@Override
	public void onStartNavi(int arg0) {
	}

	@Override
	public void onTrafficStatusUpdate() {
	}

	@Override
	public void onCalculateRouteSuccess(int[] arg0) {
		mAMapNavi.startNavi(1);
		mAMapNaviPath = mAMapNavi.getNaviPath();
		naviStepsList = mAMapNaviPath.getSteps();
		customAMapNaviLinks = CustomNaviLinkJniGpsData.SpliteAMapNaviPath(mAMapNaviPath);
		krRouteSegments = CustomNaviLinkJniGpsData.getKrRouteSegments(customAMapNaviLinks);
		krNavigation.setAllPoints(krRouteSegments);

		// The segment lengths are added to the distance walked before any reroute. On exit, the
		// distance walked is this total minus remain_distance.
		for (KrRouteSegment routeSegment : krRouteSegments) {
			allTrailDistance = (int) (allTrailDistance + routeSegment.length);
		}
		// Draws the full route as a grey line; the remaining part is drawn over it on each fix.
		addTrailMapAll(krRouteSegments);

		setUpMap();
	}

	@Override
	public void onCalculateRouteSuccess(AMapCalcRouteResult arg0) {

	}

	@Override
	public void notifyParallelRoad(int arg0) {

	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {
	}

	@Override
	public void OnUpdateTrafficFacility(TrafficFacilityInfo arg0) {
	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {
	}

	@Override
	public void showCross(AMapNaviCross arg0) {

	}

	@Override
	public void hideCross() {

	}

	@Override
	public void showModeCross(AMapModelCross arg0) {

	}

	@Override
	public void hideModeCross() {

	}

	@Override
	public void onPlayRing(int arg0) {

	}

	@Override
	public void updateAimlessModeStatistics(AimLessModeStat arg0) {

	}

	@Override
	public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg0) {

	}

	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {

	}

	@Override
	public void updateIntervalCameraInfo(AMapNaviCameraInfo arg0,
	                                     AMapNaviCameraInfo arg1, int arg2) {

	}

	@Override
	public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {

	}


	@Override
	public void onNaviInfoUpdated(AMapNaviInfo arg0) {
	}

	@Override
	public void onNaviRouteNotify(AMapNaviRouteNotifyData arg0) {

	}

	@Override
	public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] bytes, byte[] bytes1) {

	}

	@Override
	public void showLaneInfo(AMapLaneInfo arg0) {

	}


	@Override
	public void hideLaneInfo() {

	}

	/**
	 * The order matters. The raw fix is compared with the previous raw fix before snapping, then
	 * snapped, and then the matched segment drives distances, prompts and statistics. The turn
	 * warning plays only when a threshold is set (not 200), the offset exceeds it and
	 * krNavigation.getTurnResult agrees.
	 */
	private void initLocation(AMapLocation aMapLocation) {

		if (setting_angle != 200) {
			if (Math.abs(offest_angle) > setting_angle && krNavigation.getTurnResult(setting_angle)) {
				playSoundString(2, "" + offest_angle_string);
			}
		}
		isNewPoint = false;
		StatisticsInfo statisticsInfo = new StatisticsInfo();
		city_name = aMapLocation.getCity();
		mNaviAmapLatitude = aMapLocation.getLatitude();
		mNaviAmapLongitude = aMapLocation.getLongitude();
		city_name = aMapLocation.getCity();

		showAccuracy(aMapLocation);

		// The previous values are updated only when the position changes, so a repeated fix yields
		// no statistics record.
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

		// From here on, mNaviAmapLatitude and mNaviAmapLongitude hold the snapped position, which
		// every later step and the POI search use.
		KrPOI krpoi = krNavigation.transLatLon(mNaviAmapLatitude, mNaviAmapLongitude);
		mNaviAmapLatitude = krpoi.latitude;
		mNaviAmapLongitude = krpoi.longitude;
		mLatLonPoint = new LatLonPoint(mNaviAmapLatitude, mNaviAmapLongitude);

		if (isNewPoint) {
			statisticsInfo.latitudeCorrect = mNaviAmapLatitude;
			statisticsInfo.longitudeCorrect = mNaviAmapLongitude;
		}
		firstPoiId = krpoi.id;

		// 用纠偏后的坐标更新地图上的定位点
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				aMapLocation.setLatitude(mNaviAmapLatitude);
				aMapLocation.setLongitude(mNaviAmapLongitude);
				mListener.onLocationChanged(aMapLocation);

			}
		});

		jumpPreviousPoint(krpoi);

		PoiAroundSearch();

		// Every fix is also stored locally under routeName as a trail point.
		DatabaseUtils.getInstance().writeTrail(routeName, mNaviAmapLatitude, mNaviAmapLongitude, 0, " ");
		// If several segments share the id, the last one wins; with no match, firstPoi and
		// firstPoiOrder keep their previous values.
		for (int i = 0; i < krRouteSegments.size(); i++) {
			KrRouteSegment krRouteSegment2 = krRouteSegments.get(i);
			if (TextUtils.equals(krRouteSegment2.poi.id, firstPoiId)) {
				firstPoi = krRouteSegment2;
				firstPoiOrder = i;
			}
		}
		if (firstPoiOrder < krRouteSegments.size() - 1) {
			secondPoi = krRouteSegments.get(firstPoiOrder + 1);
		}
		//距离终点还有多少米
		remain_distance = 0;
		// Example: segment lengths [10, 40, 30, 20] with firstPoiOrder 1 add 30 + 20 = 50, and a
		// 12 m straight line to secondPoi makes 62 m remaining.
		for (int i = firstPoiOrder + 1; i < krRouteSegments.size(); i++) {
			KrRouteSegment krRouteSegment = krRouteSegments.get(i);
			remain_distance = (int) (remain_distance + krRouteSegment.length);
		}
		lineDistance = AMapUtils.calculateLineDistance(new LatLng(mNaviAmapLatitude, mNaviAmapLongitude),
				new LatLng(secondPoi.poi.latitude, secondPoi.poi.longitude));
		remain_distance = (int) (remain_distance + lineDistance);

		for (int i = 0; i < customAMapNaviLinks.size(); i++) {
			customAMapNaviLinkFirst = customAMapNaviLinks.get(firstPoiOrder);
			currentRoadName = customAMapNaviLinkFirst.linkRoadName;
		}
		if (firstPoiOrder < customAMapNaviLinks.size() - 1) {
			customAMapNaviLinkSecond = customAMapNaviLinks.get(firstPoiOrder + 1);
			nextRoadName = customAMapNaviLinkSecond.linkRoadName;
		}
		nextRoadDistance = 0;
		// Adds the lengths of the links after the current one, stopping before the first link
		// whose poiTarget is 0, then adds the straight line to the next point.
		for (int i = firstPoiOrder + 1; i < customAMapNaviLinks.size(); i++) {
			CustomAMapNaviLink customAMapNaviLink = customAMapNaviLinks.get(i);
			if (customAMapNaviLink.poiTarget == 0 && i != firstPoiOrder) {
				break;
			}
			nextRoadDistance = (int) (nextRoadDistance + customAMapNaviLink.length);
		}
		nextRoadDistance = (int) (nextRoadDistance + lineDistance);

		// Rebuilt on every fix so the blue line starts at the user and follows the rest of the
		// route.
		krRouteSegmentsRemainList = new ArrayList<>();
		KrRouteSegment krRouteSegment2 = new KrRouteSegment();
		krRouteSegment2.poi.latitude = mNaviAmapLatitude;
		krRouteSegment2.poi.longitude = mNaviAmapLongitude;
		krRouteSegmentsRemainList.add(krRouteSegment2);
		for (int i = firstPoiOrder + 1; i < krRouteSegments.size(); i++) {
			KrRouteSegment krRouteSegment = krRouteSegments.get(i);
			krRouteSegmentsRemainList.add(krRouteSegment);
		}
		// With no matched segment yet, no bearing, prompt or record can be computed for this fix.
		if (firstPoi == null) {
			return;
		}
		refreshUI(statisticsInfo);
	}

	/**
	 * Reads the segment at firstPoiOrder + 1. At the last index, secondPoi keeps its previous
	 * value.
	 */
	private void refreshUI(StatisticsInfo statisticsInfo) {
		if (firstPoiOrder < krRouteSegments.size() - 1) {
			secondPoi = krRouteSegments.get(firstPoiOrder + 1);
		}
		int lineDistance = (int) AMapUtils.calculateLineDistance(new LatLng(mNaviAmapLatitude, mNaviAmapLongitude),
				new LatLng(secondPoi.poi.latitude, secondPoi.poi.longitude));
		// Within 10 m of the next point, that link becomes the one to announce, and the record
		// notes that the user has entered the next stretch.
		if (lineDistance <= 10) {
			customAMapNaviLinkSpeak = customAMapNaviLinkSecond;
			statisticsInfo.isEnterDownstream = true;
		}
		current_road_angle = (int) GetCustomPoiPointControl.getPoiAngle00(new LatLng(firstPoi.poi.latitude, firstPoi.poi.longitude),
				new LatLng(secondPoi.poi.latitude, secondPoi.poi.longitude));

		// Screen text and the remaining-route line are refreshed on the UI thread; the old blue
		// line is removed before the new one is added.
		runOnUiThread(new Runnable() {
			public void run() {
				if (!isNaviEnd) {
					String trailInfo = MyUtils.mToKm(remain_distance);
					tvRemainDistance.setText("剩余距离" + trailInfo);
					tvNextRoad.setText(currentRoadName + "->" + nextRoadName + ":" + nextRoadDistance + "米");
					speakString = "当前道路" + currentRoadName + "距离" + nextRoadName + nextRoadDistance + "米";
					tvNextRoad.setContentDescription(speakString);
					if (polyline2 != null) {
						polyline2.remove();
					}
					addTrailMapRemain(krRouteSegmentsRemainList);
				}
			}
		});

		//语音播放
		if (isFirst) {
			remain_distance_temp = remain_distance;
		}
		if (isFirst && !isNaviEnd) {
			playSoundString(0, "从当前位置" + GetCustomPoiPointControl.getHeadStringStart(calAngle, current_road_angle) + "出发");
			isFirst = false;
			remain_distance_temp = remain_distance;
		}

		// Example: with a baseline of 500 and mSpeakDistance 50, 455 m stays silent (diff 45),
		// while 449 m is announced (diff 51) and becomes the new baseline.
		if (!isNaviEnd && !isFirst && (Math.abs(remain_distance - remain_distance_temp) >= mSpeakDistance)) {
			if (secondPoi.action.equals("终点")) {
				playSoundString(3, "距目的地" + remain_distance + "米");
			} else {
				playSoundString(3, "距目的地" + remain_distance + "米");
			}
			remain_distance_temp = remain_distance;
		}

		if (!isNaviEnd && !isFirst && customAMapNaviLinkSpeak != null) {
			// Each link is announced once. Marking the next link as read stops jumpPreviousPoint
			// from announcing it again when its id is later snapped to.
			if (!TextUtils.equals(speakPoiIdPrevious, customAMapNaviLinkSpeak.id)) {
				if (customAMapNaviLinkSpeak.linkTrafficLights) {//前方有红路灯
					vibrator.vibrate(300);
					playSoundString(0, "前方红绿灯路口" + customAMapNaviLinkSpeak.poiAction + "进入" + customAMapNaviLinkSpeak.linkRoadName + ",请注意安全");
				} else {
					switch (customAMapNaviLinkSpeak.poiAction) {
						case "左转":
						case "右转":
						case "掉头":
						case "右向小弯道":
						case "左向小弯道":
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
					// Icon types 18 and 19 add a second, fixed prompt after the turn prompt.
					switch (customAMapNaviLinkSpeak.iconType) {
						case 18:
							playSoundString(1, "上天桥");
							break;
						case 19:
							playSoundString(1, "过地下通道");
							break;
					}
				}
				speakPoiIdPrevious = customAMapNaviLinkSpeak.id;
				if (firstPoiOrder + 1 < customAMapNaviLinks.size()) {
					customAMapNaviLinks.get(firstPoiOrder + 1).isReaded = true;
				}
			}
		}
		// Arrival is detected when the link to announce has the id of the last route segment.
		KrRouteSegment krRouteSegmentEnd = krRouteSegments.get(krRouteSegments.size() - 1);
		if (!isNaviEnd && krRouteSegmentEnd != null && customAMapNaviLinkSpeak != null) {
			if (TextUtils.equals(krRouteSegmentEnd.poi.id, customAMapNaviLinkSpeak.id)) {
				String poiDirectionEnd = GetCustomPoiPointControl.getPoiDirection(GetCustomPoiPointControl.getPoiAngle00(new LatLng(mNaviAmapLatitude,
						mNaviAmapLongitude), new LatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude())), current_road_angle);
				playSoundString(0, "目的地在您" + poiDirectionEnd + "侧,步行导航结束");
				// mFreeWalk is set to false and then inverted, so it always ends true: free walk
				// turns on and is saved when the walk ends.
				mFreeWalk = false;
				isNaviEnd = true;
				if (isNewPoint) {
					statisticsInfo.isNaviEnd = true;
				}
				mFreeWalk = !mFreeWalk;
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
		}
		// Only fixes that moved produce a record. It holds the matched ids, the distance and
		// action at the next point, and the last spoken text.
		if (isNewPoint) {
			statisticsInfo.pointIDFirst = firstPoi.poi.id;
			statisticsInfo.pointIDSecond = secondPoi.poi.id;
			statisticsInfo.pointIDPreviousSpeak = speakPoiIdPrevious;
			statisticsInfo.distanceToPointSecond = lineDistance;
			statisticsInfo.actionPointSecond = customAMapNaviLinkSecond.poiAction;
			statisticsInfo.speakString = ttsUtils.getPreviousString();
			statisticsInfo.isRouteData = isRouteData;

			statisticsInfoList.add(statisticsInfo);
			LogUtils.e("mediaservice1111=", statisticsInfo.toString());
		}
	}

	/**
	 * Nothing happens unless the dialog is confirmed. On confirm, records are merged, the upload
	 * starts, the saved last-navigation flag is cleared, and the app returns to MapActivity on top
	 * of the stack; the upload callbacks finish after this activity closes.
	 */
	private void upLoadTrailRoute(int flag) {
		DialogUtils.getInstance().upLoadTrailDialog(this, new DialogUtils.UpLoadTrailDialogInterface() {
			@Override
			public void upLoadTrailDialog() {
				offestAngleSpeak = false;
				LogUtils.e("mediaservice", "statisticsInfoListAll  " + statisticsInfoList.size());
				statisticsInfoListAll.addAll(statisticsInfoList);
				upLoadTrailData();
				SpUtils.putLastIsNavi(false);
				Intent intent = new Intent(mContext, MapActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Adds one record per route link, tagged with a new generation number, so the upload includes
	 * the route shape. It then requests an upload token, which arrives in
	 * downloadWantuTokenSuccess.
	 */
	private void upLoadTrailData() {
		isRouteData = isRouteData + 1;
		List<StatisticsInfo> statisticsInfos = new ArrayList<>();
		for (CustomAMapNaviLink customAMapNaviLink : customAMapNaviLinks) {
			StatisticsInfo statisticsInfoTemp = new StatisticsInfo();
			statisticsInfoTemp.isRouteData = isRouteData;
			statisticsInfoTemp.routePointAction = customAMapNaviLink.poiAction;
			statisticsInfoTemp.routePointLatitude = customAMapNaviLink.poiLat;
			statisticsInfoTemp.routePointLongitude = customAMapNaviLink.poiLng;
			statisticsInfos.add(statisticsInfoTemp);
		}
		statisticsInfoListAll.addAll(statisticsInfos);
		navigationRoutineModel.KrnaviDownloadWantuToken();
	}

	/**
	 * Writes all records as one GBK-encoded JSON array line to a file in external storage named by
	 * the current millisecond, then uploads it to the "collectNaviData" folder under an alias.
	 */
	private void uploadLog2Wantu(String wantuStsToken) {
		final String path = Environment.getExternalStorageDirectory().getPath() + File.separator + System.currentTimeMillis() + ".txt";
		final File file = new File(path);
		if (!file.exists()) {
			BufferedWriter bw = null;
			try {
				file.createNewFile();
				OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file), "GBK");
				bw = new BufferedWriter(osw);
				JSONArray jsonArray = new JSONArray();
				for (StatisticsInfo statisticsInfo : statisticsInfoListAll) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("isRouteData", statisticsInfo.isRouteData);
					jsonObject.put("latitudeCurrent", statisticsInfo.latitudeCurrent);
					jsonObject.put("longitudeCurrent", statisticsInfo.longitudeCurrent);
					jsonObject.put("latitudeCorrect", statisticsInfo.latitudeCorrect);
					jsonObject.put("longitudeCorrect", statisticsInfo.longitudeCorrect);
					jsonObject.put("pointIDFirst", statisticsInfo.pointIDFirst);
					jsonObject.put("pointIDSecond", statisticsInfo.pointIDSecond);
					jsonObject.put("distanceToPointSecond", statisticsInfo.distanceToPointSecond);
					jsonObject.put("actionPointSecond", statisticsInfo.actionPointSecond);
					jsonObject.put("isEnterDownstream", statisticsInfo.isEnterDownstream);
					jsonObject.put("pointIDPreviousSpeak", statisticsInfo.pointIDPreviousSpeak);
					jsonObject.put("signalStrength", statisticsInfo.signalStrength);
					jsonObject.put("isNaviEnd", statisticsInfo.isNaviEnd);
					jsonObject.put("speakString", statisticsInfo.speakString);

					jsonObject.put("routePointAction", statisticsInfo.routePointAction);
					jsonObject.put("routePointLatitude", statisticsInfo.routePointLatitude);
					jsonObject.put("routePointLongitude", statisticsInfo.routePointLongitude);
					jsonArray.put(jsonObject);
				}
				bw.write(jsonArray.toString());
				bw.newLine();
				bw.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (bw != null) {
					try {
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.CHINA);
		String stamp = sdf2.format(new Date());
		String versionName = MyUtils.getAppVersionName();
		// The alias joins the saved access token, a minute-level time stamp, the app version name
		// and "Android" with underscores.
		String musicNameString = new StringBuffer()
				.append(SpUtils.getAccess_token_original())
				.append("_" + stamp)
				.append("_" + versionName)
				.append("_" + "Android").toString();
		UploadOptions uploadOptions = new UploadOptions.Builder().dir("collectNaviData")
				.aliases(musicNameString)
				.build();
		MyApplication.wantuService.upload(file, uploadOptions, new UploadListener() {
			@Override
			public void onUploading(UploadTask uploadTask) {

			}

			@Override
			public void onUploadComplete(UploadTask uploadTask) {
				// On success, the counters and record lists are cleared, the temp file is deleted,
				// and the route summary is sent with the walked distance in km. Failure and cancel
				// do nothing, so the file and records are kept.
				Log.e("mediaservice", "onUploadComplete=" + uploadTask.getResult().url);

				isRouteData = 0;
				statisticsInfoList.clear();
				statisticsInfoListAll.clear();
				if (file.exists()) {
					file.delete();
				}
				int freeWalkNum = DatabaseUtils.getInstance().readFreeWalkPoiNum(routeName);
				// Example: 1100 m counted and 200 m remaining give 0.9; the absolute value is
				// sent.
				float allPass = (allTrailDistance - remain_distance) / 1000.0f;

				navigationRoutineModel.KrnaviUploadNavigationRoutine(routeName, Math.abs(allPass),
						freeWalkNum, tabPosition, uploadTask.getResult().url);
			}

			@Override
			public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
			}

			@Override
			public void onUploadCancelled(UploadTask uploadTask) {

			}
		}, wantuStsToken);
	}


	/**
	 * On confirm, uploads the typed name with the current snapped position; the local save and
	 * spoken confirmation follow in uploadCollectLocationSuccess.
	 */
	private void savePointInteresting(String poiName) {
		DialogUtils.getInstance().savePointInteresting(poiName, mContext, new DialogUtils.SavePointInterface() {
			@Override
			public void savePointInterfaceYes(EditText et_savePointName, String inputTextString) {
				collectLocationModel.uploadCollectLocation(inputTextString,
						(float) mLatLonPoint.getLongitude(), (float) mLatLonPoint.getLatitude());
			}

			@Override
			public void savePointInterfaceNo(EditText et_savePointName) {

			}
		});
	}

	/**
	 * polyline1 is the grey full route from addTrailMapAll; polyline2 is the blue remaining route,
	 * replaced on every fix.
	 */
	private Polyline polyline1;
	private Polyline polyline2;

	/**
	 * Draws the route points in order as a 20 px grey geodesic line; an empty or null list draws
	 * nothing.
	 */
	private void addTrailMapAll(List<KrRouteSegment> krRouteSegments) {
		if (krRouteSegments != null && krRouteSegments.size() > 0) {
			List<LatLng> latLngs = new ArrayList<>();
			for (KrRouteSegment krRouteSegment : krRouteSegments) {
				double latt = krRouteSegment.poi.latitude;
				double lngt = krRouteSegment.poi.longitude;
				LatLng latLng = new LatLng(latt, lngt);
				latLngs.add(latLng);
			}
			polyline1 = aMap.addPolyline(new PolylineOptions()
					.addAll(latLngs).width(20).color(Color.parseColor("#999999")).geodesic(true));
			LatLngBounds.Builder builder = LatLngBounds.builder();
			for (LatLng latLng : latLngs) {
				builder.include(latLng);
			}
		}
	}

	/**
	 * Draws the 25 px blue remaining line. Being wider than the grey one, it covers the grey line
	 * wherever they overlap.
	 */
	private void addTrailMapRemain(List<KrRouteSegment> krRouteSegments) {

		if (krRouteSegments != null && krRouteSegments.size() > 0) {
			List<LatLng> latLngs = new ArrayList<>();
			for (KrRouteSegment krRouteSegment : krRouteSegments) {
				double latt = krRouteSegment.poi.latitude;
				double lngt = krRouteSegment.poi.longitude;
				LatLng latLng = new LatLng(latt, lngt);
				latLngs.add(latLng);
			}
			polyline2 = aMap.addPolyline(new PolylineOptions()
					.addAll(latLngs).width(25).color(Color.parseColor("#1779DD")).geodesic(true));

		}
	}

	@Override
	public void downloadWantuTokenSuccess(String wantuStsToken) {
		uploadLog2Wantu(wantuStsToken);
	}

	@Override
	public void downloadWantuTokenFail(String errorMessageInfo) {

	}

	@Override
	public void uploadCollectLocationSuccess(String pointINameEnd, String lab) {
		// Stores the saved point locally at the current position and speaks the name with a
		// success message.
		DatabaseUtils.getInstance().writeSaveAddAddress(pointINameEnd, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
		ttsUtils.TTSSpeak(pointINameEnd + "收藏成功");
	}


	@Override
	public void uploadCollectLocationError() {

	}

	@Override
	public void uploadCollectLocationFail(String errorMessageInfo) {

	}

	@Override
	public void deleteCollectLocationSuccess() {

	}

	@Override
	public void deleteCollectLocationError() {

	}

	@Override
	public void deleteCollectLocationFail(String errorMessageInfo) {

	}

	@Override
	public void updateLocationNameSuccess() {

	}

	@Override
	public void updateLocationNameError() {

	}

	@Override
	public void updateLocationNameFail(String errorMessageInfo) {

	}

	@Override
	public void downloadCollectLocationSuccess(List<PoiInfo> collectList) {

	}

	@Override
	public void downloadCollectLocationFail(String errorMessageInfo) {

	}

	@Override
	public void downloadCollectLocationError() {

	}

	@Override
	public void BluetoothIsAvailable(boolean isAvailable) {

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Bluetooth off gives a spoken reminder; if off it is on but not connected, asks the service
	 * to scan and bind; if connected, asks it to disconnect.
	 */
	private void glassSpeakControl() {
		if (!BluetoothIsEnabled()) {
			ttsUtils.TTSSpeak(1, "请打开蓝牙");
		} else {
			if (!isConnected()) {
				ttsUtils.TTSSpeak(0, "明途眼镜扫描中");
				ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
				serviceReceiverBean.setBindBluetooth(true);
				sendBroadToService(serviceReceiverBean);
			} else {
				ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
				serviceReceiverBean.setDisconnectBluetooth(true);
				sendBroadToService(serviceReceiverBean);
			}
		}
	}

	/**
	 * Runs once for each newly snapped point id. It announces the turn at that link unless the
	 * link is the first one, is already read, or is unknown; if several links share the id, the
	 * last one wins.
	 */
	public void jumpPreviousPoint(KrPOI krpoi) {
		if (isNaviEnd) {
			return;
		}
		if (TextUtils.equals(jumpPreviousPointid, krpoi.id)) {
			return;
		}
		jumpPreviousPointid = krpoi.id;
		CustomAMapNaviLink customAMapNaviLink = null;
		int jumpId = 0;
		for (int i = 0; i < customAMapNaviLinks.size(); i++) {
			CustomAMapNaviLink customAMapNaviLink2 = customAMapNaviLinks.get(i);
			if (TextUtils.equals(customAMapNaviLink2.id, krpoi.id)) {
				customAMapNaviLink = customAMapNaviLink2;
				jumpId = i;
			}
		}
		if (customAMapNaviLink == null) {
			return;
		}

		if (customAMapNaviLink.isReaded || TextUtils.equals(customAMapNaviLinks.get(0).id, krpoi.id)) {
			return;
		}
		// The traffic-light branch returns before the link is marked read, so refreshUI can still
		// announce that link when the user nears it.
		if (customAMapNaviLink.linkTrafficLights) {//前方有红路灯
			vibrator.vibrate(300);
			playSoundString(0, "前方红绿灯路口" + customAMapNaviLink.poiAction + ",请注意安全");
			return;
		} else {
			switch (customAMapNaviLink.poiAction) {
				case "左转":
				case "右转":
				case "掉头":
				case "右向小弯道":
				case "左向小弯道":
					vibrator.vibrate(300);
					playSoundString(1, "前方路口" + customAMapNaviLink.poiAction);
					break;
				default:
					if (TextUtils.equals(customAMapNaviLink.name, "终点")) {
						playSoundString(1, "前方终点");
					} else {
						playSoundString(1, "前方路口" + customAMapNaviLink.poiAction + "，请注意安全");
					}
					break;
			}
		}
		// Marks the link read so neither this method nor refreshUI announces it again.
		customAMapNaviLinks.get(jumpId).isReaded = true;
	}

	@Override
	public void uploadNavigationRoutineSuccess() {

	}

	@Override
	public void uploadNavigationRoutineFail(String errorMessageInfo) {

	}

	@Override
	public void uploadNavigationRoutineError() {

	}

	@Override
	public void uploadButtonFrequencySuccess() {

	}

	@Override
	public void uploadButtonFrequencyError() {

	}

	@Override
	public void uploadButtonFrequencyFail(String errorMessageInfo) {

	}

	@Override
	public void uploadInterfaceDurationSuccess() {

	}

	@Override
	public void uploadInterfaceDurationError() {

	}

	@Override
	public void uploadInterfaceDurationFail(String errorMessageInfo) {

	}

	@Override
	public void uploadFindLocateSuccess() {

	}

	@Override
	public void uploadFindLocateError() {

	}

	@Override
	public void uploadFindLocateFail(String errorMessageInfo) {

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}
}
