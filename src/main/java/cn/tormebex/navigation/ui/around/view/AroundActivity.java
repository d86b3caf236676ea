/*
 * Lists points of interest around a start coordinate taken from the launching intent, using AMap's
 * asynchronous PoiSearch. A six-cell grid picks a category. Each pick sets the kind filter,
 * keyword and radius from parallel arrays at the same index, resets paging and starts a new
 * search. onPoiSearched turns the results into PoiInfo entries through AroundControl and puts them
 * in poiAroundList, which the adapter shows. Tapping an item opens bus station details, or
 * navigation when flag is 1. A long press offers details or seizing, which uploads the place,
 * fetches the seized list, stores it locally and re-marks the shown items.
 */
package cn.tormebex.navigation.ui.around.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterAround;
import cn.tormebex.navigation.adapter.MyGridViewAdapter;
import cn.tormebex.navigation.beanResponse.DownLoadSeizePoiBean;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;
import cn.tormebex.navigation.ui.search.model.SeizePoiGetModel;
import cn.tormebex.navigation.ui.search.model.SeizePoiUpModel;
import cn.tormebex.navigation.ui.search.view.BusStationDetailActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 附近界面
 */

public class AroundActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, SeizePoiUpModel.SeizePoiModelInterface, SeizePoiGetModel.SeizePoiGetModelInterface {

