/*
 * Lets the user choose the start and destination of a walking route before navigating. It reads
 * the start, end, city and a flag from the launching Intent, and tracks the device location
 * through an AMap location client, which keeps the search centre and city current. Typing into
 * either field starts an asynchronous AMap POI search; onPoiSearched fills a list from which the
 * user picks a point for the field being edited, and a footer loads further pages. The chosen
 * names and points are then packed into an Intent with the same keys and sent to the route detail
 * or navigation screen.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.tormebex.navigation.adapter.AddressPoiAdapterHistory;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSearch;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.customview.MyPopupWindow;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NaviForheadActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.tv_route_detail)
    TextView tvRouteDetail;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.tv_footView)
    TextView tvFootView;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;

    private double latitude;
    private double longitude;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Search centre and origin of the walking-distance check. It starts as the start point from
     * the Intent and is replaced by each successful location fix.
     */
    private LatLonPoint mLatLonPoint;
    private String keyWord = "";// 要输入的poi搜索关键字
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch mPoiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    private ArrayList<PoiItem> poiItems;// poi数据
    private String city_name;
    private String navigation_name = "";
    private int currentPage = 0;// 当前页面，从0开始计数
    private List<PoiInfo> poiSearchHistory = new ArrayList<>();//历史
    private List<PoiInfo> poiSearchNewMessage = new ArrayList<>();//输入时搜索出来的数据
    /**
     * Last item picked from either list, whichever field it went to. A non-null value tells
     * startToAnothorActivity to send mLatLonPointStart instead of mLatLonPoint.
     */
    private PoiInfo poiInfoEnd;// 选择的poi
    private MyPopupWindow popupWindow;//popwind
    private AddressPoiAdapterHistory mPoiAdapter1History;//历史记录
    private AddressPoiAdapterSearch mPoiAdapterSearch;//输入时搜索
    private String start_name;
    private String end_name;
    private int listviewId = 2;//1表示输入是搜索出来的列表，2表示的是历史记录列表
    private int etPosition = 1;//1表示你输入的等于你出发光标位置，2表示你输入的是目的地位置
    /**
     * Set by any text change in either field, including clearing a field or picking an item. It
     * only decides whether an empty result shows the no-data toast.
     */
    private boolean isInputText = false;
    private LatLonPoint mLatLonPointStart;
    private LatLonPoint mLatLonPointEnd;
    private int mFlag;//判断从哪进入的界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_forhead);
        ButterKnife.bind(this);
        // initBoot must run before initView. Its setText calls happen before the text watchers are
        // attached, so filling the fields from the Intent starts no search.
        initBoot();
        initLocation();
        initView();
    }

    private void initBoot() {
        Intent intent = getIntent();
        mLatLonPointStart = intent.getParcelableExtra("start_poi_point");
        mLatLonPointEnd = intent.getParcelableExtra("end_poi_point");
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        end_name = intent.getStringExtra("end_name");
        mFlag = intent.getIntExtra("flag", 0);

        // Until the first location fix arrives, the Intent's start point serves as the search
        // centre. If that extra is absent the field stays null and doSearchQuery sends nothing.
        mLatLonPoint = mLatLonPointStart;
        etStart.setText(start_name);
        etEnd.setText(end_name);
        navigation_name = start_name + "_" + end_name;
        LogUtils.e("initBoot ", "mLatLonPointStart=" + mLatLonPointStart + "   mLatLonPointEnd=" + mLatLonPointEnd + "  city_name=" + city_name + "   start_name=" + start_name + "  end_name=" + end_name + "  =mFlag" + mFlag);
    }

    private void initView() {
        tvTitleName.setText("导航预览");
        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change builds a fresh query from page 0. An empty field, for example after
                // the tap that clears it, starts no search and leaves etPosition as it was.
                keyWord = etStart.getText().toString().trim();
                isInputText = true;
                LogUtils.e("afterTextChanged111 ", keyWord + " " + etPosition);
                if (!TextUtils.isEmpty(keyWord)) {
                    etPosition = 1;
                    currentPage = 0;
                    doSearchQuery();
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
                keyWord = etEnd.getText().toString().trim();
                isInputText = true;
                LogUtils.e("afterTextChanged222 ", keyWord + " " + etPosition);
                if (!TextUtils.isEmpty(keyWord)) {
                    etPosition = 2;
                    currentPage = 0;
                    doSearchQuery();
                }
            }
        });

        // Tapping a field wipes it so the user can type anew; the watcher then sees an empty
        // keyword and does not search.
        etStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etStart.setText("");
            }
        });
        etEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etEnd.setText("");
            }
        });
        // The footer works on whichever field was searched last. The first tap re-runs the search
        // as a new query with currentPage 1; later taps page through that same query in
        // moreButtonSearch.
        tvFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    MyUtils.toast("请输入搜索内容");
                }
            }
        });

        mPoiAdapter1History = new AddressPoiAdapterHistory(mContext, poiSearchHistory, mLatLonPoint);
        lvHistory.setAdapter(mPoiAdapter1History);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the history list the adapter shows, and the picked point
                // goes into whichever field etPosition names.
                poiInfoEnd = poiSearchHistory.get(position);
                if (etPosition == 1) {
                    start_name = poiInfoEnd.getPoiName();
                    etStart.setText(start_name);

                    mLatLonPointStart = new LatLonPoint(poiInfoEnd.getPoiLat(), poiInfoEnd.getPoiLng());
                } else if (etPosition == 2) {
                    end_name = poiInfoEnd.getPoiName();
                    etEnd.setText(end_name);

                    mLatLonPointEnd = new LatLonPoint(poiInfoEnd.getPoiLat(), poiInfoEnd.getPoiLng());
                }
                // Must come after setText. setText re-fires the field's watcher, which starts
                // another search and shows ll1; hiding ll1 here keeps the panel closed while that
                // search runs.
                ll1.setVisibility(View.GONE);
            }
        });

        mPoiAdapterSearch = new AddressPoiAdapterSearch(mContext, poiSearchNewMessage, mLatLonPoint);
        lvSearch.setAdapter(mPoiAdapterSearch);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same pick logic as the history list, but reading from the current search
                // results.
                poiInfoEnd = poiSearchNewMessage.get(position);
                if (etPosition == 1) {
                    start_name = poiInfoEnd.getPoiName();
                    etStart.setText(start_name);

                    mLatLonPointStart = new LatLonPoint(poiInfoEnd.getPoiLat(), poiInfoEnd.getPoiLng());
                } else if (etPosition == 2) {
                    end_name = poiInfoEnd.getPoiName();
                    etEnd.setText(end_name);

                    mLatLonPointEnd = new LatLonPoint(poiInfoEnd.getPoiLat(), poiInfoEnd.getPoiLng());
                }
                // Hidden after setText for the same reason as in the history list: the search that
                // setText started would otherwise leave the panel open.
                ll1.setVisibility(View.GONE);
            }
        });
        // The panel starts hidden; only doSearchQuery shows it.
        ll1.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_back, R.id.tv_route_detail, R.id.tv_going, R.id.ll_rent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_route_detail:
                startToAnothorActivity(NaviRouteDetailActivity.class);
                break;
            case R.id.tv_going:
                // Straight-line distance in metres from the current search centre, not the picked
                // start, to the destination. For example, 12,000 m opens NavigationActivity, while
                // 60,000 m only shows the walking-too-far toast.
                int m_allLength = (int) AMapUtils.calculateLineDistance(new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()),
                        new LatLng(mLatLonPointEnd.getLatitude(), mLatLonPointEnd.getLongitude()));
                if (m_allLength < 50000) {
                    startToAnothorActivity(NavigationActivity.class);
                } else {
                    MyUtils.toast("步行路线过远，请采用其他交通方式");
                }
                break;
            default:
                break;
        }
    }

    private void startToAnothorActivity(Class<?> clazz) {
        // TextUtils.equals also treats two null names as equal, so a missing start and end name
        // blocks the launch as well.
        if (!TextUtils.equals(start_name, end_name)) {
            Intent intent = new Intent();
            intent.setClass(mContext, clazz);
            // Without a pick from the lists, the start sent is mLatLonPoint. After a location fix
            // this is the device position rather than the Intent's start point.
            if (poiInfoEnd != null) {
                intent.putExtra("start_poi_point", mLatLonPointStart);
            } else {
                intent.putExtra("start_poi_point", mLatLonPoint);
            }
            // The extras reuse the keys that initBoot reads, so the target screens receive the
            // route in the same shape.
            intent.putExtra("end_poi_point", mLatLonPointEnd);
            intent.putExtra("city_name", city_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("start_name", start_name);
            intent.putExtra("flag", mFlag);
            startActivity(intent);
        } else {
            MyUtils.toast("起点与终点不能相同");
        }
    }

    /*****************************     POI搜索功能          ************************************/
    /**
     * 定位参数设置
     */
    public void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only a fix with error code 0 is used. Failed fixes leave the previous point and
                // city in place, and an empty city name never overwrites the old one.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        mLatLonPoint = new LatLonPoint(latitude, longitude);
                        if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                            city_name = aMapLocation.getCity();
                        }
                    }
                }
            }
        });
        //有网络时用高精度模式，否则仅用设备定位
        if (MyUtils.isNetworkAvailable(mContext)) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位间隔
        mLocationOption.setInterval(2000);
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Old results are cleared and shown as empty at once, so the list never mixes keywords
        // while the new request is pending.
        ll1.setVisibility(View.VISIBLE);
        poiSearchNewMessage.clear();
        mPoiAdapterSearch.notifyDataSetChanged();
        // city_name comes either from the Intent or from the latest location fix.
        query = new PoiSearch.Query(keyWord, "", city_name);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        query.setDistanceSort(true);
        LogUtils.e("afterTextChanged 33", keyWord + " " + city_name + " " + currentPage);
        // Without a centre point no request is sent, so the panel stays open with an empty list.
        if (mLatLonPoint != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以lp点为圆心，其周围50000米范围
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, 50000, true));
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Every keystroke and the first footer tap build a new Query, so a response for an
                // older keyword no longer equals query and is dropped. Paging in moreButtonSearch
                // keeps the same object, so its responses pass.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        // Page 1 results replace the list; results from later pages fetched by
                        // moreButtonSearch are appended below them.
                        if (currentPage == 1) {
                            poiSearchNewMessage.clear();
                        }
                        for (PoiItem item : poiItems) {
                            LatLonPoint latlonPoint = item.getLatLonPoint();
                            LatLonPoint latLonPointEnter = item.getEnter();
                            PoiInfo poiInfo;
                            // The POI's entrance point is preferred over its own point, so picking
                            // a place targets its entrance when AMap returns one. The address text
                            // is the city, district and snippet joined with no separator.
                            if (latLonPointEnter != null) {
                                poiInfo = new PoiInfo(item.getTitle(), latLonPointEnter.getLatitude(),
                                        latLonPointEnter.getLongitude(), item.getDistance(), item.getCityName() + item.getAdName() + item.getSnippet(),
                                        false, item.getPoiId(), item.getTel(), item.getPoiExtension().getmRating());
                            } else {
                                poiInfo = new PoiInfo(item.getTitle(), latlonPoint.getLatitude(),
                                        latlonPoint.getLongitude(), item.getDistance(), item.getCityName() + item.getAdName() + item.getSnippet(),
                                        false, item.getPoiId(), item.getTel(), item.getPoiExtension().getmRating());
                            }
                            LogUtils.e("afterTextChanged 44 ", poiSearchNewMessage.size() + " ");
                            poiSearchNewMessage.add(poiInfo);
                        }
                        // Marks the search list as the one to show; reSetView reads this value.
                        listviewId = 1;
                        reSetView();
                    } else if (isInputText) {
                        MyUtils.toast("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                if (isInputText) {
                    MyUtils.toast("对不起，没有搜索到相关数据！");
                }
            }
        } else {
            MyUtils.toast("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates and releases the client, so the listener no longer writes to the fields of
        // a finished screen.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * 刷新界面
     */
    private void reSetView() {
        // Mode 1 shows the search results with the more footer and hides the history list.
        if (listviewId == 1) {
            tvFootView.setVisibility(View.VISIBLE);
            lvHistory.setVisibility(View.GONE);
            lvSearch.setVisibility(View.VISIBLE);
            mPoiAdapterSearch.notifyDataSetChanged();
        } else if (listviewId == 2) {
            poiSearchNewMessage.clear();
            // Mode 2 reads the saved addresses from the database into the history list before
            // showing it.
            List<PoiInfo> infoList = DatabaseUtils.getInstance().readHistorySearchAddress();
            for (PoiInfo info : infoList) {
                poiSearchHistory.add(info);
            }
            Collections.reverse(poiSearchHistory);//历史记录反转，用户历史记录都是按照时间逆序显示
            lvHistory.setVisibility(View.VISIBLE);
            lvSearch.setVisibility(View.GONE);
            tvFootView.setVisibility(View.GONE);
            mPoiAdapter1History.notifyDataSetChanged();
        }
    }

    /**
     * 查看更多搜索结果
     */
    private void moreButtonSearch() {
        tvFootView.setVisibility(View.VISIBLE);
        // Paging needs an earlier search that has completed; before the first response arrives
        // poiResult is null and the tap does nothing.
        if (query != null && mPoiSearch != null && poiResult != null) {
            // For example, with 3 pages and currentPage 2 it fetches page 3, and at page 3 it
            // stops. The same query object is reused, so the equality check in onPoiSearched still
            // passes.
            if (poiResult.getPageCount() > currentPage) {
                currentPage++;
                query.setPageNum(currentPage);// 设置查后一页
                mPoiSearch.searchPOIAsyn();
                tvFootView.setVisibility(View.VISIBLE);
            } else {
                tvFootView.setVisibility(View.GONE);
                MyUtils.toast("我是有底线的");
            }
        }
    }

}
