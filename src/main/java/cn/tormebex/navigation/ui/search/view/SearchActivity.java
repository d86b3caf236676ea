/*
 * An Android search screen that turns a typed or spoken keyword into place choices using the AMap
 * SDK. Each text change sends an input-tips request. A footer click runs a paged POI keyword
 * search within 50 km of the start point; an empty box shows the stored search history instead.
 * The two lists share their backing lists with their adapters, and listviewId tells reSetView
 * which one to show. Picking a located result stores it in history and opens walking navigation.
 * Picking a bus entry opens a bus line list. The start point comes from the launching intent and
 * is then refreshed by a location client.
 */
package cn.tormebex.navigation.ui.search.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterHistory;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSearch;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.around.view.AroundDetailActivity;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.map.model.MapPoiUpModel;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;
import cn.tormebex.navigation.ui.speech.SpeechInputActivity;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity implements
        PoiSearch.OnPoiSearchListener, BusLineSearch.OnBusLineSearchListener,MapPoiUpModel.MapPoiUpModelInterface, Inputtips.InputtipsListener {
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;
    @BindView(R.id.tv_footView)
    TextView tvFootView;
    @BindView(R.id.lv_history)
    ListViewForScrollView lvHistory;
    @BindView(R.id.lv_search)
    ListViewForScrollView lvSearch;
    /**
     * The tag string is not read anywhere in this class.
     */
    private String TAG = "SearchActivity:";
    private String keyWord;   // 搜索的关键字
    private AddressPoiAdapterHistory mPoiAdapter1History;
    private AddressPoiAdapterSearch mPoiAdapterSearch;
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch mPoiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    /**
     * Zero means no POI search has run for the current text; the first footer click moves it to 1
     * and starts page one, and later clicks step it in moreButtonSearch.
     */
    private int currentPage = 0;// 当前页面，从1开始记数
    private List<PoiItem> poiItems;// poi数据
    private double latitude;
    private double longitude;
    private LatLonPoint mLatLonPoint;
    private LatLonPoint endLatLonPoint;
    /**
     * Both lists are the ones handed to the adapters in viewChange, so they are cleared and
     * refilled in place rather than reassigned, keeping the adapters pointed at the live data.
     */
    private List<PoiInfo> poiSearchHistory = new ArrayList<>();
    private List<PoiInfo> poiSearchNewMessage = new ArrayList<>();
    private String city_name;  //定位城市名称
    /**
     * Reassigned freely because no adapter holds it; its indexes must line up with
     * poiSearchNewMessage, since click handlers read a tip at the same position as the clicked
     * entry.
     */
    private List<Tip> tipLists = new ArrayList<>();    // 输入提示结果的集合
    /**
     * 1 shows the search list and footer, 2 shows the history list; reSetView branches on it.
     */
    private int listviewId = 2;
    private String start_name;
    /**
     * Set on the first text change; until then, empty POI results give no toast.
     */
    private boolean isInputText = false;
    private String mKey_word = "";
    /**
     * Read from the launch intent and passed on unchanged to every screen this one starts; a value
     * of 12 opens voice input at once.
     */
    private int mFlag = 0;
    private String end_name = " ";

    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.input_edittext)
    EditText inputEdittext;
    @BindView(R.id.destination_search_sound)
    ImageView destinationSearchSound;
    private String userName;
    private MapPoiUpModel mapPoiUpModel;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        initModel();
        initBoot();
        viewChange();
        reSetView();
        initListening();
        initLocation();

    }

    @OnClick({R.id.destination_search_sound, R.id.left_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.destination_search_sound:
                initPermission();
                break;
            case R.id.left_button:
                hindSoftInput(inputEdittext);
                finish();
                break;
        }
    }

    public void initLocation() {
        //声明AMapLocationClient类对象
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {

                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        mLatLonPoint = new LatLonPoint(latitude, longitude);
                        city_name = aMapLocation.getCity();
                    }
                }
            }
        });
        //有网络时使用高精度模式，否则使用仅设备模式
        if (MyUtils.isNetworkAvailable(mContext)) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        //设置是否获取最近精度最高的定位结果
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位间隔，单位毫秒
        mLocationOption.setInterval(2000);
        //启动定位 在onLocationChanged()方法中得到位置
        mlocationClient.startLocation();
    }

    private void initModel() {
        //当前用户的用户名
        userName = DatabaseUtils.getInstance().readUserName();
        mContext = this;
        mapPoiUpModel = new MapPoiUpModel(mContext, this);
    }

    private void initPermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 31);
            } else {
                startToSpeech();
            }
        } else {
            startToSpeech();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 31:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startToSpeech();
                } else {
                    Toast.makeText(mContext, "请打开录音权限", Toast.LENGTH_SHORT).show();
                    getAppDetailSettingIntent();
                    finish();
                }
                break;
            default:
                break;
        }
    }


    private void initBoot() {
        // Missing coordinates default to 0, so until a location fix arrives the start point is (0,
        // 0).
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        mFlag = intent.getIntExtra("flag", 0);
        if (mFlag == 12) {
            initPermission();
        }
    }

    private void initListening() {
        // The TextWatcher fires for programmatic setText as well, so a voice result written into
        // the box starts a tips search the same way typing does.
        inputEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 获取输入框的内容
                keyWord = inputEdittext.getText().toString().trim();
                isInputText = true;
                if (!TextUtils.isEmpty(keyWord)) {
                    // Resetting to 0 makes the next footer click start a new POI search for the
                    // new text instead of paging the old one.
                    currentPage = 0;
                    doInputTipSearchQuery();
                } else {
                    listviewId = 2;
                    reSetView();
                }
            }
        });
        llFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyWord = inputEdittext.getText().toString().trim();  // 获取输入框的内容
                // With an empty box neither search runs and only a toast appears.
                if (!TextUtils.isEmpty(keyWord)) {
                    if (currentPage == 0) {
                        currentPage += 1;
                        doSearchQuery();
                    } else {
                        moreButtonSearch();//进入下一页表
                    }
                } else {
                    MyUtils.toast("请输入搜索内容");
                }
            }
        });
    }

    // 点击下一页
    private void moreButtonSearch() {
        // Does nothing unless doSearchQuery has already built a query and a result has come back
        // for it.
        if ((query != null) && (mPoiSearch != null) && (poiResult != null)) {
            // Example: with getPageCount() = 3, a click at page 2 loads page 3. A click at page 3
            // gives 3 > 3, which is false, so the footer hides.
            if (poiResult.getPageCount() > currentPage) {
                currentPage++;
                query.setPageNum(currentPage);//设置下一页
                mPoiSearch.searchPOIAsyn();
                llFootView.setVisibility(View.VISIBLE);
            } else {
                llFootView.setVisibility(View.GONE);
                MyUtils.toast("我是有底线的");
            }
        }
    }

    private void doInputTipSearchQuery() {
        // City-limited tips biased toward the current start point; the result comes back through
        // onGetInputtips.
        InputtipsQuery inputquery = new InputtipsQuery(keyWord, city_name);
        inputquery.setCityLimit(true);
        //设置经纬度后检索周边的POI
        inputquery.setLocation(mLatLonPoint);
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // A successful call replaces the search list with tips. A null tip list or a failed call
        // leaves the list as it was and only shows a toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList != null) {
                // 只保存加入列表的tip，使其下标与poiSearchNewMessage一致
                tipLists = new ArrayList<>();
                poiSearchNewMessage.clear();
                //解析addViewData
                for (Tip tip : tipList) {
                    String PoiID = tip.getPoiID();
                    //如果这个tip是公交，我们无法通过POIId进行下一步的搜索，所以我们加个判断
                    if (PoiID != null && !TextUtils.isEmpty(PoiID)) {
                        PoiInfo result;
                        // Entries built without coordinates pass true where the located ones pass
                        // false; the click handlers send entries whose isBusRoute() is true to the
                        // bus line list.
                        if (tip.getPoint() != null) {
                            double PoiLat = tip.getPoint().getLatitude();
                            double PoiLng = tip.getPoint().getLongitude();
                            result = new PoiInfo(tip.getName(), PoiLat, PoiLng, tip.getDistrict()+tip.getAddress(), false, tip.getPoiID());
                        } else {
                            result = new PoiInfo(tip.getName(), tip.getDistrict()+tip.getAddress(), true, tip.getPoiID());
                        }
                        poiSearchNewMessage.add(result);
                        tipLists.add(tip);
                    }
                }
                // Switching to view 1 also shows the footer, so the user can go from tips to a
                // full POI search.
                listviewId = 1;
                reSetView();
            } else {
                MyUtils.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            MyUtils.toast("对不起，请检查你的网络！");
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item IDs 101 and 102 belong to the history list and 201 to the search list;
        // onContextItemSelected uses them to pick the list to index.
        switch (v.getId()) {
            case R.id.lv_history:
                menu.add(0, 101, 0, "收藏");
                menu.add(0, 102, 0, "删除");
                break;
            case R.id.lv_search:
                menu.add(0, 201, 0, "查看详情");
                break;
        }

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The position indexes poiSearchHistory for 101 and 102 and poiSearchNewMessage for 201,
        // matching the list whose menu was opened.
        int menuPosition = menuInfo.position;
        switch (item.getItemId()) {
            case 101:
                // The favourite is written to the local database and then uploaded; the upload
                // outcome arrives in upLoadPoi_success or upLoadPoi_fail.
                DatabaseUtils.getInstance().writeSaveAddAddress(poiSearchHistory.get(menuPosition).getPoiName(), poiSearchHistory.get(menuPosition).getPoiLat(), poiSearchHistory.get(menuPosition).getPoiLng());
                //上传收藏点
                mapPoiUpModel.upLoadPoi(userName, poiSearchHistory.get(menuPosition).getPoiName(), poiSearchHistory.get(menuPosition).getPoiLat(), poiSearchHistory.get(menuPosition).getPoiLng());
                break;
            case 102:
                // Deletion is by POI name, so every history row with that name is targeted by the
                // same call.
                DatabaseUtils.getInstance().deleteHistorySearchAddress(poiSearchHistory.get(menuPosition).getPoiName());
                readHistorySearchList();
                MyUtils.toast("删除成功");
                break;
            case 201:
                PoiInfo poiInfo2 = poiSearchNewMessage.get(menuPosition);
                if (poiInfo2.isBusRoute()) {
                    Tip tip = tipLists.get(menuPosition);
                    StartToBusLineListActivity(tip);
                } else {
                    startToBusStationDetailActivity(poiInfo2);
                }
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * 表格的联动响应
     */
    private void viewChange() {
        lvHistory.setOnCreateContextMenuListener(this);
        lvSearch.setOnCreateContextMenuListener(this);
        // The adapters receive mLatLonPoint as it stands now, which is the point read from the
        // launch intent.
        mPoiAdapter1History = new AddressPoiAdapterHistory(mContext, poiSearchHistory, mLatLonPoint);
        lvHistory.setAdapter(mPoiAdapter1History);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // History rows go straight to navigation without being written to history again.
                endLatLonPoint = new LatLonPoint(poiSearchHistory.get(position).getPoiLat(), poiSearchHistory.get(position).getPoiLng());
                end_name = poiSearchHistory.get(position).getPoiName();
                startActivityToNaviHead();
            }
        });

        mPoiAdapterSearch = new AddressPoiAdapterSearch(mContext, poiSearchNewMessage, mLatLonPoint);
        lvSearch.setAdapter(mPoiAdapterSearch);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only located results are recorded in history before navigation; bus entries go
                // to the bus line list using the tip at the same index.
                if (!poiSearchNewMessage.get(position).isBusRoute()) {
                    DatabaseUtils.getInstance().writeHistorySearchAddress(poiSearchNewMessage.get(position).getPoiName(), poiSearchNewMessage.get(position).getPoiAddress(), poiSearchNewMessage.get(position).getPoiLat(), poiSearchNewMessage.get(position).getPoiLng());
                    endLatLonPoint = new LatLonPoint(poiSearchNewMessage.get(position).getPoiLat(), poiSearchNewMessage.get(position).getPoiLng());
                    end_name = poiSearchNewMessage.get(position).getPoiName();
                    startActivityToNaviHead();
                } else {
                    Tip tip = tipLists.get(position);
                    StartToBusLineListActivity(tip);
                }
            }
        });

    }

    private void StartToBusLineListActivity(Tip tip) {
        Intent intent = new Intent();
        // Forwards the tip plus the current start, end, names, city and flag. endLatLonPoint is
        // whatever the last navigation click set, and stays null if none has happened.
        intent.setClass(mContext, BusLineListActivity.class);
        intent.putExtra("Tip", tip);
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    // 读取历史搜索记录
    private void readHistorySearchList() {
        // Refills the shared list in place and reverses it, so the last entry returned by the
        // database is shown first.
        poiSearchHistory.clear();
        List<PoiInfo> infoList = DatabaseUtils.getInstance().readHistorySearchAddress();
        for (PoiInfo poiInfo : infoList) {
            poiSearchHistory.add(poiInfo);
        }
        Collections.reverse(poiSearchHistory);
        mPoiAdapter1History.notifyDataSetChanged();
    }

    private void startToSpeech() {
        Intent intent = new Intent();
        intent.setClass(this, SpeechInputActivity.class);
        // Request code 26 pairs with the result code 27 check in onActivityResult.
        startActivityForResult(intent, 26);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A voice result replaces the box text and moves the cursor to its end; an empty result
        // leaves the box as it was.
        if (resultCode == 27 && requestCode == 26) {
            mKey_word = data.getStringExtra("key_word");
            if (!mKey_word.equals("")) {
                inputEdittext.setText(mKey_word);
                inputEdittext.setSelection(mKey_word.length());
            }
        } else if (requestCode == 28) {
            // Only the first recognition candidate is used.
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (!result.get(0).equals("")) {
                inputEdittext.setText(result.get(0));
            }
        }
    }

    private void startActivityToNaviHead() {
        LatLng p1 = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
        LatLng p2 = new LatLng(endLatLonPoint.getLatitude(), endLatLonPoint.getLongitude());
        // The straight-line distance in metres is truncated to int before the comparison. For
        // example, 49,999.7 m becomes 49999 and opens navigation, while 50,000.4 m becomes 50000
        // and shows the toast.
        if ((int) AMapUtils.calculateLineDistance(p1, p2) < 50000) {
            Intent intent = new Intent();
            intent.setClass(mContext, NaviForheadActivity.class);
            intent.putExtra("start_poi_point", mLatLonPoint);
            intent.putExtra("end_poi_point", endLatLonPoint);
            intent.putExtra("start_name", start_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("city_name", city_name);
            intent.putExtra("flag", mFlag);
            startActivity(intent);
        } else {
            MyUtils.toast("步行路线过远，请采用其他交通方式");
        }
    }

    private void startToBusStationDetailActivity(PoiInfo poiInfo) {
        // Flag 1 and the poiInfo extra open the detail screen for this entry; the current start
        // coordinates are sent as separate doubles.
        startActivity(new Intent(mContext, AroundDetailActivity.class)
                .putExtra("flag", 1)
                .putExtra("poiInfo", poiInfo)
                .putExtra("start_name", start_name)
                .putExtra("Latitude", mLatLonPoint.getLatitude())
                .putExtra("Longitude", mLatLonPoint.getLongitude()));

    }

    /**
     * 以定位坐标为中心，在五十千米范围内进行POI搜索，按距离排序
     */
    protected void doSearchQuery() {
        query = new PoiSearch.Query(keyWord, "", city_name);// 第一个参数是查询的关键字，第二个是筛选的参数如学校，第三个是当前城市
        // Ten results per page; with currentPage set to 1 by the footer click, the first request
        // asks for page 1.
        query.setPageSize(10);// 设置每页最多返回多少条poi_coordinate
        query.setPageNum(currentPage);// 设置查询页码
        query.setDistanceSort(true);//设置是否按照距离排序
        // Without a start point no request is sent, so the footer click has no visible effect.
        if (mLatLonPoint != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            // A 50,000 m radius around the start point; the final true matches the distance sort
            // set on the query.
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, 50000, true));//搜索点附近搜索
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Results belonging to an earlier query object are dropped, so a late reply cannot
                // overwrite newer results.
                if (poiResult.getQuery().equals(query)) {  // 是否是同一条
                    // Stored only for the current query, so moreButtonSearch reads its page count.
                    this.poiResult = poiResult;
                    poiItems = poiResult.getPois();// 取得当前页的poiItem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        // 第一页时清空之前的搜索结果
                        if (currentPage == 1) {
                            poiSearchNewMessage.clear();
                        }
                        //解析addViewData
                        for (PoiItem poiItem : poiItems) {
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();//目的地经纬度
                            LatLonPoint latLonPointEnter = poiItem.getEnter();//入口的经纬度，用于导航
                            double latitude, longitude;
                            // The entrance point is preferred when the SDK gives one, since it is
                            // the better navigation target; otherwise the POI's own point is used.
                            if (latLonPointEnter != null) {
                                latitude = latLonPointEnter.getLatitude();
                                longitude = latLonPointEnter.getLongitude();
                            } else {
                                latitude = latLonPoint.getLatitude();
                                longitude = latLonPoint.getLongitude();
                            }
                            // The address shown is the city, district and snippet joined with no
                            // separator.
                            PoiInfo result = new PoiInfo(poiItem.getTitle(), latitude, longitude, poiItem.getDistance(), poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet(),
                                    false, poiItem.getPoiId(), poiItem.getTel(), poiItem.getPoiExtension().getmRating());
                            poiSearchNewMessage.add(result);
                        }
                        listviewId = 1;
                        reSetView();
                    } else if (isInputText) {
                        MyUtils.toast("对不起，没有搜索到相关数据！");
                    }
                }
            } else if (isInputText) {
                MyUtils.toast("对不起，没有搜索到相关数据！");
            }
        } else {
            MyUtils.toast("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int i) {

    }

    private void reSetView() {
        // View 1 only refreshes the list as it stands. View 2 also reloads history from the
        // database each time it is shown, so deletions and new entries appear.
        if (listviewId == 1) {
            llFootView.setVisibility(View.VISIBLE);
            lvHistory.setVisibility(View.GONE);
            lvSearch.setVisibility(View.VISIBLE);
            mPoiAdapterSearch.notifyDataSetChanged();
        } else if (listviewId == 2) {
            poiSearchHistory.clear();
            List<PoiInfo> infoList = DatabaseUtils.getInstance().readHistorySearchAddress();
            for (PoiInfo poiInfo : infoList) {
                poiSearchHistory.add(poiInfo);
            }
            Collections.reverse(poiSearchHistory);
            lvHistory.setVisibility(View.VISIBLE);
            lvSearch.setVisibility(View.GONE);
            llFootView.setVisibility(View.GONE);
            mPoiAdapter1History.notifyDataSetChanged();
        }
    }

    /*****************插件**************************/
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;

    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;

    /**
     * 生命周期方法
     */
    @Override
    public void onResume() {
        super.onResume();
        // Location updates run only while the screen is in the foreground: they restart here and
        // stop in onPause.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        if (mlocationClient != null) {
            // Setting the client to null after destroying it makes the null checks in onResume and
            // onPause skip it.
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }


    @Override
    public void upLoadPoi_Fail() {

    }

    @Override
    public void upLoadPoi_success(String location_name) {
        MyUtils.toast(location_name + "收藏成功");
    }
}
