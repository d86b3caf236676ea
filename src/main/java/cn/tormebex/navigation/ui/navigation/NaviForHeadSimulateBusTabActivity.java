/*
 * Runs a simulated, spoken walk-and-bus trip on an AMap view, using a list of route segments
 * passed in the Intent. Once the navigation engine reports it is ready, each segment is turned
 * into map points in order. Walk segments go through an asynchronous walk-route calculation and
 * calculateCoordPoint, and bus segments are copied from their polyline. When every point is
 * collected, the route is drawn, the marker makes its first hop and a 200 ms timer posts two
 * messages per tick to the main-thread handler. One message looks up nearby POIs for the next
 * route point and appends a speech entry; the other consumes those entries in order, speaks them
 * and moves the marker. The shared indexes positionSearch and positionSpeak keep both lists
 * aligned, and stopTimer ends the run.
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
import cn.tormebex.navigation.http.entity.beanCommon.LatLonPointInfo;
import cn.tormebex.navigation.http.entity.beanCommon.NaviLatLngSearchInfo;
import cn.tormebex.navigation.http.entity.beanCommon.NaviLatLngSpeakInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfoFind;
import cn.tormebex.navigation.http.entity.beanCommon.SimulateInfo;
import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;
import cn.tormebex.navigation.ui.map.MapSearchPoiControl;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.TTSUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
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
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Of the navigation callbacks, only init success and the int-array route success do work here; the
 * POI listener handles search replies, and the tab listener sets the speaking speed.
 */
public class NaviForHeadSimulateBusTabActivity extends BaseTabActivity implements AMapNaviListener, PoiSearch.OnPoiSearchListener, TabLayout.OnTabSelectedListener {


    @BindView(R.id.mapView)
    MapView mapView;

    private AMapNavi mAMapNavi;

    private TTSUtils ttsUtils;

    private int mFlag;

    private AMap aMap;

    /**
     * Bearing from the current route point to the next one. It is set in onPoiSearched and reused
     * for the last point, which has no next point.
     */
    private double current_road_angle;

    private LatLonPoint mLatLonPoint;
    private LatLonPoint mStartPoint;
    private LatLonPoint end_poi_point;
    private String city_name;
    private String end_name;
    private String start_name;
    private boolean busOrWalk;
    private int tabPosition;

    private LatLonPoint mLatLonPointStart;

    private BusPath busPath;
    /**
     * Bus polyline of the segment that getNaviPoint is currently copying.
     */
    private List<LatLonPointInfo> polyline;
    /**
     * Ordered route segments from the Intent. Each one is either a walk leg with a start and an
     * end point, or a bus leg with its own polyline.
     */
    private ArrayList<SimulateInfo> simulateBusPointList;
    private String end_name_station;


    /**
     * Set once the arrival line has been queued, so that stopTimer does not cut that last
     * announcement off; onResume clears it.
     */
    private boolean isEnd;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * tab切换
     */
    private String[] mTitleList = new String[]{"高速", "中速", "低速"};
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * Index of the selected speed tab: 0 high, 1 medium, 2 low. refreshUi speaks an ordinary point
     * only when this value is at least the type of the next point, so a higher index announces
     * more points.
     */
    private int speedType = 0;


    /**
     * Index into simulateBusPointList of the segment being resolved. It is raised once per
     * segment, for walk and bus segments alike.
     */
    private int simulateListIndex = 0;


    /**
     * Index into latLngArrayListAll of the next point to search POIs for. onPoiSearched raises it
     * and wraps it to 0 after the last point.
     */
    private int positionSearch = 0;
    /**
     * Last index a search was started for. Starting at -1 lets index 0 be searched. A new search
     * starts only when positionSearch has moved past this value, so at most one search runs per
     * point even though the timer fires every 200 ms.
     */
    private int positionSearchPrevious = -1;

    /**
     * All route points of every segment in travel order. Each has a type (0 start, turn or segment
     * end; 1 straight link end; 2 filler point; 3 bus point) and optional turn or stop text.
     */
    private ArrayList<NaviLatLngSearchInfo> latLngArrayListAll = new ArrayList<>();
    /**
     * Speech entries built from POI replies, one per route point and in the same order, so index k
     * here matches index k in latLngArrayListAll.
     */
    private ArrayList<NaviLatLngSpeakInfo> poiSpeakList = new ArrayList<>();

