/*
 * Shows the stops of one bus line, fetched asynchronously by its line id, in a list, and when the
 * launch flag is 1 lets the user pick a stop and open navigation to it. onCreate reads the intent
 * extras, starts location updates, starts the line search, then builds the views. The search
 * callback appends the stops to the shared list and then highlights a stop whose name occurs in
 * the given station name. The location listener keeps the current point and city up to date, and
 * both click paths send that point and the chosen stop to the navigation screen.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 公交站路线详情Activity
 */
public class BusStationLineDetailActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener{

    private Tip tip;
    /**
     * Page number sent with the line query; nothing shown changes it, so only the first page of up
     * to 30 stops is requested.
     */
    private int currentpage = 1;
    /**
     * Shared by the adapter, the search callback and the click handler, so a list row position is
     * also an index into this list.
     */
    private List<BusStationItem> busStationsList = new ArrayList<>();
    private SearchBusLineDetailAdapter busLineDetailAdapter;
    private Context mContext;
    //公交站站名
    private String station_name;
    private String busStationFor;
    //公交线路详情
    private BusInfo busInfo;
    //公交站详情的标号
    private int mFlag;
    /**
     * Current position from the last successful location fix; it stays null until a fix arrives
     * and is sent as the navigation start point.
     */
    private LatLonPoint mLatLonPoint;
    private LatLonPoint endLatLonPoint;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private double latitude,longitude;
    private String start_name,end_name;
    /**
     * Starts empty, is replaced by the intent's city only when that extra is present, and is later
     * overwritten by each successful location fix.
     */
    private String city_name = "";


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

    /**
     * The stop shown as "current": the last stop in route order whose name is contained in
     * station_name, or null when none match.
     */
    private BusStationItem busStationItemFor = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_station_line_detail);
        ButterKnife.bind(this);
        mContext = this;
        initIntent();
        initLocation();    //初始化定位服务
        busLineSearch();   //获取公交路线
        initView();
    }

    private void initIntent(){
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing flag reads as 0, which hides the current-stop row and makes list clicks do
            // nothing.
            mFlag = intent.getIntExtra("flag", 0);
            busInfo = (BusInfo) intent.getSerializableExtra("busInfo");
            station_name = intent.getStringExtra("station_name");
            start_name = intent.getStringExtra("start_name");
            end_name = intent.getStringExtra("end_name");
            latitude = intent.getDoubleExtra("Latitude",0);
            longitude = intent.getDoubleExtra("Longitude",0);
            String intentCity = intent.getStringExtra("city_name");
            if (intentCity != null) {
                city_name = intentCity;
            }
        }
    }

    private void initView(){
        busLineDetailAdapter = new SearchBusLineDetailAdapter(mContext,busStationsList);
        lvBusLine.setAdapter(busLineDetailAdapter);
        lvBusLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only flag 1 turns a row click into navigation; the position is read straight
                // from busStationsList because the adapter was built on that same list.
                if(mFlag == 1){
                    BusStationItem busStationItem = busStationsList.get(position);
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
        tvTitleName.setText(station_name+" ");
        tvBusLineName.setText(""+busInfo.getBusLineName());
    }

    //如果是详情用户，显示与当前站名匹配的公交站，点击可以直接跳转导航界面
    private void  showNearlyStation(){
        // Runs after the stops are loaded, so the matching loop below has data to scan.
        if(mFlag == 0){
            tvBusStationNow.setVisibility(View.GONE);
        }else{
            for(BusStationItem busStationItem:busStationsList){
                // Matching is a substring test, so a station_name of "Xizhimen North" matches a
                // stop named "Xizhimen". The loop has no break, so the last match wins.
                if(station_name.contains(busStationItem.getBusStationName())){
                    busStationItemFor = busStationItem;
                }
            }
            if(busStationItemFor == null){
                tvBusStationNow.setVisibility(View.GONE);
                return;
            }
            tvBusStationNow.setVisibility(View.VISIBLE);
            tvBusStationNow.setText(busStationItemFor.getBusStationName()+"(点击去这里)");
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

    /**
     * Passes mLatLonPoint as the start, which is null if no location fix has arrived yet; the flag
     * is passed through unchanged.
     */
    private void startActivityToNaviHead() {
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadActivity.class);
        intent.putExtra("start_poi_point",mLatLonPoint);
        intent.putExtra("end_poi_point",endLatLonPoint);
        intent.putExtra("start_name",start_name);
        intent.putExtra("end_name",end_name);
        intent.putExtra("city_name",city_name);
        intent.putExtra("flag",mFlag);
        startActivity(intent);
    }


    private void busLineSearch(){
        // Uses whatever city_name holds at this point, which is the intent's value because
        // onCreate starts the search before any location fix can be delivered.
        BusLineQuery busLineQuery = new BusLineQuery(busInfo.getBusLineId(), BusLineQuery.SearchType.BY_LINE_ID, city_name);// 第一个参数表示公交线路id，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
        busLineQuery.setPageSize(30);// 设置每页返回多少条数据
        busLineQuery.setPageNumber(currentpage);// 设置查询第几页
        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);// 设置数据返回的监听器
        busLineSearch.searchBusLineAsyn();// 开始搜索
    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // rCode is not checked; a null result or one with no lines leaves the list and the
        // current-stop row untouched.
        if (busLineResult == null || busLineResult.getBusLines() == null || busLineResult.getBusLines().isEmpty()) {
            return;
        }
        // Only the first line in the result supplies stops.
        List<BusStationItem> busStationsList = busLineResult.getBusLines().get(0).getBusStations();
        // Stops are appended rather than replacing the list, so a second result would add to the
        // rows already shown.
        this.busStationsList.addAll(busStationsList);
        busLineDetailAdapter.notifyDataSetChanged();
        showNearlyStation();
    }


    public void initLocation(){
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only fixes with error code 0 update the point and city; failed fixes keep the
                // previous values.
                if(aMapLocation != null && aMapLocation.getErrorCode()==0){

                    mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                    city_name = aMapLocation.getCity();

                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        if(mLocationOption.isOnceLocationLatest()){
            mLocationOption.setOnceLocationLatest(true);
        }
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mlocationClient.startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop while the screen is paused and are restarted in onResume.
        mlocationClient.stopLocation();
    }

    @Override
    public void onResume(){
        super.onResume();
        //重新启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Releases the location client before the activity is torn down.
        mlocationClient.onDestroy();
        super.onDestroy();
    }

}
