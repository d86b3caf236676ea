/*
 * Lists the stations of one bus line and, when opened with flag 1, lets the user start navigation
 * to one of them. onCreate reads the BusInfo and trip extras, starts the location client, issues
 * an asynchronous AMap line search by line id, and then builds the list over busStationsList. The
 * search callback fills that list from the first returned line and calls showNearlyStation, which
 * highlights the station matching the station name passed in. Row taps and the highlight both set
 * end_name and endLatLonPoint, then call startActivityToNaviHead, which uses the latest location
 * fix as the start point.
 */
package cn.tormebex.navigation.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.SearchBusLineDetailAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.BusInfo;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

public class BusStationLineDetailTabActivity extends BaseTabActivity implements BusLineSearch.OnBusLineSearchListener {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_busLineName)
    TextView tvBusLineName;
    @BindView(R.id.tv_busStationNow)
    TextView tvBusStationNow;
    @BindView(R.id.lv_busLine)
    ListView lvBusLine;

    private Context mContext;
    private int mFlag;//是从哪跳转
    private BusInfo busInfo;
    private SearchBusLineDetailAdapter busLineDetailAdapter;
    /**
     * Nothing here changes this, so only page 1 of up to 30 results is ever requested.
     */
    private int currentpage = 1;
    /**
     * Shared with the adapter; the search callback appends to it, and both click paths read from
     * it by index.
     */
    private List<BusStationItem> busStationsList = new ArrayList<>();
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Starts empty, is replaced by the Intent extra when present, and is overwritten by each
     * successful location fix. The navigation Intent carries whichever value was written last.
     */
    private String city_name = "";

    private Tip tip;
    private LatLonPoint endLatLonPoint;
    /**
     * Stays null until the first successful location fix, and it is sent as the navigation start
     * point in whatever state it is in.
     */
    private LatLonPoint mLatLonPoint;
    /**
     * Written by showNearlyStation and read later by the highlight's click listener, so it must be
     * a field rather than a local.
     */
    private BusStationItem busStationItemFor = null;
    private String busStationFor;
    //经纬度
    private double latitude;
    private double longitude;
    //起始地终点
    private String start_name;
    private String end_name;
    private String station_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_station_line_detail_tab);
        ButterKnife.bind(this);
        mContext = this;
        // initIntent must come first, because busLineSearch and initView both read busInfo,
        // station_name and city_name.
        initIntent();
        initLocation();
        busLineSearch();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mFlag = intent.getIntExtra("flag", 0);
            busInfo = (BusInfo) intent.getSerializableExtra("busInfo");
            station_name = intent.getStringExtra("station_name");
            start_name = intent.getStringExtra("start_name");
            end_name = intent.getStringExtra("end_name");
            latitude = intent.getDoubleExtra("Latitude", 0);
            longitude = intent.getDoubleExtra("Longitude", 0);
            String intentCity = intent.getStringExtra("city_name");
            // A missing extra keeps the empty string rather than storing null.
            if (intentCity != null) {
                city_name = intentCity;
            }
        }
    }

    private void initView() {
        busLineDetailAdapter = new SearchBusLineDetailAdapter(mContext, busStationsList);
        lvBusLine.setAdapter(busLineDetailAdapter);
        lvBusLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows only react in mode 1; with any other flag a tap does nothing.
                if (mFlag == 1) {
                    final BusStationItem busStationItem = busStationsList.get(position);
                    endLatLonPoint = busStationItem.getLatLonPoint();
                    end_name = busStationItem.getBusStationName();
                    startActivityToNaviHead();
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText(String.format("%s ", station_name));//大标题
        tvBusLineName.setText(String.format("%s", busInfo.getBusLineName()));//公交详情情况的标题
    }

    /**
     * Runs only after the station list has been filled, since it scans busStationsList.
     */
    private void showNearlyStation() {
        // Flag 0 hides the highlight; any other value tries to match a station.
        if (mFlag == 0) {
            tvBusStationNow.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < busStationsList.size(); i++) {
                BusStationItem busStationItem = busStationsList.get(i);
                // Uses contains, not equals, so a passed name "Central Park North" matches a line
                // station "Central Park". The loop does not break, so the last matching station in
                // line order wins.
                if (station_name.contains(busStationItem.getBusStationName())) {
                    busStationItemFor = busStationItem;
                }
            }
            //线路上没有匹配的站点时不显示
            if (busStationItemFor == null) {
                tvBusStationNow.setVisibility(View.GONE);
                return;
            }
            tvBusStationNow.setVisibility(View.VISIBLE);
            tvBusStationNow.setText(String.format("%s(点击去这里)", busStationItemFor.getBusStationName()));
            tvBusStationNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    end_name = busStationItemFor.getBusStationName();
                    endLatLonPoint = busStationItemFor.getLatLonPoint();
                    startActivityToNaviHead();
                }
            });
        }
    }

    private void startActivityToNaviHead() {
        // The guard makes this a no-op for any flag other than 1, including when reached from the
        // highlight label.
        if (mFlag == 1) {
            Intent intent = new Intent();
            intent.setClass(mContext, NaviForheadTabActivity.class);
            // May be null if no location fix has arrived yet.
            intent.putExtra("start_poi_point", mLatLonPoint);
            intent.putExtra("end_poi_point", endLatLonPoint);
            intent.putExtra("start_name", start_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("city_name", city_name);
            intent.putExtra("flag", mFlag);
            startActivity(intent);
        }
    }

    private void busLineSearch() {
        // Looks the line up by the id carried in BusInfo, within city_name as it stands at call
        // time.
        BusLineQuery busLineQuery = new BusLineQuery(busInfo.getBusLineId(), BusLineQuery.SearchType.BY_LINE_ID, city_name);
        busLineQuery.setPageSize(30);
        busLineQuery.setPageNumber(currentpage);
        BusLineSearch lineSearch = new BusLineSearch(mContext, busLineQuery);
        lineSearch.setOnBusLineSearchListener(this);
        lineSearch.searchBusLineAsyn();
    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int i) {
        // On failure or an empty result, the list stays empty and showNearlyStation is never
        // called.
        if (i != AMapException.CODE_AMAP_SUCCESS || busLineResult == null) {
            return;
        }
        List<BusLineItem> busLineItemList = busLineResult.getBusLines();
        if (busLineItemList == null || busLineItemList.isEmpty()) {
            return;
        }
        // Only the first returned line is used; its stations are appended in the order the result
        // gives them.
        BusLineItem busLineItem = busLineItemList.get(0);
        List<BusStationItem> busStationItems = busLineItem.getBusStations();
        busStationsList.addAll(busStationItems);
        busLineDetailAdapter.notifyDataSetChanged();
        // Must follow the list update, because the match scans busStationsList.
        showNearlyStation();
    }


    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 means a valid fix; any other code is ignored, and the previous
                    // point and city are kept.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // Overwrites the city taken from the Intent, so later navigation uses the
                        // current city.
                        city_name = aMapLocation.getCity();

                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates while the screen is hidden; onResume restarts them.
        mlocationClient.stopLocation();
    }

    /**
     * 开始定位
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so on first start startLocation is called both here
        // and in initLocation.
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Releases the location client before the activity itself is torn down.
        mlocationClient.onDestroy();
        super.onDestroy();
    }

}