    /**
     * Index of the next entry in poiSpeakList to announce.
     */
    private int positionSpeak = 0;


    private String road_angle_string = "直行";
    private String remainDistanceString = "";
    private String poiStringContent = "";
    /**
     * Last text spoken for a bus point, used so that the same bus text is not spoken twice in a
     * row.
     */
    private String poiStringContentPrevious = ",";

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

            }

            super.handleMessage(msg);
        }
    };
    /**
     * Drives the simulation. It is created in startTimerTask, then cancelled and nulled in
     * stopTimer.
     */
    private Timer mTimer;
    /**
     * Draws the route once and is kept so that a second start is ignored.
     */
    private Thread paintMapThread;
    private PoiSearch.Query query;
    /**
     * A single moving marker, reused for every hop.
     */
    private SmoothMoveMarker mSmoothMoveMarker;
    private Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_for_head_simulate_bus);
        ButterKnife.bind(this);
        ttsUtils = TTSUtils.getInstance(this);
        tvTitleName.setText("模拟导航");

        // The Intent must be read first, because initNaviView centres the camera on the start
        // point taken from it.
        initBundleData();
        initNaviView(savedInstanceState);
        initTabView();
    }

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
            tabPosition =intent.getIntExtra("tabPosition",0);
            busOrWalk = intent.getBooleanExtra("busOrWalk", true);
            // Read as a Serializable and cast. getNaviPoint indexes this list, so it must hold at
            // least one segment.
            simulateBusPointList = (ArrayList<SimulateInfo>) intent.getSerializableExtra("simulateBusPointList");


            LogUtils.e("sdfsd", "  " + end_name);
        }


    }

    private void initNaviView(Bundle savedInstanceState) {
        // Registering this listener on the shared engine leads to onInitNaviSuccess, which starts
        // building the route.
        mAMapNavi = AMapNavi.getInstance(this.getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);

        mapView.onCreate(savedInstanceState);// 此方法必须调用
        // aMap is null on first creation, so the else branch only clears an earlier map before
        // taking the new one.
        if (aMap == null) {
            aMap = mapView.getMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(true);// 设置地图是否可以手势缩放大小


        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.setMapType(3);

        LatLng latLngStart = new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngStart, 18));

    }

    //tab切换
    private void initTabView() {
        // Fixed tabs are added in the order of mTitleList, so tab positions 0, 1 and 2 map
        // directly onto speedType.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[2]));

        // The tab strip is the TabLayout's first child, and the divider is drawn between its tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//显示分隔线
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Changing the speed tab applies at once, even while speech is playing.
        speedType = tab.getPosition();
        LogUtils.e("onTabSelected= ", "" + speedType);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_back:

                // Leaving stops the timer, resets both indexes and silences speech, unless the
                // arrival line is playing.
                finish();
                stopTimer();


                break;
        }

    }

    /**
     * Cancels the timer, resets the search and speak indexes, stops speech unless the run has
     * ended, and finishes the activity. It is called from the back button, the back key, onDestroy
     * and arrival.
     */
    private void stopTimer() {
        if (mTimer != null) {

            mTimer.cancel();
            mTimer = null;
        }

        positionSpeak = 0;
        positionSearch = 0;

        // After arrival, the closing announcement is left to finish.
        if (!isEnd) {

            ttsUtils.stopSpeaking();
        }

        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The engine is a shared instance obtained with the application context, and it is stopped
        // and destroyed along with the map.
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();

        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        isEnd = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key stops the simulation before the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            stopTimer();
        }


        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // Converts the walk route just computed into points. simulateListIndex still refers to
        // this segment here, which is how calculateCoordPoint picks the label for the last point.
        ArrayList<NaviLatLngSearchInfo> latLngArrayList = calculateCoordPoint(mAMapNavi.getNaviPath().getSteps());

        this.latLngArrayListAll.addAll(latLngArrayList);


        simulateListIndex++;
        // Segments are resolved one at a time. A walk segment waits for this callback before the
        // next segment is requested, so latLngArrayListAll stays in route order. Drawing and the
        // timer start once the last segment has been resolved.
        if (simulateListIndex < simulateBusPointList.size()) {

            getNaviPoint();
        } else {

            startPaintRouteThread(latLngArrayListAll);

            // At least two points are needed to give the marker its first hop from the start.
            if (latLngArrayListAll.size() > 1) {

                NaviLatLng naviLatLng00start = latLngArrayListAll.get(0).getNaviLatLng();
                NaviLatLng naviLatLng00 = latLngArrayListAll.get(1).getNaviLatLng();
                movePointMethod(naviLatLng00start, naviLatLng00);
            }

            startTimerTask();
        }

    }

    /**
     * 开始计时器
     */
    private void startTimerTask() {

        if (mTimer == null) {

            mTimer = new Timer();
        }

        // The first tick runs after 5 ms and then every 200 ms. Each tick only posts messages, so
        // all the work runs on the main thread.
        mTimer.schedule(new TimerTaskSpeak(), 5, 200);
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onInitNaviSuccess() {

        LogUtils.e("onInitNaviSuccess", "11111111111");
        // The engine is ready, so segment resolution starts at simulateListIndex 0.
        getNaviPoint();
    }

    @Override
    public void onInitNaviFailure() {

    }

    /**
     * Resolves the segment at simulateListIndex. A walk segment requests a walk route and returns,
     * and onCalculateRouteSuccess continues the chain. A bus segment is copied at once and the
     * method recurses into the next segment, so a run of bus segments is handled in one call.
     */
    private void getNaviPoint() {


        SimulateInfo simulateInfo = simulateBusPointList.get(simulateListIndex);

        if (simulateInfo.isWalkOrBus()) {

            LatLonPointInfo latLonPointWalkStart = simulateInfo.getLatLonPointWalkStart();
            LatLonPointInfo latLonPointWalkEnd = simulateInfo.getLatLonPointWalkEnd();

            mAMapNavi.calculateWalkRoute(new NaviLatLng(latLonPointWalkStart.getLatitude(), latLonPointWalkStart.getLongitude()), new NaviLatLng(latLonPointWalkEnd.getLatitude(), latLonPointWalkEnd.getLongitude()));

        } else {

            polyline = simulateInfo.getPolyline();

            for (int i = 0; i < polyline.size(); i++) {


                LatLonPointInfo latLonPointInfo = polyline.get(i);
                NaviLatLngSearchInfo naviLatLngSearchInfo = new NaviLatLngSearchInfo();

                NaviLatLng naviLatLng = new NaviLatLng(latLonPointInfo.getLatitude(), latLonPointInfo.getLongitude());
                naviLatLngSearchInfo.setNaviLatLng(naviLatLng);


                // The last bus point is labelled as the alighting point.
                if (i == polyline.size() - 1) {

                    naviLatLngSearchInfo.setRoad_angle_string("下车");
                }

                // Type 3 marks bus points; refreshUi speaks them through their own branch whatever
                // the speed tab.
                naviLatLngSearchInfo.setType(3);

                latLngArrayListAll.add(naviLatLngSearchInfo);

            }

            simulateListIndex++;
            if (simulateListIndex < simulateBusPointList.size()) {

                getNaviPoint();
            } else {

                // Same finishing steps as in onCalculateRouteSuccess, for a route whose last
                // segment is a bus segment.
                startPaintRouteThread(latLngArrayListAll);

                if (latLngArrayListAll.size() > 1) {

                    movePointMethod(latLngArrayListAll.get(0).getNaviLatLng(), latLngArrayListAll.get(1).getNaviLatLng());
                }

                startTimerTask();
            }

        }

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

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
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    class TimerTaskSpeak extends TimerTask {

        @Override
        public void run() {
            // Both messages go out on every tick, so speaking and searching move forward side by
            // side.
            handler.sendEmptyMessage(1);//刷新界面

            handler.sendEmptyMessage(2);//搜索周边poi
        }
    }

    /**
     * Handles one speech tick. It reads the current entry and the next one, picks what to say,
     * speaks it, moves the marker from the current point to the next, and advances positionSpeak
     * when speech is not playing. It works only while an entry after the current one exists, so it
     * waits for POI searches to catch up.
     */
    private void refreshUi() {

        // Both the current and the next entry are needed: with 5 entries, this branch runs for
        // positionSpeak 0 to 3.
        if (positionSpeak < poiSpeakList.size() - 1) {

            NaviLatLngSpeakInfo naviLatLngSpeakInfo = poiSpeakList.get(positionSpeak);
            String poiString = naviLatLngSpeakInfo.getPoiString();
            int type = naviLatLngSpeakInfo.getType();
            NaviLatLng naviLatLng = naviLatLngSpeakInfo.getNaviLatLng();
            String road_angle_string0 = naviLatLngSpeakInfo.getRoad_angle_string();


            NaviLatLngSpeakInfo naviLatLngSpeakInfoNext = poiSpeakList.get(positionSpeak + 1);
            NaviLatLng naviLatLng00 = naviLatLngSpeakInfoNext.getNaviLatLng();
            int typeNext = naviLatLngSpeakInfoNext.getType();
            // The turn text comes from the next point, the corner the marker is heading towards.
            road_angle_string = naviLatLngSpeakInfoNext.getRoad_angle_string();

            if (TextUtils.isEmpty(road_angle_string)) {
                road_angle_string = "直行";
            }

            // The first entry is announced whatever the speed, with remainDistanceString as last
            // set, which is empty on a fresh run.
            if (positionSpeak == 0 && !ttsUtils.isSpeaking) {


                if (TextUtils.isEmpty(road_angle_string)) {

                    poiStringContent = poiString + ",前方" + remainDistanceString + "路口";

                } else {
                    poiStringContent = poiString + ",前方" + remainDistanceString + "路口" + road_angle_string + " ";
                }
                ttsUtils.TTSSpeak(1, poiStringContent);


                tvName.setText(poiString);

            } else if (type == 3 && !ttsUtils.isSpeaking) {

                // A bus point is spoken with its own label, such as the alighting text on the last
                // one. It is spoken only when that text differs from the previous bus text; the
                // marker moves to the next point in either case.
                if (TextUtils.isEmpty(road_angle_string0)) {

                    poiStringContent = poiString;

                } else {
                    poiStringContent = poiString + road_angle_string0 + " ";
                }

                if (!TextUtils.equals(poiStringContentPrevious, poiStringContent)) {

                    ttsUtils.TTSSpeak(1, poiStringContent);
                    poiStringContentPrevious = poiStringContent;


                }

                tvName.setText(poiString);

                movePointMethod(naviLatLng, naviLatLng00);


            } else


                if (speedType >= typeNext && !ttsUtils.isSpeaking) {


                    // Other points are spoken only when speedType is at least the next point's
                    // type. At high speed (0), only hops into type 0 points are spoken; medium (1)
                    // adds straight link ends; low (2) adds filler points too. A skipped point
                    // leaves the marker where it is while positionSpeak still advances.
                    int cal = (int) AMapUtils.calculateLineDistance(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()), new LatLng(naviLatLng00.getLatitude(), naviLatLng00.getLongitude()));


                    // The distance is truncated to whole metres: 49.7 m gives 49, so the text
                    // reads 49米, and anything under 1 m gives an empty distance.
                    if (cal == 0) {

                        remainDistanceString = "";
                    } else {

                        remainDistanceString = cal + "米";
                    }


                    if (TextUtils.isEmpty(road_angle_string)) {


                        poiStringContent = poiString;

                    } else {
                        poiStringContent = poiString + ",前方" + remainDistanceString + "路口" + road_angle_string + " ";
                    }


                    ttsUtils.TTSSpeak(1, poiStringContent);

                    tvName.setText(poiString);


                    movePointMethod(naviLatLng, naviLatLng00);

                }


            // While speech plays, the index holds, so the same entry is checked again on the next
            // tick and the marker waits for the announcement.
            if (!ttsUtils.isSpeaking) {

                positionSpeak++;
            }



        } else if (!ttsUtils.isSpeaking && positionSpeak >= latLngArrayListAll.size() - 1) {

            // Reached when no next entry is left and positionSpeak has reached the last route
            // point. isEnd keeps stopTimer from silencing this line.
            ttsUtils.TTSSpeak(1, "到达目的地附近，本次导航结束");

            isEnd = true;
            stopTimer();
        }


    }

    /**
     * 搜索周围的poi
     */
    public void PoiAroundSearch() {

        // Starts one asynchronous search around the point at positionSearch, within 200 m, asking
        // for the first page of up to 20 results sorted by distance; onPoiSearched handles the
        // reply.
        if (positionSearch > positionSearchPrevious) {

            positionSearchPrevious = positionSearch;

            NaviLatLngSearchInfo naviLatLngSearchInfo = latLngArrayListAll.get(positionSearch);
            NaviLatLng naviLatLng0 = naviLatLngSearchInfo.getNaviLatLng();
            query = new PoiSearch.Query("", "餐饮服务|购物服务|around_type2_normal_image|体育休闲服务|" + "医疗保健服务|住宿服务|风景名胜|" + "商务住宅|政府机构及社会团体|科教文化服务|" + "交通设施服务|金融保险服务|公司企业|" + "道路附属设施|地名地址信息|公共设施|" + "汽车服务|汽车销售|汽车维修|摩托车服务", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
            query.setPageSize(20);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页
            query.setDistanceSort(true);


            PoiSearch poiSearch = new PoiSearch(mContext, query);
            // The third argument asks for results sorted by distance from the centre point.
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(naviLatLng0.getLatitude(), naviLatLng0.getLongitude()), 200, true);
            poiSearch.setBound(searchBound);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();


        }



    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // Turns a search reply into one speech entry for the point at positionSearch, then moves
        // on. Empty or null replies still add an entry, so poiSpeakList keeps one entry per point.
        List<PoiItem> pois = poiResult == null ? null : poiResult.getPois();
        if (pois != null && pois.size() > 0) {

            NaviLatLngSpeakInfo naviLatLngSpeaks = null;

            // For a point that has a successor, the bearing to that successor decides which nearby
            // POI is named.
            if (positionSearch < latLngArrayListAll.size() - 1) {


                NaviLatLngSearchInfo naviLatLngSearchInfo = latLngArrayListAll.get(positionSearch);
                NaviLatLng naviLatLng = naviLatLngSearchInfo.getNaviLatLng();
                int type = naviLatLngSearchInfo.getType();
                String road_angle_string0 = naviLatLngSearchInfo.getRoad_angle_string();

                LogUtils.e("PoiAroundSearch2222", naviLatLng.toString());

                NaviLatLngSearchInfo naviLatLngSearchInfoNext = latLngArrayListAll.get(positionSearch + 1);
                NaviLatLng naviLatLng00 = naviLatLngSearchInfoNext.getNaviLatLng();
                current_road_angle = GetCustomPoiPointControl.getPoiAngle00(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()), new LatLng(naviLatLng00.getLatitude(), naviLatLng00.getLongitude()));
                // A lookup that does not use the search results is tried first; the search results
                // are used only when it names nothing.
                PoiInfoFind poiInfoFind = MapSearchPoiControl.searchPoi(naviLatLng.getLatitude(), naviLatLng.getLongitude(), current_road_angle);
                if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {

                    poiInfoFind = MapSearchPoiControl.getPoiStringSimulate(pois, naviLatLng.getLatitude(), naviLatLng.getLongitude(), current_road_angle);

                }
                String poi_name = poiInfoFind.getPoiString();
                String direction = poiInfoFind.getDirection();


                if (TextUtils.isEmpty(poi_name)) {
                    naviLatLngSpeaks = new NaviLatLngSpeakInfo(naviLatLng, "", type, road_angle_string0);

                } else {

                    // The text is the POI name followed by its direction, as returned by the
                    // lookup.
                    naviLatLngSpeaks = new NaviLatLngSpeakInfo(naviLatLng, poi_name + direction, type, road_angle_string0);
                }
            } else if (positionSearch == latLngArrayListAll.size() - 1) {

                // The last point has no successor, so the bearing kept from the previous point is
                // reused.
                NaviLatLngSearchInfo naviLatLngSearchInfo = latLngArrayListAll.get(positionSearch);
                NaviLatLng naviLatLng = naviLatLngSearchInfo.getNaviLatLng();
                int type = naviLatLngSearchInfo.getType();
                String road_angle_string0 = naviLatLngSearchInfo.getRoad_angle_string();

                LogUtils.e("PoiAroundSearch5555", naviLatLng.toString() + " " + positionSearch);

                PoiInfoFind poiInfoFind = MapSearchPoiControl.searchPoi(naviLatLng.getLatitude(), naviLatLng.getLongitude(), current_road_angle);
                if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {

                    poiInfoFind = MapSearchPoiControl.getPoiStringSimulate(pois, naviLatLng.getLatitude(), naviLatLng.getLongitude(), current_road_angle);

                }
                String poi_name = poiInfoFind.getPoiString();
                String direction = poiInfoFind.getDirection();

                if (TextUtils.isEmpty(poi_name)) {
                    naviLatLngSpeaks = new NaviLatLngSpeakInfo(naviLatLng, "", type, road_angle_string0);

                } else {

                    naviLatLngSpeaks = new NaviLatLngSpeakInfo(naviLatLng, poi_name + direction, type, road_angle_string0);
                }


            }
            // After the last point the index wraps to 0, which is not above
            // positionSearchPrevious, so no further searches start.
            positionSearch++;
            poiSpeakList.add(naviLatLngSpeaks);

            if (positionSearch >= latLngArrayListAll.size()) {

                positionSearch = 0;

            }

        } else {
            // With no POIs the entry keeps this point's own type and angle text, with no POI name.
            NaviLatLngSearchInfo naviLatLngSearchInfo = latLngArrayListAll.get(positionSearch);
            NaviLatLng naviLatLng = naviLatLngSearchInfo.getNaviLatLng();
            NaviLatLngSpeakInfo naviLatLngSpeaks = new NaviLatLngSpeakInfo(naviLatLng, "", naviLatLngSearchInfo.getType(), naviLatLngSearchInfo.getRoad_angle_string());
            positionSearch++;
            poiSpeakList.add(naviLatLngSpeaks);

            if (positionSearch >= latLngArrayListAll.size()) {

                positionSearch = 0;

            }

        }


    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 绘制导航路径线程
     */
    private void startPaintRouteThread(final ArrayList<NaviLatLngSearchInfo> list) {

        // Only the first call draws; the polyline is built from the list as it stands when the
        // thread runs.
        if (paintMapThread == null) {

            paintMapThread = new Thread() {

                @Override
                public void run() {
                    super.run();

                    List<LatLng> stringList = new ArrayList<>();

                    for (NaviLatLngSearchInfo halfway : list) {

                        NaviLatLng naviLatLng = halfway.getNaviLatLng();


                        LatLng latLng = new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
                        stringList.add(latLng);

                    }

                    // A 20-pixel, gradient, geodesic line joins consecutive route points.
                    aMap.addPolyline(new PolylineOptions().
                            addAll(stringList).width(20).color(Color.parseColor("#1779DD")).useGradient(true).geodesic(true));


                }
            };

            paintMapThread.start();
        }

    }

    /**
     * Animates the shared marker from one route point to the next over 2 seconds and centres the
     * camera on the target. A null target does nothing.
     */
    private void movePointMethod(NaviLatLng naviLatLng00start, NaviLatLng naviLatLng00) {


        if (naviLatLng00 != null) {

            List<LatLng> list = new ArrayList<>();
            list.add(new LatLng(naviLatLng00start.getLatitude(), naviLatLng00start.getLongitude()));
            list.add(new LatLng(naviLatLng00.getLatitude(), naviLatLng00.getLongitude()));
            if (mSmoothMoveMarker == null) {
                mSmoothMoveMarker = new SmoothMoveMarker(aMap);
            }
            mSmoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.navi_indactor_image));


            LatLng drivePoint = list.get(0);
            // The start point is snapped onto the two-point line, and the animation runs from the
            // returned index to the end of the list.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(list, drivePoint);
            list.set(pair.first, drivePoint);
            List<LatLng> subList = list.subList(pair.first, list.size());

            mSmoothMoveMarker.setPoints(subList);


            mSmoothMoveMarker.setTotalDuration(2);
            mSmoothMoveMarker.startSmoothMove();


            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(naviLatLng00.getLatitude(), naviLatLng00.getLongitude())));


        }
    }

    /**
     * Flattens the links of every step of a walk route into a point list. For each link except the
     * last, it adds the link's end: type 1 with 直行 when getCornerSimulate calls the turn into the
     * next link straight, otherwise type 0 with the turn text, plus type 2 filler points on long
     * links. The route's first point is added before the first link, and the last link adds only
     * its end, labelled as the destination or the boarding point.
     */
    private ArrayList<NaviLatLngSearchInfo> calculateCoordPoint(List<AMapNaviStep> naviSteps) {
        ArrayList<NaviLatLngSearchInfo> naviLatLngs = new ArrayList<>();

        List<AMapNaviLink> naviLinks = new ArrayList<>();

        NaviLatLng naviStartLatLng;
        String cornerSimulate;

        // 将整条路的所有路段link放入naviLinks中
        for (AMapNaviStep step : naviSteps) {
            naviLinks.addAll(step.getLinks());
        }

        // The loop stops one short of the last link, because each pass compares a link with the
        // next one. With a single link it does not run, and only the final end point is returned.
        for (int i = 0; i < naviLinks.size() - 1; i++) {

            // 获取单个link的起始点和终点
            AMapNaviLink l = naviLinks.get(i);
            List<NaviLatLng> naviLatLngs1 = l.getCoords();
            NaviLatLng naviLatLng0 = naviLatLngs1.get(0);
            NaviLatLng naviLatLng1 = naviLatLngs1.get(naviLatLngs1.size() - 1);

            double poiAngle00 = GetCustomPoiPointControl.getPoiAngle00(new LatLng(naviLatLng0.getLatitude(), naviLatLng0.getLongitude()), new LatLng(naviLatLng1.getLatitude(), naviLatLng1.getLongitude()));

            AMapNaviLink l01 = naviLinks.get(i + 1);
            List<NaviLatLng> naviLatLng01 = l01.getCoords();
            NaviLatLng naviLatLng00 = naviLatLng01.get(0);
            NaviLatLng naviLatLng11 = naviLatLng01.get(naviLatLng01.size() - 1);

            double current_road_angle00 = GetCustomPoiPointControl.getPoiAngle00(new LatLng(naviLatLng00.getLatitude(), naviLatLng00.getLongitude()), new LatLng(naviLatLng11.getLatitude(), naviLatLng11.getLongitude()));

            cornerSimulate = GetCustomPoiPointControl.getCornerSimulate(poiAngle00, current_road_angle00);


            NaviLatLng startLatLng = naviLatLng0;
            NaviLatLng endLatLng = naviLatLng1;
            if (i == 0) {
                naviStartLatLng = startLatLng;
                naviLatLngs.add(new NaviLatLngSearchInfo(naviStartLatLng, 0, ""));
            }
            double x11 = startLatLng.getLatitude();
            double y11 = startLatLng.getLongitude();

            double x12 = endLatLng.getLatitude();

            double y12 = endLatLng.getLongitude();
            double x_bias1 = x12 - x11;
            double y_bias1 = y12 - y11;

            // 如果单个路段超过50米，则补充路径点
            float distance1 = AMapUtils.calculateLineDistance(new LatLng(x12, y12), new LatLng(x11, y11));
            if (distance1 > 50) {
                // ssl counts 50 m pieces. For a 180 m link, ssl is 3.6 and each step is 1/3.6 of
                // the link; j runs only for 1, since (int)3.6 - 1 is 2, giving one filler point
                // about 50 m from the start. Links under 150 m get no filler points.
                double ssl = distance1 / 50.0;
                double x_bias_ = x_bias1 / ssl;
                double y_bias_ = y_bias1 / ssl;

                for (int j = 1; j < (int) ssl - 1; j++) {
                    NaviLatLng naviLatLng = new NaviLatLng(x11 + x_bias_ * j, y11 + y_bias_ * j);
                    naviLatLngs.add(new NaviLatLngSearchInfo(naviLatLng, 2, ""));
                }
            }


            if (cornerSimulate.equals("直行")) {
                NaviLatLng naviLatLng = new NaviLatLng(endLatLng.getLatitude(), endLatLng.getLongitude());

                naviLatLngs.add(new NaviLatLngSearchInfo(naviLatLng, 1, cornerSimulate));

            } else {

                NaviLatLng naviLatLng = new NaviLatLng(endLatLng.getLatitude(), endLatLng.getLongitude());
                naviLatLngs.add(new NaviLatLngSearchInfo(naviLatLng, 0, cornerSimulate));

            }


        }

        AMapNaviLink l = naviLinks.get(naviLinks.size() - 1);
        List<NaviLatLng> naviLatLngs1 = l.getCoords();
        NaviLatLng naviLatLng0 = naviLatLngs1.get(0);
        NaviLatLng naviLatLng1 = naviLatLngs1.get(naviLatLngs1.size() - 1);

        // simulateListIndex still refers to the walk segment being converted. The final segment
        // ends at the destination name; any other walk leg ends where the bus is boarded.
        if (simulateListIndex == simulateBusPointList.size() - 1) {

            naviLatLngs.add(new NaviLatLngSearchInfo(naviLatLng1, 0, end_name));
        } else {
            naviLatLngs.add(new NaviLatLngSearchInfo(naviLatLng1, 0, "上车"));
        }

        LogUtils.e("calculateCoordPoint111", naviLatLngs.size() + " ");

        return naviLatLngs;
    }

}
