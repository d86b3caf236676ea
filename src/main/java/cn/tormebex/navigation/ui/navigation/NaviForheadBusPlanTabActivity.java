/*
 * Shows the bus routes between two points and opens the detail screen for the one the user taps.
 * onCreate reads the coordinates, city and names from the launching intent, then starts an
 * asynchronous bus route query whose result comes back to onBusRouteSearched. That callback turns
 * each BusPath into a two-line text summary held in busLineList, which the list adapter displays.
 * It also relies on initView having already created busadapter. A row tap sends the BusPath at the
 * same index, together with the original extras, to NaviForheadBusPlanDetailTabActivity.
 */
package cn.tormebex.navigation.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.NaviBusForHeadListAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanRequest.CollectRoutClass;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * des 公交路线列表界面 ；并根据公交路线列表进入下一个公交路线详情界面
 */

public class NaviForheadBusPlanTabActivity extends BaseTabActivity implements RouteSearch.OnRouteSearchListener
{

    /**
     * Read from the intent, 0 when absent, and forwarded unchanged to the detail screen.
     */
    private int mFlag;
    private LatLonPoint mLatLonPointStart;//起始点坐标
    private LatLonPoint mLatLonPointEnd;//终点坐标
    private LatLonPoint mLatLonPoint;//起点或者终点的位置坐标
    private String city_name;//城市
    private String start_name;//起点名称
    private String end_name;//终点名称

    /**
     * The adapter holds this same list instance, so results are cleared and refilled in place
     * rather than replaced. Entry i describes pathsList.get(i).
     */
    private ArrayList<String> busLineList = new ArrayList<>();//公交路线列表
    /**
     * Stays null until a search succeeds with at least one path, and the item-click handler
     * indexes into it.
     */
    private List<BusPath> pathsList;//公交路径集合

