/*
 * Screen that lists the stored routines of one region and opens a routine's detail screen only
 * when the current location is near that routine. An AMap location client started in onCreate
 * keeps latitude and longitude updated from its callback. A list click reads those fields, loads
 * the routine's POIs from the local database and passes them to
 * SchoolRegionControl.searchNearlyRoute. Location starts before the list is built, and the client
 * is stopped and destroyed in onDestroy.
 */
package cn.tormebex.navigation.ui.region.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressRegionRouteAdapter;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutePoi;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutine;
import cn.tormebex.navigation.beanResponse.RegionArriveInfo;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class SchoolRegionRouteActivity extends AppCompatActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_footView)
    TextView tvFootView;
    @BindView(R.id.lv_route)
    ListViewForScrollView lvRoute;
    /**
     * Read from the "flag" extra; list clicks do anything only when it is 1.
     */
    private int mFlag = 0;

    private List<TormebexSchoolRegionRoutine> tormebexSchoolRegionRoutinesList = new ArrayList<>();

    private int region_id;
    private String region_name;
    private AddressRegionRouteAdapter addressRegionRouteAdapter;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Written only by a successful location callback; until the first fix both stay at the double
     * default 0.0, and the click check uses those values.
     */
    private double latitude;
    private double longitude;
    private LatLonPoint mLatLonPoint;
    private String city_name;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_region_route);
        ButterKnife.bind(this);
        // mContext must be set before initLocation, which passes it to the network check.
        mContext = this;
        initLocation();
        initView();

    }

    private void initView() {
        // A missing region_id extra defaults to 0 and is used as-is for the database query.
        region_id = getIntent().getIntExtra("region_id", 0);
        mFlag = getIntent().getIntExtra("flag", 0);
        region_name = getIntent().getStringExtra("region_name");
        //设置 title
        tvTitleName.setText(region_name);
        //查询本地数据库  路线数据
        tormebexSchoolRegionRoutinesList = DatabaseUtils.getInstance().readTormebexSchoolRegionRoutine(region_id);
        //设置 adapter
        addressRegionRouteAdapter = new AddressRegionRouteAdapter(mContext, tormebexSchoolRegionRoutinesList);
        lvRoute.setAdapter(addressRegionRouteAdapter);
        //点击路线进入详情
        lvRoute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any other flag value makes item clicks do nothing.
                if (mFlag == 1) {
                    //路线 实体
                    TormebexSchoolRegionRoutine regionRoutine = tormebexSchoolRegionRoutinesList.get(position);
                    //region_id
                    Integer region_id = regionRoutine.getRegion_id();
                    //region_routine_id
                    Integer region_routine_id = regionRoutine.getRegion_routine_id();
                    //查询本地数据库中该路线的 POI 数据
                    List<TormebexSchoolRegionRoutePoi> tormebexSchoolRegionRoutePois = DatabaseUtils.getInstance().readTormebexRegionRoutinePOI(region_id, region_routine_id);
                    //判断当前位置是否在路线附近
                    RegionArriveInfo regionArriveInfo = SchoolRegionControl.searchNearlyRoute(latitude, longitude, tormebexSchoolRegionRoutePois);
                    // A null result, meaning no POI lies within 200 m, ends the click silently
                    // with no toast.
                    if (regionArriveInfo!= null){
                        // More than 20 m off the route counts as not near; 20 m or less opens the
                        // detail screen with both ids.
                        if (regionArriveInfo.getDistance() > 20){
                            MyUtils.toast("不在起始点附近");
                        }else {
                            //在路线附近 可以进入详情页面
                            Intent intent = new Intent();
                            intent.setClass(mContext, SchoolRegionDetailActivity.class);
                            intent.putExtra("region_id", region_id);
                            intent.putExtra("region_routine_id", region_routine_id);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The right title button has no action.
            case R.id.tv_right:
                break;
        }
    }


    public void initLocation() {
        //初始化AMapLocationClient
        mlocationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes with a non-zero error code are dropped, so the previous coordinates
                // remain.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        mLatLonPoint = new LatLonPoint(latitude, longitude);
                        city_name = aMapLocation.getCity();
                    }
                }

            }
        };
        //设置定位回调监听
        mlocationClient.setLocationListener(mAMapLocationListener);

        // The mode is chosen once at start-up: network-assisted high accuracy when online, device
        // sensors only otherwise.
        if (MyUtils.isNetworkAvailable(mContext)) {
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            //没连接上网络的时候使用
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }

        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(2000L);
        // Updates reach the listener set above until onDestroy stops the client.
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stopping and then destroying releases the client; nothing restarts it afterwards.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

}
