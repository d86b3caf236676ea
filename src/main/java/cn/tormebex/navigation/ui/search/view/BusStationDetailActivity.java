/*
 * Finds the bus station that matches a chosen POI and lists the lines that stop there. onCreate
 * reads the POI and the pass-through extras, starts an asynchronous station search by the POI's
 * name in the given city, then binds the adapter and sets the title. The callback keeps a station
 * lying within 5 metres of the POI's coordinates, converts each of its lines into a BusInfo and
 * appends them to busInfoList. Tapping a row opens BusStationLineDetailActivity with that BusInfo,
 * the station name and the pass-through extras.
 */
package cn.tormebex.navigation.ui.search.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.SearchBusStationListAdapter;
import cn.tormebex.navigation.beanResponse.BusInfo;
import cn.tormebex.navigation.beanResponse.PoiInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusStationDetailActivity extends AppCompatActivity  {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_busStation)
    ListView lvBusStation;

    private Context mContext;


    /**
     * Read from the "Latitude" and "Longitude" extras with 0 as default and only forwarded to the
     * next screen. The station match uses the PoiInfo coordinates instead.
     */
    private double latitude;
    private double longitude;
    private String city_name;
    private String start_name;
    private String end_name;
    private int mFlag;
    /**
     * Must be present: its name drives the query and the title, and its coordinates select the
     * station. Every use dereferences it without a null check.
     */
    private PoiInfo poiInfo;


    //公交车详情集合
    List<BusInfo> busInfoList = new ArrayList<>();
    /**
     * Assigned in initStationBusList, which runs after BusStationSearch has started the query. The
     * callback uses it once a station matches.
     */
    private SearchBusStationListAdapter busLineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_station_detail);
        ButterKnife.bind(this);
        mContext = this;
        initIntent();
        // The search starts before the adapter exists; its result arrives later through the
        // listener.
        BusStationSearch();
        initStationBusList();
    }

    //接收跳转过来传递的数据
    private void initIntent() {
        Intent intent = getIntent();
        mFlag = intent.getIntExtra("flag", 0);
        city_name = intent.getStringExtra("city_name");
        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);

        poiInfo = (PoiInfo) getIntent().getSerializableExtra("poiInfo");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
    }


    //初始化界面数据
    private void initStationBusList() {

        //绑定adapter显示数据
        busLineAdapter = new SearchBusStationListAdapter(mContext, busInfoList);
        lvBusStation.setAdapter(busLineAdapter);

        //条目点击事件
        lvBusStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The station name is sent as the POI name plus "", so a null name arrives as the
            // string "null". Latitude and Longitude go as double extras.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取BusInfo对象
                BusInfo busInfo = busInfoList.get(position);
                //跳转到公交站点线路详情界面
                startActivity(new Intent(mContext, BusStationLineDetailActivity.class)
                        .putExtra("flag", mFlag)
                        .putExtra("busInfo", busInfo)
                        .putExtra("station_name", poiInfo.getPoiName() + "")
                        .putExtra("start_name", start_name)
                        .putExtra("end_name", end_name)
                        .putExtra("city_name", city_name)
                        .putExtra("Latitude", latitude)
                        .putExtra("Longitude", longitude));
            }
        });

        //返回键
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索页title
        tvTitleName.setText(poiInfo.getPoiName() + "");
    }

    /*
    * 通过公交站点名 来查找公交车站
    * 需要传入站点名，借用BusStationQuery实现
    *
    * */
    private void BusStationSearch() {
        /*
        * 实例化一个BusStationQuery对象 第一个参数表示要查询的公交站名名称，第二个参数表示所在城市名称或者城市区号。
        *
        *
        * */
        BusStationQuery busStationQuery = new BusStationQuery(poiInfo.getPoiName(), city_name);
        /*
        * 根据查询条件实例化一个BusStationSearch对象，用于公交站点信息查询。
        *
        * context - 传入的context
        * busStationQuery - 查询条件。
        *
        * */
        BusStationSearch busStationSearch = new BusStationSearch(this, busStationQuery);
        // The anonymous listener reads poiInfo, busInfoList and busLineAdapter from the activity.
        busStationSearch.setOnBusStationSearchListener(new BusStationSearch.OnBusStationSearchListener() {
            @Override
            public void onBusStationSearched(BusStationResult busStationResult, int rCode) {
                // On any non-success code, null result or null station list, the list stays empty.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || busStationResult == null
                        || busStationResult.getBusStations() == null) {
                    return;
                }
                List<BusStationItem> busStationsList = busStationResult.getBusStations();
                // Stays null if no station is close enough; then nothing is added and the list
                // remains empty.
                BusStationItem busStationItemResult = null;
                for (BusStationItem busStationItem : busStationsList
                        ) {
                    LatLonPoint latLonPoint = busStationItem.getLatLonPoint();
                    /*
                    * 计算两点间直线距离，单位：米。
                    *
                    * p1 - 点1
                    * p2 - 点2
                    * */

                    int distance = (int) AMapUtils.calculateLineDistance(new LatLng(poiInfo.getPoiLat(), poiInfo.getPoiLng()),
                            new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    // The distance in metres is truncated to int first, so 4.9 m becomes 4 and
                    // matches, while 5.2 m becomes 5 and does not. If several stations match, the
                    // last one in the result wins.
                    if (distance < 5) {
                        busStationItemResult = busStationItem;
                    }


                }

                /*
                * 筛选出来的busItem
                *
                * 在此处拼接bean，转化为busInfo
                * 并进行展示
                * */
                if (busStationItemResult != null) {
                    List<BusLineItem> busLines = busStationItemResult.getBusLineItems();
                    for (BusLineItem busLine : busLines
                            ) {
                        ///获得公交线路基本信息
                        String busLineId = busLine.getBusLineId();
                        String busLineName = busLine.getBusLineName();
                        // This is the line's own length from BusLineItem and is unrelated to the
                        // station distance computed above.
                        float distance = busLine.getDistance();
                        float basicPrice = busLine.getBasicPrice();
                        Date firstBusTime = busLine.getFirstBusTime();
                        Date lastBusTime = busLine.getLastBusTime();
                        //进行时间转化
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String firstBusTimeStr = "";
                        String lastBusTimeStr = "";
                        // Both strings stay "" unless both Dates are present, matching the rule in
                        // the line-list screen.
                        if (firstBusTime != null && lastBusTime != null) {
                            firstBusTimeStr = simpleDateFormat.format(firstBusTime);
                            lastBusTimeStr = simpleDateFormat.format(lastBusTime);
                        }

                        //BusLineItem转成BusInfo对象
                        BusInfo busInfo = new BusInfo(busLineId, busLineName, basicPrice, distance, firstBusTimeStr, lastBusTimeStr);
                        //添加到列表处
                        busInfoList.add(busInfo);
                    }
                    // Redraws once after every line of the matched station has been appended.
                    busLineAdapter.notifyDataSetChanged();
                }
            }
        });
        // Returns at once; the list fills only when the listener fires.
        busStationSearch.searchBusStationAsyn();
    }
}