    private NaviBusForHeadListAdapter busadapter;//公交路线列表适配器

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_bus)
    ListView lvBus;
    @BindView(R.id.tv_no_bus)
    TextView tvNoBus;
    private CollectRoutClass collectRoutClass;
    private boolean save_route;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_forhead_detail_bus);
        ButterKnife.bind(this);
        // initBoot must run first because busRouteSearch reads the start and end points and the
        // city it sets.
        initBoot();
        busRouteSearch();//在网络上获取公交路线 信息
        initView();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view)
    {
        // Only the back view is bound to this handler.
        switch (view.getId())
        {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void initView()
    {

        tvTitleName.setText("路线详情");

        busadapter = new NaviBusForHeadListAdapter(mContext, busLineList);
        lvBus.setAdapter(busadapter);
        lvBus.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                // The row position lines up with pathsList because onBusRouteSearched adds one
                // summary per path, in path order.
                BusPath busPath = pathsList.get(position);
                startToAnothorActivity2(NaviForheadBusPlanDetailTabActivity.class, busPath);
            }
        });
    }

    private void initBoot()
    {

        Intent intent = getIntent();
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        mLatLonPointEnd = intent.getParcelableExtra("end_poi_point");
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);
        mLatLonPoint = mLatLonPointStart;

        // May be null when the caller passed nothing, and it is forwarded as-is to the detail
        // screen.
        collectRoutClass = (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");//收藏的信息

        LogUtils.e("initBoot ", "mLatLonPointStart=" + mLatLonPointStart
                + "   mLatLonPointEnd="+mLatLonPointEnd
                +"  city_name="+ city_name
                +"   start_name="+ start_name
                +"  end_name="+ end_name
                +"  =mFlag"+ mFlag
        );
    }

    /**
     * 转到 公交详情界面中
     * @param cls : 即将转到的界面
     * @param bustailOfRoute : 公交路线详情信息
     */
    private void startToAnothorActivity2( Class<?> cls, BusPath bustailOfRoute)
    {
        // TextUtils.equals is null-safe, so two missing names count as equal and also block
        // navigation, in which case a spoken message is played instead.
        if (!TextUtils.equals(start_name, end_name)){
            Intent intent = new Intent();
            intent.setClass(mContext, cls);
            intent.putExtra("start_poi_point", mLatLonPointStart);
            intent.putExtra("end_poi_point", mLatLonPointEnd);
            intent.putExtra("city_name", city_name);
            intent.putExtra("end_name",  end_name);
            intent.putExtra("start_name", start_name);
            intent.putExtra("flag", mFlag);
            // Tells the detail screen the route is a bus route.
            intent.putExtra("tabPosition", 1);//公交
            intent.putExtra("busPath",  bustailOfRoute);
            intent.putExtra("CollectRoutClass", collectRoutClass);
            startActivity(intent);
        }else {
            ttsUtils.TTSSpeak("起点与终点不能相同");
        }
    }


    /**
     * 开始搜索路径规划方案
     */
    private void busRouteSearch()
    {
        RouteSearch search = new RouteSearch(mContext);
        search.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mLatLonPointStart, mLatLonPointEnd);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, city_name, 1);
        search.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    @Override
    public void onBusRouteSearched( BusRouteResult result, int i)
    {
       // The error code, a null result and an empty path list all lead to the same spoken message.
       // Afterwards the visibility check below runs in every case.
       if (i == AMapException.CODE_AMAP_SUCCESS){
           if (result != null && result.getPaths() != null ) {
               if (result.getPaths().size() > 0) {
                   pathsList = result.getPaths();

                   busLineList.clear();
                   for (BusPath path : pathsList){
                       List<BusStep> steps = path.getSteps();
                       // The walking distance is cut to whole meters before MyUtils.mToKm formats
                       // it.
                       int walkDistance = (int) path.getWalkDistance(); //步行距离
                       float cost = path.getCost(); //花费
                       StringBuffer busStringBuffer = new StringBuffer();//路线
                       StringBuffer stringBuffer = new StringBuffer();
                       // "#.0" always gives one decimal place and drops a zero integer part, so a
                       // cost of 2 prints "2.0" and 0.5 prints ".5".
                       DecimalFormat df = new DecimalFormat("#.0");
                       String  format = df.format(cost);
                       // goAheadMeter is the same buffer as busStringBuffer, so it forms the
                       // summary's first line: distance and cost joined with no separator, then
                       // "元".
                       StringBuffer  goAheadMeter = busStringBuffer.append("步行"+ MyUtils.mToKm(walkDistance)+ format+"元");
                       // Each step adds one segment, and segments after the first are prefixed
                       // with a comma.
                       for (int j = 0; j < steps.size(); j++){
                           BusStep busStep = steps.get(j); //路段
                           StringBuffer stringBuffer2 = new StringBuffer();
                           List<RouteBusLineItem> busLines = busStep.getBusLines();//公交路线
                           // The first line of a step starts "步行到<station>,". Each further line is
                           // added as an alternative with "或". For example, station S with
                           // "12路(A--B)" and "5路(C--D)" gives "步行到S,12路或5路".
                           for (int k = 0; k < busLines.size(); k++ ){
                               RouteBusLineItem routeBusLineItem = busLines.get(k);
                               BusStationItem departureBusStation = routeBusLineItem.getDepartureBusStation(); //公交乘车站
                               // Keeps only the text before the first "(". A name with no
                               // parenthesis is kept whole as split[0].
                               String[] split = routeBusLineItem.getBusLineName().split("\\(");
                               if (k == 0) {
                                   stringBuffer2.append("步行到" + departureBusStation.getBusStationName() + ","+ split[0]);
                               }else {
                                   stringBuffer2.append("或"+ split[0]);
                               }
                           }
                           if (j ==0){
                               stringBuffer.append(stringBuffer2.toString());
                           }else {
                               stringBuffer.append( ","+ stringBuffer2.toString());
                           }
                       }
                       StringBuffer goToDes = stringBuffer.append("步行到达目的地");
                       // Concatenation calls toString on both buffers, giving the summary line, a
                       // newline, then the step text ending in "步行到达目的地".
                       busLineList.add(goAheadMeter + "\n"+ goToDes);
                   }
                   busadapter.notifyDataSetChanged();

               } else {
                   ttsUtils.TTSSpeak("无公交路线");
               }
           }else {
               ttsUtils.TTSSpeak("无公交路线");
           }
       }else {
           ttsUtils.TTSSpeak("无公交路线");
       }

        // An empty list, from any failure branch, shows the no-bus text instead of the list.
        if (busLineList.size() < 1){
            tvNoBus.setVisibility(View.VISIBLE);
            lvBus.setVisibility(View.GONE);
        }else {
            tvNoBus.setVisibility(View.GONE);
            lvBus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only bus queries are issued by this screen, so the drive, walk and ride callbacks have
     * nothing to handle.
     */
    @Override
    public void onDriveRouteSearched( DriveRouteResult driveRouteResult, int i)
    {

    }

    @Override
    public void onWalkRouteSearched( WalkRouteResult walkRouteResult, int i)
    {

    }

    @Override
    public void onRideRouteSearched( RideRouteResult rideRouteResult, int i)
    {

    }

}
