/*
 * Runs walking navigation along a saved route. The route's name and end points come from the
 * intent extra, and the route's marked points are downloaded and cached locally. Navigation-engine
 * callbacks then drive spoken guidance. Each position update refreshes the remaining distance,
 * speaks it at intervals, starts a nearby POI search and checks for corners against the planned
 * path's flat vertex list. Engine voice text is filtered so only departure, turn and arrival cues
 * reach the user. All speech goes through playSoundString, which sends text to paired glasses when
 * glasses speech is on and connected, and otherwise shows it on screen and speaks it by TTS.
 */
package cn.tormebex.navigation.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorEvent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.jbean.POIMessage;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.beanResponse.PoiInfoFind;
import cn.tormebex.navigation.ui.map.view.MapGetPhoneCurrentDegree;
import cn.tormebex.navigation.ui.map.view.MapSearchPoiControl;
import cn.tormebex.navigation.ui.navigation.model.NavigationMemoryUpModel;
import cn.tormebex.navigation.ui.navigation.view.NaviPhoneDirectionControl;
import cn.tormebex.navigation.ui.search.model.MemoryRouteDownLoadModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class MemoryRouteActivity extends BaseMemoryRouteActivity implements MemoryRouteDownLoadModel.MemoryRouteDownLoadModelInterface, PoiSearch.OnPoiSearchListener, NavigationMemoryUpModel.NavigationMemoryUpModelInterface {

    private Context mContext;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.ll_poi)
    LinearLayout llPOI;
    @BindView(R.id.tv_poi_num)
    TextView tvPoiNum;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_distance_num)
    TextView tvDistanceNum;

    @BindView(R.id.ll_glasses_button)
    LinearLayout llGlassesBtn;
    @BindView(R.id.iv_glasses_memory_route)
    ImageView ivGlassSpeak;
    @BindView(R.id.tv_glasses_memory_route)
    TextView tvGlassesMemoryRoute;

    @BindView(R.id.memory_route_navi_mapView)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.tv_speak_content)
    TextView tvSpeakContent;

    private PoiInfoFind poiInfoFind;
    /**
     * Heading of the path segment from myPathCoords[currentPoint] to the next vertex, refreshed by
     * poiCornerCompute.
     */
    public double m_current_road_angle;
    private NaviPhoneDirectionControl phoneDirectionControl;
    /**
     * Heading of the first or current link, compared with the phone heading in GetNavigationText
     * to phrase the departure direction; set in CalculateRouteSuccess and on every NaviInfoUpdate.
     */
    private double m_first_link_angle;
    private AMapNavi mAMapNavi;
    private String readUserName;
    private MemoryRouteDownLoadModel memoryDownModel;
    private PoiInfo routeBean;
    private String routeName;
    private POIMessage poiMessage;
    /**
     * Route end points from the detail download, re-sent with every upload of marked points.
     */
    private double final_latitude, final_longitude;
    private double start_latitude, start_longitude;
    /**
     * Marked points of this route; replaced by each download and appended to by upLoadMarkPoiName,
     * which uploads the whole list.
     */
    private List<PoiInfo> routeDetailList = new ArrayList<>();
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private LatLonPoint mStartPoint, mEndPoint;
    private NavigationMemoryUpModel navigationMemoryUpModel;
    String corner_string;
    private AMapLocationClient mlocationClient;
    private float mAngle = 0f;         //手机实时的角度
    /**
     * currentPoint indexes the start vertex of the segment being walked in myPathCoords; it
     * advances when the walker comes within 5 m of the segment end and is reset to 0 on yaw.
     */
    private int index, currentPoint;
    public boolean isFinish = false;
    /**
     * Read as the new route start in ReCalculateRouteForYaw.
     */
    private double latitude_listening, longitude_listening;
    /**
     * Allows one 20 m pre-corner branch per vertex; cleared when that branch runs and set again
     * after passing the vertex.
     */
    private boolean cornerSoundFlag = true;
    private String nextRoadName;
    /**
     * isFirst is true until the first position update and again after a yaw, so the next update
     * records allTrailDistance.
     */
    private boolean isFirst = true;
    //重新规划路径
    public boolean naviReCalculate = false;
    //偏航时重新规划路径后的提醒标志
    public boolean deviationDirectionFlag = false;


    //文本播报施用距离标识
    public boolean distanceFlag20First = true;

    //AMAP数据
    public boolean amapDistanceFlag20First = false;


    //偏离规划路线的阈值
    public int mDriftDistanceThreshold = 30;

    //用于存储当前规划的路径坐标
    private List<NaviLatLng> myPathCoords = new ArrayList<>();
    /**
     * Coordinates of the link the engine reports as current; its first and last points give
     * m_first_link_angle.
     */
    private List<NaviLatLng> myCurrentCoords = new ArrayList<>();
    /**
     * Remaining distance at the last announcement. It starts at 0, so an update with 480 m left
     * gives |480-0| = 480 ≥ 50 and is spoken; a later 440 (difference 40) is skipped, and 430
     * (difference 50) is spoken.
     */
    private int remain_distance_temp = 0;
    /**
     * Last POI text spoken; identical text is not repeated.
     */
    private String poiStringTemp = "";
    /**
     * Set once the engine reports arrival.
     */
    private boolean mcloseNaviActivity = false;
    /**
     * Default only; onCreate replaces it with the value from speakDistanceControl.
     */
    private int mSpeakDistance = 50;   //语音播报距离阈值
    /**
     * Captured in CalculateRouteSuccess; NaviInfoUpdate indexes into its steps and links, so
     * position updates need a calculated route first.
     */
    private AMapNaviPath mAMapNaviPath;
    private boolean isOutWay = false;

    /**
     * Search radius in metres: 100 for mode 1, 200 otherwise.
     */
    private int searchRadius = 100;   //POI的搜索半径
    private String poiString, roadName = "", lineName = "";
    /**
     * Mode of the latest search; onPoiSearched announces results only for mode 1.
     */
    private int indexMode;
    /**
     * Latest engine position; it stays null until the first update, which blocks POI search and
     * point marking.
     */
    private LatLonPoint mLatLonPoint;
    private double mAmapLatitude, mAmapLongitude;
    private int allTrailDistance;
    /**
     * Armed when the engine says to turn; cleared when the final turn cue at 5 m is spoken.
     */
    private boolean turningDirentionIndex = false;
    private LatLng mCurrentLinkStart, mCurrentLinkEnd, mNextLinkEnd;
    /**
     * Distance left in the current engine step. poiCornerCompute speaks vertex cues only while
     * more than 50 m remain, leaving the end of a step to the turn cues in NaviInfoUpdate.
     */
    private int murStepRetainDistance;

    /**
     * Toggled by the glasses button; decides where playSoundString sends text.
     */
    private boolean isGlassSpeak = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_route);
        // Views must be bound before initBoot, which writes to the title and attaches the glasses
        // button listener.
        ButterKnife.bind(this);
        mContext = this;
        initBoot();
        initNavi(savedInstanceState);
        mSpeakDistance = speakDistanceControl.getSpeakDistance();
    }

    /**
     * Needs a Serializable "routeBean" extra; the route name, title and both end points all come
     * from it.
     */
    private void initBoot() {
        readUserName = DatabaseUtils.getInstance().readUserName();
        routeBean = (PoiInfo) getIntent().getSerializableExtra("routeBean");
        memoryDownModel = new MemoryRouteDownLoadModel(mContext, readUserName, this);
        navigationMemoryUpModel = new NavigationMemoryUpModel(mContext, this);

        routeName = routeBean.getRouteName();

        tvTitleName.setText(routeName + "");


        // End points for the walking route requested in InitNaviSuccess.
        mStartPoint = new LatLonPoint(routeBean.getStartLatitude(), routeBean.getStartLongitude());
        mEndPoint = new LatLonPoint(routeBean.getEndLatitude(), routeBean.getEndLongitude());
        //路径下载
        memoryDownModel.navigationroutinedetaildownload(routeBean.getRouteName());
        phoneDirectionControl = new NaviPhoneDirectionControl();


        //点击眼镜播报的按钮后，启动服务
        llGlassesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                glassSpeakControl();
            }
        });

    }

    /**
     * Registers this activity as listener for both the engine and the map view; the view receives
     * the saved state before its options are applied.
     */
    private void initNavi(Bundle savedInstanceState) {

//初始化高德地图服务
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);

        AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
        options.setTrafficLayerEnabled(false);//设置实时路况图层是否显示
        options.setCompassEnabled(false);//设置是否显示指南针
        options.setLayoutVisible(false);
        options.setAutoChangeZoom(true);
        options.setPointToCenter(0.5, 0.5);
        options.setLaneInfoShow(true);
        mAMapNaviView.setViewOptions(options);
        mAMapNaviView.setNaviMode(0);


    }

    //眼镜播报控制
    private void glassSpeakControl() {

        if (!checkDeviceBindStatus()) {
            TTSSpeak(0, "未绑定过眼镜");
            return;
        } else {
            isGlassSpeak = !isGlassSpeak;

            if (isGlassSpeak) {
                //初始化BLE单元
                initBlueTooth();
            } else {
                //断开眼镜播报
                llGlassesBtn.setContentDescription("眼镜播报，未连接");
                ivGlassSpeak.setImageResource(R.drawable.iv_glasses_orange);

                tvGlassesMemoryRoute.setTextColor(Color.WHITE);

                SendCmdMsg("$H:0;");


                pause();
            }
        }


    }


    //初始化蓝牙单元
    public void initBlueTooth() {
        //初始化权限信息
        initBltDevice();
        //启动BLE服务
        bindStartService();
        //轮询检测BLE是否连接
        startTimerTask();
    }

    /**
     * Posts to the UI thread because it changes views. The passed state string is not read; the
     * button switches to its connected look only while glasses speech is on and isConnected() is
     * true.
     */
    @Override
    protected void updateConnectionState(final String connectionState) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isGlassSpeak && isConnected()) {
                    llGlassesBtn.setContentDescription("眼镜播报，已开启");
                    ivGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
                    tvGlassesMemoryRoute.setTextColor(Color.argb(255, 0, 122, 255));

                    SendCmdMsg("$H:1;");
                }
            }
        });

    }


    /**
     * Data received from the glasses is ignored in this screen.
     */
    @Override
    protected void processReceiveData(String receive_data) {

    }


    /**
     * Tags the latest engine position with show_name; it does nothing before the first position
     * update. The new point joins routeDetailList, and the whole list goes up with the stored end
     * points. nameOld is not used.
     */
    @Override
    protected void upLoadMarkPoiName(String nameOld, String show_name) {
        if (mLatLonPoint == null) {
            return;
        }
        LogUtils.e("upLoadMarkPoiName=", "添加标记点" + mLatLonPoint.toString());

        //将新读取的数据添加到原始集合中
        PoiInfo poiInfoNew = new PoiInfo(routeBean.getRouteName(), show_name, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        routeDetailList.add(poiInfoNew);
        navigationMemoryUpModel.navigationroutineuploadTwo(mContext, userNameNew, routeBean.getRouteName(), start_latitude, start_longitude, final_latitude, final_longitude, routeDetailList);

    }

    /**
     * No trail or memory upload is done here.
     */
    @Override
    protected void upLoadTrailAndMemoryData(boolean isFinish) {

    }


    //地图方向获取控制

    @Override
    protected void SensorChangedOrientation(SensorEvent sensorEvent) {
        float degree = sensorEvent.values[0];
        mAngle = MapGetPhoneCurrentDegree.getPhoneCurrentDegree(degree);

    }


    //初始化路径规划
    @Override
    protected void InitNaviSuccess() {
        LogUtils.e("navi", "onInitNaviSuccess");

        // Uses mStartPoint, which ReCalculateRouteForYaw replaces with the last listened position.
        mAMapNavi.calculateWalkRoute(new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()),
                new NaviLatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));
    }

    /**
     * Filters engine voice text into three groups, and drops any other text. Departure and weather
     * lines are replaced by a phrase built from the phone heading against the first link's
     * heading. Turn words are stored and armed, then spoken later by NaviInfoUpdate at 20 m and 5
     * m. Arrival lines set mcloseNaviActivity and are spoken as they are.
     */
    @Override
    protected void GetNavigationText(String s1) {
        LogUtils.e("navi", "22" + s1);

        if (s1.equals("从当前位置，向西出发") | s1.equals("从当前位置，向东出发") | s1.equals("从当前位置，向南出发") |
                s1.equals("从当前位置，向北出发") | s1.contains("夜间出行，请注意安全") | s1.contains("雨天出行，请注意安全") |
                s1.equals("从当前位置，向东北方向出发") |
                s1.equals("从当前位置，向东南方向出发") |
                s1.equals("从当前位置，向西北方向出发") |
                s1.equals("从当前位置，向西南方向出发")) {


            poiCornerCompute();

            isSpeaking = true;

            //先确定当前道路的方向
            String sound_string = phoneDirectionControl.getHeadString(mAngle, m_first_link_angle);


            playSoundString(1, "从当前位置" + sound_string + "出发");

        } else if (s1.equals("左转") | s1.equals("右转") | s1.equals("右转!") | s1.equals("左转!")) {
            // Kept for the two-stage turn cue in NaviInfoUpdate; both flags arm it.
            corner_string = s1;
            turningDirentionIndex = true;
            amapDistanceFlag20First = true;

        } else if (s1.equals("目的地在您左侧，步行导航结束") | s1.equals("目的地在您右侧，步行导航结束") |
                s1.equals("目的地在您右侧") | s1.equals("目的地在您左侧") | s1.equals("到达目的地附近，步行导航结束")) {
            //这几句话都是导航结束
            mcloseNaviActivity = true;

            playSoundString(1, s1);

        }


    }


    @Override
    protected void ArriveDestination() {
    }

    /**
     * Resets path tracking for a new route. With myPathCoords cleared, poiCornerCompute with
     * currentPoint 0 meets neither 0 <= -3 nor 0 == -2 and does nothing until
     * CalculateRouteSuccess refills the list. isFirst and isOutWay make the next update record
     * allTrailDistance again.
     */
    @Override
    protected void ReCalculateRouteForYaw() {
        playSoundString(1, "偏航重新规划路径");
        //重新规划路线的起点
        mStartPoint = new LatLonPoint(latitude_listening, longitude_listening);

        isOutWay = true;
        isFirst = true;
        currentPoint = 0;
        myPathCoords.clear();

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        // Spoken at priority 2, between the cue priority 1 and the distance and POI priority 3.
        playSoundString(2, "规划成功");

    }

    @Override
    public void onGpsOpenStatus(boolean gpsOpen) {
        //GPS关闭时提示用户
        if (!gpsOpen) {
            // Spoken only when GPS turns off.
            playSoundString(1, "GPS已关闭，无法定位，请打开GPS");
        }
    }


    @Override
    protected void NaviInfoUpdate(NaviInfo naviInfo) {

        //获取当前实时的经纬度信息
        mAmapLatitude = naviInfo.m_Latitude;
        mAmapLongitude = naviInfo.m_Longitude;
        mLatLonPoint = new LatLonPoint(mAmapLatitude, mAmapLongitude);
        LogUtils.e("NaviInfoUpdate ", mLatLonPoint.toString() + " ");
        //获取总的导航剩余距离
        int remain_distance = naviInfo.getPathRetainDistance();
        // Metres to kilometres for display, e.g. 1530 becomes 1.53.
        float distanceValue = (float) remain_distance / (float) 1000;
        tvDistanceNum.setText(distanceValue + "");
        llDistance.setContentDescription("总距离" + distanceValue + "千米");

        // A new radius-100 POI search and a corner check run on every position update.
        PoiAroundSearch(1);
        poiCornerCompute();

        remain_distance = naviInfo.getPathRetainDistance();

        // Records the total only on the first update or the first update after a yaw.
        if (isFirst || isOutWay) {
            allTrailDistance = remain_distance;
        }
        int yu = Math.abs(remain_distance - remain_distance_temp);

        if (yu >= mSpeakDistance) {
            String str = "距目的地还有" + remain_distance + "米";
            playSoundString(3, str);
            remain_distance_temp = remain_distance;
        }


        murStepRetainDistance = naviInfo.getCurStepRetainDistance();

        nextRoadName = naviInfo.getNextRoadName();
        // Two-stage turn cue. After a turn word is heard, the first update with 20 m or less left
        // in the step vibrates for 500 ms and speaks the 20 m warning. The first update with 5 m
        // or less speaks the turn and the next road. The 5 m check comes first, so when both apply
        // only the final cue is spoken.
        if (nextRoadName != null) {

            String road_speak = "进入" + nextRoadName;
            if (murStepRetainDistance <= 5 && turningDirentionIndex) {
                turningDirentionIndex = false;

                playSoundString(1, corner_string + road_speak);
            } else if (murStepRetainDistance <= 20 && amapDistanceFlag20First) {
                vibrator.vibrate(500);
                amapDistanceFlag20First = false;

                playSoundString(1, "前方20米" + corner_string + road_speak);

            }

        }


        // Cleared only after allTrailDistance has been captured above.
        isFirst = false;
        isOutWay = false;

        // Indexes the path captured in CalculateRouteSuccess, so it needs a route calculated
        // first.
        int current_step = naviInfo.getCurStep();
        int current_link = naviInfo.getCurLink();
        //步行导航过程中的link信息
        myCurrentCoords = mAMapNaviPath.getSteps().get(current_step).getLinks().get(current_link).getCoords();


        // Heading from the first to the last coordinate of the current link.
        m_first_link_angle = naviGetCustomPoi.getPoiAngle00(new LatLng(myCurrentCoords.get(0).getLatitude(),
                        myCurrentCoords.get(0).getLongitude()),
                new LatLng(myCurrentCoords.get(myCurrentCoords.size() - 1).getLatitude(),
                        myCurrentCoords.get(myCurrentCoords.size() - 1).getLongitude()));


    }

    /**
     * Starts navigation and captures the path. The path is flattened into the vertex list used by
     * poiCornerCompute, and the heading of the segment at currentPoint becomes the initial
     * first-link angle. The list must hold at least currentPoint + 2 vertices.
     */
    @Override
    protected void CalculateRouteSuccess(int[] ints) {

        //获取所有要规划的路径坐标
        mAMapNavi.setEmulatorNaviSpeed(50);

        mAMapNavi.startNavi(1);
        mAMapNaviPath = mAMapNavi.getNaviPath();

        List<NaviLatLng> naviLatLngs = mAMapNaviPath.getSteps().get(0).getLinks().get(0).getCoords();

        myPathCoords = pathPointControl.getPathCoordList(mAMapNaviPath);

        m_first_link_angle = naviGetCustomPoi.getPoiAngle00(new LatLng(myPathCoords.get(currentPoint).getLatitude(),
                myPathCoords.get(currentPoint).getLongitude()), new LatLng(myPathCoords.get(currentPoint + 1).getLatitude(), myPathCoords.get(currentPoint + 1).getLongitude()));


    }


    //规划路径，计算当前点位所在的顶点位置
    public void poiCornerCompute() {

        if (myPathCoords != null) {

            LatLng my_latlng = new LatLng(mAmapLatitude, mAmapLongitude);

            if (currentPoint <= myPathCoords.size() - 3) {
                mCurrentLinkStart = new LatLng(myPathCoords.get(currentPoint).getLatitude(),
                        myPathCoords.get(currentPoint).getLongitude());
                mCurrentLinkEnd = new LatLng(myPathCoords.get(currentPoint + 1).getLatitude(),
                        myPathCoords.get(currentPoint + 1).getLongitude());
                mNextLinkEnd = new LatLng(myPathCoords.get(currentPoint + 2).getLatitude(),
                        myPathCoords.get(currentPoint + 2).getLongitude());

                //当前道路的方向角度
                m_current_road_angle = naviGetCustomPoi.getPoiAngle00(mCurrentLinkStart, mCurrentLinkEnd);


                //计算垂点位置
                my_latlng = naviGetCustomPoi.refineLatlng(mCurrentLinkStart, mCurrentLinkEnd, my_latlng);
                //计算垂点距离link终点的实时路径距离
                int next_corner_distance = (int) AMapUtils.calculateLineDistance(my_latlng, mCurrentLinkEnd);
                //下一个道路的方向角度
                double m_next_road_angle = naviGetCustomPoi.getPoiAngle00(mCurrentLinkEnd, mNextLinkEnd);
                //当前link终点的转向角度
                double road_angle = cn.tormebex.navigation.ui.map.GetCustomPoiPointControl.getLineCorner(m_current_road_angle, m_next_road_angle);


                //靠近顶点至转向距离阈值时，开始播报转向方式
                if (next_corner_distance < 5) {

                    //转向方式角度
                    if (road_angle > 10 || road_angle < -10) {

                        // Turns within ±10 degrees count as straight and give no cue.
                        String sound_string = naviGetCustomPoi.getCorner(road_angle, 0);

                        if (murStepRetainDistance > 50) {
                            //顶点提示语音
                            playSoundString(1, sound_string);
                        }

                    }
                    // The walker advances past the vertex whether or not it was a turn, and the
                    // pre-corner branch is re-armed for the next one.
                    currentPoint++;
                    deviationDirectionFlag = false;
                    cornerSoundFlag = true;
                } else if (next_corner_distance < 20 && cornerSoundFlag && (road_angle > 10 || road_angle < -10)) {
                    String sound_string = "前方" + next_corner_distance + "米" + naviGetCustomPoi.getCorner(road_angle, 0);

                    deviationDirectionFlag = false;
                    cornerSoundFlag = false;
                }

            } else if (currentPoint == myPathCoords.size() - 2) {
                // Final segment, reached when currentPoint equals size - 2. Being within 15 m of
                // it clears naviReCalculate and lowers the drift threshold to 20 m.
                mCurrentLinkStart = new LatLng(myPathCoords.get(currentPoint).getLatitude(),
                        myPathCoords.get(currentPoint).getLongitude());
                mCurrentLinkEnd = new LatLng(myPathCoords.get(currentPoint + 1).getLatitude(),
                        myPathCoords.get(currentPoint + 1).getLongitude());

                int point2line_distance = (int) naviGetCustomPoi.getPointTopRouteDistance(my_latlng, mCurrentLinkStart, mCurrentLinkEnd);
                if (point2line_distance < 15) {
                    naviReCalculate = false;
                    mDriftDistanceThreshold = 20;
                }

                //计算垂点位置
                my_latlng = naviGetCustomPoi.refineLatlng(mCurrentLinkStart, mCurrentLinkEnd, my_latlng);
                //计算垂点距离link终点的实时路径距离

                int next_corner_distance = (int) AMapUtils.calculateLineDistance(my_latlng, mCurrentLinkEnd);

                // Within 5 m of the last vertex, the bearing to the destination is taken relative
                // to the phone heading. currentPoint moves to size - 1 so neither case runs again,
                // and isFinish is set.
                if (next_corner_distance < 5) {
                    //目的地方向
                    double poi_angle = naviGetCustomPoi.getPoiAngle00(my_latlng, new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));

                    poi_angle = cn.tormebex.navigation.ui.map.GetCustomPoiPointControl.getLineCorner(mAngle, poi_angle);
                    String String_dir = naviGetCustomPoi.getHeadStringEnd(0, poi_angle);

                    int poi_distance = (int) AMapUtils.calculateLineDistance(my_latlng, new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));

                    currentPoint++;

                    String sound_string = "目的地在你" + String_dir + poi_distance + "米，导航结束";

                    deviationDirectionFlag = false;
                    isFinish = true;
                } else if (next_corner_distance < 20 && distanceFlag20First) {

                    // Runs once, guarded by distanceFlag20First.
                    String sound_string = "前方" + next_corner_distance + "米到达目的地";
                    deviationDirectionFlag = false;
                    distanceFlag20First = false;
                }
            }
        }
    }


    /**
     * 周边POI搜索
     */
    public void PoiAroundSearch(int indexMode) {
        // Mode 1 searches within 100 m, any other mode within 200 m; the mode is kept for
        // onPoiSearched.
        this.indexMode = indexMode;
        if (indexMode == 1) {
            searchRadius = 100;
        } else {
            searchRadius = 200;
        }

        // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型
        // 城市区号(输入""不限制)
        query = new PoiSearch.Query("", "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|道路附属设施|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施", "");



        // At most 30 results from the first page, nearest first.
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页

        query.setDistanceSort(true);

        // No search runs until a position is known. A new PoiSearch is built each time, centred on
        // the latest engine coordinates.
        if (mLatLonPoint != null) {
            poiSearch = new PoiSearch(mContext, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mAmapLatitude, mAmapLongitude), searchRadius, true));
            // 设置搜索区域为以当前点为圆心，searchRadius米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }


    /**
     * POI 高德地图搜索监听
     *
     * @param poiResult
     * @param rCode
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only a successful result for the latest query object is used, so results of older
        // searches are dropped. In mode 1, a saved marked point near the position takes
        // precedence; an empty answer falls back to a phrase from the nearest POIs, which is
        // spoken only if it changed.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据

                    if (poiItems != null && poiItems.size() > 0 && indexMode == 1) {

                        poiString = MemoryRouteControl.searchMemoryRoutePoi(routeName, mAmapLatitude, mAmapLongitude);

                        if (poiString.equals("")) {
                            poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mAmapLatitude, mAmapLongitude);
                            poiString = poiInfoFind.getPoiString();
                        }

                        if (!poiStringTemp.equals(poiString)) {
                            //内容变化时才播报
                            playSoundString(3, poiString);
                            poiStringTemp = poiString;
                        }

                    }

                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Null or empty text is ignored. With glasses on and connected, text goes to the device;
     * otherwise it is shown on screen and spoken by TTS at the given priority.
     */
    public void playSoundString(int mPriority, String mSoundString) {
        if (mSoundString!=null) {
            if (!mSoundString.equals("")) {
                //如果是眼镜播报，并且已经连接了眼镜端，走发送端
                if (isGlassSpeak && isConnected()) {
                    sendString(mSoundString);

                } else {
                    tvSpeakContent.setText(mSoundString);
                    TTSSpeak(mPriority, mSoundString);
                }

            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle; glasses output resumes only if it was on
        // and is still connected.
        mAMapNaviView.onResume();

        if (isConnected() && isGlassSpeak) {
            resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapNaviView.onPause();

    }

    /**
     * Stops and destroys the navigation engine, and resets and shuts down the glasses link if it
     * was active.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();

        if (isConnected() && isGlassSpeak) {

            llGlassesBtn.setContentDescription("眼镜播报，已关闭");
            ivGlassSpeak.setImageResource(R.drawable.iv_glasses_orange);
            tvGlassesMemoryRoute.setTextColor(Color.WHITE);
            destory();

        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Saves a point with an empty name.
            case R.id.iv_right:
                savePointInteresting("");
                break;
        }
    }

    /**
     * The route list download and its failure need no action on this screen.
     */
    @Override
    public void memoryRouteDownLoad_fail() {

    }

    @Override
    public void memoryRouteDownLoad_success(List<PoiInfo> routeList) {

    }

    /**
     * Replaces the marked points and stores the end points that later uploads send. The count is
     * shown, and the local route cache is cleared and rewritten point by point; an empty list
     * shows 0 and leaves the cache empty.
     */
    @Override
    public void downLoadMemoryDetail_success(List<PoiInfo> detailList, double start_latitude, double start_longitude, double final_latitude, double final_longitude) {

        LogUtils.e("downLoadMemoryDetail_success ", detailList.size() + "");
        routeDetailList = detailList;
        this.start_latitude = start_latitude;
        this.start_longitude = start_longitude;
        this.final_latitude = final_latitude;
        this.final_longitude = final_longitude;
        tvPoiNum.setText(detailList.size() + "");

        llPOI.setContentDescription("标记个数" + detailList.size() + "个");

        DatabaseUtils.getInstance().deleteMemoryRoute();
        for (PoiInfo detailInfo : detailList) {
            DatabaseUtils.getInstance().writeMemoryRouteDetail(routeBean.getRouteName(), detailInfo.getPoiName(), detailInfo.getPoiLat(), detailInfo.getPoiLng());
        }
    }

    @Override
    public void downLoadMemoryDetail_Fail() {
    }


    @Override
    public void upLoadMemory_success() {

    }

    @Override
    public void upLoadMemory_Fail() {

    }

    /**
     * After a point is added, the route details are downloaded again, which refreshes the count
     * and the local cache.
     */
    @Override
    public void upLoadMemoryTwo_success() {
        MyUtils.toast("添加成功");
        //实时更新路径信息
        memoryDownModel.navigationroutinedetaildownload(routeBean.getRouteName());

    }

    @Override
    public void upLoadMemoryTwo_Fail() {

    }
}
