/*
 * Shows one bus line's details and its stations, and opens navigation toward a tapped station.
 * onCreate first reads the extras (busInfo, Tip, start and end points, names, city, flag). It then
 * starts a location client that keeps replacing the start point and city with the device fix,
 * fires an asynchronous search by line id, and finally builds the list adapter. The search
 * callback appends the first returned line's stations to the shared busStationsList and refreshes
 * the adapter. The location client is stopped and released in onDestroy.
 */
package cn.tormebex.navigation.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BusLineDetailTabActivity extends BaseTabActivity implements BusLineSearch.OnBusLineSearchListener {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tv_busLineName)
    TextView tvBusLineName;
    @BindView(R.id.tv_firstBusTime)
    TextView tvFirstBusTime;
    @BindView(R.id.tv_lastBusTime)
    TextView tvLastBusTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_basicPrice)
    TextView tvBasicPrice;
    @BindView(R.id.lv_busLine)
    ListView lvBusLine;
    /**
     * Sent as the query's page number. It stays 1 here, so only the first page is requested.
     */
    private int currentpage = 1;// 公交站当前页面，从1开始
    /**
     * Title text used when no Tip extra was passed. It stays empty, so that title shows only a
     * single space.
     */
    private String station_name = "";
    private Tip tip;
    private Context mContext;
    private BusInfo busInfo;

    /**
     * Backing list shared with the adapter. The search callback appends into this same instance,
     * so it is mutated and never replaced.
     */
    private List<BusStationItem> busStationsList = new ArrayList<BusStationItem>();

    private SearchBusLineDetailAdapter busLineDetailAdapter;

    // 定位需要的声明
    private AMapLocationClient mlocationClient;// 定位发起端
    private AMapLocationClientOption mLocationOption;

    /**
     * Start point handed to navigation. It begins as the start_poi_point extra and is replaced by
     * each successful location fix.
     */
    private LatLonPoint mLatLonPoint;

    private LatLonPoint mLatLonPointStart;

    /**
     * Destination. It is overwritten with the tapped station's coordinates just before navigation
     * starts.
     */
    private LatLonPoint endLatLonPoint;
    /**
     * Passed through unchanged, from the incoming flag extra (default 0) to the navigation screen.
     */
    private int mFlag;

    /**
     * City used for both the line query and navigation. It comes from the extras first and is
     * later replaced by the located city.
     */
    private String city_name;

    private String start_name;
    private String end_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_detail_tab);


        ButterKnife.bind(this);

        mContext = this;

        // Must run first, because busLineSearch and initView both read busInfo and city_name that
        // it sets.
        initIntent();

        initLocation();

        // Only starts the query. Stations arrive later in onBusLineSearched, which calls into the
        // adapter created by initView.
        busLineSearch();

        initView();
    }

    /**
     * Binds the station list and fills the header from busInfo, so busInfo must be non-null here.
     */
    private void initView() {
        busLineDetailAdapter = new SearchBusLineDetailAdapter(mContext, busStationsList);
        lvBusLine.setAdapter(busLineDetailAdapter);
        lvBusLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes busStationsList directly, which matches the rows because the
                // adapter shares that list.
                BusStationItem busStationItem = busStationsList.get(i);
                end_name = busStationItem.getBusStationName();
                endLatLonPoint = busStationItem.getLatLonPoint();
                startActivityToNaviHead();
            }
        });
        // With a Tip, the title is its name followed by "详情". Otherwise it is station_name
        // followed by a space.
        if (tip != null) {
            tvTitleName.setText(String.format("%s详情", tip.getName()));
        } else {
            tvTitleName.setText(String.format("%s ", station_name));
        }
        tvBusLineName.setText(String.format("%s", busInfo.getBusLineName()));
        // Both times are shown only when both are non-null and non-empty. The list screen stores
        // "" for both when a line lacks either time, which hides both rows here.
        if (busInfo.getFirstBusTimeStr() != null && busInfo.getLastBusTimeStr() != null && !busInfo.getFirstBusTimeStr().equals("")
                && !busInfo.getLastBusTimeStr().equals("")) {
            tvFirstBusTime.setText(String.format("首:%s", busInfo.getFirstBusTimeStr()));
            tvLastBusTime.setText(String.format("末:%s", busInfo.getLastBusTimeStr()));
            tvFirstBusTime.setVisibility(View.VISIBLE);
            tvLastBusTime.setVisibility(View.VISIBLE);
        } else {
            tvFirstBusTime.setVisibility(View.GONE);
            tvLastBusTime.setVisibility(View.GONE);
        }
        // The ".0" pattern keeps one decimal and forces no integer digit, so 12.34 shows as "12.3"
        // and 0.5 as ".5".
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        String distance = decimalFormat.format(busInfo.getDistance());
        tvDistance.setText(String.format("全程:%s公里", distance));
        tvBasicPrice.setText(String.format("票价:%s", busInfo.getBasicPrice()));
    }

    /**
     * Uses the current start point, which may already be the located one, and the station chosen
     * by the click handler, which must have set end_name and endLatLonPoint beforehand.
     */
    private void startActivityToNaviHead() {
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadTabActivity.class);
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name",start_name);
        intent.putExtra("end_name",end_name);
        intent.putExtra("city_name",city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    /**
     * Queries by the line id from busInfo in city_name, asking for 30 entries per page at page
     * currentpage.
     */
    private void busLineSearch() {
        // 第一个参数表示公交线路名称或者公交线路ID，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
        BusLineQuery busLineQuery = new BusLineQuery(busInfo.getBusLineId(), BusLineQuery.SearchType.BY_LINE_ID, city_name);
        busLineQuery.setPageSize(30);// 设置每页返回多少条数据
        busLineQuery.setPageNumber(currentpage);// 设置查询第几页

        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);// 设置条件
        busLineSearch.setOnBusLineSearchListener(this);// 设置查询结果的监听者
        busLineSearch.searchBusLineAsyn();// 异步查询公交线路
    }

    /**
     * Continuous high-accuracy location every 2000 ms. Each fix with error code 0 overwrites
     * mLatLonPoint and city_name, while null or failed fixes leave both as they were.
     */
    private void initLocation() {
        // 初始化定位
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        city_name = aMapLocation.getCity();
                    }
                }
            }
        });
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        mlocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(2000);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Missing extras give null for objects and 0 for the flag. mLatLonPoint starts as the passed
     * start point, so navigation has a start even before any fix arrives.
     */
    private void initIntent() {
        Intent intent = getIntent();
        tip = getIntent().getParcelableExtra("Tip");
        busInfo = (BusInfo) getIntent().getSerializableExtra("busInfo");
        city_name = getIntent().getStringExtra("city_name");
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        mLatLonPoint = mLatLonPointStart;
        endLatLonPoint = intent.getParcelableExtra("end_poi_point");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops updates and releases the client, so no further fixes write into this finishing
        // activity.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Success is judged from the result alone, not from rCode. Only the first line's stations are
     * used, and they are appended, so a second callback would add them again.
     */
    @Override
    public void onBusLineSearched(BusLineResult result, int rCode) {
        // 查询失败或无结果时不更新列表
        if (result == null || result.getBusLines() == null || result.getBusLines().isEmpty()) {
            return;
        }
        BusLineItem busLineItem = result.getBusLines().get(0);
        List<BusStationItem> busStations = busLineItem.getBusStations();
        busStationsList.addAll(busStations);
        busLineDetailAdapter.notifyDataSetChanged();
    }

}
