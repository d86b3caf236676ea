/*
 * Shows the bus lines that stop at a chosen station. onCreate reads the station PoiInfo, the city
 * and the trip endpoints from the launching Intent. It then starts an asynchronous AMap
 * bus-station search by station name and city, and attaches busInfoList to the list view. When the
 * search answers, the callback picks the result station lying within 5 metres of the PoiInfo
 * coordinates. It turns each of that station's lines into a BusInfo, appends them to busInfoList
 * and refreshes the adapter. Tapping a row forwards that BusInfo, plus the extras received here,
 * to BusStationLineDetailTabActivity.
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

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.SearchBusStationListAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.BusInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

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

public class BusStationDetailActivity extends BaseTabActivity {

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
     * Not read here; it is passed unchanged to the next screen and is 0 when the extra is absent.
     */
    private int mFlag;//是从哪跳转
    private PoiInfo poiInfo;
    private SearchBusStationListAdapter busLineAdapter;
    /**
     * The adapter is built over this same list object, so results must be appended to it rather
     * than assigned as a new list, or the list view would not see them.
     */
    List<BusInfo> busInfoList = new ArrayList<>();//公交信息列表
    private String city_name;
    //经纬度
    private double latitude;
    private double longitude;
    //起始地终点
    private String start_name;
    private String end_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_station_detail);
        ButterKnife.bind(this);
        mContext = this;
        initIntent();
        // Only starts the search; its callback relies on busLineAdapter, which the next call
        // assigns.
        BusStationSearch();
        initStationBusList();
    }

    private void initIntent() {
        Intent intent = getIntent();
        mFlag = intent.getIntExtra("flag", 0);
        city_name = intent.getStringExtra("city_name");
        // Missing coordinates arrive as 0 and are only forwarded, never used for the station
        // match.
        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);
        poiInfo = (PoiInfo) getIntent().getSerializableExtra("poiInfo");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
    }

    private void initStationBusList() {

        busLineAdapter = new SearchBusStationListAdapter(mContext, busInfoList);
        lvBusStation.setAdapter(busLineAdapter);
        lvBusStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes busInfoList directly because the adapter renders exactly
                // that list in order.
                BusInfo busInfo = busInfoList.get(position);
                startActivity(new Intent(mContext, BusStationLineDetailTabActivity.class)
                        .putExtra("flag", mFlag)
                        .putExtra("busInfo", busInfo)
                        .putExtra("station_name", poiInfo.getPoiName() + "")
                        .putExtra("start_name", start_name)
                        .putExtra("end_name", end_name)
                        .putExtra("city_name", city_name)
                        .putExtra("Latitude", latitude)
                        .putExtra("Longitude", longitude)
                );
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText(String.format("%s", poiInfo.getPoiName()));
    }

    private void BusStationSearch() {
        // The POI name is the search keyword, restricted to city_name.
        BusStationQuery query = new BusStationQuery
                (poiInfo.getPoiName(), city_name);
        BusStationSearch busStationSearch = new BusStationSearch(this, query);
        busStationSearch.setOnBusStationSearchListener(new BusStationSearch.OnBusStationSearchListener() {
            @Override
            public void onBusStationSearched(BusStationResult result, int rCode) {
                BusStationItem busStationItem = null;
                // A failed code, a null result or a null station list leaves busInfoList empty, so
                // the screen keeps an empty list.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null
                        || result.getBusStations() == null) {
                    return;
                }
                List<BusStationItem> list = result.getBusStations();
                for (BusStationItem item : list) {
                    LatLonPoint latLonPoint = item.getLatLonPoint();
                    // The straight-line distance in metres is truncated to int, so 4.9 m becomes 4
                    // and is accepted, while 5.0 m becomes 5 and is rejected. The loop does not
                    // break, so when several stations qualify the last one in result order is
                    // kept.
                    int i = (int) AMapUtils.calculateLineDistance(
                            new LatLng(poiInfo.getPoiLat(), poiInfo.getPoiLng()),
                            new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    if (i < 5) {
                        busStationItem = item;
                    }
                }
                // No station close enough to the chosen POI means no lines are listed.
                if (busStationItem == null) {
                    return;
                }
                List<BusLineItem> busLineItems = busStationItem.getBusLineItems();
                for (BusLineItem busLineItem : busLineItems) {
                    String busLineId = busLineItem.getBusLineId();//获得此公交的id
                    String busLineName = busLineItem.getBusLineName();
                    float distance = busLineItem.getDistance();
                    float basicPrice = busLineItem.getBasicPrice();
                    Date startTime = busLineItem.getFirstBusTime();
                    Date endTime = busLineItem.getLastBusTime();
                    String start_busTime = "";
                    String end_busTime = "";
                    // Both times must be present; if either is missing, both strings stay empty
                    // rather than showing half a timetable. A first bus at 5:30 am formats as
                    // "05:30".
                    if (startTime != null && endTime != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        start_busTime = simpleDateFormat.format(startTime);//首班车
                        end_busTime = simpleDateFormat.format(endTime);//末班车
                    }
                    BusInfo busInfo = new BusInfo(busLineId, busLineName, basicPrice, distance, start_busTime, end_busTime);
                    busInfoList.add(busInfo);
                }
                // Needed because the adapter only redraws on notification after busInfoList is
                // mutated.
                busLineAdapter.notifyDataSetChanged();
            }
        });
        busStationSearch.searchBusStationAsyn();
    }
}
