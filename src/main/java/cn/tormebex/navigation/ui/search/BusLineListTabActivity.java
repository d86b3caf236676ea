/*
 * Lists the bus lines whose name matches a search Tip within a city, and opens the detail screen
 * for a tapped line. onCreate reads the extras, starts an asynchronous search by line name, and
 * builds the adapter over busInfoList. The search callback turns each returned line into a BusInfo
 * with HH:mm times and appends it to that list. The start and end points, names, city and flag
 * received here are passed on unchanged, together with the chosen BusInfo and Tip.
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
import cn.tormebex.navigation.adapter.SearchBusLineListAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.BusInfo;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusLineListTabActivity extends BaseTabActivity implements BusLineSearch.OnBusLineSearchListener {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_busLine)
    ListView lvBusLine;
    /**
     * Stays 1, so only the first page of up to 10 lines is requested.
     */
    private int currentpage = 1;        // 公交站当前页面，从1开始
    private Tip tip;

    private SearchBusLineListAdapter busLineAdapter;

    private Context mContext;

    private LatLonPoint mLatLonPointStart;

    private LatLonPoint mLatLonPointEnd;
    private int mFlag;

    private String city_name;

    private String start_name;
    private String end_name;

    /**
     * Shared with the adapter and filled only by appending in onBusLineSearched.
     */
    List<BusInfo> busInfoList = new ArrayList<BusInfo>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_list_tab);

        ButterKnife.bind(this);

        mContext = this;

        initIntent();

        busLineSearch(); // 查询公交相关的信息列表

        initView();
    }

    /**
     * tip must be non-null. Its name supplies both the title here and the query text in
     * busLineSearch.
     */
    private void initView() {
        tvTitleName.setText(tip.getName());
        busLineAdapter = new SearchBusLineListAdapter(mContext,busInfoList);
        lvBusLine.setAdapter(busLineAdapter);
        lvBusLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BusInfo busInfo = busInfoList.get(i);
                StartToBusLineDetailActivity(busInfo);
            }
        });

    }

    /**
     * The detail screen reads exactly these keys, and it requires "busInfo" to be present.
     */
    private void StartToBusLineDetailActivity(BusInfo busInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, BusLineDetailTabActivity.class);
        intent.putExtra("busInfo",busInfo);
        intent.putExtra("Tip",tip);
        intent.putExtra("start_poi_point", mLatLonPointStart);
        intent.putExtra("end_poi_point", mLatLonPointEnd);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    /**
     * Searches by the Tip's name in city_name as received in the extras, asking for 10 lines per
     * page.
     */
    private void busLineSearch() {
        //第一个参数表示公交线路名称或者公交线路ID，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号
        BusLineQuery busLineQuery = new BusLineQuery(tip.getName(), BusLineQuery.SearchType.BY_LINE_NAME, city_name);
        busLineQuery.setPageSize(10);// 设置每页返回多少条数据
        busLineQuery.setPageNumber(currentpage);// 设置查询第几页
        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);// 设置查询结果的监听者
        busLineSearch.searchBusLineAsyn();// 异步查询公交线路名称

    }

    private void initIntent() {
        Intent intent = getIntent();
        tip = getIntent().getParcelableExtra("Tip");
        city_name = getIntent().getStringExtra("city_name");
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        mLatLonPointEnd = intent.getParcelableExtra("end_poi_point");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * An empty line list is not treated specially: the loop adds nothing, and the adapter is still
     * refreshed.
     */
    @Override
    public void onBusLineSearched(final BusLineResult result, int rCode) {
        // 查询失败时没有结果
        if (result == null || result.getBusLines() == null) {
            return;
        }
        List<BusLineItem> lineItems = result.getBusLines();
        for (BusLineItem lineItem : lineItems) {
            String busLineId = lineItem.getBusLineId();// 公交id
            String busLineName = lineItem.getBusLineName();// 公交名称
            float distance = lineItem.getDistance();//路程
            float basicPrice = lineItem.getBasicPrice();//票价
            Date firstBusTime = lineItem.getFirstBusTime();//首班车时间
            Date lastBusTime = lineItem.getLastBusTime();//末班车时间
            // "HH:mm" gives 24-hour time, so a first bus at 5:30 pm becomes "17:30".
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String firstBusTimeStr = "";
            String lastBusTimeStr = "";
            // Times are formatted only when both exist. If either is missing, both stay "", and
            // the detail screen then hides both rows.
            if(firstBusTime != null && lastBusTime!= null){
                firstBusTimeStr= dateFormat.format(firstBusTime);
                lastBusTimeStr= dateFormat.format(lastBusTime);
            }
            // The argument order is id, name, price, distance, then first and last time.
            BusInfo busInfo = new BusInfo(busLineId,busLineName,basicPrice,distance,firstBusTimeStr,lastBusTimeStr);
            busInfoList.add(busInfo);
        }
        busLineAdapter.notifyDataSetChanged();
    }
}
