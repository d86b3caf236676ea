/*
 * Runs walking guidance between two points passed in the starting Intent and records the walk. The
 * AMapNavi engine drives the flow: once init succeeds the walk route is planned, and route success
 * starts GPS guidance and saves the bearing of the first route link. Each guidance update moves
 * the latest position, stores a trail point, refreshes the two labels and may speak the remaining
 * distance. Departure and arrival texts are rewritten against the phone's heading. The back
 * control opens upLoadTrailDialog, and upLoadTrailData sends the stored points with the walked
 * distance and closes the screen.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.hardware.SensorEvent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.map.model.MapPoiUpModel;
import cn.tormebex.navigation.ui.navigation.model.NavigationTrailUpModel;
import cn.tormebex.navigation.utils.LogUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行导航 (first version): walks the AMap route from start_poi_point to end_poi_point on GPS, speaks the
 * departure against the phone's heading, the engine's texts, the remaining distance and the arrival, and
 * uploads the walked trail when the user leaves.
 */
public class NavigationActivity extends BaseNaviActivity implements AMapNaviListener,
        NavigationTrailUpModel.NavigationTrailUpModelInterface, MapPoiUpModel.MapPoiUpModelInterface {
    private static final String TAG = "NavigationActivity";
    private AMapNavi mAMapNavi;
    private AMapNaviView mAMapNaviView;
    private TextView tvNextRoad, tvRemainDistance;
    /**
     * mLatLonPoint is the latest known position. It equals the start point until the first
     * guidance update, and it is used for the arrival prompt and for saved places.
     */
    private LatLonPoint mStartPoint, mEndPoint, mLatLonPoint;
    private double m_first_link_angle;
    /**
     * remain_distance is the latest path distance left, in metres. remain_distance_temp is the
     * value last spoken and starts at 0. allTrailDistance is the distance left at the first
     * update.
     */
    private int remain_distance, remain_distance_temp, allTrailDistance;
    private boolean isFirst = true;
    private NavigationTrailUpModel trailUpModel;
    private MapPoiUpModel mapPoiUpModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_navigation_standard);
        tvNextRoad = (TextView) findViewById(R.id.tv_next_road);
        tvRemainDistance = (TextView) findViewById(R.id.tv_remain_distance);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.mapView);
        // The navigation view needs the activity lifecycle forwarded to it: onCreate here, then
        // onResume, onPause and onDestroy below.
        mAMapNaviView.onCreate(savedInstanceState);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadTrailDialog();
            }
        });
        findViewById(R.id.iv_add_poi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePointInteresting("");
            }
        });
        // Both extras must be present, because onInitNaviSuccess and the arrival prompt
        // dereference them.
        mStartPoint = getIntent().getParcelableExtra("start_poi_point");
        mEndPoint = getIntent().getParcelableExtra("end_poi_point");
        mLatLonPoint = mStartPoint;
        trailUpModel = new NavigationTrailUpModel(this, this);
        mapPoiUpModel = new MapPoiUpModel(this, this);
        // Registering this listener on the shared engine instance is what makes the init, route
        // and guidance callbacks arrive here.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void SensorChangedOrientation(SensorEvent event) {
        mAngle = event.values[0];
    }

    @Override
    public void onInitNaviSuccess() {
        // Route planning waits for the engine to finish init, so it runs only from this callback.
        mAMapNavi.calculateWalkRoute(new NaviLatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()),
                new NaviLatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        mAMapNavi.startNavi(AMapNavi.GPS);
        // Assumes the path has at least one step whose first link holds coordinates. With a single
        // coordinate, the bearing's start and end are the same point.
        List<NaviLatLng> coords = mAMapNavi.getNaviPath().getSteps().get(0).getLinks().get(0).getCoords();
        m_first_link_angle = GetCustomPoiPointControl.getPoiAngle00(new LatLng(coords.get(0).getLatitude(), coords.get(0).getLongitude()),
                new LatLng(coords.get(coords.size() - 1).getLatitude(), coords.get(coords.size() - 1).getLongitude()));
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // Only error code 20 produces a spoken message; every other failure is silent.
        if (errorCode == 20) {
            TTSSpeak(1, "步行路程过长，请采用其他出行方式");
        }
    }

    @Override
    public void onGetNavigationText(int type, String s) {
        if (s.matches("从当前位置，向.+出发") || s.contains("出行，请注意安全")) {
            // The engine names a compass direction; the walker is told where to turn from where the phone points.
            TTSSpeak(1, "从当前位置" + phoneDirectionControl.getHeadString(mAngle, m_first_link_angle) + "出发");
        } else if (s.startsWith("目的地在您") || s.startsWith("到达目的地附近")) {
            LatLng here = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
            LatLng end = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
            // Combines the heading-relative direction to the destination with the straight-line
            // distance truncated to whole metres, so 23.8 m is spoken as 23.
            TTSSpeak(1, "目的地在您" + phoneDirectionControl.getHeadStringEnd(mAngle, GetCustomPoiPointControl.getPoiAngle00(here, end))
                    + (int) AMapUtils.calculateLineDistance(here, end) + "米，导航结束");
            tvNextRoad.setText("到达目的地附近");
            tvRemainDistance.setText("剩余距离0米");
            // Guidance stops as soon as either arrival text is received.
            mAMapNavi.stopNavi();
        } else {
            TTSSpeak(1, s);
        }
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        mLatLonPoint = new LatLonPoint(naviInfo.m_Latitude, naviInfo.m_Longitude);
        // Every update adds a trail point under routeName, and upLoadTrailData later reads these
        // back for upload.
        DatabaseUtils.getInstance().writeTrail(routeName, naviInfo.m_Latitude, naviInfo.m_Longitude, 0, " ");
        remain_distance = naviInfo.getPathRetainDistance();
        if (isFirst) {
            isFirst = false;
            // Captured once so the walked distance can be derived at upload. For example, a first
            // update of 1500 m and a last of 300 m give (1500 - 300) / 1000f = 1.2 km.
            allTrailDistance = remain_distance;
        }
        // Spoken each time the remaining distance has moved by mSpeakDistance metres since it was last spoken.
        if (Math.abs(remain_distance - remain_distance_temp) >= mSpeakDistance) {
            TTSSpeak(3, "距目的地还有" + remain_distance + "米");
            // With mSpeakDistance 50: 480 m is spoken (it differs from 0 by at least 50), 460 m is
            // skipped, and 430 m is spoken and becomes the new reference.
            remain_distance_temp = remain_distance;
        }
        tvNextRoad.setText(naviInfo.getNextRoadName() + ":" + naviInfo.getCurStepRetainDistance() + "米");
        tvRemainDistance.setText("目的地:" + remain_distance + "米");
    }

    @Override
    public void onReCalculateRouteForYaw() {
        TTSSpeak(1, "偏航重新规划路径");
    }

    @Override
    protected void upLoadMarkPoiName(String nameOld, String showName) {
        mapPoiUpModel.upLoadPoi(userNameNew, showName, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
    }

    @Override
    public void upLoadPoi_success(String location_name) {
        DatabaseUtils.getInstance().writeSaveAddAddress(location_name, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        TTSSpeak(1, location_name + "收藏成功");
    }

    @Override
    public void upLoadPoi_Fail() {
        TTSSpeak(1, "收藏失败");
    }

    @Override
    protected void upLoadTrailData() {
        // Trail points come from the local database as one PoiInfo type and are copied field by
        // field into the upload PoiInfo type.
        List<PoiInfo> trail = new ArrayList<>();
        for (cn.tormebex.navigation.http.entity.beanCommon.PoiInfo p : DatabaseUtils.getInstance().readTrail(routeName)) {
            trail.add(new PoiInfo(p.getPoiLat(), p.getPoiLng(), p.getStoryType(), p.getStoryUrl()));
        }
        // Walked kilometres: the route's first length less what is left.
        trailUpModel.upLoadTrail(userNameNew, routeName, (allTrailDistance - remain_distance) / 1000f,
                DatabaseUtils.getInstance().readFreeWalkPoiNum(routeName), 0, trail);
        // finish is called right after upLoadTrail returns, and the result callbacks below only
        // write a log line.
        finish();
    }

    @Override
    public void upLoadTrail_success() {
        LogUtils.e(TAG, "upLoadTrail_success " + routeName);
    }

    @Override
    public void upLoadTrail_Fail() {
        LogUtils.e(TAG, "upLoadTrail_Fail " + routeName);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
        mAMapNavi.resumeNavi();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
        mAMapNavi.pauseNavi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
    }
}
