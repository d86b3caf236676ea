/*
 * Lets the user review a start and end point for a walking or bus trip, search places to replace
 * either one, swap them, open a route-detail screen or start navigation. Intent extras seed both
 * points and names; typing in a field fetches AMap input tips, and scrolling the list runs a paged
 * POI search around the start point. Tapping a result writes its coordinates into whichever field
 * etPosition marks as being edited. The isCheckout flag mutes both text watchers while the code
 * sets field text itself, and tabPosition picks walking or bus for the next screen.
 */
package cn.tormebex.navigation.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSearchAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.http.entity.beanRequest.CollectRoutClass;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.model.UploadCollectRoutineModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.widget.MyScrollListener;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class NaviForheadTabActivity extends BaseTabActivity implements PoiSearch.OnPoiSearchListener, StatisticsModel.StatisticsModelInterface, UploadCollectRoutineModel.UploadCollectRoutineModelInterface {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.iv_checkout)
    ImageView ivCheckout;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    @BindView(R.id.tv_route_detail)
    TextView tvRouteDetail;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    RelativeLayout ll2;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    /**
     * Shared search text, read by the tip query, the POI query and reSetView; an empty value is
     * what hides the result list.
     */
    private String keyWord = "";
    private LatLonPoint mLatLonPointStart;
    private LatLonPoint mLatLonPointEnd;
    /**
     * Fixed to the start point passed in at launch and not changed by a swap; it biases input tips
     * and is the reference position for the minimum-distance check in startToAnothorActivity.
     */
    private LatLonPoint mLatLonPoint;
    /**
     * Zero means no POI search has run for the current text yet; the first scroll load raises it
     * to 1 before searching, so POI pages requested here start at 1.
     */
    private int currentPage = 0;
    /**
     * Set from every search callback, including failed ones, and required to be non-null before
     * another page is requested.
     */
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch mPoiSearch;
    private List<PoiItem> poiItems;// poi数据
    /**
     * Backing list of the search adapter, so clearing or filling it changes what the list shows
     * after notifyDataSetChanged.
     */
    private List<PoiInfo> poiSearchNewMessage = new ArrayList<>();
    /**
     * Cleared with each tip result; its size is added to the expected count in the page-size check
     * of moreButtonSearch.
     */
    private List<PoiInfo> poiSearchAuto = new ArrayList<>();
    private AddressPoiAdapterSearchAdapter mPoiAdapterSearch;

    /**
     * True while the code itself writes into the text fields, so the watchers return early and no
     * search starts.
     */
    private boolean isCheckout;
    private String city_name;
    private String start_name;
    private String end_name;
    private String navigation_name = "";
    private int mFlag;
    private boolean save_route;
    private int tabPosition = 0;
    /**
     * Which field the result list fills: 1 is the start field and 2 is the end field.
     */
    private int etPosition = 1;
    /**
     * Becomes true after the first edit of either field and gates the spoken empty-result message
     * in onPoiSearched.
     */
    private boolean isInputText = false;

    private StatisticsModel statisticsModel;
    private CollectRoutClass collectRoutClass;
    private UploadCollectRoutineModel uploadCollectRoutineModel;


    /**
     * Tab labels for walking and bus; index 0 and 1 match the tabPosition values that later choose
     * the detail screen and transport mode.
     */
    private String mTitleList[] = {
            "步行",
            "公交"
    };
    private PoiInfo poiInfoEnd;
    private List<Tip> tipLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent values are read in initBoot before initView attaches the text watchers, so
        // filling both fields at launch does not start a tip search, and mLatLonPoint is set
        // before the adapter is built with it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_forhead_tab);
        ButterKnife.bind(this);
        statisticsModel = new StatisticsModel(this, this);
        uploadCollectRoutineModel = new UploadCollectRoutineModel(this, this);
        initBoot();
        initView();
    }


    private void initView() {
        tvTitleName.setText("导航预览");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));
        //设置tab的分割线
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                LogUtils.e("onTabSelected= ", tabPosition + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A swap or a picked result is setting this text, so no search should follow.
                if (isCheckout) {
                    return;
                }
                keyWord = etStart.getText().toString().trim();
                isInputText = true;
                // Non-empty text restarts from page 0 and asks for tips; empty text goes through
                // reSetView, which hides the list because keyWord is empty.
                if (!TextUtils.isEmpty(keyWord)) {
                    etPosition = 1;
                    currentPage = 0;
                    doInputTipSearchQuery();
                } else {
                    reSetView();
                }
            }
        });

        etEnd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isCheckout) {
                    return;
                }
                keyWord = etEnd.getText().toString().trim();
                isInputText = true;
                if (!TextUtils.isEmpty(keyWord)) {
                    etPosition = 2;
                    currentPage = 0;
                    doInputTipSearchQuery();
                } else {
                    reSetView();
                }

            }
        });
        // Clearing the field also fires the watcher with empty text, which hides the list, and
        // marks the start field as the one results will fill.
        etStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPosition = 1;
                etStart.setText("");
            }
        });
        etEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPosition = 2;
                etEnd.setText("");
            }
        });
        mPoiAdapterSearch = new AddressPoiAdapterSearchAdapter(mContext, poiSearchNewMessage, mLatLonPoint);
        lvSearch.setAdapter(mPoiAdapterSearch);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Bus-line tips carry no coordinates, so a spoken prompt asks for a concrete place and
            // nothing is stored.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
                // A bus line tip has no coordinates, so it can be neither start nor end.
                if (poiSearchNewMessage.get(postion).isBusRoute()) {
                    ttsUtils.TTSSpeak("请选择具体地点");
                    return;
                }
                poiInfoEnd = poiSearchNewMessage.get(postion);
                // Each branch sets the field text with isCheckout on, so the watcher does not
                // start a new search for the chosen name, then hides the keyboard and switches
                // back from the list panel to the route panel.
                if (etPosition == 1) {
                    isCheckout = true;
                    start_name = poiInfoEnd.getPoiName();
                    etStart.setText(start_name);
                    mLatLonPointStart = new LatLonPoint(poiInfoEnd.getPoiLat(), poiInfoEnd.getPoiLng());
                    hindSoftInput(etStart);
                    isCheckout = false;
                } else if (etPosition == 2) {
                    isCheckout = true;
                    end_name = poiInfoEnd.getPoiName();
                    etEnd.setText(end_name);
                    mLatLonPointEnd = new LatLonPoint(poiInfoEnd.getPoiLat(), poiInfoEnd.getPoiLng());
                    hindSoftInput(etEnd);
                }
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                isCheckout = false;
            }
        });
        // Runs when the list scrolls to its end. The text is re-read from the field being edited;
        // on page 0 the first full POI search runs as page 1, later loads ask for the next page.
        // Example: the first load moves currentPage 0 to 1 and calls doSearchQuery.
        lvSearch.setOnScrollListener(new MyScrollListener(new MyScrollListener.LoadCallBack() {
            @Override
            public void load() {
                if (etPosition == 1) {
                    keyWord = etStart.getText().toString().trim();
                } else if (etPosition == 2) {
                    keyWord = etEnd.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(keyWord)) {
                    if (currentPage == 0) {
                        currentPage++;
                        doSearchQuery();
                    } else {
                        moreButtonSearch();
                    }
                } else {
                    ttsUtils.TTSSpeak("请输入搜索内容");
                }
            }
        }));
    }

    /**
     * Reads the points, names, flag and saved routine passed by the caller and the stored city
     * name; navigation_name is start and end name joined by an underscore.
     */
    private void initBoot() {
        Intent intent = getIntent();
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        mLatLonPointEnd = intent.getParcelableExtra("end_poi_point");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);
        collectRoutClass = (CollectRoutClass) intent.getSerializableExtra("CollectRoutClass");
        city_name = SpUtils.getCityName();
        mLatLonPoint = mLatLonPointStart;
        etStart.setText(start_name);
        etEnd.setText(end_name);
        navigation_name = start_name + "_" + end_name;
    }

    @OnClick({R.id.tv_back, R.id.iv_checkout, R.id.tv_route_detail, R.id.tv_going})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                // The flag is cleared after finish() so this screen and later ones no longer treat
                // the trip as a saved-routine navigation.
                SpUtils.setGoCollectAndNavigationFlag(false);
                break;
            case R.id.iv_checkout:
                // Both points and both names are swapped and the fields refilled while isCheckout
                // mutes the watchers, so the swap does not trigger tip searches.
                isCheckout = true;
                // 调换起点与终点
                LatLonPoint mLatLonPointStartCopy = mLatLonPointStart;
                mLatLonPointStart = mLatLonPointEnd;
                mLatLonPointEnd = mLatLonPointStartCopy;

                String start_nameCopy = start_name;
                start_name = end_name;
                end_name = start_nameCopy;
                navigation_name = start_name + "_" + end_name;
                etStart.setText(start_name);
                etEnd.setText(end_name);

                isCheckout = false;
                break;
            case R.id.tv_going:
                // Only when the stored flag marks a trip started from a saved routine is that
                // routine's name uploaded.
                if (SpUtils.getGoCollectAndNavigationFlag()) {
                    uploadCollectRoutineModel.uploadCollectRoutineStartNavigation(collectRoutClass.getRoutine_name());
                }
                statisticsModel.uploadButtonFrequency(StatisticsEnum.START_NAVIGATION_BEFORE);
                // AMapUtils returns the straight-line distance in meters, truncated here by the
                // int cast. Example: 62,300 m fails the 50,000 m (50 km) limit and a spoken
                // message is given instead of starting navigation.
                int lineDistance = (int) AMapUtils.calculateLineDistance(new LatLng(mLatLonPointStart.getLatitude(), mLatLonPointStart.getLongitude()), new LatLng(mLatLonPointEnd.getLatitude(), mLatLonPointEnd.getLongitude()));
                if (lineDistance < 50000) {
                    startToAnothorActivity(NavigationStandardActivity.class);
                } else {
                    ttsUtils.TTSSpeak("步行路线过远，请采用其他交通方式");
                }
                break;
            case R.id.tv_route_detail:
                // Tab 0 opens the walking plan and tab 1 the bus plan, each after recording two
                // statistic events.
                if (tabPosition == 0) {
                    statisticsModel.uploadButtonFrequency(StatisticsEnum.WALK);
                    statisticsModel.uploadButtonFrequency(StatisticsEnum.ROUTINE_DETAIL);
                    startToAnothorActivityDetail(NaviForheadWalkPlanTabActivity.class);
                } else if (tabPosition == 1) {
                    statisticsModel.uploadButtonFrequency(StatisticsEnum.BUS);
                    statisticsModel.uploadButtonFrequency(StatisticsEnum.ROUTINE_DETAIL);
                    startToAnothorActivityDetail(NaviForheadBusPlanTabActivity.class);
                }
                break;
        }
    }


    /***
     * 输入提示
     */
    private void doInputTipSearchQuery() {
        // Tips are not limited to the stored city but are biased toward the launch start point.
        InputtipsQuery inputquery = new InputtipsQuery(keyWord, city_name);
        inputquery.setCityLimit(false);//不限制城市
        inputquery.setLocation(mLatLonPoint);
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {
                // On success the list is rebuilt from tips that have a non-empty POI id; tips with
                // a point become selectable places, tips without one are stored with the bus-route
                // flag that the item click rejects.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (list != null) {
                        poiSearchAuto.clear();
                        poiSearchNewMessage.clear();
                        for (Tip t : list) {
                            String pointId = t.getPoiID();
                            if (pointId != null && !TextUtils.isEmpty(pointId)) {
                                PoiInfo poiInfo;

                                if (t.getPoint() != null) {
                                    double lat = t.getPoint().getLatitude();
                                    double lng = t.getPoint().getLongitude();
                                    poiInfo = new PoiInfo(t.getName(), lat, lng, "" + t.getDistrict() + t.getAddress(), false, t.getPoiID());
                                } else {
                                    poiInfo = new PoiInfo(t.getName(), "" + t.getDistrict() + t.getAddress(), true, t.getPoiID());
                                }
                                poiSearchNewMessage.add(poiInfo);
                            }
                        }
                        // Shows the list only if keyWord is still non-empty, otherwise hides it.
                        reSetView();
                    } else {
                        ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
                    }
                } else {
                    ttsUtils.TTSSpeak("对不起，请检查你的网络！");
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }


    /***
     * 加载更多一页
     */
    private void moreButtonSearch() {
        // A further page needs a query, search object and result from an earlier doSearchQuery;
        // without them a spoken end-of-list message is given.
        if (query != null && mPoiSearch != null && poiResult != null) {
            // The next page is asked for only when every page so far came back full. Example: page
            // 1 with 10 results and no auto entries gives 10 == 1*10 + 0, so page 2 is requested;
            // 7 results fail the check and no more pages are fetched.
            if (poiSearchNewMessage.size() == (currentPage * 10) + poiSearchAuto.size()) {
                Log.e("onPoiSearched=", poiSearchNewMessage.size() + " " + currentPage);
                currentPage++;
                query.setPageNum(currentPage);//设置查询页码
                mPoiSearch.searchPOIAsyn();
            }
        } else {
            ttsUtils.TTSSpeak("我是有底线的");
        }
    }

    /***
     * 搜索
     */
    private void doSearchQuery() {
        // Switches to the list panel and empties it so POI pages replace the tip results shown
        // before.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        poiSearchNewMessage.clear();
        mPoiAdapterSearch.notifyDataSetChanged();
        query = new PoiSearch.Query(keyWord, "");
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查询页码
        // Results come back nearest first, 10 per page, starting at the page number set by the
        // caller.
        query.setDistanceSort(true);
        // With no start point no request is sent and the list stays empty.
        if (mLatLonPointStart != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以起点为圆心，其周围50000米范围
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPointStart, 50000, true));
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        poiResult = result;
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Replies to an older query are dropped so a slow earlier search cannot add items
                // after the text changed.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem item : poiItems) {
                            LatLonPoint centerLatLonPoint = item.getLatLonPoint(); // 获取中心点坐标
                            // The entrance point is preferred over the place's center when AMap
                            // supplies one.
                            LatLonPoint latLonPoint = item.getEnter();
                            double ptX;
                            double ptY;
                            if (latLonPoint != null) {
                                ptX = latLonPoint.getLatitude();
                                ptY = latLonPoint.getLongitude();
                            } else {
                                ptX = centerLatLonPoint.getLatitude();
                                ptY = centerLatLonPoint.getLongitude();
                            }

                            PoiInfo poiInfo = new PoiInfo(item.getTitle(), ptX, ptY, item.getDistance(), item.getCityName() + item.getAdName() + item.getSnippet(), false, item.getPoiId(), item.getTel(), item.getPoiExtension().getmRating());
                            // Items are appended, so each page adds to the pages already listed.
                            poiSearchNewMessage.add(poiInfo);
                        }
                        reSetView();
                    } else {
                        // Empty results are announced only once the user has typed, while a failed
                        // request is always announced.
                        if (isInputText)
                            ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                if (isInputText)
                    ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
            }
        } else {
            ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /***
     * 显示 隐藏搜索列表
     */
    private void reSetView() {
        // Empty text shows the route panel and hides the list; any text shows the list panel and
        // refreshes the adapter.
        if (TextUtils.isEmpty(keyWord)) {
            LogUtils.e("reSetView", "1111111111111");
            lvSearch.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
        } else {
            LogUtils.e("reSetView", "2222222222");
            lvSearch.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            mPoiAdapterSearch.notifyDataSetChanged();
        }
    }


    private void startToAnothorActivity(Class<?> className) {
        // The end point is measured against the launch start point, not the current start field.
        // Equal names are refused first, then an end less than 15 m away, e.g. 9 m, is refused as
        // being the current position.
        float distance = AMapUtils.calculateLineDistance(new LatLng(mLatLonPointEnd.getLatitude(), mLatLonPointEnd.getLongitude()), new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()));
        if (TextUtils.equals(start_name, end_name)) {
            ttsUtils.TTSSpeak("起点与终点不能相同");
            return;
        }
        if (distance < 15) {
            ttsUtils.TTSSpeak("导航终点不能为当前位置");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, className);
        intent.putExtra("start_poi_point", mLatLonPointStart);
        intent.putExtra("end_poi_point", mLatLonPointEnd);
        intent.putExtra("city_name", city_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("start_name", start_name);
        intent.putExtra("flag", mFlag);
        intent.putExtra("tabPosition", tabPosition);
        intent.putExtra("CollectRoutClass", collectRoutClass);
        // Tab 0 sends transportation 0 and every other tab sends 1, next to the raw tabPosition.
        if (tabPosition == 0) {
            intent.putExtra("transportation", 0);
        } else {
            intent.putExtra("transportation", 1);
        }
        startActivity(intent);
    }

    /**
     * Passes the same extras as startToAnothorActivity but checks only that the two names differ,
     * with no distance limit.
     */
    private void startToAnothorActivityDetail(Class<?> className) {
        if (TextUtils.equals(start_name, end_name)) {
            ttsUtils.TTSSpeak("起点与终点不能相同");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, className);
        intent.putExtra("start_poi_point", mLatLonPointStart);
        intent.putExtra("end_poi_point", mLatLonPointEnd);
        intent.putExtra("city_name", city_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("start_name", start_name);
        intent.putExtra("flag", mFlag);
        intent.putExtra("tabPosition", tabPosition);
        intent.putExtra("CollectRoutClass", collectRoutClass);
        if (tabPosition == 0) {
            intent.putExtra("transportation", 0);
        } else {
            intent.putExtra("transportation", 1);
        }
        startActivity(intent);
    }

    /**
     * Statistic upload results need no reaction on this screen, so every callback of both model
     * interfaces is left empty.
     */
    @Override
    public void uploadButtonFrequencySuccess() {

    }


    @Override
    public void uploadButtonFrequencyFail(String errMsg) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationFail(String errMsg) {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }

    /**
     * Routine upload results are likewise ignored; the tv_going click starts or refuses navigation
     * without waiting for them.
     */
    @Override
    public void uploadCollectRoutineStartNavigationSuccess() {

    }

    @Override
    public void uploadCollectRoutineStartNavigationFail(String msg) {

    }

    @Override
    public void uploadCollectRoutineStartNavigationError() {

    }

    @Override
    public void uploadCollectRoutineEndNavigationSuccess() {

    }

    @Override
    public void uploadCollectRoutineEndNavigationFail(String msg) {

    }

    @Override
    public void uploadCollectRoutineEndNavigationError() {

    }
}
