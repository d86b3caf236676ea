/*
 * Searches bus lines by the name in the passed Tip, lists them, and opens the detail screen for a
 * tapped line. onCreate reads the extras, starts an asynchronous name query in the given city, and
 * binds busInfoList to the adapter. The callback converts each returned BusLineItem into a BusInfo
 * and appends it. Tapping a row forwards that BusInfo, together with the Tip, start and end
 * points, names, city and flag, to BusLineDetailActivity, which reads those same extra keys.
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
import cn.tormebex.navigation.adapter.SearchBusLineListAdapter;
import cn.tormebex.navigation.beanResponse.BusInfo;
import cn.tormebex.navigation.ui.base.BaseActivity;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
* 公交线路列表 根据线路名搜索出来的内容
* 在此处使用BusLineQuery查询 BusLineItem ，bean转化为BusInfo
*
* */
public class BusLineListActivity extends BaseActivity implements BusLineSearch.OnBusLineSearchListener {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_busLine)
    ListView lvBusLine;



    private Context mContext;

    /**
     * Must be present: its name is both the screen title and the search keyword, and both uses
     * dereference it without a check.
     */
    private Tip tip;

    private String city_name;


    //服务分页
    private int currentpage = 1;

    private int mFlag;

    //起始点经纬度
    private LatLonPoint mLatLonPointStart;
    //终点经纬度
    private LatLonPoint mLatLonPointEnd;
    //起点终点名称
    private String start_name;
    private String end_name;

    /**
     * Shared with the adapter and read by position in the click handler; only onBusLineSearched
     * adds to it.
     */
    List<BusInfo> busInfoList = new ArrayList<>();
    private SearchBusLineListAdapter busLineAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line);
        ButterKnife.bind(this);
        mContext = this;
        initIntent();
        // busLineSearch runs before initView, and its callback relies on busLineAdapter, which
        // initView assigns.
        busLineSearch();
        initView();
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


    //初始化界面数据
    private void initView() {


        //界面title
        tvTitle.setText(tip.getName());
        //绑定adapter
        busLineAdapter = new SearchBusLineListAdapter(mContext, busInfoList);
        lvBusLine.setAdapter(busLineAdapter);
        //列表点击
        lvBusLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps directly onto busInfoList because the adapter was built over that
                // list.
                BusInfo busInfo = busInfoList.get(position);
                //进入公交线路详情界面
                StartToBusLineDetailActivity(busInfo);


            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /*
    * 点击公交线路
    * 进入公交车线路详情查询
    *
    * */
    private void StartToBusLineDetailActivity(BusInfo busInfo) {
        Intent intent = new Intent();
        intent.setClass(mContext, BusLineDetailActivity.class);
        // BusLineDetailActivity reads this back with getSerializableExtra and casts it to BusInfo.
        intent.putExtra("busInfo", busInfo);
        intent.putExtra("Tip", tip);
        intent.putExtra("start_poi_point", mLatLonPointStart);
        intent.putExtra("end_poi_point", mLatLonPointEnd);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    /*
    * 公交线路搜索
    *
    * 按线路名查询
    * */
    private void busLineSearch() {
        // Searches by name, not ID, so one name can return several BusLineItems, each of which
        // becomes its own row.
        BusLineQuery busLineQuery = new BusLineQuery(tip.getName(), BusLineQuery.SearchType.BY_LINE_NAME, city_name);

        // Only the first page of up to 10 lines is requested.
        busLineQuery.setPageSize(10); // 设置每页返回多少条数据
        busLineQuery.setPageNumber(currentpage);

        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(this);
        busLineSearch.searchBusLineAsyn();
    }


    /*
    * 搜索出来的公交线路为Item
    * 在此处拼接bean，转化为busInfo
    * 并进行展示
    *
    *
    * */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
        // Any non-success code, null result or null line list leaves the list unchanged. An empty
        // line list simply adds nothing.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || busLineResult == null || busLineResult.getBusLines() == null) {
            return;
        }
        List<BusLineItem> busLines = busLineResult.getBusLines();
        //遍历列表，拼接BusInfo
        for (BusLineItem busLine : busLines
                ) {
            ///获得公交线路基本信息
            String busLineId = busLine.getBusLineId();
            String busLineName = busLine.getBusLineName();
            float distance = busLine.getDistance();
            float basicPrice = busLine.getBasicPrice();
            Date firstBusTime = busLine.getFirstBusTime();
            Date lastBusTime = busLine.getLastBusTime();
            //进行时间转化
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String firstBusTimeStr = "";
            String lastBusTimeStr = "";
            // Both strings stay "" unless both Dates are present, which lets the detail screen
            // show both times or neither.
            if (firstBusTime != null && lastBusTime != null) {
                firstBusTimeStr = simpleDateFormat.format(firstBusTime);
                lastBusTimeStr = simpleDateFormat.format(lastBusTime);
            }

            //BusLineItem转成BusInfo对象
            BusInfo busInfo = new BusInfo(busLineId, busLineName, basicPrice, distance, firstBusTimeStr, lastBusTimeStr);
            //添加到列表处
            busInfoList.add(busInfo);
        }
        // Called once after the loop, so the list redraws with all new rows at once.
        busLineAdapter.notifyDataSetChanged();
    }


}
