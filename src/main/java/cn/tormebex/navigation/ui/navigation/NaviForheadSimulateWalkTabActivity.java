/*
 * Runs a simulated walking guidance screen: once the navigation SDK is ready it plans a walking
 * route between two points passed in the intent, turns the route links into waypoints with turn
 * hints and interpolated points, and draws the route. A 200 ms timer then drives two steps on the
 * handler's thread. One is a nearby POI search for the next waypoint, whose result appends one
 * spoken entry per waypoint. The other speaks each entry in order, slides a marker between
 * waypoints and shows the landmark name. The selected speed tab decides which waypoint types are
 * spoken, and arrival or the back key ends the activity through stopTimer.
 */
package cn.tormebex.navigation.ui.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.NaviLatLngSearchInfo;
import cn.tormebex.navigation.http.entity.beanCommon.NaviLatLngSpeakInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfoFind;
import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;
import cn.tormebex.navigation.ui.map.MapSearchPoiControl;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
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
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the navigation, navigation-view, POI-search, tab and location-source listeners
 * itself; most navigation callbacks further down are left empty.
 */
public class NaviForheadSimulateWalkTabActivity extends BaseTabActivity implements AMapNaviListener, AMapNaviViewListener,
    PoiSearch.OnPoiSearchListener, TabLayout.OnTabSelectedListener, LocationSource, AMapLocationListener {
  @BindView(R.id.mapView) MapView mapView;
  @BindView(R.id.tabs) TabLayout mTabLayout;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_title_name) TextView tvTitleName;

  private AMapNavi mAMapNavi;
  /**
   * One entry per waypoint, appended by onPoiSearched in the order of latLngArrayList, so index i
   * here describes waypoint i; refreshUi reads it through positionSpeak.
   */
  private ArrayList<NaviLatLngSpeakInfo> poiSpeakList = new ArrayList<>();// 要播报语音的列表
  private AMap aMap;
  private Marker marker;
  private List<AMapNaviStep> naviStepsList;
  /**
   * Waypoints built by calculateCoordPoint: the route start, points about every 50 m along long
   * links, each link end and the destination. Type 0 marks start, turns and destination, 1 a
   * straight link end, 2 an interpolated point.
   */
  private ArrayList<NaviLatLngSearchInfo> latLngArrayList = new ArrayList<>();
  private AMapNaviPath mAMapNaviPath;
  /**
   * Index into poiSpeakList of the entry being announced; refreshUi needs entries at this index
   * and the next before it can act.
   */
  private int positionSpeak = 0;// 要播报语音的名字坐标点
  private Timer mTimer;
  private Thread PoiAroundSearchThread, paintMapThread;
  private LatLonPoint mStartPoint;
  private LatLonPoint end_poi_point;
  private LatLonPoint mLatLonPoint;
  private String city_name, end_name, start_name;
  /**
   * Position of the selected speed tab (0, 1 or 2), starting at 0, the first tab. A waypoint is
   * announced only when its type is not above this value, so higher positions announce more
   * points.
   */
  private int speedType = 0;
  /**
   * Waypoint index the next POI search is for; wraps to 0 after the last waypoint, which stops
   * further searches because positionSearchPrevious is then larger.
   */
  private int positionSearch = 0;
  /**
   * Last index a search was launched for; starting at -1 lets the search for index 0 run, and it
   * keeps the 200 ms ticks from launching the same search twice.
   */
  private int positionSearchPrevious = -1;
  private PoiSearch.Query query;
  private String[] mTitleList = { "高速", "中速", "低速" };
  /**
   * Set when refreshUi announces arrival, so stopTimer leaves that final announcement playing
   * instead of stopping speech.
   */
  private boolean isEnd;//是否正常导航结束
  /**
   * Heading from the current waypoint to the next, set in onPoiSearched; the last waypoint has no
   * successor and reuses the value left by the one before it.
   */
  private double current_road_angle;
  /**
   * Distance part of the announcement, such as "50米"; empty until a later announcement computes
   * it, so the first announcement reads without a distance.
   */
  private String remainDistanceString = "";// 要播放的语音 含有距离
  private String poiStringPreviousContent = null;// 上一条要播放的语音
  private String poiStringContent = "";// 要播放的语音 不含距离
  private String road_angle_string = "直行";//路口辅助方向
  private int tabPosition;//设置导航时候tab选择的type
  private boolean busOrWalk;//设置导航时候tab选择的busOrWalk

  // 声明定位回调监听器
  private LocationSource.OnLocationChangedListener mListener;
  // 声明AMapLocationClient类对象
  private AMapLocationClient mlocationClient;
  // 声明AMapLocationClientOption对象
  private AMapLocationClientOption mLocationOption;

  private int mFlag;

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          refreshUi();
          break;
        case 2:
          PoiAroundSearch();
          break;
        default:
          break;
      }
      super.handleMessage(msg);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_navi_forhead_simulation);
    ButterKnife.bind(this);
    tvTitleName.setText("模拟导航");
    initBundleData();
    initTabView();
    initNaviView(savedInstanceState);
  }

  /**
   * Reads route endpoints and names from the launching intent; planning starts from mLatLonPoint,
   * which begins as the start point. Both points must be present, since onInitNaviSuccess reads
   * their coordinates.
   */
  private void initBundleData() {
    Intent intent = getIntent();
    if (intent != null) {
      mStartPoint = intent.getParcelableExtra("start_poi_point");
      end_poi_point = intent.getParcelableExtra("end_poi_point");
      mLatLonPoint = mStartPoint;
      city_name = intent.getStringExtra("city_name");
      end_name = intent.getStringExtra("end_name");
      start_name = intent.getStringExtra("start_name");
      mFlag = intent.getIntExtra("flag", 0);
      tabPosition = intent.getIntExtra("tabPosition", 0);
      busOrWalk = intent.getBooleanExtra("busOrWalk", true);
    }
  }

  /**
   * Adds the tabs in the order high, medium, low, so a tab's position equals the speedType value
   * refreshUi compares with waypoint types; child 0 of the TabLayout is cast to LinearLayout to
   * draw dividers between tabs.
   */
  private void initTabView() {
    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
    mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));
    mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[2]));
    LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
    linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    mTabLayout.addOnTabSelectedListener(this);
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    // A tab change takes effect on the next refreshUi tick; waypoints already passed are not
    // revisited.
    speedType = tab.getPosition();
    LogUtils.e("onTabSelected= ", speedType + "");
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override public void onTabReselected(TabLayout.Tab tab) {

  }

  /**
   * Registers this activity with the shared navigation instance first, so its init and route
   * callbacks arrive here; the map then opens in night style at zoom 18 on the position saved by
   * SpUtils.
   */
  private void initNaviView(Bundle savedInstanceState) {
    mAMapNavi = AMapNavi.getInstance(getApplicationContext());
    mAMapNavi.addAMapNaviListener(this);
    mapView.onCreate(savedInstanceState);
    if (aMap == null) {
      aMap = mapView.getMap();
    } else {
      aMap.clear();
      aMap = mapView.getMap();
    }

    //是否显示缩放按钮
    aMap.getUiSettings().setZoomControlsEnabled(false);
    //是否缩放手势
    aMap.getUiSettings().setZoomGesturesEnabled(true);
    //是否旋转手势
    aMap.getUiSettings().setRotateGesturesEnabled(false);
    //是否倾斜手势
    aMap.getUiSettings().setTiltGesturesEnabled(false);
    aMap.setMapType(AMap.MAP_TYPE_NIGHT);

    LatLng now_LatLonPoint = SpUtils.getNowLatLonPoint();
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(now_LatLonPoint, 18f));
  }

  /**
   * 设置一些amap的属性
   */
  private void setUpMap() {
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_indactor_image));
    myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
    myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
    myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setLocationSource(this);// 设置定位监听
    aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位点并不进行定位，默认是false
  }

  @Override
  public void activate(OnLocationChangedListener listener) {
    mListener = listener;
    if (mlocationClient == null) {
      // Creates the location client only on the first activation and starts it in high-accuracy
      // mode, with fixes delivered to onLocationChanged.
      mlocationClient = new AMapLocationClient(mContext);
      mLocationOption = new AMapLocationClientOption();
      // 设置定位监听
      mlocationClient.setLocationListener(this);
      // 设置为高精度定位模式
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      // 设置定位参数
      mlocationClient.setLocationOption(mLocationOption);
      // 设置定位间隔
      mLocationOption.setInterval(2000);
      // 启动定位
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
    // Replaces each successful fix with the first route waypoint before passing it on, so the
    // location dot sits at the route start; latLngArrayList must already hold a point.
    if (mListener != null && amapLocation != null && amapLocation.getErrorCode() == 0) {
      amapLocation.setLatitude(latLngArrayList.get(0).getNaviLatLng().getLatitude());
      amapLocation.setLongitude(latLngArrayList.get(0).getNaviLatLng().getLongitude());
      mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
    }
  }

  /**
   * The title bar back button ends the simulation the same way as the back key.
   */
  @OnClick(R.id.tv_back) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        stopTimer();
        break;
    }
  }

  /**
   * Shared exit path for the back button, back key and arrival: cancels the timer so no more ticks
   * are posted, resets both indexes, stops speech unless the trip ended normally, then finishes
   * the activity.
   */
  private void stopTimer() {
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
    positionSpeak = 0;
    positionSearch = 0;

    if (!isEnd) {
      ttsUtils.stopSpeaking();
    }
    finish();
  }

  /**
   * Activity回到前台
   */
  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Activity被销毁
   */
  @Override
  protected void onDestroy() {
    // Cancels the timer and drops queued handler messages before destroying the map and navigation
    // instance, so no pending tick touches them afterwards.
    super.onDestroy();
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
    handler.removeCallbacksAndMessages(null);
    mapView.onDestroy();
    mAMapNavi.stopNavi();
    mAMapNavi.destroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key goes through stopTimer, and the call to super below still runs its default
    // handling.
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        stopTimer();
        break;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 导航初始化成功
   */
  @Override
  public void onInitNaviSuccess() {
    //步行路径规划
    mAMapNavi.calculateWalkRoute(new NaviLatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()),
        new NaviLatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()));
  }

  /**
   * 路线计算成功回调
   */
  @Override
  public void onCalculateRouteSuccess(int[] ids) {
    // Converts the planned path into waypoints and appends them. The marker only starts moving
    // when there are at least two waypoints, while the timer starts either way and its POI
    // searches then fill poiSpeakList one waypoint at a time.
    mAMapNaviPath = mAMapNavi.getNaviPath();
    ArrayList<NaviLatLngSearchInfo> latList = calculateCoordPoint(mAMapNaviPath.getSteps());
    latLngArrayList.addAll(latList);

    //画线
    startPaintRouteThread(latLngArrayList);
    if (latLngArrayList.size() > 1) {
      movePointMethod(latLngArrayList.get(0).getNaviLatLng(), latLngArrayList.get(1).getNaviLatLng());
    }

    // 启动定时器,开始语音请求
    startTimerTask();
  }

  /**
   * 定时任务：刷新语音播报并搜索下一个坐标点周边的poi
   */
  class TimerTaskSpeak extends TimerTask {

    @Override public void run() {
      // Each tick only posts both messages, so the refresh and the search run on the handler's
      // thread, not the timer thread.
      handler.sendEmptyMessage(1);
      handler.sendEmptyMessage(2);
    }

  }

  private void startTimerTask() {
    if (mTimer == null) {
      mTimer = new Timer();
    }
    // First run after 5 ms, then every 200 ms; refreshUi advances only while TTSUtils.isSpeaking
    // reads false, so this period is just how often that is checked.
    mTimer.schedule(new TimerTaskSpeak(), 5, 200);
  }

  private void refreshUi() {
    // Needs entries at positionSpeak and positionSpeak + 1: the current entry gives the landmark
    // text, the next gives the turn hint, type and target point. Until the searches have produced
    // the next entry, a tick does nothing here.
    if (positionSpeak < poiSpeakList.size() - 1) {
      NaviLatLngSpeakInfo naviLatLngSpeakInfo = poiSpeakList.get(positionSpeak);
      String poiStringPrevious = naviLatLngSpeakInfo.getPoiString();
      NaviLatLng naviLatLngPrevious = naviLatLngSpeakInfo.getNaviLatLng();
      NaviLatLngSpeakInfo naviLatLngSpeakInfoLater = poiSpeakList.get(positionSpeak + 1);
      NaviLatLng naviLatLngLater = naviLatLngSpeakInfoLater.getNaviLatLng();
      int type = naviLatLngSpeakInfoLater.getType();
      // The spoken turn hint belongs to the next waypoint, what happens on reaching it; an empty
      // hint falls back to straight ahead, and the destination entry carries end_name in this
      // slot.
      road_angle_string = naviLatLngSpeakInfoLater.getRoad_angle_string();
      if (TextUtils.isEmpty(road_angle_string)) {
        road_angle_string = "直行";
      }

      // The first entry is announced whatever its type and the tab; e.g. with an empty distance
      // and a straight hint it reads landmark + ",前方路口直行 ". The marker is not moved here because
      // onCalculateRouteSuccess already started it toward waypoint 1.
      if (positionSpeak == 0 && !TTSUtils.isSpeaking) {
        //第一次播放语音
        poiStringContent = poiStringPrevious + ",前方" + remainDistanceString + "路口" + road_angle_string + " ";
        ttsUtils.TTSSpeak(1, poiStringContent);
        poiStringPreviousContent = poiStringContent;
        tvName.setText(poiStringPrevious);
      } else if (speedType >= type && !TTSUtils.isSpeaking) {
        // Straight-line distance from this waypoint to the next, truncated to whole metres; for
        // interpolated points it is about 50, giving text like "…,前方50米路口直行 ". A distance of 0
        // drops the number.
        int remainDistance = (int) AMapUtils.calculateLineDistance(new LatLng(naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude()),
            new LatLng(naviLatLngLater.getLatitude(), naviLatLngLater.getLongitude()));
        if (remainDistance == 0) {
          remainDistanceString = "";
        } else {
          remainDistanceString = remainDistance + "米";
        }

        if (!TextUtils.isEmpty(road_angle_string)) {
          poiStringContent = poiStringPrevious + ",前方" + remainDistanceString + "路口" + road_angle_string + " ";
        } else {
          poiStringContent = poiStringPrevious;
        }

        ttsUtils.TTSSpeak(1, poiStringContent);
        poiStringPreviousContent = poiStringContent;
        tvName.setText(poiStringPrevious);
        // Only announced segments slide the marker; skipped waypoints advance the index without
        // moving it.
        movePointMethod(naviLatLngPrevious, naviLatLngLater);
      }

      // The index advances only when TTSUtils.isSpeaking reads false on this tick, including when
      // the entry was skipped for its type.
      if (!TTSUtils.isSpeaking) {
        positionSpeak += 1;
      }
    } else if (!TTSUtils.isSpeaking && positionSpeak == latLngArrayList.size() - 1) {
      ttsUtils.TTSSpeak(1, "到达目的地附近，本次导航结束");
      isEnd = true;
      stopTimer();
    }
  }

  /**
   * Called on every tick but launches a search only when positionSearch has moved past the last
   * searched index, so at most one search is in flight and the next begins after onPoiSearched
   * advances the index.
   */
  public void PoiAroundSearch() {
    if (positionSearch > positionSearchPrevious) {
      positionSearchPrevious = positionSearch;

      NaviLatLng naviLatLng = latLngArrayList.get(positionSearch).getNaviLatLng();
      // POI type filter of categories joined by '|', searched in a 200 m circle around the
      // waypoint, nearest first, first page of up to 20 results.
      String keyWord = "餐饮服务|购物服务|around_type2_normal_image|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|汽车服务|汽车销售|汽车维修|摩托车服务";
      query = new PoiSearch.Query("", keyWord, "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
      query.setPageSize(20); // 设置每页最多返回多少条poiItem
      query.setPageNum(1);// 设置查第一页

      query.setDistanceSort(true);// 设置是否按照距离排序
      PoiSearch poiSearch = new PoiSearch(mContext, query);
      poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(naviLatLng.getLatitude(), naviLatLng.getLongitude()), 200, true));// 设置搜索区域为以center为圆心，其周围200米范围内
      poiSearch.setOnPoiSearchListener(this);
      poiSearch.searchPOIAsyn(); // 异步搜索
    }
  }

  /**
   * POI信息查询回调方法
   */
  @Override
  public void onPoiSearched(PoiResult poiResult, int rCode) {
    // A failed search and an empty result are treated alike and both go to the else branch below.
    List<PoiItem> pilist = (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null) ? poiResult.getPois() : null;
    if (pilist != null && pilist.size() > 0) {
      NaviLatLngSpeakInfo speakInfo = null;
      // For every waypoint but the last: the heading toward the next waypoint is stored in
      // current_road_angle, MapSearchPoiControl.searchPoi is tried first, and the fetched POI list
      // is used only when that returns no text.
      if (positionSearch < latLngArrayList.size() - 1) {
        NaviLatLngSearchInfo naviLatLngSearchInfoPrevious = latLngArrayList.get(positionSearch);
        NaviLatLng naviLatLngPrevious = naviLatLngSearchInfoPrevious.getNaviLatLng();
        int type = naviLatLngSearchInfoPrevious.getType();
        String road_angle_string = naviLatLngSearchInfoPrevious.getRoad_angle_string();
        NaviLatLng naviLatLngLater = latLngArrayList.get(positionSearch + 1).getNaviLatLng();
        current_road_angle = GetCustomPoiPointControl.getPoiAngle00(new LatLng(naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude()),
            new LatLng(naviLatLngLater.getLatitude(), naviLatLngLater.getLongitude()));
        PoiInfoFind poiInfoFind = MapSearchPoiControl.searchPoi(naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude(), current_road_angle);
        if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
          poiInfoFind = MapSearchPoiControl.getPoiStringSimulate(pilist, naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude(), current_road_angle);
        }
        String poiStringPrevious2 = poiInfoFind.getPoiString();
        String poiDirection = poiInfoFind.getDirection();

        if (!TextUtils.isEmpty(poiStringPrevious2)) {
          // The spoken text is the POI text followed by its direction; with no POI text the entry
          // is still added with empty text, keeping indexes aligned with latLngArrayList.
          speakInfo = new NaviLatLngSpeakInfo(naviLatLngPrevious, poiStringPrevious2 + poiDirection, type, road_angle_string);
        } else {
          speakInfo = new NaviLatLngSpeakInfo(naviLatLngPrevious, "", type, road_angle_string);
        }
      } else if (positionSearch == latLngArrayList.size() - 1) {

        // The last waypoint has no successor, so it reuses the heading computed for the previous
        // waypoint.
        NaviLatLngSearchInfo naviLatLngSearchInfoPrevious = latLngArrayList.get(positionSearch);
        NaviLatLng naviLatLngPrevious = naviLatLngSearchInfoPrevious.getNaviLatLng();
        int type = naviLatLngSearchInfoPrevious.getType();
        String road_angle_string = naviLatLngSearchInfoPrevious.getRoad_angle_string();

        PoiInfoFind poiInfoFind = MapSearchPoiControl.searchPoi(naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude(), current_road_angle);
        if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {
          poiInfoFind = MapSearchPoiControl.getPoiStringSimulate(pilist, naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude(), current_road_angle);
        }
        String poiStringPrevious2 = poiInfoFind.getPoiString();
        String poiDirection = poiInfoFind.getDirection();

        if (!TextUtils.isEmpty(poiStringPrevious2)) {
          speakInfo = new NaviLatLngSpeakInfo(naviLatLngPrevious, poiStringPrevious2 + poiDirection, type, road_angle_string);
        } else {
          speakInfo = new NaviLatLngSpeakInfo(naviLatLngPrevious, "", type, road_angle_string);
        }
      }
      // Advance, then append: the added entry describes the waypoint just searched. Wrapping to 0
      // after the last waypoint makes the check in PoiAroundSearch fail from then on, which ends
      // the searches.
      positionSearch += 1;
      poiSpeakList.add(speakInfo);

      if (positionSearch >= latLngArrayList.size()) {
        positionSearch = 0;
      }
    } else {
      // On failure or no results the waypoint still gets an entry, with empty text and type 4,
      // which is above every tab, so refreshUi skips it unless it is the first entry.
      NaviLatLng current_LatLng = latLngArrayList.get(positionSearch).getNaviLatLng();
      NaviLatLngSpeakInfo speakInfo = new NaviLatLngSpeakInfo(current_LatLng, "", 4, latLngArrayList.get(positionSearch).getRoad_angle_string());
      positionSearch += 1;
      poiSpeakList.add(speakInfo);
      if (positionSearch >= latLngArrayList.size()) {
        positionSearch = 0;
      }
    }
  }

  @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

  }

  /**
   * 模拟移动
   */
  private SmoothMoveMarker mSmoothMoveMarker;
  /**
   * Slides the marker over the straight segment between two waypoints for 2 seconds while the
   * camera jumps at once to the second point; a null second point does nothing. One
   * SmoothMoveMarker is created lazily and reused for every segment.
   */
  private void movePointMethod(NaviLatLng naviLatLngPrevious, NaviLatLng naviLatLngLater) {
    if (naviLatLngLater != null) {

      List<LatLng> poiPointList = new ArrayList<>();
      poiPointList.add(new LatLng(naviLatLngPrevious.getLatitude(), naviLatLngPrevious.getLongitude()));
      poiPointList.add(new LatLng(naviLatLngLater.getLatitude(), naviLatLngLater.getLongitude()));

      if (mSmoothMoveMarker == null) {
        mSmoothMoveMarker = new SmoothMoveMarker(aMap);
      }
      // 设置滑动的图标
      mSmoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.navi_indactor_image));

      // 取轨迹点可拼成完整的轨迹
      List<LatLng> latLngs = poiPointList;

      LatLng drivePoint = latLngs.get(0);
      // Finds the index on this two-point track nearest to its own first point, writes that point
      // there, and keeps only the track from that index on as the slide path.
      Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint);
      latLngs.set(pair.first, drivePoint);
      List<LatLng> subList = latLngs.subList(pair.first, latLngs.size());

      // 设置滑动的轨迹坐标点
      mSmoothMoveMarker.setPoints(subList);

      // 设置滑动的总时间
      mSmoothMoveMarker.setTotalDuration(2);
      // 开始滑动
      mSmoothMoveMarker.startSmoothMove();
      // 地图视角跟随
      aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(naviLatLngLater.getLatitude(), naviLatLngLater.getLongitude())));

    }
  }

  private void startPaintRouteThread(ArrayList<NaviLatLngSearchInfo> arrayList) {
    // Draws the route once: the thread is created only while paintMapThread is null, so later
    // calls do nothing. It copies every waypoint into a LatLng list off the main thread and adds
    // one geodesic gradient polyline of width 20.
    if (paintMapThread == null) {
      paintMapThread = new Thread() {
        @Override
        public void run() {
          super.run();

          List<com.amap.api.maps.model.LatLng> list = new ArrayList<>();
          for (NaviLatLngSearchInfo naviLatLngSearchInfo : arrayList) {
            //获取路线每一个坐标点
            NaviLatLng latLonPoint = naviLatLngSearchInfo.getNaviLatLng();
            list.add(new com.amap.api.maps.model.LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
          }
          aMap.addPolyline(new PolylineOptions()
              .addAll(list)
              .width(20)
              .color(Color.parseColor("#1779DD"))
              .useGradient(true)
              .geodesic(true));
        }
      };
      paintMapThread.start();
    }
  }

  /**
   * Flattens the links of all steps, in order, into waypoints. Each link but the last adds its
   * start (only for the first link), interpolated points when its ends are over 50 m apart, then
   * its end tagged with the turn toward the next link. The last link adds only its end; a single
   * link gives start and end; no links give an empty list.
   */
  private ArrayList<NaviLatLngSearchInfo> calculateCoordPoint(List<AMapNaviStep> naviSteps) {
    ArrayList<NaviLatLngSearchInfo> latArrayList = new ArrayList<>();
    List<AMapNaviLink> naviLinkList = new ArrayList<>();
    for (AMapNaviStep naviStep : naviSteps) {
      naviLinkList.addAll(naviStep.getLinks());
    }

    //每条路线的距离除以50 得出插入的点数
    if (naviLinkList.size() > 1) {
      for (int i = 0; i < naviLinkList.size() - 1; i++) {
        //当前路线坐标
        List<NaviLatLng> list = naviLinkList.get(i).getCoords();
        // Only each link's first and last coordinates are used, so a curved link is treated as the
        // straight line between its ends.
        NaviLatLng naviLatLngStart = list.get(0);
        NaviLatLng naviLatLngEnd = list.get(list.size() - 1);
        //当前路线的方向角度
        double current_road_angle = GetCustomPoiPointControl.getPoiAngle00(new LatLng(naviLatLngStart.getLatitude(), naviLatLngStart.getLongitude()),
            new LatLng(naviLatLngEnd.getLatitude(), naviLatLngEnd.getLongitude()));

        //下一条路线坐标
        List<NaviLatLng> list_next = naviLinkList.get(i + 1).getCoords();
        NaviLatLng naviLatLngStart_next = list_next.get(0);
        NaviLatLng naviLatLngEnd_next = list_next.get(list_next.size() - 1);
        //两条路线之间的辅助转向
        String road_angle_string = GetCustomPoiPointControl.getCornerSimulate(current_road_angle,
            GetCustomPoiPointControl.getPoiAngle00(new LatLng(naviLatLngStart_next.getLatitude(), naviLatLngStart_next.getLongitude()),
                new LatLng(naviLatLngEnd_next.getLatitude(), naviLatLngEnd_next.getLongitude())));
        // The route start is added once, ahead of the first link's points, with type 0 so every
        // tab announces it.
        if (i == 0) {
          latArrayList.add(new NaviLatLngSearchInfo(naviLatLngStart, 0, ""));
        }

        double startLatitude = naviLatLngStart.getLatitude();
        double startLongitude = naviLatLngStart.getLongitude();
        double endLatitude = naviLatLngEnd.getLatitude();
        double endLongitude = naviLatLngEnd.getLongitude();
        // 对角线距离（当前路线距离）
        float routeDistance = AMapUtils.calculateLineDistance(new LatLng(endLatitude, endLongitude), new LatLng(startLatitude, startLongitude));
        // number = distance / 50, and each step adds 1/number of the lat/lng difference, about 50
        // m. Example: 230 m gives 4.6; the loop runs j = 1 and 2 while j < 4 - 1, adding points
        // about 50 m and 100 m from the start. Links under 150 m get none.
        if (routeDistance > 50) {//当前路线距离大于50米 进入
          //当前路线根据50米截取一个点
          double number = routeDistance / 50.0;

          double latitude1 = endLatitude - startLatitude;
          double la_avg = latitude1 / number;
          double longitude1 = endLongitude - startLongitude;
          double lo_avg = longitude1 / number;
          for (int j = 1; j < (int) number - 1; j++) {
            NaviLatLng naviLatLngMid = new NaviLatLng((startLatitude + j * la_avg), (startLongitude + j * lo_avg));
            latArrayList.add(new NaviLatLngSearchInfo(naviLatLngMid, 2, ""));
          }

        }
        // The link end is type 1 when getCornerSimulate returns straight and type 0 otherwise, so
        // turns are announced on every tab and straight ends only from the medium tab up.
        if (road_angle_string.equals("直行")) {
          latArrayList.add(new NaviLatLngSearchInfo(naviLatLngEnd, 1, road_angle_string));
        } else {
          latArrayList.add(new NaviLatLngSearchInfo(naviLatLngEnd, 0, road_angle_string));
        }
      }

      //最后一条路线的终点
      List<NaviLatLng> list = naviLinkList.get(naviLinkList.size() - 1).getCoords();
      NaviLatLng naviLatLngStart = list.get(0);
      NaviLatLng naviLatLngEnd = list.get(list.size() - 1);
      // The destination puts end_name in the turn-hint slot, which refreshUi speaks as the hint
      // when approaching it.
      latArrayList.add(new NaviLatLngSearchInfo(naviLatLngEnd, 0, end_name));
    } else if (naviLinkList.size() == 1) {

      //当前路线坐标
      List<NaviLatLng> list = naviLinkList.get(0).getCoords();
      NaviLatLng naviLatLngStart = list.get(0);
      NaviLatLng naviLatLngEnd = list.get(list.size() - 1);
      latArrayList.add(new NaviLatLngSearchInfo(naviLatLngStart, 0, ""));
      latArrayList.add(new NaviLatLngSearchInfo(naviLatLngEnd, 0, end_name));
    }

    return latArrayList;
  }

  /**
   * 导航创建失败 请查看错误码表
   */
  @Override
  public void onInitNaviFailure() {
  }

  /**
   * The listener interfaces require the callbacks below; apart from onNaviBackClick returning
   * false they are left empty, so route failures and the SDK's own guidance events change nothing
   * on this screen.
   */
  @Override
  public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
  }

  @Override
  public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

  }

  @Override
  public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

  }

  /**
   * 路线计算失败回调接口
   *
   * @param i 错误码
   */
  @Override
  public void onCalculateRouteFailure(int i) {

  }

  /**
   * 路线计算成功回调接口
   *
   * @param aMapCalcRouteResult 路线计算结果
   */
  @Override
  public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

  }

  /**
   * 路线计算失败回调接口
   *
   * @param aMapCalcRouteResult 路线计算出错信息
   */
  @Override
  public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

  }

  /**
   * 实时导航信息回调
   *
   * @param aMapNaviInfo 实时导航信息
   */
  @Override
  public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

  }

  /**
   * GPS开关状态回调
   */
  @Override
  public void onGpsOpenStatus(boolean b) {

  }

  /**
   * 导航信息回调
   */
  @Override
  public void onNaviInfoUpdate(NaviInfo naviinfo) {

  }

  /**
   * 前方路况状态条
   */
  @Override
  public void onTrafficStatusUpdate() {

  }

  /**
   * 显示转弯回调
   */
  @Override
  public void showCross(AMapNaviCross aMapNaviCross) {

  }

  /**
   * 隐藏转弯回调
   */
  @Override
  public void hideCross() {

  }

  /**
   * 显示车道信息
   */
  @Override
  public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

  }

  /**
   * 显示车道信息
   */
  @Override
  public void showLaneInfo(AMapLaneInfo laneInfo) {

  }

  /**
   * 隐藏车道信息
   */
  @Override
  public void hideLaneInfo() {

  }

  /**
   * 播放提示音回调
   */
  @Override
  public void onPlayRing(int i) {

  }

  /**
   * 到达目的地回调
   */
  @Override
  public void onArriveDestination() {

  }

  /**
   * 启动导航后回调函数
   */
  @Override
  public void onStartNavi(int i) {

  }

  /**
   * 导航播报信息回调函数
   */
  @Override
  public void onGetNavigationText(int i, String s) {

  }

  /**
   * 结束模拟导航回调函数
   */
  @Override
  public void onEndEmulatorNavi() {

  }

  /**
   * 拥堵重新算路回调
   */
  @Override
  public void onReCalculateRouteForTrafficJam() {

  }

  /**
   * 到达途径点回调
   */
  @Override
  public void onArrivedWayPoint(int i) {

  }

  /**
   * Returns false for the navigation view's back click; this screen's own exit goes through
   * onKeyDown and the tv_back button.
   */
  @Override
  public boolean onNaviBackClick() {
    return false;
  }

  @Override
  public void onNaviMapMode(int i) {

  }

  @Override
  public void onNaviTurnClick() {

  }

  @Override
  public void onNextRoadClick() {

  }

  @Override
  public void onScanViewButtonClick() {

  }

  @Override
  public void onLockMap(boolean b) {

  }

  @Override
  public void onNaviViewLoaded() {
    //view加载完成回调
  }

  @Override
  public void onNaviViewShowMode(int i) {

  }

  @Override
  public void notifyParallelRoad(int i) {

  }

  @Override
  public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

  }

  @Override
  public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

  }

  @Override
  public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

  }

  @Override
  public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

  }

  @Override
  public void onNaviSetting() {

  }

  @Override
  public void onNaviCancel() {

  }

  @Override
  public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

  }

  @Override
  public void onGetNavigationText(String s) {

  }

  /**
   * Navigation location updates are ignored; the marker's position comes only from the timer ticks
   * through refreshUi.
   */
  @Override
  public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

  }

  @Override
  public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

  }

  @Override
  public void onReCalculateRouteForYaw() {

  }

  @Override
  public void onMapTypeChanged(int i) {

  }

  @Override
  public void showModeCross(AMapModelCross aMapModelCross) {

  }

  @Override
  public void hideModeCross() {

  }
}
