/*
 * Lists points of interest around a location passed in the Intent, grouped by six category tabs in
 * a grid. Each tab picks a kind string, keyword and radius at the same index of parallel arrays
 * and starts a paged AMap POI search around that point. onPoiSearched turns each returned page
 * into PoiInfo rows through AroundControl.QuerySeizePoi and appends them to the list behind the
 * adapter; the footer asks for the next page of the same query. A long press offers a detail
 * screen or a seize upload, and a successful seize fetches the seized set into the database and
 * rebuilds the list from every loaded page. initBoot starts the first search before initView
 * creates poiAdapterAround, so onPoiSearched relies on the asynchronous result arriving after
 * initView has run.
 */
package cn.tormebex.navigation.ui.search.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.beanResponse.DownLoadSeizePoiBean;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.ui.navigation.view.NavigationActivity;
import cn.tormebex.navigation.ui.search.model.SeizePoiGetModel;
import cn.tormebex.navigation.ui.search.model.SeizePoiUpModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class AroundActivity extends BaseActivity implements
        PoiSearch.OnPoiSearchListener,
        SeizePoiUpModel.SeizePoiModelInterface,
        SeizePoiGetModel.SeizePoiGetModelInterface {
    private Context mContext;
    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.grid_view)
    GridView gridView;
    /**
     * The title, keyword, kind, radius and image arrays are indexed by grid position, so they must
     * keep the same length and order; index 4 is the station tab, which the tap and menu handlers
     * route to BusStationDetailActivity.
     */
    private String[] mTitleList = new String[]{"附近", "生活服务", "美食", "超市", "车站", "卫生间"};
    private String[] mKeyWordList = new String[]{"", "", "", "", "", ""};
    /**
     * Kinds are joined with "|" so a single query covers several categories; entry 0 lists many
     * types for the first tab.
     */
    private String[] mKindList = new String[]{"汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|道路附属设施|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施|商务住宅相关|产业园区|楼宇相关|商务写字楼|工业大厦建筑物|商住两用楼宇|住宅区|别墅|住宅小区|宿舍|社区中心"
            ,"生活服务","餐饮服务","商场|便利店|超级市场|综合市场","轻轨站|机场相关|地铁站|公交车站|长途汽车站|火车站","公共厕所"};

    /**
     * Search radius in metres for SearchBound: 200 for the first tab and 5000 for the others.
     */
    private Integer[] mRadiusList=new Integer[]{200,5000,5000,5000,5000,5000};

    @BindView(R.id.lv_around)
    ListViewForScrollView lvAround;
    private MyGridViewAdapter gridViewAdapter;
    private Integer[] mImageListNormal = new Integer[]{
            R.drawable.around_all_normal,
            R.drawable.around_life_service_normal,
            R.drawable.around_food_normal,
            R.drawable.around_market_normal,
            R.drawable.around_station_normal,
            R.drawable.around_toilet_normal
    };
    private Integer[] mImageListBlue = new Integer[]{
            R.drawable.around_all_blue,
            R.drawable.around_life_service_bule,
            R.drawable.around_food_blue,
            R.drawable.around_market_blue,
            R.drawable.around_station_blue,
            R.drawable.around_toilet_blue
    };
    private String city_name;
    /**
     * Page numbers start at 1; setting it back to 1 is what makes onPoiSearched clear the list
     * instead of appending to it.
     */
    private int currentPage = 1;
    private List<PoiInfo> poiAroundList = new ArrayList<PoiInfo>();// poi数据
    private LatLonPoint mLatLonPoint;// 定位坐标点
    private double longitude;
    private double latitude;
    private String keyWord = "";
    private PoiSearch.Query query;
    private PoiSearch mPoiSearch;
    private PoiResult poiResult; // poi返回的结果
    private AddressPoiAdapterAround poiAdapterAround;
    private String poiKind="";
    private int queryRadius = 200;
    /**
     * Starts at 0, matching setSelectPosition(0) and the first search made by initBoot.
     */
    private int grideViewAdapterPosition;
    private String readUserName;
    private SeizePoiUpModel seizePoiModel;
    private SeizePoiGetModel seizePoiGetModel;
    private String end_name;
    private String start_name;
    private LatLonPoint endLatLonPoint;
    /**
     * When it is 1, a tap on a non-station row records history and opens navigation; the value is
     * also passed on to both detail screens.
     */
    private int flagActivity;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;
    /**
     * Items of the most recently returned page.
     */
    private ArrayList<PoiItem> poiItems;
    /**
     * Items of every page loaded for the current category, kept so the list can be rebuilt after
     * the seized set changes.
     */
    private ArrayList<PoiItem> loadedPoiItems = new ArrayList<PoiItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around);
        ButterKnife.bind(this);
        mContext=this;
        initBoot();
        initView();
        initModel();
    }

    private void initModel() {

        readUserName = DatabaseUtils.getInstance().readUserName();
        seizePoiModel=new SeizePoiUpModel(mContext,readUserName,this);
        seizePoiGetModel=new SeizePoiGetModel(mContext,readUserName,this);
    }


    private void initBoot() {
        Intent intent = getIntent();
        // Missing extras default to 0.0, so mLatLonPoint is never null and the search still runs,
        // centred on (0, 0).
        latitude = intent.getDoubleExtra("Latitude", 0.00);
        longitude=intent.getDoubleExtra("Longitude", 0.00);
        city_name=intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        flagActivity = intent.getIntExtra("flag", 0);
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        queryRadius = 200;//初始化时，设定的为默认的200米
        poiKind=mKindList[0];//设定默认的查询类型为"附近"：所有kind类型
        keyWord=mKeyWordList[0];
        doSearchQuery(keyWord, poiKind);
    }

    private void initView() {
        gridViewAdapter = new MyGridViewAdapter(mContext, mTitleList, mImageListNormal, mImageListBlue);
        gridView.setAdapter(gridViewAdapter);
        gridViewAdapter.setSelectPosition(0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Shown again because reaching the last page of the previous tab may have hidden
                // it.
                llFootView.setVisibility(View.VISIBLE);
                grideViewAdapterPosition = position;
                gridViewAdapter.setSelectPosition(position);
                gridViewAdapter.notifyDataSetChanged();
                poiKind=mKindList[position];
                keyWord=mKeyWordList[position];
                // Reset before doSearchQuery, which reads currentPage into the new query.
                currentPage=1;
                queryRadius=mRadiusList[position];
                doSearchQuery(keyWord,poiKind);
            }
        });
        poiAdapterAround = new AddressPoiAdapterAround(mContext, poiAroundList, mLatLonPoint);
        lvAround.setAdapter(poiAdapterAround);
        lvAround.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes poiAroundList directly because the adapter was built over
                // that same list.
                PoiInfo poiInfo = poiAroundList.get(position);
                //判断是公交车站(判断被点击的item项)还是到这去
                if (grideViewAdapterPosition==4){//此时点击的是公交车站
                    startToBusStationDetailActivity(poiInfo);
                }else {
                    // With any other flag a tap on a non-station row does nothing.
                    if (flagActivity == 1) {
                        //存入搜索历史
                        DatabaseUtils.getInstance().writeHistorySearchAddress(poiInfo.getPoiName(), poiInfo.getPoiAddress(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
                        //界面跳转
                        LatLonPoint endLatLonPoint = new LatLonPoint(poiInfo.getPoiLat(), poiInfo.getPoiLng());
                        // For example, start_name "A" and a POI named "B" give the route name
                        // "A-B".
                        String line_name = start_name + "-" + poiInfo.getPoiName();
                        startActivityToNavigation(endLatLonPoint, line_name);
                    }
                }

            }

        });
        // Long presses on the list reach onCreateContextMenu of this activity.
        lvAround.setOnCreateContextMenuListener(this);
    }

    //跳转到路径规划界面
    private void startActivityToNavigation(LatLonPoint endLatLonPoint, String line_name) {
        Intent intent=new Intent();
        intent.setClass(mContext,NavigationActivity.class);
        //传入起点坐标点
        intent.putExtra("start_poi_point",mLatLonPoint);
        //传入终点坐标点
        intent.putExtra("end_poi_point",endLatLonPoint);
        //传入路线名称
        intent.putExtra("line_name",line_name);
        startActivity(intent);
    }

    //跳转到BusStationDetailActivity
    private void startToBusStationDetailActivity(PoiInfo poiInfo) {
        startActivity(new Intent(mContext,BusStationDetailActivity.class)
                .putExtra("flag",flagActivity)
                .putExtra("poiInfo", poiInfo)
                .putExtra("city_name",city_name)
                .putExtra("Latitude", mLatLonPoint.getLatitude())
                .putExtra("Longitude", mLatLonPoint.getLongitude())
        );
    }

    //跳转到AroundDetailActivity
    private void startToAroundDetailActivity(PoiInfo poiInfo) {
        startActivity(new Intent(mContext,AroundDetailActivity.class)
                .putExtra("flag",flagActivity)
                .putExtra("poiInfo", poiInfo)
                .putExtra("start_name", start_name)
                .putExtra("Latitude", mLatLonPoint.getLatitude())
                .putExtra("Longitude", mLatLonPoint.getLongitude())
        );
    }

    @OnClick({R.id.left_button, R.id.ll_footView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button://返回键
                finish();
                break;
            case R.id.ll_footView://加载更多
                //加载下一页，关键词，kind
                if (query != null && mPoiSearch != null && poiResult != null) {
                    // Loads the next page only while the last page has not been reached. For
                    // example, with 5 pages the footer loads up to page 5 and then reports the
                    // end.
                    if (poiResult.getPageCount() > currentPage) {
                        // Only the page number changes on the existing query and PoiSearch, so the
                        // next result still belongs to the current query.
                        currentPage++;
                        query.setPageNum(currentPage);
                        mPoiSearch.searchPOIAsyn();
                        llFootView.setVisibility(View.VISIBLE);
                    } else {
                        llFootView.setVisibility(View.GONE);
                        MyUtils.toast("我是有底线的");
                    }
                }
                break;
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord, String poiKind) {
        // Replacing the field makes onPoiSearched ignore results that still arrive for the
        // previous query.
        query = new PoiSearch.Query(keyWord, poiKind, city_name);
        // At most 10 items per page, so each footer tap adds up to 10 rows.
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);
        if (mLatLonPoint != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, queryRadius, true));
            mPoiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A late answer for a tab the user has already left fails this check and is
                // dropped without any message.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    // Stored only for the current query, so paging reads its page count.
                    this.poiResult = poiResult;
                    poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    if (poiItems != null) {
                        // Page 1 clears both lists, and later pages append to both, which keeps
                        // loadedPoiItems and poiAroundList index-aligned.
                        if (currentPage == 1) {
                            poiAroundList.clear();
                            loadedPoiItems.clear();
                        }
                        loadedPoiItems.addAll(poiItems);
                        // The seized set is read from the database again for every page, so each
                        // row's flag matches the database at the time its page arrives.
                        List<PoiInfo> poiResultList =AroundControl.QuerySeizePoi(poiItems);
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


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only the result list gets a menu; ids 101 and 102 are handled in onContextItemSelected.
        switch (v.getId()) {
            case R.id.lv_around:
                menu.add(0, 101, 0, "查看详情");
                menu.add(0, 102, 0, "占领");
                break;
        }
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        //选项返回的是一个菜单信息对象，如果想获取点中的是listView哪一项的信息，必须调用getMenuInfo
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // As with a tap, the menu position indexes poiAroundList directly.
        int menuPosition = menuInfo.position;
        LogUtils.e("menuPosition= ", menuPosition + " ");
        switch (item.getItemId()) {
            case 101:
                LogUtils.e("onContextItemSelected=", "查看详情");
                PoiInfo poiInfo2 = poiAroundList.get(menuPosition);
                // The same station-tab rule as a tap chooses which detail screen opens.
                if (grideViewAdapterPosition==4){//此时点击的是公交车站
                    startToBusStationDetailActivity(poiInfo2);
                }else {
                    startToAroundDetailActivity(poiInfo2);
                }
                break;
            case 102:
                LogUtils.e("onContextItemSelected=", "占领");
                PoiInfo poiInfo = poiAroundList.get(menuPosition);
                // The outcome comes back through seizePoi_success or seizePoi_fail.
                seizePoiModel.occupylocateupload(poiInfo.getPoiName(),poiInfo.getPoiAddress(),poiInfo.getPoiLat(),poiInfo.getPoiLng(),poiInfo.getPoiId());
                break;
        }
        // Returns the superclass result rather than true after handling ids 101 and 102.
        return super.onContextItemSelected(item);
    }

    @Override
    public void seizePoi_success() {
        MyUtils.toast("占领成功");
        // seizePoiGet_success receives the downloaded set, which is how the new seized flag
        // reaches the list.
        seizePoiGetModel.occupylocateget();//将占领数据从服务器获取到本地数据库中
    }

    @Override
    public void seizePoi_fail() {

    }



    @Override
    public void seizePoiGet_success(List<DownLoadSeizePoiBean.GetMessageBean> get_message) {
        LogUtils.e("seizePoiGet_success= ", get_message.size() + "");
        // Each downloaded entry is written to the database before the rebuild, because
        // QuerySeizePoi reads the seized set from there.
        for (DownLoadSeizePoiBean.GetMessageBean getMessageBean : get_message) {
            DatabaseUtils.getInstance().writeSeizePoi(getMessageBean.getOccupy_name(),getMessageBean.getOccupy_address(),getMessageBean.getOccupy_latitude(),getMessageBean.getOccupy_longitude(),getMessageBean.getOccupy_poi_id());
        }
        // Rebuilt from the items of every loaded page, so the seized flags are recomputed against
        // the updated database.
        poiAroundList.clear();
        List<PoiInfo> poiResultList =AroundControl.QuerySeizePoi(loadedPoiItems);
        poiAroundList.addAll(poiResultList);
        poiAdapterAround.notifyDataSetChanged();
    }


    @Override
    public void seizePoiGet_fail() {

    }
}
