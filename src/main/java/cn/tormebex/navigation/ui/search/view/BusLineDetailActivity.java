/*
 * Shows one bus line's details and its stops, and starts navigation to a chosen stop. onCreate
 * reads the extras, starts location updates, sends an asynchronous query by line ID, then fills
 * the header from the BusInfo passed in and binds the stop list. The query callback appends the
 * first returned line's stations to busStationsList, the list shared by the adapter and the
 * item-click handler. Each successful location fix replaces the start point and the city, so
 * navigation started after a fix departs from the device's position rather than from the start
 * point passed in.
 */
package cn.tormebex.navigation.ui.search.view;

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
import cn.tormebex.navigation.beanResponse.BusInfo;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;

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

/*
* 公交线路详情,展示线路上的站点
*
* */
public class BusLineDetailActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener {


    /**
     * Only shown as the title when no Tip arrived; nothing in this class assigns it.
     */
    private String station_name = "";

    private Tip tip;

    private Context mContext;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    private String city_name;


    //服务分页
    private int currentpage = 1;

    /**
     * Defaults to 0 when the extra is absent and is forwarded unchanged to the navigation screen.
     */
    private int mFlag;

    //定位得到的当前位置
    private LatLonPoint mLatLonPoint;

    //定位客户端
    //声明mLocationOption对象
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;


    //起始点经纬度
    private LatLonPoint mLatLonPointStart;
    //终点经纬度
    private LatLonPoint endLatLonPoint;
    //起点终点名称
    private String start_name;
    private String end_name;


    private BusInfo busInfo;

    /**
     * Backing list of the adapter: only onBusLineSearched fills it, and the click handler reads it
     * by position. It must stay the same instance the adapter was built with.
     */
    private List<BusStationItem> busStationsList = new ArrayList<>();
    private SearchBusLineDetailAdapter busLineDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_line_detail);
        ButterKnife.bind(this);
        mContext = this;
        // initIntent must run first because busLineSearch and initView both dereference busInfo.
        // The query uses city_name from the intent before any location fix can change it.
        initIntent();
        initLocation();
        // The search is asynchronous, and its callback calls notifyDataSetChanged on the adapter
        // that initView creates on the next line.
        busLineSearch();
        initView();
    }

    //接受传递过来的数据
    private void initIntent() {
        Intent intent = getIntent();
        tip = getIntent().getParcelableExtra("Tip");
        busInfo = (BusInfo) getIntent().getSerializableExtra("busInfo");
        city_name = getIntent().getStringExtra("city_name");
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        // Starts as the passed start point; each successful location fix replaces it, and
        // navigation receives it as its start.
        mLatLonPoint = mLatLonPointStart;
        endLatLonPoint = intent.getParcelableExtra("end_poi_point");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);
    }

    //启动导航界面
    private void startActivityToNaviHead() {
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadActivity.class);
        // This is the latest location fix if one has arrived, otherwise the start point taken from
        // the intent.
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    //初始化界面数据
    private void initView() {
        //绑定adapter到listView
        busLineDetailAdapter = new SearchBusLineDetailAdapter(mContext, busStationsList);
        lvBusLine.setAdapter(busLineDetailAdapter);


        //listView条目点击事件
        lvBusLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes busStationsList directly, which matches the rows because the
                // adapter was built over that same list.
                BusStationItem busStationItem = busStationsList.get(position);
                // Overwrites the end received from the intent, so each tap navigates to the tapped
                // stop.
                end_name = busStationItem.getBusStationName();
                endLatLonPoint = busStationItem.getLatLonPoint();
                //进行导航
                startActivityToNaviHead();
            }
        });
        //返回键
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //界面title
        if (tip != null) {
            tvTitle.setText(tip.getName() + "详情");
        } else {
            tvTitle.setText(station_name + " ");
        }

        //公交车线路名name
        tvBusLineName.setText("" + busInfo.getBusLineName());
        //首班车时间firstTime
        //末班车时间lastTime
        if (busInfo.getFirstBusTimeStr() == null || busInfo.getLastBusTimeStr() == null || busInfo.getFirstBusTimeStr().equals("") || busInfo.getLastBusTimeStr().equals("")) {
            // Both times are hidden if either is null or empty. BusLineListActivity stores "" for
            // both whenever either Date is missing, so the screen shows either both labels or
            // neither.
            tvFirstBusTime.setVisibility(View.GONE);
            tvLastBusTime.setVisibility(View.GONE);
        } else {
            tvFirstBusTime.setText("首:" + busInfo.getFirstBusTimeStr());
            tvLastBusTime.setText("末:" + busInfo.getLastBusTimeStr());
            tvFirstBusTime.setVisibility(View.VISIBLE);
            tvLastBusTime.setVisibility(View.VISIBLE);
        }
        //全程distance
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        // The pattern ".0" keeps one decimal and has no required integer digit, so 12.345 becomes
        // "12.3" and 0.5 becomes ".5".
        String distanceFormat = decimalFormat.format(busInfo.getDistance());
        tvDistance.setText("全程:" + distanceFormat + "公里");
        //票价basicPrice
        tvBasicPrice.setText("票价:" + busInfo.getBasicPrice());
    }


    /*
    * 公交站点公交线路详情查询
    * 要求必传参数，BusLineId，city_name，currentPage
    *
    * */
    private void busLineSearch() {

        // Queries by line ID rather than by name, so the lookup targets the line the user picked.
        // city_name here is still the value from the intent.
        BusLineQuery busLineQuery = new BusLineQuery(busInfo.getBusLineId(), BusLineQuery.SearchType.BY_LINE_ID, city_name);

        // A single page of up to 30 entries is requested with currentpage at 1; nothing here asks
        // for further pages.
        busLineQuery.setPageSize(30); // 设置每页返回多少条数据
        busLineQuery.setPageNumber(currentpage);


        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);
        busLineSearch.searchBusLineAsyn();
    }

    /*
    * 重写的onBusLineSearched()为busline查询结果回调
    *
    * */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // 查询失败或无结果时不更新列表
        if (busLineResult == null || busLineResult.getBusLines() == null || busLineResult.getBusLines().isEmpty()) {
            // Leaves the list untouched when the result or its line list is null or empty; rCode
            // itself is not checked.
            return;
        }
        // Only the first returned line's stations are used.
        List<BusStationItem> busStationsList2 = busLineResult.getBusLines().get(0).getBusStations();
        // Appends rather than replaces, so stations accumulate if this callback fires more than
        // once.
        busStationsList.addAll(busStationsList2);
        busLineDetailAdapter.notifyDataSetChanged();
    }


    //开启定位
    public void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {//定位回调，该函数在定位成功或失败时被调用
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // After a fix, the located city replaces the one from the intent and is
                        // what the navigation screen receives.
                        city_name = aMapLocation.getCity();
                    }
                }
            }
        });


        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        if (mLocationOption.isOnceLocationLatest() == true) {
            mLocationOption.setOnceLocationLatest(true);//设置true表示系统优化返回POI，防止位置陈旧
        }

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //启动定位
        mlocationClient.startLocation();
    }

    /*
    * 在暂停时停止定位
    *
    * */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startLocation in onResume so that updates run only while the screen is in the
        // foreground.
        mlocationClient.stopLocation();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on first launch startLocation is called here
        // again after initLocation has already started it.
        super.onResume();
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset to null make this cleanup run once. The client is stopped
        // before it is destroyed.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }
}
