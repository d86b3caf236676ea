/*
 * Guides a walker along one stored route of a region. Route points and region POIs are loaded from
 * the database by the ids in the launch intent. Each AMap location fix runs deviateFromRoute and,
 * while on route, calculateNavigation and recognizeResult, which pick the reached point, update
 * distances and labels, and speak announcements. The orientation sensor, or an angle received from
 * the glasses, drives onSensorChanged, which turns heading minus road angle into a left or right
 * offset. Two background threads poll the shared fields: one repeats an off-route warning every 30
 * seconds, the other speaks the offset every 2 seconds when it exceeds the configured roadAngle.
 */
package cn.tormebex.navigation.ui.region.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.SchoolRegionSegmentListAdapter;
import cn.tormebex.navigation.api.JniGPSDataProcess;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionDefinePoi;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutePoi;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.beanResponse.PoiInfoFind;
import cn.tormebex.navigation.beanResponse.RegionArriveInfo;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.map.model.MapPoiUpModel;
import cn.tormebex.navigation.ui.map.view.MapSearchPoiControl;
import cn.tormebex.navigation.ui.navigation.model.NaviErrorUpModel;
import cn.tormebex.navigation.ui.navigation.view.GetCustomPoiPointControl;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域导航详情
 */
public class SchoolRegionDetailActivity extends BaseBluetoothActivity implements SensorEventListener, LocationSource,
        MapPoiUpModel.MapPoiUpModelInterface,
        NaviErrorUpModel.NaviErrorUpModelInterface {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_nowAddress)
    TextView tvNowAddress;
    @BindView(R.id.iv_free_walk)
    ImageView ivFreeWalk;
    @BindView(R.id.tv_remainDistance)
    TextView tvRemainDistance;
    @BindView(R.id.tv_nextAddress)
    TextView tvNextAddress;
    @BindView(R.id.tv_stepRetainDistance)
    TextView tvStepRetainDistance;
    @BindView(R.id.tv_offset_angle)
    TextView tvOffsetAngle;
    @BindView(R.id.iv_compass_click)
    ImageView ivCompassClick;
    @BindView(R.id.navi_iv_glass_speak)
    ImageView naviIvGlassSpeak;

    private AMap aMap;
    private JniGPSDataProcess jniGPSDataProcess;
    /**
     * Points of the chosen routine, in database order; recognizeResult indexes it by a reached
     * point's order value and sums its per-point distances.
     */
    private List<TormebexSchoolRegionRoutePoi> excelData;
    /**
     * excelBeanCurrent is the last point reached within 10 m and excelBeanNext the entry after it;
     * both stay null until a first point is reached.
     */
    private TormebexSchoolRegionRoutePoi excelBeanCurrent, excelBeanPrevious, excelBeanNext;
    private RegionArriveInfo regionArriveInfo;
    private Context mContext;
    /**
     * One-element arrays holding the current fix; they are passed to transLatLon and read back in
     * recognizeResult as the position used for the marker and distances.
     */
    private double[] arrlat, arrlon;
    /**
     * Result of transLatLon for the latest fix; getRouteInfo is called only when it is false.
     */
    private boolean transLatLonb;
    private String city_name;
    /**
     * mDistance comes from searchNearlyRoute. current_road_angle is the heading of the reached
     * point's segment. offest_angle is folded to 0..180 by onSensorChanged.
     */
    private int mDistance, current_road_angle, offest_angle, region_id, region_routine_id;
    /**
     * index is the order value of the reached point, 0 until one is reached; indexPrevious is the
     * last index already handled, so each change is announced once.
     */
    private int index = 0, indexPrevious = 0, toNextPoiDistance = 0;
    /**
     * All in metres; totalDistance is summed once in initBoot, the others are recomputed on each
     * fix.
     */
    private int totalDistance, remainDistance, alreadyDistance, toCurrentPoiDistance;
    private float latitude, longitude;
    /**
     * mFreeWalk gates the spoken route and POI announcements; it starts false.
     */
    private boolean mFreeWalk, recognizing = false, isFirst = true;

    /**
     * Set by deviateFromRoute when the deviation exceeds 40 m; while true, location fixes skip
     * calculateNavigation and the warning thread speaks.
     */
    private boolean isOutOfWay;
    private String userNameNew, isOutOfWayDirection = "";
    private PopupWindow popupWindow;
    private NaviErrorUpModel naviErrorUpModel;
    private List<TormebexSchoolRegionDefinePoi> tormebexSchoolRegionDefinePois = new ArrayList<>();
    private MapPoiUpModel mapPoiUpModel;

    private SensorManager mSensorManager;
    private Sensor sensorOrientation;

    /**
     * Written by onSensorChanged on the main thread and spoken by the offset thread, so it is null
     * until the first orientation event.
     */
    private String offest_angle_string;
    private int deviateFromRouteDistance;
    private Thread mProgressThread;
    private Thread offestAngleThread;
    /**
     * Loop condition of the offset thread; nothing in this class clears it, so that thread ends
     * through interrupt in onDestroy.
     */
    private boolean offestAngleSpeak = true;

    private String poiDirection="";
    private String poiString;
    /**
     * Last POI string spoken by freeWalkSpeak; a POI is spoken again only when the nearest POI
     * string changes.
     */
    private String poiStringTemp="";

    /**
     * Views are bound before iniMapView uses mapView, and initBoot loads route data before the two
     * threads start reading the shared navigation fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_region_detail);
        //注册view注解
        ButterKnife.bind(this);
        mContext = this;
        initBoot();
        iniMapView(savedInstanceState);
        initModel();
        startNewThread();
        startNewThread2();
    }

    /**
     * Loads everything navigation needs before the first fix: sensor handles, the region and
     * routine ids (0 when absent), region POIs, route points and the configured road-angle
     * threshold.
     */
    private void initBoot() {
        mSensorManager = (SensorManager) getSystemService(mContext.SENSOR_SERVICE);
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Intent intent = getIntent();
        if (intent != null) {
            region_id = getIntent().getIntExtra("region_id", 0);
            region_routine_id = getIntent().getIntExtra("region_routine_id", 0);
        }
        jniGPSDataProcess = new JniGPSDataProcess();
        tormebexSchoolRegionDefinePois = DatabaseUtils.getInstance().readTormebexRegionDefinePOI(region_id);
        excelData = DatabaseUtils.getInstance().readTormebexRegionRoutinePOI(region_id, region_routine_id);
        for (TormebexSchoolRegionRoutePoi bean : excelData) {
            LogUtils.e("excelData ", bean.getRegion_routine_poi_name() + " " + bean.getRegion_routine_poi_latitude()
                    + " " +
                    bean.getRegion_routine_poi_longitude());
            // Example: point distances 50, 80 and 70 give totalDistance 200, the basis for the
            // remaining-distance display.
            totalDistance = totalDistance + bean.getRegion_routine_poi_distance();
        }
        // The stored value must parse as an int, otherwise parseInt throws NumberFormatException;
        // the default "200" leaves the offset speech thread silent.
        setting_angle = Integer.parseInt(SPUtils.getString(this, "roadAngle", "200"));
    }

    /**
     * userNameNew is used for POI uploads; both models call back into this activity through the
     * interfaces it implements.
     */
    private void initModel() {
        userNameNew = DatabaseUtils.getInstance().readUserName();
        mapPoiUpModel = new MapPoiUpModel(mContext, this);
        naviErrorUpModel = new NaviErrorUpModel(mContext, this);
    }

    /**
     * Flag 1 turns glass speech on and shows the received text as the button's description; other
     * flags are only logged.
     */
    @Override
    public void refreshUI(int flag, String result) {
        Log.e("refreshUI  ", flag + " " + result);
        switch (flag) {
            case 1:
                isGlassSpeak = true;
                naviIvGlassSpeak.setContentDescription(result);
                naviIvGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
                break;
        }
    }

    /**
     * When aMap already exists its overlays are cleared before it is fetched again, so setUpMap
     * runs on a fresh map in both branches.
     */
    private void iniMapView(Bundle savedInstanceState) {
        // The saved state must reach the MapView before getMap is used.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        } else {
            aMap.clear();
            aMap = mapView.getMap();
            setUpMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setTiltGesturesEnabled(false);  //倾斜手势
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomControlsEnabled(false); //缩放控件
        mUiSettings.setZoomGesturesEnabled(true);   //缩放手势
        mUiSettings.setRotateGesturesEnabled(false);//旋转手势
        mUiSettings.setTiltGesturesEnabled(false);  //倾斜手势
        // Night map type with a fixed start camera at zoom 20, replaced once location fixes
        // arrive.
        aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(30.269670, 120.069717), 20);
        aMap.moveCamera(update);
    }

    /**
     * Both circle colours have alpha 0, so only the custom location icon is drawn and the accuracy
     * circle is hidden.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));//设置定位蓝点图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this activity as LocationSource makes the map call activate and deactivate
        // below.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * Called by the map once the location layer is enabled; it hands over the listener that moves
     * the location icon.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        startLocationMethod(listener);
    }

    /**
     * Stops updates but keeps the client, so onResume can restart it with startLocation.
     */
    @Override
    public void deactivate() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LatLonPoint mLatLonPoint;

    /**
     * The listener is replaced on each call, but the client, its option and its callback are
     * created only on the first call.
     */
    private void startLocationMethod(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Fixes that are null or carry an error code are ignored, so position and
                    // navigation state keep their last values.
                    if (mListener != null && amapLocation != null) {
                        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            city_name = amapLocation.getCity();
                            // The position is narrowed to float here and in recognizeResult.
                            latitude = (float) amapLocation.getLatitude();
                            longitude = (float) amapLocation.getLongitude();
                            mLatLonPoint = new LatLonPoint(latitude, longitude);
                            mListener.onLocationChanged(amapLocation);
                            // deviateFromRoute does nothing until a route point has been reached,
                            // so isOutOfWay stays false before then.
                            deviateFromRoute();
                            //偏航时只更新位置信息，不重新计算路线
                            if (!isOutOfWay) {
                                calculateNavigation();
                            }
                        }
                    }
                }
            });
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //开启定位
            mlocationClient.startLocation();
        }
    }

    /**
     * Speaks the nearest region POI for the current position and road angle when free walk is on,
     * skipping repeats of the last spoken string.
     */
    private void freeWalkSpeak() {
        PoiInfoFind poiInfoFind = MapSearchPoiControl.searchSchoolRegionPoiNearly(latitude,
                longitude, tormebexSchoolRegionDefinePois,current_road_angle);
         poiString = poiInfoFind.getPoiString();
        if (mFreeWalk && !poiStringTemp.equals(poiString)) {
            // poiDirection is appended only when it is not empty.
            if (!TextUtils.isEmpty(poiDirection)){
                playSoundString(3, poiString + poiDirection + " ");
            }else {
                playSoundString(3, poiString + " ");
            }

            poiStringTemp = poiString;
        }
    }

    /**
     * Finds the route point nearest the current fix, reports new arrivals and departures to the
     * service, then refreshes the display through recognizeResult.
     */
    private void calculateNavigation() {
        arrlat = new double[]{latitude};
        arrlon = new double[]{longitude};
        // The fix is copied into the arrays first, because recognizeResult reads arrlat[0] and
        // arrlon[0] back as the position.
        transLatLonb = jniGPSDataProcess.transLatLon(arrlat, arrlon);
        regionArriveInfo = SchoolRegionControl.searchNearlyRoute(latitude, longitude,
                excelData);
        if (regionArriveInfo != null) {
            mDistance = regionArriveInfo.getDistance();
            // Arrival radius is 10 m; a nearer point becomes excelBeanCurrent even if it was
            // reached before.
            if (mDistance <= 10) {
                excelBeanCurrent = regionArriveInfo.getRegionRoutePoi();
                // An arrive message is sent only for a point whose id is not yet in hashSetArrive.
                if (excelBeanCurrent != null && !hashSetArrive.contains(excelBeanCurrent.getRegion_routine_poi_id()
                )) {
                    ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                    serviceReceiverBean.setArrivePoint(true);
                    serviceReceiverBean.setArrivePointMessage(excelBeanCurrent.getRegion_routine_poi_id());
                    sendBroadToService(serviceReceiverBean);
                }
            }
        }

        // Each point already in hashSetArrive that is now more than 15 m away gets an end-point
        // message; the 10 m versus 15 m gap keeps arrival and leaving apart.
        for (TormebexSchoolRegionRoutePoi bean : excelData) {
            String poiID = bean.getRegion_routine_poi_id();
            if (hashSetArrive.contains(poiID)) {
                int distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                        new LatLng(bean.getRegion_routine_poi_latitude(), bean.getRegion_routine_poi_longitude()));
                if (distance > 15) {
                    ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
                    serviceReceiverBean.setEndPoint(true);
                    serviceReceiverBean.setEndPointMessage(poiID);
                    sendBroadToService(serviceReceiverBean);
                }
            }
        }
        // Called on every accepted fix, whether or not a point was reached.
        recognizeResult();
    }

    /**
     * Updates index, next point, marker, distances, labels and speech from excelBeanCurrent and
     * the current fix.
     */
    private void recognizeResult() {
        if (excelBeanCurrent != null) {
            // Route order doubles as a list index: with orders counting from 1 in list order,
            // excelData.get(index) is the point after the current one.
            index = excelBeanCurrent.getRegion_routine_poi_order();
            current_road_angle = excelBeanCurrent.getRegion_routine_poi_angle();
            tvNowAddress.setText("上次播报内容:" + excelBeanCurrent.getRegion_routine_poi_name() + "  动作:" + excelBeanCurrent
                    .getRegion_routine_POI_action());
        }
        // At the last point, index equals size and excelBeanNext keeps its earlier value.
        if (index > 0 && index <excelData.size()) {
            excelBeanNext = excelData.get(index);
        }
        // The native route info is only requested when transLatLon returned false, and once a
        // route point has been reached.
        if (!transLatLonb && excelBeanCurrent != null && excelBeanNext != null) {
            int roadDistance = excelBeanCurrent.getRegion_routine_poi_distance();
            jniGPSDataProcess.getRouteInfo(excelBeanCurrent.getRegion_routine_poi_latitude(),
                    excelBeanCurrent.getRegion_routine_poi_longitude(),
                    excelBeanNext.getRegion_routine_poi_latitude(),
                    excelBeanNext.getRegion_routine_poi_longitude(), roadDistance);
        }
        // The position is replaced by the array contents after transLatLon has had the arrays.
        latitude = (float) arrlat[0];
        longitude = (float) arrlon[0];
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        addMarkMap(new LatLng(latitude, longitude));

        // Sums the distances of the first index points. Example: distances 50, 80 and 70 with
        // index 2 give 130.
        alreadyDistance = 0;
        for (int i = 0; i < index; i++) {
            TormebexSchoolRegionRoutePoi bean = excelData.get(i);
            int roadDistance = bean.getRegion_routine_poi_distance();
            alreadyDistance = alreadyDistance + roadDistance;
        }
        if (excelBeanCurrent != null) {
            toCurrentPoiDistance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                    new LatLng(excelBeanCurrent.getRegion_routine_poi_latitude(),
                            excelBeanCurrent.getRegion_routine_poi_longitude()));
        }
        // Example: total 200, already 130, 5 m from the current point gives 65; the label shows
        // the absolute value in case the result is negative.
        remainDistance = totalDistance - alreadyDistance - toCurrentPoiDistance;

        tvRemainDistance.setText("剩余距离" + Math.abs(remainDistance) + "米");
        // The first time index becomes 1, a start announcement with the heading is spoken through
        // TTSSpeak whatever the free-walk state.
        if (index != indexPrevious && index == 1 && excelBeanCurrent != null) {
            String sound_string = SchoolRegionControl.getHeadString(calAngle, current_road_angle);
            TTSSpeak(0, "从当前位置" + sound_string + "出发");
            indexPrevious = index;
        } else {
            // Runs on every fix once a next point exists, keeping the next-point label and segment
            // distance current.
            if (excelBeanNext != null) {
                toNextPoiDistance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                        new LatLng(excelBeanNext.getRegion_routine_poi_latitude(),
                                excelBeanNext.getRegion_routine_poi_longitude()));
                tvNextAddress.setText("下一个标记点：" + excelBeanNext.getRegion_routine_poi_name() + "   动作：" + excelBeanNext
                        .getRegion_routine_POI_action());
                tvStepRetainDistance.setText("当前路段剩余距离：" + toNextPoiDistance + "米");
            }
            // Any other change of index is announced once, but spoken only in free-walk mode.
            if (index != indexPrevious) {
                String speackStr;
                if (excelBeanCurrent != null) {
                    speackStr = excelBeanCurrent.getRegion_routine_poi_name() + "，" + excelBeanCurrent
                            .getRegion_routine_POI_action()
                            + ",距离下一个点：" + toNextPoiDistance + "米";
                } else {
                    speackStr = "当前路段剩余距离" + toNextPoiDistance + "米";
                }
                LogUtils.e("excelBeanNext 55555555 ", speackStr + " ");
                if (mFreeWalk) {
                    playSoundString(0, speackStr);
                }
                indexPrevious = index;
                // Destination is reached when the handled index equals the number of points, i.e.
                // the last point's order equals the list size.
                if (indexPrevious == excelData.size()) {
                    tvNextAddress.setText("到达目的地" + excelBeanCurrent.getRegion_routine_poi_name());
                    if (mFreeWalk) {
                        playSoundString(0, "到达目的地" + excelBeanCurrent.getRegion_routine_poi_name());
                    }
                }
            }
        }
    }

    /**
     * Threshold in degrees for the offset speech, set in construction and overwritten in initBoot;
     * 200 disables it.
     */
    private int setting_angle = 200;

    /**
     * Measures how far the fix is from the segment between the current and next route point and
     * sets isOutOfWay past 40 m.
     */
    private void deviateFromRoute() {
        if (excelBeanCurrent != null && excelBeanNext != null) {
            deviateFromRouteDistance = 0;
            LatLng mLatLng = new LatLng(latitude, longitude);
            LatLng mLatLngCurrent = new LatLng(excelBeanCurrent.getRegion_routine_poi_latitude(),
                    excelBeanCurrent.getRegion_routine_poi_longitude());
            LatLng mLatLngNext = new LatLng(excelBeanNext.getRegion_routine_poi_latitude(),
                    excelBeanNext.getRegion_routine_poi_longitude());
            int distanceFirst = (int) AMapUtils.calculateLineDistance(mLatLng, mLatLngCurrent);
            int distanceSecond = (int) AMapUtils.calculateLineDistance(mLatLng, mLatLngNext);
            int collectionDistance = excelBeanCurrent.getRegion_routine_poi_distance();

            // Outside the segment's length from either end, the nearer endpoint distance is used.
            // Example: length 60, 70 m and 30 m to the ends give 30, which is not off route.
            if (distanceFirst > collectionDistance || distanceSecond > collectionDistance) {
                if (distanceSecond <= distanceFirst) {
                    distanceFirst = distanceSecond;
                }
                deviateFromRouteDistance = distanceFirst;
            } else {
                // Within the segment's length of both ends, the value from
                // getPointTopRouteDistance for the fix and both points is used.
                deviateFromRouteDistance = (int) GetCustomPoiPointControl.getPointTopRouteDistance(mLatLng, mLatLngCurrent,
                        mLatLngNext);
            }

            // The direction text for the warning comes from the current heading and road angle.
            isOutOfWayDirection = GetCustomPoiPointControl.getRouteDirection(calAngle, current_road_angle);
            if (deviateFromRouteDistance > 40) {
                isOutOfWay = true;
            } else {
                isOutOfWay = false;
            }
        }
    }

    /**
     * Started once; it loops until interrupted, speaking the off-route warning with the latest
     * direction and distance whenever isOutOfWay is set.
     */
    private void startNewThread() {
        if (mProgressThread == null) {
            mProgressThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (true) {
                        if (isOutOfWay) {
                            LogUtils.e("deviateFromRoute ", isOutOfWayDirection + "   " + deviateFromRouteDistance);
                            // Runs every 30 seconds until onDestroy interrupts it. It speaks only
                            // while isOutOfWay is set, using the latest direction and distance.
                            playSoundString(0, "你可能已偏航，路线在你，" + isOutOfWayDirection + deviateFromRouteDistance + "米");
                        }
                        try {
                            // An interrupt while sleeping ends the thread through the return
                            // below.
                            Thread.sleep(30000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            };
            mProgressThread.start();
        }
    }

    /**
     * Every 2 s, speaks the offset string when a threshold is configured and exceeded. Example:
     * setting 30 and offset 45 repeats the offset until it drops to 30 or less.
     */
    private void startNewThread2() {
        if (offestAngleThread == null) {
            offestAngleThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (offestAngleSpeak) {
                        if (setting_angle != 200 && offest_angle > setting_angle) {
                            playSoundString(2, offest_angle_string);
                        }
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            };
            offestAngleThread.start();
        }
    }

    /**
     * Restarts location (on the same client if one exists), registers the orientation sensor and
     * shows the glass-speech state.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
        mSensorManager.registerListener(this, sensorOrientation, SensorManager.SENSOR_DELAY_NORMAL);
        LogUtils.e("onResume  ", electricity + " ");
        // With glass speech on and connected, the service is asked for the battery level and the
        // button shows the last known value.
        if (isGlassSpeak && isConnected()) {
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setElectricity(true);
            sendBroadToService(serviceReceiverBean);
            naviIvGlassSpeak.setContentDescription("" + electricity);
            naviIvGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
        } else {
            naviIvGlassSpeak.setContentDescription("眼镜播报已关闭");
            naviIvGlassSpeak.setImageResource(R.drawable.iv_glasses_orange);
        }
    }

    /**
     * Both threads are created in onCreate, so they are present here; interrupting them ends their
     * loops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener(this);
        mProgressThread.interrupt();
        offestAngleThread.interrupt();
        mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Only the map is paused; location and sensor updates keep running until deactivate or
     * onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Turns heading minus road angle into a 0..180 offset and a left or right label.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // A glasses angle is used only while glass speech is on, connected and below 362;
            // otherwise the phone's azimuth is used.
            if (isGlassSpeak && isConnected() && receiveAngle < 362) {
                calAngle = receiveAngle;
            } else {
                calAngle = (int) event.values[0];
            }
            offest_angle = calAngle - current_road_angle;
            // Example: heading 100, road 40 gives 60 to the right.
            if (offest_angle >= 0 && offest_angle <= 180) {
                offest_angle_string = "偏右" + offest_angle;
            } else if (offest_angle < 0 && offest_angle >= -180) {
                offest_angle = Math.abs(offest_angle);
                offest_angle_string = "偏左" + offest_angle;
            } else if (offest_angle > 180) {
                offest_angle = 360 - offest_angle;
                offest_angle_string = "偏左" + offest_angle;
            } else if (offest_angle < -180) {
                offest_angle = 360 - Math.abs(offest_angle);
                offest_angle_string = "偏右" + offest_angle;
            }
            tvOffsetAngle.setText("道路夹角" + offest_angle_string + "度");
            compassSpeak();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Stops sensor and location updates, tells the service to exit and clears the arrived set
     * before leaving.
     */
    private void Jump2SearchView() {
        mSensorManager.unregisterListener(this);
        deactivate();
        ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
        serviceReceiverBean.setExit(true);
        sendBroadToService(serviceReceiverBean);
        hashSetArrive.clear();
    }

    @OnClick({R.id.iv_free_walk, R.id.rl_compass_click, R.id.rl_error, R.id.tv_back, R.id.navi_iv_glass_speak, R
            .id.iv_right3, R.id.iv_map_route, R.id.rl_add_poi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                Jump2SearchView();
                finish();
                break;
            case R.id.iv_free_walk:
                freeWalk();
                break;
            case R.id.rl_error:
                errorUpLoadDialog();
                break;
            case R.id.navi_iv_glass_speak:
                glassSpeakControl();
                break;
            case R.id.iv_map_route:
                startAnotherActivity(SchoolRegionActivity.class, 0);
                break;
            case R.id.rl_compass_click:
                CompassClick();
                break;
            case R.id.iv_right3:
                if (excelData != null) {
                    List<TormebexSchoolRegionRoutePoi> mExcelDataCurrent = new ArrayList<>();
                    // Lists the route from the point before the current one. Example: index 3
                    // starts at position 2; index 0 starts at 0.
                    for (int i = Math.max(index - 1, 0); i < excelData.size(); i++) {
                        mExcelDataCurrent.add(excelData.get(i));
                    }
                    walkSimulateDialog(mExcelDataCurrent);
                }
                break;
            case R.id.rl_add_poi:
                // Favouriting needs a fix, because the upload and its success callback both read
                // mLatLonPoint. Without a current point the name field starts empty.
                if (mLatLonPoint != null) {
                    // The dialog prefills the current point's name, or empty text before a point
                    // is reached.
                    savePointInteresting(excelBeanCurrent != null ? excelBeanCurrent.getRegion_routine_poi_name() : "");
                }
                break;
        }
    }

    /**
     * Does nothing until a first location fix has set mLatLonPoint.
     */
    private void startAnotherActivity(Class<?> cls, int flag) {
        if (mLatLonPoint != null) {
            Intent intent = new Intent(mContext, cls);
            startActivity(intent.putExtra("Latitude", mLatLonPoint.getLatitude()).putExtra("Longitude",
                    mLatLonPoint.getLongitude()).putExtra("city_name", city_name).putExtra("start_name", excelBeanCurrent != null ? excelBeanCurrent
                    .getRegion_routine_poi_name() : ""
            ).
                    putExtra("flag", flag));
        }
    }

    /**
     * Not bound means announce only; bound but disconnected asks the service to connect; connected
     * toggles glass speech and sends start or stop.
     */
    private void glassSpeakControl() {
        if (!checkDeviceBindStatus()) {
            TTSSpeak(0, "未绑定过眼镜");
        } else if (!isConnected()) {
            TTSSpeak(0, "眼镜未连接，准备连接");
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setConnectBluetooth(true);
            sendBroadToService(serviceReceiverBean);
        } else {
            isGlassSpeak = !isGlassSpeak;
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            if (isGlassSpeak) {
                serviceReceiverBean.setStartGlassSpeak(true);
                naviIvGlassSpeak.setContentDescription(electricity);
                naviIvGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
            } else {
                naviIvGlassSpeak.setContentDescription("眼镜播报已关闭");
                naviIvGlassSpeak.setImageResource(R.drawable.iv_glasses_orange);
                serviceReceiverBean.setStopGlassSpeak(true);
            }
            sendBroadToService(serviceReceiverBean);
        }
    }

    /**
     * 描述： 设置打开还是关闭随意走的状态
     */
    public void freeWalk() {
        mFreeWalk = !mFreeWalk;
        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.free_walk_blue);
            playSoundString(2, "随意走 已开启");
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.free_walk_orange);
            playSoundString(2, "随意走 已关闭");
        }
    }

    /**
     * 描述： 打开关闭指南针
     */
    public void CompassClick() {
        // Only the compass flag, icon and announcement change here.
        isCompass_dialog = !isCompass_dialog;
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.compass_blue);
            playSoundString(2, "朝向 已开启");

        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.compass);
            playSoundString(2, "朝向 已关闭");
        }
        // Clears the stored previous direction string so the direction tracking starts empty after
        // each toggle.
        mPreviousDirectionStr = "";
    }

    /**
     * 描述： 模拟行走的弹框
     */
    public void walkSimulateDialog(List<TormebexSchoolRegionRoutePoi> excelDataCurrent) {
        // The single popupWindow is shared with errorUpLoadDialog; it is created once and gets new
        // content on each call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.walk_simute, null);
        if (popupWindow == null) {//防止点击多次
            popupWindow = new PopupWindow(findViewById(R.id.drawer_layout),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.showAtLocation((View) findViewById(R.id.drawer_layout), Gravity.BOTTOM, 0, 0);

        ListView lv_simulation = (ListView) view.findViewById(R.id.lv_simulation);
        TextView tv_route_info = (TextView) view.findViewById(R.id.tv_route_info);
        TextView tv_exit = (TextView) view.findViewById(R.id.tv_exit);
        // The point count is for the sublist passed in, while the distance shown is the whole
        // route's total.
        tv_route_info.setText("当前线路" + excelDataCurrent.size() + "个路口，共" + totalDistance + "米");
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        SchoolRegionSegmentListAdapter SegmentListAdapter = new SchoolRegionSegmentListAdapter(mContext,
                excelDataCurrent);
        lv_simulation.setAdapter(SegmentListAdapter);
    }

    /**
     * 描述： 错误上报弹框
     */
    public void errorUpLoadDialog() {
        // Three buttons send error reports of types 1, 2 and 0 with the position at the moment of
        // the tap.
        View view = LayoutInflater.from(mContext).inflate(R.layout.error_up_load, null);
        if (popupWindow == null) {//防止点击多次
            popupWindow = new PopupWindow(findViewById(R.id.drawer_layout),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.showAtLocation((View) findViewById(R.id.drawer_layout), Gravity.BOTTOM, 0, 0);

        TextView tv_notice1 = (TextView) view.findViewById(R.id.tv_notice1);
        TextView tv_notice2 = (TextView) view.findViewById(R.id.tv_notice2);
        TextView tv_notice0 = (TextView) view.findViewById(R.id.tv_notice0);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        tv_notice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses readUserName, not userNameNew.
                naviErrorUpModel.navierrorreportupload(readUserName, 1, latitude, longitude);
                popupWindow.dismiss();
            }
        });
        tv_notice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naviErrorUpModel.navierrorreportupload(readUserName, 2, latitude, longitude);
                popupWindow.dismiss();
            }
        });
        tv_notice0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naviErrorUpModel.navierrorreportupload(readUserName, 0, latitude, longitude);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Asks for a name and uploads the current position as a favourite; the result arrives in
     * upLoadPoi_success or upLoadPoi_Fail.
     */
    public void savePointInteresting(String nameOld) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.mark_address_add, null);
        TextView tvNO = (TextView) view.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) view.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) view.findViewById(R.id.et_history_custom);
        et_history_custom.setText(nameOld);
        // Tapping the field clears the prefilled name.
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_history_custom.setText("");
            }
        });
        builder.setView(view);
        // Not cancelable, so it closes only through the two buttons.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_history_custom.getText()
                        .toString();
                // Checks in order: not empty, no emoji, at most 20 characters; each failure clears
                // the field and refocuses it.
                if (name.length() > 0) {
                    if (!MyUtils.containsEmoji(name)) {
                        if (name.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();
                            // mLatLonPoint is read when Yes is tapped, not when the dialog opened.
                            mapPoiUpModel.upLoadPoi(userNameNew, name, mLatLonPoint.getLatitude(), mLatLonPoint
                                    .getLongitude());
                        } else {
                            MyUtils.toast("名称不能超过20个字");
                            et_history_custom.setText("");
                            et_history_custom.requestFocus();
                        }
                    } else {
                        MyUtils.toast("请输入正确的名称");
                        et_history_custom.setText("");
                        et_history_custom.requestFocus();
                    }
                } else {
                    MyUtils.toast("名称不能为空");
                    et_history_custom.setText("");
                    et_history_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public void upLoadPoi_Fail() {
    }

    @Override
    public void upLoadPoi_success(String name) {
        // Saves mLatLonPoint as it is when the callback runs, which each location fix updates.
        DatabaseUtils.getInstance().writeSaveAddAddress(name, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude
                ());
        MyUtils.toast(name + "收藏成功");
    }

    @Override
    public void upLoadTrail_Fail() {
    }

    @Override
    public void upLoadTrail_success() {
        MyUtils.toast("上传成功");
    }

    /**
     * Draws the route points as one polyline and fits the camera to them; a null or empty list
     * draws nothing.
     */
    private void addTrailMap(List<TormebexSchoolRegionRoutePoi> excelData) {
        if (excelData != null && excelData.size() > 0) {
            List<LatLng> latLngs = new ArrayList<>();
            for (TormebexSchoolRegionRoutePoi bean : excelData) {
                double latitude = bean.getRegion_routine_poi_latitude();
                double longitude = bean.getRegion_routine_poi_longitude();
                LatLng latLng = new LatLng(latitude, longitude);
                latLngs.add(latLng);
            }
            aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(20).color(Color.parseColor("#00CC00"))
                    .useGradient(true).geodesic(true));
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (LatLng latLng : latLngs) {
                b.include(latLng);
            }
            LatLngBounds bounds = b.build();
            // 50 is the padding around the bounds in pixels.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

        }
    }

    /**
     * Each call adds a separate marker at the given position.
     */
    private void addMarkMap(LatLng startLatLng) {
        MarkerOptions markerOptions = new MarkerOptions().position(startLatLng).snippet("DefaultMarker");
        aMap.addMarker(markerOptions);
    }
}
