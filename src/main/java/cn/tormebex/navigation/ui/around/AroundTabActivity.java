/*
 * Shows points of interest around a position passed in by the starting Intent, grouped into six
 * category tabs, using AMap's asynchronous POI search. onCreate reads the Intent and starts the
 * first search before initView builds the result adapter, and both the search callback and that
 * adapter work on the same poiAroundList. A tab click resets page, radius, kind and list and
 * searches again. Scrolling to the bottom asks for the next page of 10 through the same query
 * object. Tapping a row opens a bus station detail page or route planning, and a long press offers
 * a detail page.
 */
package cn.tormebex.navigation.ui.around;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAroundAdapter;
import cn.tormebex.navigation.adapter.MyGridViewAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.ui.search.BusStationDetailActivity;
import cn.tormebex.navigation.utils.TTSUtils;
import cn.tormebex.navigation.widget.MyScrollListener;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 周围信息界面
 */
public class AroundTabActivity extends BaseTabActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * These views are assigned by AroundTabActivity_ViewBinding during ButterKnife.bind and set
     * back to null on unbind, so they cannot be private.
     */
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.lv_around)
    ListView lvAround;
    private Context mContext;
    private TTSUtils ttsUtils;
    private String readUserName;
    private double latitude;// 纬度
    private double longitude;// 经度
    private String city_name;
    private String start_name;
    private String end_name;
    private LatLonPoint mLatLonPoint;// 搜索中心点
    private LatLonPoint endLatLonPoint;// 终点
    /**
     * The title, keyword, kind and radius arrays are parallel: index i holds tab i's title, search
     * keyword, POI kind filter (types joined by '|') and search radius in metres. A tab click
     * reads all four at its position, so they must keep the same length and order.
     */
    private String[] mTitleList = {"附近", "生活服务", "美食", "超市", "车站", "卫生间"};
    private String[] mKeyWordList = {"", "", "", "", "", ""};
    private String[] mKindList = {"汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|道路附属设施|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施|商务住宅相关|产业园区|楼宇相关|商务写字楼|工业大厦建筑物|商住两用楼宇|住宅区|别墅|住宅小区|宿舍|社区中心",
            "生活服务", "餐饮服务", "商场|便利店|超级市场|综合市场", "轻轨站|机场相关|地铁站|公交车站|长途汽车站|火车站", "公共厕所"};
    private Integer[] mRadiusList = {200, 5000, 5000, 5000, 5000, 5000};

    /**
     * Normal and pressed icons for each tab, in the same order as mTitleList, handed to the grid
     * adapter with the titles.
     */
    private Integer[] mImageListNormal = {R.drawable.around_type1_normal_image, R.drawable.around_type2_normal_image, R.drawable.around_type3_normal_image, R.drawable.around_type4_normal_image, R.drawable.around_type5_normal_image, R.drawable.around_type6_normal_image};

    private Integer[] mImageListBlue = {R.drawable.around_type1_press_image, R.drawable.around_type2_press_image, R.drawable.around_type3_press_image, R.drawable.around_type4_press_image, R.drawable.around_type5_press_image, R.drawable.around_type6_press_image};

    private MyGridViewAdapter gridViewAdapter;
    /**
     * Index of the selected tab, starting at 0 to match the initial grid selection. The value 4 is
     * the station tab, which the click and context-menu handlers use to route to the bus station
     * page.
     */
    private int grideViewAdapterPosition;
    /**
     * One-based page number: reset to 1 on each tab click and raised by loadMore.
     */
    private int currentPage = 1;// 起始页面
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch mPoiSearch;// POI检索
    /**
     * Backing list shared with poiAdapterAround: cleared on a tab click and for page-1 results,
     * appended to for later pages.
     */
    private List<PoiInfo> poiAroundList = new ArrayList<>();
    private ArrayList<PoiItem> poiItems;// poi数据
    private PoiResult poiResult; // poi返回的结果
    private AddressPoiAroundAdapter poiAdapterAround;
    private int lastItem;//滚动的最后一条角标
    private String poiKind = "";
    private String keyWord = "";
    private int queryRadius = 200; //查找周边POI半径
    /**
     * Read from the Intent extra "flag" with a default of 0. Only 1 enables route planning on a
     * row tap, and the value is passed on to every activity started here.
     */
    private int mFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_tab);
        ButterKnife.bind(this);
        mContext = this;
        ttsUtils = TTSUtils.getInstance(this);
        tvTitleName.setText("周围信息");
        // initBoot fires the first search using the city_name and mLatLonPoint it has just read.
        // initView then creates poiAdapterAround over the same list and centre point.
        initBoot();
        initView();
        initModel();
    }

    private void initModel() {
        readUserName = DatabaseUtils.getInstance().readUserName();
    }

    private void initBoot() {
        Intent intent = getIntent();
        // Missing extras default to 0, which makes (0, 0) the search centre.
        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        mFlag = intent.getIntExtra("flag", 0);
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        // Same values as tab 0, matching the grid's initial selection.
        queryRadius = 200;
        poiKind = mKindList[0];
        keyWord = mKeyWordList[0];
        doSearchQuery(keyWord, poiKind);// 发起poi查询
    }

    private void initView() {
        gridViewAdapter = new MyGridViewAdapter(mContext, mTitleList, mImageListNormal, mImageListBlue);
        gridView.setAdapter(gridViewAdapter);
        gridViewAdapter.setSelectPosition(0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                grideViewAdapterPosition = position;
                gridViewAdapter.setSelectPosition(position);
                gridViewAdapter.notifyDataSetChanged();
                poiKind = mKindList[position];
                keyWord = mKeyWordList[position];
                // The page goes back to 1 before searching, so doSearchQuery asks for the first
                // page and onPoiSearched clears the list for it.
                currentPage = 1;
                queryRadius = mRadiusList[position];
                // Emptying the list now removes the old category's rows right away instead of
                // leaving them until the reply arrives.
                poiAroundList.clear();
                poiAdapterAround.notifyDataSetChanged();
                doSearchQuery(keyWord, poiKind);// 发起poi查询
            }
        });
        poiAdapterAround = new AddressPoiAroundAdapter(mContext, poiAroundList, mLatLonPoint);
        lvAround.setAdapter(poiAdapterAround);
        lvAround.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiInfo poiInfo = poiAroundList.get(position);
                String desType = poiInfo.getDesType();
                // The station page opens only when tab 4 is selected and the type names a bus,
                // light-rail or metro stop. A train station or airport from the same tab falls
                // through to the other branch.
                if (grideViewAdapterPosition == 4 && (desType.contains("公交车站") ||
                        desType.contains("轻轨站") || desType.contains("地铁站"))) {
                    // 唯一判断是公交站的详情页面
                    startToBusStationDetailActivity(poiInfo);
                } else {
                    // With flag 1, the tapped POI is saved to search history and becomes the route
                    // end, with the search centre as the start. For any other flag, a tap on a
                    // non-station row does nothing.
                    if (mFlag == 1) {
                        // 添加该地址信息到数据库
                        // 1.添加地址信息
                        DatabaseUtils.getInstance().writeHistorySearchAddress(poiInfo.getPoiName(), poiInfo.getPoiAddress(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
                        // 端点作为终点的时候
                        endLatLonPoint = new LatLonPoint(poiInfo.getPoiLat(), poiInfo.getPoiLng());
                        end_name = poiInfo.getPoiName();
                        // 2.启动路线规划
                        startActivityToNaviHead();
                    }
                }
            }
        });
        // A long press then calls onCreateContextMenu with the list view as v.
        lvAround.setOnCreateContextMenuListener(this);
        // ListView滑动到底部监听
        lvAround.setOnScrollListener(new MyScrollListener(new MyScrollListener.LoadCallBack() {
            @Override
            public void load() {
                loadMore();
            }
        }));
    }

    // 加载更多，ListView的底部
    private void loadMore() {
        // A finished search is needed, because poiResult is only set in onPoiSearched. The next
        // page is requested only when the list holds exactly 10 × currentPage items, meaning every
        // page so far came back full. For example, 20 items on page 2 asks for page 3, while 17
        // items means the last page was short and nothing more is fetched.
        if (query != null && mPoiSearch != null && poiResult != null) {
            // 当前页已满，继续加载下一页
            if (poiAroundList.size() == 10 * currentPage) {
                Log.e("onPoiSearched=", poiAroundList.size() + " " + currentPage);
                currentPage++;
                // Reuses query and mPoiSearch, so the keyword, kind, city and bound stay those of
                // the current tab. The reply is appended because currentPage is now above 1.
                query.setPageNum(currentPage);// 设置查后一页
                mPoiSearch.searchPOIAsyn();// 异步查询
            }
        }
    }

    private void startActivityToNaviHead() {
        // 然后页面跳转到路径规划界面
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadTabActivity.class);
        // The start is the search centre received by this screen, and the end is the tapped POI
        // from endLatLonPoint and end_name.
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    // 公交站信息对应的详情页面
    private void startToBusStationDetailActivity(PoiInfo data) {
        // Nothing opens when no city name was passed in.
        if (!TextUtils.isEmpty(city_name)) {
            Intent intent = new Intent(mContext, BusStationDetailActivity.class);
            intent.putExtra("poiInfo", data);
            intent.putExtra("Latitude", mLatLonPoint.getLatitude());
            intent.putExtra("Longitude", mLatLonPoint.getLongitude());
            intent.putExtra("start_name", start_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("city_name", city_name);
            intent.putExtra("flag", mFlag);
            this.startActivity(intent);
        }
    }

    // 非公交站信息对应的详情页面
    private void startToAroundDetailActivity(PoiInfo data) {
        // Reached only from the context menu on tabs other than 4, and does nothing without a city
        // name.
        if (!TextUtils.isEmpty(city_name)) {
            Intent intent = new Intent(mContext, AroundDetailTabActivity.class);
            intent.putExtra("flag", mFlag);
            intent.putExtra("poiInfo", data);
            intent.putExtra("start_name", start_name);
            intent.putExtra("Latitude", mLatLonPoint.getLatitude());
            intent.putExtra("Longitude", mLatLonPoint.getLongitude());
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // poiResult is stored before the result code is checked, so any reply, a failed one
        // included, lets loadMore's null check pass.
        poiResult = result;
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Only a reply whose query equals the current one is used, so a late reply for a
                // tab left earlier is dropped silently when its query differs.
                if (result.getQuery().equals(query)) {
                    poiItems = result.getPois();// 取得当前页的poiitem数据
                    if (poiItems != null) {
                        //poiItems数据转换
                        if (currentPage == 1) {
                            poiAroundList.clear();
                        }
                        // Converted items go after any rows from earlier pages.
                        List<PoiInfo> poiItemList = AroundControl.QuerySeizePoi(poiItems);
                        poiAroundList.addAll(poiItemList);
                        poiAdapterAround.notifyDataSetChanged();
                    } else {
                        // A matching reply with no items is announced by speech rather than shown.
                        ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
            }
        } else {
            ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keywords, String kinds) {
        //keyWord表示搜索字符串，
        //kinds表示poi搜索类型，cityCode表示POI搜索区域，可以是城市编码也可以是城市名称
        query = new PoiSearch.Query(keywords, kinds, city_name);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        // 设置查询页码
        query.setPageNum(currentPage);

        // Without a centre point, no search object is created and nothing is requested. The final
        // true in SearchBound asks for results sorted by distance from the centre.
        if (mLatLonPoint != null) {
            // A fresh PoiSearch per call replaces the one loadMore pages through.
            mPoiSearch = new PoiSearch(this, query);// 创建一个查询对象
            mPoiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, queryRadius, true));
            mPoiSearch.searchPOIAsyn();// 异步查询
        }
    }

    /**
     * Required by OnPoiSearchListener. Only list searches are made here, so this stays empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * context menu
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        switch (v.getId()) {
            case R.id.lv_around:
                // Item id 101 is what onContextItemSelected checks for.
                menu.add(0, 101, 0, "查看详情");
                break;
        }
    }


    //点击长按项
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Position of the long-pressed row, used as an index into poiAroundList.
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        int location = adapterContextMenuInfo.position;
        if (item.getItemId() == 101) {
            PoiInfo poiInfo = poiAroundList.get(location);
            // Here tab 4 always opens the station page, without the type check used on a tap.
            if (grideViewAdapterPosition == 4) {
                // 唯一判断是公交站的详情页面
                startToBusStationDetailActivity(poiInfo);
            } else {
                startToAroundDetailActivity(poiInfo);
            }
        }
        return super.onContextItemSelected(item);
    }
}
