/*
 * Shows a walking route from the user's stored current position to a destination passed in the
 * intent, as two lists of directions in a two-tab pager: a short list with one row per walking
 * step and a detailed list with one row per navigation road link. Control runs through callbacks.
 * When the AMap navigator reports init, it calculates a walk route. On success it starts
 * navigation, keeps the navigation steps and starts an asynchronous walk route search, whose
 * result walkSimulateDialog merges with those steps into the shared row lists and the summary
 * texts. The buttons reuse the same start, end and names to save the route, log button statistics
 * or open the standard or simulated walking navigation screen.
 */
package cn.tormebex.navigation.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.MyPagerAdapter;
import cn.tormebex.navigation.adapter.NaviWalkForHeadListAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.http.entity.beanRequest.CollectRoutClass;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadCollectRoutineModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadCollectRoutineModel;
import cn.tormebex.navigation.model.CollectRoutineModel;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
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
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the AMap navigation and route search callbacks and both model callback interfaces, so
 * every asynchronous result arrives on this activity; most of those callbacks are left empty.
 */
public class NaviForheadWalkPlanTabActivity extends BaseTabActivity implements RouteSearch.OnRouteSearchListener, AMapNaviListener, CollectRoutineModel.collectRoutineModelInterface, StatisticsModel.StatisticsModelInterface {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    ViewPager mViewPager;

    /**
     * 0 is the short list and 1 the detailed one; the tab listener updates it, and it is read only
     * when navigation starts, to choose which statistic to send.
     */
    private int tabPosition = 0;// 当前选中的tab
    private CollectRoutineModel collectRoutineModel;
    private StatisticsModel statisticsModel;
    private AMapNavi mAMapNavi;//高德导航类
    private String city_name;
    private String start_name;
    private String end_name;
    private String navigation_name = "";
    private int mFlag;
    private ListView lvRouteDetail;
    private ListView lvRouteStanted;
    private AMapNaviPath mAMapNaviPath;
    private AMapNaviLink aMapNaviLinkNext;
    /**
     * mLatLonPoint, the current position read from SpUtils, is the start used for routing, saving
     * and launching; mStartPoint is only read from the intent.
     */
    private LatLonPoint mStartPoint, end_poi_point, mLatLonPoint, latLonPointBusStart, latLonPointBusArrive;
    private List<AMapNaviStep> naviStepsList;
    private int etPosition = 1;
    /**
     * Sum in meters of the navigation link lengths consumed by walkSimulateDialog, not of the walk
     * step distances; it is reset to zero on each successful walk search and stays 0 until then.
     */
    private int remain_distance; // 剩余距离
    private int remain_time;// 剩余时间
    private WalkRouteResult mWalkRouteResult;
    private NaviWalkForHeadListAdapter mWalkSegmentListAdapter1;
    private NaviWalkForHeadListAdapter mWalkSegmentListAdapter2;
    /**
     * Steps of the first walking path only; its size is sent as the step count when the route is
     * saved.
     */
    private List<WalkStep> walkStepList = new ArrayList<>();
    private TextView tv_route_info_standard;
    private TextView tv_route_info_detail;
    /**
     * Row texts for the short and detailed lists; they are cleared and refilled in place, never
     * reassigned, and the adapters are notified afterwards.
     */
    private ArrayList<String> linksAllList1 = new ArrayList<>();
    private ArrayList<String> linksAllList2 = new ArrayList<>();
    private CollectRoutClass collectRoutClass;
    private View view1, view2;// 显示的两个tab