    //控件
    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.lv_around)
    ListViewForScrollView lvAround;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;

    private Context mContext;
    private PoiSearch mPoiSearch;
    private double latitude, longitude;
    private String city_name, start_name;
    private LatLonPoint mLatLonPoint;
    private AddressPoiAdapterAround poiAdapterAround;
    private MyGridViewAdapter gridViewAdapter;
    private PoiResult poiResult;// poi返回的结果
    private ArrayList<PoiItem> poiItems;// poi数据
    private PoiSearch.Query query;// Poi查询条件类
    /**
     * Parallel to mKeyWordList, mKindList, mRadiusList and both image arrays: grid position i uses
     * entry i of each, so all six arrays must keep the same length and order.
     */
    private String[] mTitleList = {"附近", "生活服务", "美食", "超市", "车站", "卫生间"};
    /**
     * Every keyword is empty, so each search filters by kind and location alone.
     */
    private String[] mKeyWordList = {"", "", "", "", "", ""};
    /**
     * Kinds within one entry are joined by '|' so a single query covers several types; entry 0,
     * the nearby tab, carries the broad list.
     */
    private String[] mKindList = {"汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|道路附属设施|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施|商务住宅相关|产业园区|楼宇相关|商务写字楼|工业大厦建筑物|商住两用楼宇|住宅区|别墅|住宅小区|宿舍|社区中心", "生活服务", "餐饮服务", "商场|便利店|超级市场|综合市场", "轻轨站|机场相关|地铁站|公交车站|长途汽车站|火车站", "公共厕所"};
    /**
     * Radius in metres for the search bound: the first tab covers only 200 m around the start, the
     * others 5000 m.
     */
    private Integer[] mRadiusList = {200, 5000, 5000, 5000, 5000, 5000};
    //GridView的图片
    private Integer[] mImageListNormal = {R.drawable.around_all_normal, R.drawable.around_life_service_normal, R.drawable.around_food_normal, R.drawable.around_market_normal, R.drawable.around_station_normal, R.drawable.around_toilet_normal};
    private Integer[] mImageListBlue = {R.drawable.around_all_blue, R.drawable.around_life_service_bule, R.drawable.around_food_blue, R.drawable.around_market_blue, R.drawable.around_station_blue, R.drawable.around_toilet_blue};
    //当前查询的页码
    private int currentPage = 1;
    //绑定搜索到的数据
    private List<PoiInfo> poiAroundList = new ArrayList<PoiInfo>();
    private String poiKind = "", keyWord = "";
    private int queryRadius = 200;
    /**
     * Selected tab index, starting at 0 to match the cell selected in initView; 4 is the stations
     * tab, checked on tap and long press.
     */
    private int grideViewAdapterPosition;
    //附近详情的占领参数
    private SeizePoiUpModel seizePoiModel;
    private SeizePoiGetModel seizePoiGetModel;//获取已占领的地址信息
    private LatLonPoint endLatLonPoint;
    private String end_name;
    //网络请求用到的参数
    private String readUserName;
    //跳转来源标记，为1时点击条目直接进入导航
    private int mFlag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around);
        ButterKnife.bind(this);
        mContext = this;
        //初始化
        initBoot();
        //设置监听等
        initView();
        //初始化网络请求
        initModel();
    }

    /**
     * Both models share the stored user name and report back through this activity's callbacks;
     * they are only used after a long press.
     */
    private void initModel() {
        readUserName = DatabaseUtils.getInstance().readUserName();
        seizePoiModel = new SeizePoiUpModel(mContext, readUserName, this);
        seizePoiGetModel = new SeizePoiGetModel(mContext, readUserName, this);
    }

    private void initBoot() {
        Intent intent = getIntent();
        // Missing coordinate extras default to 0, so mLatLonPoint is always a point, never null,
        // once this method has run.
        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        mFlag = intent.getIntExtra("flag", 0);
        //转化成LatLonPoint
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        queryRadius = 200;
        poiKind = mKindList[0];
        keyWord = mKeyWordList[0];
        // Starts the first search before initView creates poiAdapterAround, the adapter that
        // onPoiSearched notifies.
        doSearchQuery(keyWord, poiKind);
        llFootView.setVisibility(View.VISIBLE);
    }

    private void initView() {
        /**
         * gridview区域
         */
        gridViewAdapter = new MyGridViewAdapter(mContext, mTitleList, mImageListNormal, mImageListBlue);
        gridView.setAdapter(gridViewAdapter);
        gridViewAdapter.setSelectPosition(0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                llFootView.setVisibility(View.VISIBLE);
                grideViewAdapterPosition = position;
                gridViewAdapter.setSelectPosition(position);
                gridViewAdapter.notifyDataSetChanged();
                poiKind = mKindList[position];
                keyWord = mKeyWordList[position];
                // A new tab restarts paging; otherwise the new query would ask for the old tab's
                // page number.
                currentPage = 1;
                queryRadius = mRadiusList[position];
                //清空数据
                poiAroundList.clear();
                // Clearing and notifying at once empties the list while the new search runs, so
                // old results are not shown under the new tab.
                poiAdapterAround.notifyDataSetChanged();
                doSearchQuery(keyWord, poiKind);
            }
        });
        /**
         * listview区域
         */
        poiAdapterAround = new AddressPoiAdapterAround(mContext, poiAroundList, mLatLonPoint);
        lvAround.setAdapter(poiAdapterAround);
        lvAround.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取出数据
                PoiInfo poiInfo = poiAroundList.get(position);
                String desType = poiInfo.getDesType();
                // Only bus, light rail or metro items on the stations tab open bus station
                // details; any other tap navigates when mFlag is 1 and otherwise does nothing.
                if ((grideViewAdapterPosition == 4) && (desType.contains("公交车站") || desType.contains("轻轨站") || desType.contains("地铁站")))
                    startToBusStationDetailActivity(poiInfo);
                else if (mFlag ==1){
                    //写入搜索历史
                    DatabaseUtils.getInstance().writeHistorySearchAddress(poiInfo.getPoiName(),poiInfo.getPoiAddress(),poiInfo.getPoiLat(),poiInfo.getPoiLng());

                    // The tapped place becomes the navigation end point, after being written to
                    // search history above.
                    endLatLonPoint = new LatLonPoint(poiInfo.getPoiLat(), poiInfo.getPoiLng());
                    end_name = poiInfo.getPoiName();
                    startActivityToNaviHead();
                }

            }
        });
        //添加长按监听
        lvAround.setOnCreateContextMenuListener(AroundActivity.this);
    }

    /**
     * Sends the start and end points, names, city and flag to the navigation screen, so
     * endLatLonPoint and end_name must be set before this is called.
     */
    private void startActivityToNaviHead() {
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadActivity.class);
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag",mFlag);
        startActivity(intent);
    }

    private void startToBusStationDetailActivity(PoiInfo poiInfo) {
        // Does nothing when no city name was supplied; end_name is set only by a navigation tap,
        // so it may be null here.
        if (!TextUtils.isEmpty(city_name))
            startActivity(new Intent(mContext, BusStationDetailActivity.class)
                    .putExtra("poiInfo", poiInfo)
                    .putExtra("Latitude", mLatLonPoint.getLatitude())
                    .putExtra("Longitude", mLatLonPoint.getLongitude())
                    .putExtra("start_name", start_name)
                    .putExtra("end_name", end_name)
                    .putExtra("city_name", city_name)
                    .putExtra("flag",mFlag));
    }

    /**
     * Reached only from the long-press details item, and also skipped when there is no city name.
     */
    private void startToAroundDetailActivity(PoiInfo poiInfo) {
        //如果城市不是空
        if (!TextUtils.isEmpty(city_name))
            startActivity(new Intent(mContext, AroundDetailActivity.class)
                    .putExtra("flag",mFlag)
                    .putExtra("poiInfo", poiInfo)
                    .putExtra("start_name", start_name)
                    .putExtra("Latitude", mLatLonPoint.getLatitude())
                    .putExtra("Longitude", mLatLonPoint.getLongitude()));
    }

    @OnClick({R.id.left_button, R.id.ll_footView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.ll_footView:
                // Nothing happens until a search result for the current query has arrived.
                if (query != null && mPoiSearch != null && poiResult != null) {
                    // The page count comes from the last accepted result: with 3 pages, clicks
                    // move currentPage from 1 to 2 to 3, and the next click hides the footer and
                    // shows the end toast.
                    if (poiResult.getPageCount() > currentPage) {
                        currentPage++;
                        // Reuses the current query and search objects with only the page changed,
                        // and onPoiSearched appends that page to the list.
                        query.setPageNum(currentPage);// 设置查后第n页的Poi数据
                        mPoiSearch.searchPOIAsyn();// 异步查询
                        llFootView.setVisibility(View.VISIBLE);

                    } else {
                        llFootView.setVisibility(View.GONE);
                        MyUtils.toast("我是有底线的");
                    }
                }
                break;
        }
    }

    protected void doSearchQuery(String keyWord, String poiKind) {
        // 初始化查询类
        query = new PoiSearch.Query(keyWord, poiKind, city_name);
        // Ten items per page, and the city name limits the query to that city.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码

        if (mLatLonPoint != null) {//参数说明：查询中心点、查询范围、是否按照距离由近到远依次返回
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            // Bounds the search to a circle of queryRadius metres around the start point.
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, queryRadius, true));
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
        LogUtils.e("doSearchQuery ", currentPage + " " + queryRadius);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Results for a replaced query are dropped silently, without the no-data toast.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    // Stored only for the current query, so paging reads its page count.
                    this.poiResult = poiResult;
                    poiItems = poiResult.getPois();// 取得poiitem数据
                    if (poiItems != null) {
                        // Page 1 replaces the list, and later pages requested from the footer are
                        // appended after it.
                        if (currentPage == 1) {
                            poiAroundList.clear();
                        }
                        //转换poiItem数据列表，并标记已占领的地址
                        List<PoiInfo> poiResultList = AroundControl.QuerySeizePoi(poiItems);
                        //取出新数据
                        poiAroundList.addAll(poiResultList);
                        poiAdapterAround.notifyDataSetChanged();
                    } else {
                        MyUtils.toast("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                MyUtils.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            MyUtils.toast("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    //长按菜单
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        switch (v.getId()) {
            case R.id.lv_around:
                //为listview添加长按监听
                menu.add(0, 101, 0, "查看详情");
                menu.add(0, 102, 0, "占领");
                break;
        }
    }

    //listview条目的长按监听
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        //获取点击的位置
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        //获取list中对应的条目
        int menuPosition = menuInfo.position;

        // menuInfo.position is used directly as an index into poiAroundList.
        switch (item.getItemId()) {
            case 101:
                //list中对应的条目
                PoiInfo poiInfo = poiAroundList.get(menuPosition);
                // Unlike a tap, a long press on the stations tab opens bus station details for any
                // item, whatever its type.
                if (grideViewAdapterPosition == 4)  //跳转公交车站附近
                    startToBusStationDetailActivity(poiInfo);
                else
                    startToAroundDetailActivity(poiInfo);
                break;
            // Uploads the item's name, address, coordinates and id, and the outcome arrives in
            // seizePoi_success or seizePoi_fail.
            case 102:
                //取出长按的listview中对应的条目
                PoiInfo poiInfop = poiAroundList.get(menuPosition);
                //上传到服务器
                seizePoiModel.occupylocateupload(poiInfop.getPoiName(), poiInfop.getPoiAddress(), poiInfop.getPoiLat(), poiInfop.getPoiLng(), poiInfop.getPoiId());
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * 关于占领的接口实现
     */
    @Override
    public void seizePoi_success() {
        MyUtils.toast("占领成功");
        //还是再请求一下Get接口，方便保存poi_id
        seizePoiGetModel.occupylocateget();
    }

    @Override
    public void seizePoi_fail() {

    }

    @Override
    public void seizePoiGet_success(List<DownLoadSeizePoiBean.GetMessageBean> get_message) {
        //获取到占领的地址信息后，保存到数据库中
        for (int i = 0; i < get_message.size(); i++) {
            DownLoadSeizePoiBean.GetMessageBean getMessageBean = get_message.get(i);
            // Each returned record goes into the local seized table that AroundControl reads when
            // marking items.
            DatabaseUtils.getInstance().writeSeizePoi(getMessageBean.getOccupy_name(), getMessageBean.getOccupy_address(), getMessageBean.getOccupy_latitude(), getMessageBean.getOccupy_longitude(), getMessageBean.getOccupy_poi_id());
        }
        //保存到自定义占领的数据库完成，刷新listview
        List<PoiInfo> poiResultList = AroundControl.QuerySeizePoi(poiAroundList);
        //注意循环不要将数据源清空
        poiAroundList.clear();
        // The rebuilt list is copied back into poiAroundList rather than assigned, so the list
        // object handed to the adapter stays the same; it has to be built before the clear because
        // it is read from that list.
        poiAroundList.addAll(poiResultList);
        poiAdapterAround.notifyDataSetChanged();
    }

    @Override
    public void seizePoiGet_fail() {

    }
}
