/*
 * Shows the detail of one bus route plan passed in by Intent and lets the user run a simulation,
 * start navigation toward the first boarding station, or save the route. onCreate reads the
 * extras, then busRouteCalculation turns the BusPath steps into a flat list of BusPlanInfo rows
 * (walk legs, boarding rows, ride groups holding alternative lines, alighting rows) that the
 * expandable list adapter shows. Picking an alternative line in a group goes through
 * refreshMethod, which leaves only the chosen child checked, and getSimulateBusPointList later
 * reads those check flags to build the simulation data. The route build also fills fields the
 * click handlers read: the first walk's end point, the first boarding station, the total distance
 * and a summed walk step count.
 */
package cn.tormebex.navigation.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewExpandableAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.BusChildInfo;
import cn.tormebex.navigation.http.entity.beanCommon.BusPlanInfo;
import cn.tormebex.navigation.http.entity.beanCommon.BusStationInfo;
import cn.tormebex.navigation.http.entity.beanCommon.LatLonPointInfo;
import cn.tormebex.navigation.http.entity.beanCommon.SimulateInfo;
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
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NaviForheadBusPlanDetailTabActivity extends BaseTabActivity implements CollectRoutineModel.collectRoutineModelInterface,
        StatisticsModel.StatisticsModelInterface {


    @BindView(R.id.eLv_busPlanDetail)
    ExpandableListView eLvBusPlanDetail;
    @BindView(R.id.tv_route_info)
    TextView tvRouteInfo;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    //状态
    private boolean save_route;
    private int mFlag;
    private LatLonPoint mLatLonPointStart;
    /**
     * End of the first step's walk, set only when step 0 has a walk; stays null otherwise, and the
     * go button then measures against the start point instead.
     */
    private LatLonPoint mLatLonPointEnd;
    /**
     * Destination from the Intent; used for the 15 meter check and as the saved route's end
     * coordinates.
     */
    private LatLonPoint end_poi_point;
    private String city_name;
    private String start_name;
    private String end_name;
    private CollectRoutClass collectRoutClass;
    private ListViewExpandableAdapter listViewExpandableAdapter;
    private ArrayList<BusPlanInfo> busPlanInfosList = new ArrayList<>();
    /**
     * Result of the latest refreshMethod call; the list adapter's callbacks copy it into
     * busPlanInfosList, so it must stay a full copy of the display list.
     */
    private ArrayList<BusPlanInfo> busPlanInfosList2 = new ArrayList<>();
    private LatLonPoint mLatLonPoint;
    private CollectRoutineModel collectRoutineModel;
    private String navigation_name = "";
    private int remain_distance;
    /**
     * Built up in busRouteCalculation by adding the number of WalkSteps of each walk leg, then
     * uploaded when the route is saved.
     */
    private int crossNumber = 0;   //过街路口
    private BusPath busPath;
    /**
     * These three hold whatever the last bus line loop iteration left, and the boarding and
     * alighting rows read them after the loop ends.
     */
    private RouteBusLineItem busLine;
    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    private StatisticsModel statisticsModel;

    //存站点编号及时间信息
    private ArrayList<String> busLineTimeArray = new ArrayList<>();
    private ArrayList<String> busLineIdArray = new ArrayList<>();
    private int busLineSearchIndex;
    private String end_name_station;
    /**
     * First boarding station of step 0 and its name; both stay null when step 0 has no bus line,
     * and both are sent on as the end point of the next screen.
     */
    private LatLonPoint mLatLonPointEndStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound views, and initBoot must
        // run before initView because busRouteCalculation reads busPath from the Intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_forhead_bus_plan_detail);
        ButterKnife.bind(this);
        collectRoutineModel = new CollectRoutineModel(NaviForheadBusPlanDetailTabActivity.this, this);
        statisticsModel=new StatisticsModel(this,this);
        initBoot();
        initView();
    }

    private void initBoot() {
        Intent intent = getIntent();
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        end_poi_point = intent.getParcelableExtra("end_poi_point");
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);
        // Current location read from SpUtils, not the plan's start; it is the origin stored when
        // saving and the point compared with the destination in the 15 meter checks.
        mLatLonPoint = new LatLonPoint(SpUtils.getNowLatLonPoint().latitude, SpUtils.getNowLatLonPoint().longitude);

        busPath = intent.getParcelableExtra("busPath");
        collectRoutClass = (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");
        // For start "A" and end "B" this gives "A-B", the name the route is saved under.
        navigation_name = start_name + "-" + end_name;
        LogUtils.e("initBoot ", "mLatLonPointStart=" + mLatLonPointStart + "   mLatLonPointEnd= " + " city_name=" + city_name + "   start_name=" + start_name + "  end_name=" + end_name + "  =mFlag" + mFlag);

    }

    private void initView() {
        tvTitleName.setText("公交路线详情");

        eLvBusPlanDetail.setGroupIndicator(null);
        // The adapter and this activity share busPlanInfosList, so every update clears and refills
        // that same list and calls notifyDataSetChanged instead of assigning a new list.
        listViewExpandableAdapter = new ListViewExpandableAdapter(mContext, busPlanInfosList, new ListViewExpandableAdapter.choseBusNumberInterface() {
            @Override
            public void isChoseBusNumber(int groupPosition, int position) {
                // refreshMethod sets the check flags on the existing BusChildInfo objects, so the
                // choice already shows in busPlanInfosList; the copy below only matters while the
                // group is expanded.
                busPlanInfosList2 = refreshMethod(groupPosition, position);
                if (eLvBusPlanDetail.isGroupExpanded(groupPosition)) {
                    if (busPlanInfosList2.size() > 0) {
                        busPlanInfosList.clear();
                        busPlanInfosList.addAll(busPlanInfosList2);
                        listViewExpandableAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void isClick(int groupPosition) {

                if (eLvBusPlanDetail.isGroupExpanded(groupPosition)) {
                    eLvBusPlanDetail.collapseGroup(groupPosition);
                } else {
                    // When a group is expanded, the last refreshMethod result is applied again, if
                    // there is one.
                    eLvBusPlanDetail.expandGroup(groupPosition);
                    if (busPlanInfosList2.size() > 0) {
                        busPlanInfosList.clear();
                        busPlanInfosList.addAll(busPlanInfosList2);
                        listViewExpandableAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        eLvBusPlanDetail.setAdapter(listViewExpandableAdapter);

        busRouteCalculation();

    }

    /**
     * Follows the display order, so legs are replayed in route order: for ride groups only the
     * checked alternatives are added, each with its stations and its polyline converted to
     * LatLonPointInfo; for rows flagged as walk, a start and stop pair is added only when both
     * points exist.
     */
    private ArrayList<SimulateInfo> getSimulateBusPointList() {
        //获取模拟行驶所需要的数据
        ArrayList<SimulateInfo> simulateBusPointList = new ArrayList<>();
        for (int i = 0; i < busPlanInfosList.size(); i++) {
            BusPlanInfo busPlanInfo = busPlanInfosList.get(i);
            if (!busPlanInfo.isWalkOrBus()) {

                ArrayList<BusChildInfo> busChildInitBeen = busPlanInfo.getBusDetailList();
                // Boarding and alighting rows are flagged as not walking, so they come here and
                // are passed over whenever getBusDetailList returns null.
                if (busChildInitBeen != null) {

                    for (int j = 0; j < busChildInitBeen.size(); j++) {
                        BusChildInfo busChildInitBean = busChildInitBeen.get(j);
                        List<BusStationInfo> passStations = busChildInitBean.getPassStations();
                        List<LatLonPoint> polyline = busChildInitBean.getPolyline();
                        List<LatLonPointInfo> latLonPointInfoList=new ArrayList<>();
                        for (LatLonPoint latLonPoint:polyline){
                            latLonPointInfoList.add(new LatLonPointInfo(latLonPoint.getLatitude(),latLonPoint.getLongitude()));
                        }
                        SimulateInfo simulateInfo = new SimulateInfo(false, passStations, latLonPointInfoList);
                        if (busChildInitBean.isCheck()) {
                            simulateBusPointList.add(simulateInfo);
                        }
                    }
                }
            } else {
                if (busPlanInfo.isWalkOrBus()) {
                    LatLonPointInfo latLonPointStart = busPlanInfo.getLatLonPointStart();
                    LatLonPointInfo latLonPointSop = busPlanInfo.getLatLonPointSop();

                    if (latLonPointStart != null && latLonPointSop != null) {
                        simulateBusPointList.add(new SimulateInfo(true, latLonPointStart, latLonPointSop));
                    }
                }
            }
        }
        return simulateBusPointList;
    }

    /**
     * Builds the rows in this order: a "我的位置" header, then for each step a walk row if the walk's
     * origin and destination differ, followed by boarding, ride group and alighting rows, and
     * finally a "到达目的地" row.
     */
    private void busRouteCalculation() {


        List<BusStep> steps = busPath.getSteps();
        remain_distance = (int) busPath.getDistance();
        int walkDistance = (int) busPath.getWalkDistance();
        float cost = busPath.getCost();
        // 格式化方式 #.0 表示保留一位小数
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String walkBusDistance = decimalFormat.format(cost);
        String routeInfo = "步行" + MyUtils.mToKm((int) walkDistance) + " " + walkBusDistance + "元";

        //我的位置
        BusPlanInfo busPlanInfoMy = new BusPlanInfo("我的位置", true,null);
        busPlanInfosList.add(busPlanInfoMy);

        for (int j = 0; j < steps.size(); j++) {
            BusStep busStep = steps.get(j);
            RouteBusWalkItem walk = busStep.getWalk();
            if (walk!=null) {
                LatLonPoint endLatLonPoint = walk.getDestination();
                LatLonPoint startLatLonPoint = walk.getOrigin();
                if (j == 0) {
                    mLatLonPointEnd = endLatLonPoint;
                }

                if (!endLatLonPoint.equals(startLatLonPoint)) {
                    //步行
                    int walkMeters = (int) walk.getDistance();
                    List<WalkStep> walkSteps = walk.getSteps();
                    // Each WalkStep of a walk leg adds one to crossNumber, so a walk with 4 steps
                    // adds 4.
                    crossNumber += walkSteps.size();
                    BusPlanInfo busPlanInfoWalk = new BusPlanInfo();
                    ArrayList<String> busInfoDetailList = new ArrayList<>();
                    for (int k = 0; k < walkSteps.size(); k++) {
                        WalkStep walkStep = walkSteps.get(k);
                        String instruction = walkStep.getInstruction();
                        busInfoDetailList.add(instruction);
                    }
                    busPlanInfoWalk.setWalkOrBus(true);
                    busPlanInfoWalk.setName("步行" + walkMeters + "米");
                    busPlanInfoWalk.setWalkDetailList(busInfoDetailList);
                    busPlanInfoWalk.setLatLonPointStart(new LatLonPointInfo(startLatLonPoint.getLatitude(),startLatLonPoint.getLongitude()));
                    busPlanInfoWalk.setLatLonPointSop(new LatLonPointInfo(endLatLonPoint.getLatitude(),endLatLonPoint.getLongitude()));
                    busPlanInfosList.add(busPlanInfoWalk);
                }
            }
            //乘坐公交
            List<RouteBusLineItem> busLines = busStep.getBusLines();

            BusPlanInfo busPlanInfoChecked = new BusPlanInfo();
            ArrayList<BusChildInfo> busChildInitBeans = new ArrayList<>();
            StringBuffer busLineNameBuffer = new StringBuffer();
            // Each RouteBusLineItem in a step is one alternative line for the same leg; all of
            // them go into one group, and the first one is checked by default.
            for (int k = 0; k < busLines.size(); k++) {
                BusChildInfo busChildInitBean = new BusChildInfo();
                ArrayList<String> busInfoDetailList = new ArrayList<>();
                busLine = busLines.get(k);
                List<LatLonPoint> polyline = busLine.getPolyline();
                departureBusStation = busLine.getDepartureBusStation();
                // Only the first alternative of the first step marks the boarding station that
                // navigation and simulation head for.
                if (j == 0 && k == 0) {
                    end_name_station = departureBusStation.getBusStationName();
                    mLatLonPointEndStation = departureBusStation.getLatLonPoint();
                }
                arrivalBusStation = busLine.getArrivalBusStation();

                String busLineName = busLine.getBusLineName();
                // The part before the first "(" becomes the short line name, so "5路(A--B)" gives
                // "5路"; a name with no "(" stays whole.
                String[] mBusLineLisName = busLineName.split("\\(");

                String busTimeEnd = arrivalBusStation.getBusStationName();
                Date firstBusTime = busLine.getFirstBusTime();
                Date lastBusTime = busLine.getLastBusTime();
                String busLineContent;//等公交线路时刻详情
                if (firstBusTime != null && lastBusTime != null) {
                    String busTimeString = MyUtils.getBusTimeString(firstBusTime);
                    String busTimeString1 = MyUtils.getBusTimeString(lastBusTime);
                    // The stop count is getPassStationNum() + 1, so a line with 3 pass stations
                    // shows 共(4)站.
                    busLineContent = mBusLineLisName[0] + "开往" + busTimeEnd + "方向" + " 共(" + (busLine.getPassStationNum() + 1) + ")站\n首:" + busTimeString + " 末:" + busTimeString1 + " ";
                } else {
                    LogUtils.e("busLineSearch1", "11111111111 ");
                    busLineContent = mBusLineLisName[0] + "开往" + busTimeEnd + "方向" + " 共(" + (busLine.getPassStationNum() + 1) + ")站";
                }

                // The group title joins the short names of all alternatives with no separator, for
                // example "5路12路".
                busLineNameBuffer.append(mBusLineLisName[0]);
                // The child's detail list reads departure station, then each pass station, then
                // arrival station, while passStations keeps only the pass stations with
                // coordinates for the simulation.
                busInfoDetailList.add(departureBusStation.getBusStationName());
                List<BusStationItem> passStations = busLine.getPassStations();
                List<BusStationInfo> busStationInfoList = new ArrayList<>();
                for (BusStationItem busStationItem : passStations) {
                    String busStationName = busStationItem.getBusStationName();
                    LatLonPoint latLonPoint = busStationItem.getLatLonPoint();
                    busInfoDetailList.add(busStationName);
                    busStationInfoList.add(new BusStationInfo(busStationName,new LatLonPointInfo(latLonPoint.getLatitude(),latLonPoint.getLongitude())));
                }

                busInfoDetailList.add(arrivalBusStation.getBusStationName());
                if (k == 0) {
                    busChildInitBean.setCheck(true);
                }

                busChildInitBean.setBusChildName(mBusLineLisName[0]);
                busChildInitBean.setContentString(busLineContent);
                busChildInitBean.setBusChildInfoDetailList(busInfoDetailList);
                busChildInitBean.setPassStations(busStationInfoList);
                busChildInitBean.setPolyline(polyline);
                busChildInitBeans.add(busChildInitBean);
            }

            busPlanInfoChecked.setName("" + busLineNameBuffer.toString());
            busPlanInfoChecked.setWalkOrBus(false);
            busPlanInfoChecked.setBusDetailList(busChildInitBeans);

            // The last step adds only its walk row; its bus lines are built but no rows for them
            // are added, and a step without bus lines adds no rows either.
            if (j != steps.size() - 1 && !busLines.isEmpty()) {
                BusPlanInfo busPlanInfoUp = new BusPlanInfo(departureBusStation.getBusStationName() + "公交车站(上车)", false);
                busPlanInfosList.add(busPlanInfoUp);
                busPlanInfosList.add(busPlanInfoChecked);
                BusPlanInfo busPlanInfoDown = new BusPlanInfo(arrivalBusStation.getBusStationName() + "公交车站(下车)", false);
                busPlanInfosList.add(busPlanInfoDown);
            }
        }
        //目的地
        BusPlanInfo busPlanInfoEnd = new BusPlanInfo("到达目的地", true,null);
        busPlanInfosList.add(busPlanInfoEnd);

        tvRouteInfo.setText(routeInfo);
        listViewExpandableAdapter.notifyDataSetChanged();
    }

    /**
     * Queries AMap asynchronously by line id in city_name, asking for page 1 with up to 10
     * results.
     */
    private void busLineSearch(String busLineName) {
        BusLineQuery busLineQuery = new BusLineQuery(busLineName, BusLineQuery.SearchType.BY_LINE_ID, city_name);
        busLineQuery.setPageSize(10);
        busLineQuery.setPageNumber(1);
        BusLineSearch mBusLineSearch = new BusLineSearch(mContext, busLineQuery);
        //采用异步调用保证不影响主线程的正常运行
        mBusLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
                // Adds one "\n首:HH:mm 末:HH:mm" string per returned line, with both times left
                // empty unless both are known, and counts each line, not each query, in
                // busLineSearchIndex.
                for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                    Date firstBusTime = busLineItem.getFirstBusTime();
                    Date lastBusTime = busLineItem.getLastBusTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    String strFirst = "";
                    String strLast = "";
                    if (firstBusTime != null && lastBusTime != null) {
                        strFirst = dateFormat.format(firstBusTime);
                        strLast = dateFormat.format(lastBusTime);
                    }
                    String busTimeTo = "\n首:" + strFirst + " 末:" + strLast;
                    busLineTimeArray.add(busTimeTo);
                    busLineSearchIndex++;
                }
                // busLineTimeArray and busLineSearchIndex are never reset in this class, so once
                // the count reaches the number of ids in busLineIdArray, everything gathered so
                // far is logged.
                if (busLineSearchIndex >= busLineIdArray.size()) {
                    for (String str : busLineTimeArray) {
                        LogUtils.e("busLineSearch", str + " " + busLineTimeArray.size());

                    }
                }

            }
        });
        mBusLineSearch.searchBusLineAsyn();// 异步搜索公交线路
    }

    /**
     * Returns a new list that reuses every row except the one at groupPosition, which is rebuilt
     * with only its name, walk flag and child list. Its children are the same objects, with check
     * set for index dex and cleared for the rest; a dex outside the range clears them all.
     */
    private ArrayList<BusPlanInfo> refreshMethod(int groupPosition, int dex) {
        ArrayList<BusPlanInfo> busPlanInfosListNew = new ArrayList<>();
        for (int i = 0; i < busPlanInfosList.size(); i++) {
            if (i == groupPosition) {
                BusPlanInfo oldBusPlanInfo = busPlanInfosList.get(i);
                ArrayList<BusChildInfo> oldBusChildInfoList = oldBusPlanInfo.getBusDetailList();
                BusPlanInfo newBusPlanInfo = new BusPlanInfo();
                ArrayList<BusChildInfo> newChildInfoList = new ArrayList<>();

                for (int j = 0; j < oldBusChildInfoList.size(); j++) {
                    BusChildInfo oldChildInfo = oldBusChildInfoList.get(j);

                    if (j == dex) {
                        oldChildInfo.setCheck(true);
                    } else {
                        oldChildInfo.setCheck(false);
                    }
                    newChildInfoList.add(oldChildInfo);

                }
                newBusPlanInfo.setName(oldBusPlanInfo.getName());
                newBusPlanInfo.setWalkOrBus(oldBusPlanInfo.isWalkOrBus());
                newBusPlanInfo.setBusDetailList(newChildInfoList);
                busPlanInfosListNew.add(newBusPlanInfo);
            } else {
                busPlanInfosListNew.add(busPlanInfosList.get(i));
            }

        }

        return busPlanInfosListNew;
    }


    @OnClick({R.id.tv_back, R.id.tv_navi_simulation, R.id.tv_going, R.id.tv_save_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_navi_simulation:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.SIMULATE_NAVIGATION);
                // The simulation list is built at click time, so it reflects the alternatives
                // checked at that moment.
                startToAnothorActivity(NaviForHeadSimulateBusTabActivity.class,true,getSimulateBusPointList());
                break;
            case R.id.tv_going:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.START_NAVIGATION_AFTER);


                // Distance in meters from the plan start to the end of the first walk; with no
                // first walk it falls back to the start point itself, which gives 0 and lets
                // navigation go ahead.
                LatLonPoint walkEnd = mLatLonPointEnd != null ? mLatLonPointEnd : mLatLonPointStart;
                int i = (int) AMapUtils.calculateLineDistance(new LatLng(mLatLonPointStart.getLatitude(), mLatLonPointStart.getLongitude())
                        , new LatLng(walkEnd.getLatitude(), walkEnd.getLongitude()));
                // Only a straight-line distance under 50000 meters starts navigation; anything
                // longer is refused by a spoken message.
                if (i < 50000) {
                    startToNavigationActivity(NavigationStandardActivity.class, true);
                }else {
                    ttsUtils.TTSSpeak("步行路线过远，请采用其他交通方式");
                }
                break;
            case R.id.tv_save_route:
                statisticsModel.uploadButtonFrequency(StatisticsEnum.COLLECT_ROUTINE);
                // The origin saved is the current location from SpUtils, not mLatLonPointStart,
                // and the coordinates are narrowed to float; remain_distance is the whole path
                // distance.
                collectRoutineModel.uploadCollectRoutine(navigation_name, start_name, (float) mLatLonPoint.getLongitude(), (float) mLatLonPoint.getLatitude(), end_name, (float) end_poi_point.getLongitude(), (float) end_poi_point.getLatitude(), remain_distance, crossNumber);
                break;
        }
    }

    /**
     * Checks in order: same start and end names, then a destination less than 15 meters from the
     * current location; either one is spoken aloud and nothing starts.
     */
    private void startToAnothorActivity(Class<?> clz, boolean isFinish,ArrayList<SimulateInfo> simulateInfoList) {
        float disance = AMapUtils.calculateLineDistance(new LatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()), new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()));
        if (TextUtils.equals(start_name, end_name)) {
            ttsUtils.TTSSpeak("起点与终点不能相同");
        } else if (disance < 15) {
            ttsUtils.TTSSpeak("导航终点不能为当前位置");
        } else {

            Intent intent = new Intent();
            intent.setClass(mContext, clz);
            intent.putExtra("start_poi_point", mLatLonPointStart);
            intent.putExtra("end_poi_point", mLatLonPointEndStation);
            intent.putExtra("city_name", city_name);
            intent.putExtra("end_name", end_name_station);
            intent.putExtra("start_name", start_name);
            intent.putExtra("flag", mFlag);
            intent.putExtra("tabPosition", 1);
            intent.putExtra("FirstBusStation", true);
            intent.putExtra("transportation",1);
            intent.putExtra("CollectRoutClass", collectRoutClass);
            // The later putExtra for a key replaces the earlier one, so the receiver gets end_name
            // as the user's destination name rather than the station name set above.
            intent.putExtra("end_name", end_name);
            intent.putExtra("start_name", start_name);
            intent.putExtra("flag", mFlag);
            intent.putExtra("tabPosition", 1);
            intent.putExtra("simulateBusPointList", simulateInfoList);
            startActivity(intent);

        }
    }

    /**
     * Only the upload success callback below does anything; download, delete and rename results,
     * and upload failures and errors, are ignored on this screen.
     */
    @Override
    public void downloadCollectRoutineSuccess(List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> collectRoutineMessageBeans) {

    }

    @Override
    public void downloadCollectRoutineFail(String message) {

    }

    @Override
    public void downloadCollectRoutineError() {

    }

    @Override
    public void uploadCollectRoutineSuccess(KrnaviUploadCollectRoutineModel krnaviUploadCollectRoutineModel) {

        // The spoken message depends on the is_saved flag the server returns, so saving the same
        // route again gives the "already saved" text.
        if (krnaviUploadCollectRoutineModel.getData().isIs_saved()) {
            ttsUtils.TTSSpeak(getString(R.string.saveSuccessAlready));
        } else {
            ttsUtils.TTSSpeak(getString(R.string.saveSuccess));
        }
    }

    @Override
    public void uploadCollectRoutineFail(String message) {

    }

    @Override
    public void uploadCollectRoutineError() {

    }

    @Override
    public void deleteNavigationRoutineSuccess() {

    }

    @Override
    public void deleteNavigationRoutineFail(String message) {

    }

    @Override
    public void deleteNavigationRoutineError() {

    }

    @Override
    public void updateCollectRoutineNameSuccess() {

    }

    @Override
    public void updateCollectRoutineNameFail(String message) {

    }

    @Override
    public void updateCollectRoutineNameError() {

    }






    /**
     * Button-frequency and duration upload results are not handled here; the statistics calls in
     * onViewClicked have no visible effect on the screen.
     */
    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyFail(String message) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationFail(String message) {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }




    /**
     * Uses the same name and 15 meter checks as startToAnothorActivity but sends no simulation
     * data, and it keeps end_name as the first boarding station's name, so navigation leads to
     * that station.
     */
    private void startToNavigationActivity(Class<?> clz, boolean isFinish) {
        float disance = AMapUtils.calculateLineDistance(new LatLng(end_poi_point.getLatitude(), end_poi_point.getLongitude()), new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()));
        if (TextUtils.equals(start_name, end_name)) {
            ttsUtils.TTSSpeak("起点与终点不能相同");
        } else if (disance < 15) {
            ttsUtils.TTSSpeak("导航终点不能为当前位置");
        } else {

            Intent intent = new Intent();
            intent.setClass(mContext, clz);
            intent.putExtra("start_poi_point", mLatLonPointStart);
            intent.putExtra("end_poi_point", mLatLonPointEndStation);
            intent.putExtra("city_name", city_name);
            intent.putExtra("end_name", end_name_station);
            intent.putExtra("start_name", start_name);
            intent.putExtra("flag", mFlag);
            intent.putExtra("tabPosition", 1);
            intent.putExtra("FirstBusStation", true);
            intent.putExtra("transportation",1);
            intent.putExtra("CollectRoutClass", collectRoutClass);
            startActivity(intent);

        }
    }




}