    private boolean save_route;//保存路线
    private List<View> mViewList = new ArrayList<>();// 显示的两个tab
    private String[] mTitleList = new String[]{"精简版", "详细版"};//标题


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_route_detail);
        // Binding must come before initBoot, which writes to the bound title view.
        ButterKnife.bind(this);
        // The app-wide navigator instance; registering this listener is what sends
        // onInitNaviSuccess and the route results to this activity.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        // 保存路线接口
        collectRoutineModel = new CollectRoutineModel(this, this);
        statisticsModel = new StatisticsModel(this, this);
        initBoot();
        initView();
        viewChange();

    }

    private void initView() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                LogUtils.e("onTabSelected= ", tabPosition + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void viewChange() {
        // 将要被添加到ViewPager中的view数组。
        view1 = View.inflate(mContext, R.layout.activity_walk_setgment_list_item_standard, null);
        view2 = View.inflate(mContext, R.layout.activity_walk_setgment_list_item_detail, null);
        //区域块中的控件一定要放在view中找：例弹框
        lvRouteStanted = view1.findViewById(R.id.lv_route_standard);
        lvRouteDetail = view2.findViewById(R.id.lv_route_detail);
        tv_route_info_standard = view1.findViewById(R.id.tv_route_info_standard);
        tv_route_info_detail = view2.findViewById(R.id.tv_route_info_detail);
        mWalkSegmentListAdapter1 = new NaviWalkForHeadListAdapter(mContext, linksAllList1);
        mWalkSegmentListAdapter2 = new NaviWalkForHeadListAdapter(mContext, linksAllList2);

        View view1_item = View.inflate(mContext, R.layout.walk_setgment_list_adapter2, null);
        TextView tv_busLineNam = view1_item.findViewById(R.id.tv_busLineName);
        tv_busLineNam.setText("从当前位置出发");

        View view2_item = View.inflate(mContext, R.layout.walk_setgment_list_adapter2, null);
        TextView tv_busLineNam2 = view2_item.findViewById(R.id.tv_busLineName);
        tv_busLineNam2.setText("从当前位置出发");


        // Headers are added before setAdapter, since older ListView versions reject addHeaderView
        // once an adapter is set.
        lvRouteStanted.addHeaderView(view1_item);
        lvRouteDetail.addHeaderView(view2_item);
        lvRouteStanted.setAdapter(mWalkSegmentListAdapter1);
        lvRouteDetail.setAdapter(mWalkSegmentListAdapter2);


        mViewList.add(view1);
        mViewList.add(view2);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));
        // The cast assumes the TabLayout's first child is the LinearLayout strip holding the tab
        // views, so the divider is drawn between the two tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));// 设置分隔线

        MyPagerAdapter mAdapter = new MyPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles shown come
        // from MyPagerAdapter, and selection stays in step with swiping.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The navigation session and the navigator are torn down whenever the activity leaves the
        // foreground, including when it opens a navigation screen.
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
    }

    private void initBoot() {
        tvTitleName.setText("路线详情");
        Intent intent = getIntent();
        if (intent != null) {
            mStartPoint = intent.getParcelableExtra("start_poi_point");
            end_poi_point = intent.getParcelableExtra("end_poi_point");
            latLonPointBusStart = mStartPoint;
            // The routing start is the stored current position, not the start point from the
            // intent.
            mLatLonPoint = new LatLonPoint(SpUtils.getNowLatLonPoint().latitude, SpUtils.getNowLatLonPoint().longitude);

            city_name = intent.getStringExtra("city_name");
            end_name = intent.getStringExtra("end_name");
            start_name = intent.getStringExtra("start_name");
            mFlag = intent.getIntExtra("flag", 0);
            // With missing extras, string concatenation yields "null-null"; this name is only used
            // when saving.
            navigation_name = start_name + "-" + end_name;
            collectRoutClass = (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");

            LogUtils.e("initBoot ", "mLatLonPointStart=" + mStartPoint + "   mLatLonPointEnd=" + end_poi_point + "  city_name=" + city_name + "   start_name=" + start_name + "  end_name=" + end_name + "  =mFlag" + mFlag);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_save_route, R.id.tv_going, R.id.tv_navi_simulation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_going://开始导航

                if (tabPosition == 0) {
                    statisticsModel.uploadButtonFrequency(StatisticsEnum.ROUTINE_SIMPLE);
                } else if (tabPosition == 1) {
                    statisticsModel.uploadButtonFrequency(StatisticsEnum.ROUTINE_COMPLEX);
                }
                statisticsModel.uploadButtonFrequency(StatisticsEnum.START_NAVIGATION_AFTER);
                // Launches with busOrWalk false; the same checks and extras are shared with the
                // simulation button.
                startToAnothorActivity(NavigationStandardActivity.class, false);
                break;
            case R.id.tv_back://返回

                finish();
                break;
            case R.id.tv_save_route://保存路线
                statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECT_ROUTINE);
                // Coordinates are narrowed to float: near longitude 116 a float step is 2^-17,
                // about 0.0000076 degrees. Before a walk search succeeds, the distance and step
                // count sent are both 0.
                collectRoutineModel.uploadCollectRoutine(navigation_name, start_name, (float) mLatLonPoint.getLongitude(), (float) mLatLonPoint.getLatitude(), end_name, (float) end_poi_point.getLongitude(), (float) end_poi_point.getLatitude(), remain_distance, walkStepList.size());

                break;
            case R.id.tv_navi_simulation://开启模拟导航
                statisticsModel.uploadButtonFrequency(StatisticsEnum.SIMULATE_NAVIGATION);
                startToAnothorActivity(NaviForheadSimulateWalkTabActivity.class, false);
                break;
        }
    }

    /**
     * 判断起点+目的地是否可以导航
     */
    private void startToAnothorActivity(Class<?> cls, boolean busOrWalk) {
        // The straight-line distance in meters is measured from the current position, not from the
        // intent's start point.
        final LatLng endPoi = new LatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude());
        final LatLng startPoi = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        float distance = AMapUtils.calculateLineDistance(endPoi, startPoi);
        // TextUtils.equals is also true when both names are null, so that case is refused too.
        if (TextUtils.equals(start_name, end_name)) {
            ttsUtils.TTSSpeak("起点与终点不能相同");
            return;
        }
        // A destination within 15 m of the current position is refused by a spoken message instead
        // of launching.
        if (distance < 15) {
            ttsUtils.TTSSpeak("导航终点不能为当前位置");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        // The next screen gets the current position as its start, so the route there matches the
        // one calculated here.
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", end_poi_point);
        intent.putExtra("city_name", city_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("start_name", start_name);
        intent.putExtra("flag", mFlag);
        intent.putExtra("busOrWalk", busOrWalk);
        intent.putExtra("transportation", 0);
        intent.putExtra("CollectRoutClass", collectRoutClass);
        startActivity(intent);
    }


    @Override
    public void onInitNaviSuccess() {
        // Runs only after the listener was registered in onCreate; route calculation is
        // asynchronous and answers in onCalculateRouteSuccess.
        mAMapNavi.calculateWalkRoute(new NaviLatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()), new NaviLatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()));  //传入起点坐标和终点坐标算路
    }

    /**
     * Init failure is ignored, so no route is calculated and both lists show only their header
     * rows.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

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
    public void onCalculateRouteFailure(int i) {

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
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] naviLaneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Navigation is started before the path is read; the steps saved here are paired with the
        // walk search result later.
        mAMapNavi.startNavi(1);
        mAMapNaviPath = mAMapNavi.getNaviPath();
        naviStepsList = mAMapNaviPath.getSteps();

        // Clearing happens here, not in onWalkRouteSearched, so each calculation starts from empty
        // lists before the async search refills them.
        linksAllList1.clear();
        linksAllList2.clear();
        walkRouteSearch(mLatLonPoint, end_poi_point);


    }

    @Override
    public void onPlayRing(int i) {

    }

    private void walkRouteSearch(LatLonPoint startPoint, LatLonPoint endPoint) {

        RouteSearch routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
        // The result arrives in onWalkRouteSearched on this activity.
        routeSearch.calculateWalkRouteAsyn(query);//步行路线规划
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // Failure, a null result and an empty path list all end in the same spoken network error,
        // and the lists stay empty.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    // Only the first path is shown, even when the search returns several.
                    final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    final List<WalkStep> walkSteps = walkPath.getSteps();
                    long duration = walkPath.getDuration();
                    // Reset before walkSimulateDialog, which rebuilds remain_distance from the
                    // links; remain_time is never refilled here.
                    remain_distance = 0;
                    remain_time = 0;
                    walkStepList.clear();
                    walkStepList.addAll(walkSteps);
                    String timeString = MyUtils.secondChangeHourAndMinute((int) duration);

                    walkSimulateDialog(walkStepList, naviStepsList);
                    // The intersection count is just the number of rows in each list, including
                    // the final arrival row, so the two tabs can show different counts.
                    tv_route_info_standard.setText("当前线路" + MyUtils.mToKm(remain_distance) + ",共" + linksAllList1.size() + "个路口，" + timeString);
                    mWalkSegmentListAdapter1.notifyDataSetChanged();
                    tv_route_info_detail.setText("当前线路" + MyUtils.mToKm(remain_distance) + ",共" + linksAllList2.size() + "个路口，" + timeString);
                    mWalkSegmentListAdapter2.notifyDataSetChanged();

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

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    // 生成精简版（按步行步骤）和详细版（按导航路段）的路线描述，并累计总距离
    public void walkSimulateDialog(List<WalkStep> walkSteps1, List<AMapNaviStep> naviSteps) {
        // Walk step j is paired by index with navigation step j. For 3 walk steps and 5 navigation
        // steps, step 0 takes navigation step 0, step 1 takes navigation step 1, and step 2 takes
        // navigation steps 2, 3 and 4. With fewer navigation steps than walk steps, the later walk
        // steps get no detailed rows.
        for (int j = 0; j < walkSteps1.size(); j++) {
            final WalkStep step = walkSteps1.get(j);
            String action = step.getAction();
            final String orientation = step.getOrientation();//方向
            int distance = (int) step.getDistance();
            String road = step.getRoad();//道路名
            // A null or empty road name is replaced by a fixed unnamed-road label in both lists.
            if (road == null || TextUtils.isEmpty(road)) {
                road = "无名道路";
            }
            String str = "";
            str = TextUtils.isEmpty(orientation) ? "沿" + road + "行走" + distance + "米通过路口" + action : "朝" + orientation + "沿" + road + "行走" + distance + "米通过路口" + action;
            // The last walking step uses the arrival wording instead of the turn action.
            if (j == walkSteps1.size() - 1) {
                str = TextUtils.isEmpty(orientation) ? "沿" + road + "行走" + distance + "后到达目的地" : "朝" + orientation + "沿" + road + "行走" + distance + "后到达目的地";
            }

            linksAllList1.add(str);
            List<AMapNaviLink> stepLinks = new ArrayList<>();
            // The index guard keeps a walk step past the end of the navigation steps from
            // throwing; it simply contributes no links.
            if (j < naviSteps.size()) {
                stepLinks.addAll(naviSteps.get(j).getLinks());
            }
            // The last walking step also takes the links of any navigation steps left over.
            for (int k = j + 1; j == walkSteps1.size() - 1 && k < naviSteps.size(); k++) {
                stepLinks.addAll(naviSteps.get(k).getLinks());
            }
            for (int i = 0; i < stepLinks.size(); i++) {
                AMapNaviLink link = stepLinks.get(i);
                int length = link.getLength();
                // Distance is totaled per link, so the summary length follows the navigation path
                // rather than the walk search.
                remain_distance += length;
                String light = link.getTrafficLights() ? "红绿灯" : "";
                String action1 = "";
                // Only the step's last link carries the step's action; earlier links, and a last
                // link with an empty action, get the go-straight wording.
                if (i == stepLinks.size() - 1) {
                    action1 = action;
                }

                LogUtils.e("walkSimulateDialog=", action1);
                if (TextUtils.isEmpty(action1)) {
                    action1 = "直行";
                }
                String lukou = "";
                // The intersection word is added for any action other than going straight.
                if (action1.equals("直行")) {
                    lukou = "";
                } else {
                    lukou = "路口";
                }
                String road_name = road;
                String str1 = TextUtils.isEmpty(orientation) ? "沿" + road_name + "行走" + MyUtils.mToKm(length) + "后" + light + lukou + action1 : "朝" + orientation + "沿" + road_name + "行走" + MyUtils.mToKm(length) + "后" + light + lukou + action1;
                // Only the very last link of the last step gets the arrival wording in the
                // detailed list.
                if (j == walkSteps1.size() - 1 && i == stepLinks.size() - 1) {
                    str1 = TextUtils.isEmpty(orientation) ? "沿" + road_name + "行走" + MyUtils.mToKm(length) + "后到达目的地" : "朝" + orientation + "沿" + road_name + "行走" + MyUtils.mToKm(length) + "后到达目的地";
                }
                linksAllList2.add(str1);
            }
        }
    }

    /**
     * 保存路线请求数据成功回调
     *
     * @param krnaviUploadCollectRoutineModel
     */
    @Override
    public void uploadCollectRoutineSuccess(KrnaviUploadCollectRoutineModel krnaviUploadCollectRoutineModel) {
        // The server's is_saved flag picks between the already-saved and newly-saved spoken
        // messages.
        if (krnaviUploadCollectRoutineModel.getData().isIs_saved()) {
            ttsUtils.TTSSpeak(getString(R.string.saveSuccessAlready));
        } else {
            ttsUtils.TTSSpeak(getString(R.string.saveSuccess));
        }
    }

    @Override
    public void uploadCollectRoutineError() {

    }

    /**
     * Save errors and failures are silent: nothing is spoken or shown.
     */
    @Override
    public void uploadCollectRoutineFail(String result) {

    }

    @Override
    public void updateCollectRoutineNameSuccess() {

    }

    @Override
    public void updateCollectRoutineNameError() {

    }

    @Override
    public void updateCollectRoutineNameFail(String result) {

    }

    @Override
    public void deleteNavigationRoutineSuccess() {

    }

    @Override
    public void deleteNavigationRoutineError() {

    }

    @Override
    public void deleteNavigationRoutineFail(String result) {

    }

    @Override
    public void downloadCollectRoutineSuccess(List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> collectRoutineMessageBeans) {

    }

    @Override
    public void downloadCollectRoutineError() {

    }

    @Override
    public void downloadCollectRoutineFail(String result) {

    }

    /**
     * Statistics uploads are sent without waiting; their results are ignored.
     */
    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void uploadButtonFrequencyFail(String result) {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }

    @Override
    public void uploadInterfaceDurationFail(String result) {

    }

    /**
     * These remaining navigation callbacks are not used by this screen, which only needs init and
     * route success.
     */
    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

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
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }
}
