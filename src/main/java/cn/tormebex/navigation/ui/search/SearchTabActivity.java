/*
 * Destination search screen that turns typed or spoken keywords into a list of candidate places
 * and sends the chosen one to walking navigation, a bus line list or a detail screen. The start
 * point comes from the launching intent and is then refreshed by AMap location updates. Each text
 * change asks for input tips, and scrolling to the bottom of the results asks for paged POI
 * results. Both responses fill one shared result list, and listviewId decides whether that list or
 * the reversed search history is shown. reSetView notifies adapters, so viewChange must create
 * them first.
 */
package cn.tormebex.navigation.ui.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterHistoryAdapter;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSearchAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.model.CollectLocationModel;
import cn.tormebex.navigation.ui.around.AroundDetailTabActivity;
import cn.tormebex.navigation.ui.map.MapActivity;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.ui.speech.SpeechInputActivity;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.widget.MyScrollListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import java.util.Collections;
import java.util.List;

/**
 * 目的地搜索界面
 */
public class SearchTabActivity extends BaseTabActivity implements CollectLocationModel.uploadCollectLocationInterface,
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    private String TAG = "SearchTabActivity:";
    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.input_edittext)
    EditText inputEdittext;
    @BindView(R.id.destination_search_sound)
    ImageView destinationSearchSound;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    private Context mContext;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;


    /**
     * Start point for searches, tip ranking and navigation; set from the intent in initBoot and
     * replaced on every successful location fix.
     */
    private LatLonPoint mLatLonPoint;
    private AddressPoiAdapterHistoryAdapter mPoiAdapter1History;
    private AddressPoiAdapterSearchAdapter mPoiAdapterSearch;

    //关键字搜索
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch mPoiSearch;// POI搜索
    /**
     * Page counter for POI search. 0 means only input tips are listed; the first scroll-load
     * raises it to 1 before the first POI request.
     */
    private int currentPage = 0;// 当前页面，从0开始计数

    private List<PoiItem> poiItems;// poi数据
    private PoiResult poiResult;// poi返回的结果

    /**
     * Backing list of the history adapter, kept newest first; it is refilled in place so the
     * adapter keeps the same list object.
     */
    private List<PoiInfo> poiSearchHistory = new ArrayList<>();

    /**
     * Backing list of the search adapter: input tip entries first, then each loaded POI page
     * appended after them.
     */
    private List<PoiInfo> poiSearchNewMessage = new ArrayList<>();

    /**
     * Tip entries from the latest tip response; its size is the offset that moreButtonSearch
     * subtracts when counting loaded POI pages.
     */
    private List<PoiInfo> poiSearchAuto = new ArrayList<>();
    /**
     * Tip objects in the same order as poiSearchAuto, so a result index below poiSearchAuto.size()
     * maps to its Tip.
     */
    private List<Tip> tipLists = new ArrayList<>();

    private String keyWord;
    private boolean isdoInputTipSearchQuery;
    private String city_name;
    /**
     * 1 shows the search list, 2 shows the history list; reSetView does nothing for any other
     * value.
     */
    private int listviewId = 2;
    /**
     * Becomes true on the first text change; until then an empty POI result is not announced by
     * speech.
     */
    private boolean isInputText = false;

    private String mKey_word = "";

    private double latitude;

    private double longitude;
    private String start_name;
    /**
     * Mode passed in by the caller; 12 opens voice input at startup, and the value is forwarded to
     * every screen launched from here.
     */
    private int mFlag = 0;
    private String end_name = " ";
    /**
     * Destination set by an item click just before a screen is launched from it.
     */
    private LatLonPoint endLatLonPoint;
    private CollectLocationModel collectLocationModel;
    private String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tab);
        ButterKnife.bind(this);
        mContext = this;
        // Order matters: initBoot sets mLatLonPoint before viewChange hands it to the adapters,
        // and the adapters must exist before reSetView notifies them. listviewId starts at 2, so
        // the history list is shown first.
        initModel();
        initBoot();
        viewChange();
        reSetView();
        initListening();
        initLocation();
    }

    private void initLocation() {
        /***
         * 定位服务配置
         */
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // 定位成功，记录当前经纬度和城市
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        mLatLonPoint = new LatLonPoint(latitude, longitude);
                        city_name = aMapLocation.getCity();
                    }
                }
            }
        });
        // 有网络时使用高精度模式，否则仅使用设备定位
        if (MyUtils.isNetworkAvailable(mContext)) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);

        }
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 设置定位间隔为2000ms
        mLocationOption.setInterval(2000);
        // 启动定位
        mlocationClient.startLocation();
    }


    /**
     * 初始化监听器。
     */
    private void initListening() {
        /**
         * 监听输入框
         */
        inputEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is read from the field and trimmed, so text made only of spaces
                // counts as empty and brings the history list back.
                keyWord = inputEdittext.getText().toString().trim();
                isInputText = true;
                if (!TextUtils.isEmpty(keyWord)) {

                    // Resetting the page means the next scroll-load starts a new POI query rather
                    // than asking for more pages of the old one.
                    currentPage = 0;
                    doInputTipSearchQuery();

                } else {
                    listviewId = 2;
                    reSetView();

                }
            }

        });
    }

    /**
     * 开始进行输入提示搜索
     */
    private void doInputTipSearchQuery() {
        // The city only biases the tips because city limiting is off, and the current point ranks
        // them by distance. The response arrives in onGetInputtips.
        InputtipsQuery inputquery = new InputtipsQuery(keyWord, city_name);
        inputquery.setCityLimit(false);
        inputquery.setLocation(mLatLonPoint);
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    private void reSetView() {
        if (listviewId == 1) {
            lvHistory.setVisibility(View.GONE);
            lvSearch.setVisibility(View.VISIBLE);
            mPoiAdapterSearch.notifyDataSetChanged();
        } else if (listviewId == 2) {
            // The history is reread from the database and reversed, so the entry written last
            // appears at the top.
            poiSearchHistory.clear();
            for (PoiInfo info : DatabaseUtils.getInstance().readHistorySearchAddress()) {
                poiSearchHistory.add(info);
            }
            Collections.reverse(poiSearchHistory);
            lvHistory.setVisibility(View.VISIBLE);
            lvSearch.setVisibility(View.GONE);
            mPoiAdapter1History.notifyDataSetChanged();
        }
    }

    private void viewChange() {
        lvHistory.setOnCreateContextMenuListener(this);
        lvSearch.setOnCreateContextMenuListener(this);
        mPoiAdapter1History = new AddressPoiAdapterHistoryAdapter(mContext, poiSearchHistory, mLatLonPoint);
        lvHistory.setAdapter(mPoiAdapter1History);
        /**
         * 查询历史点击监听
         */
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A history entry is already stored, so it goes to navigation without being
                // written again.
                endLatLonPoint = new LatLonPoint(poiSearchHistory.get(position).getPoiLat(), poiSearchHistory.get(position).getPoiLng());
                end_name = poiSearchHistory.get(position).getPoiName();
                startActivityToNaviHead();
            }
        });

        mPoiAdapterSearch = new AddressPoiAdapterSearchAdapter(mContext, poiSearchNewMessage, mLatLonPoint);
        lvSearch.setAdapter(mPoiAdapterSearch);
        /**
         * 更多搜索点击监听
         */
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries with coordinates are saved to history and sent to navigation. Bus-route
                // entries come only from tips, which sit at the front of the list, so position is
                // also their index in tipLists.
                if (!(poiSearchNewMessage.get(position).isBusRoute())) {
                    DatabaseUtils.getInstance().writeHistorySearchAddress(
                            poiSearchNewMessage.get(position).getPoiName(),
                            poiSearchNewMessage.get(position).getPoiAddress(),
                            poiSearchNewMessage.get(position).getPoiLat(),
                            poiSearchNewMessage.get(position).getPoiLng());
                    endLatLonPoint = new LatLonPoint(poiSearchNewMessage.get(position).getPoiLat(), poiSearchNewMessage.get(position).getPoiLng());
                    end_name = poiSearchNewMessage.get(position).getPoiName();
                    startActivityToNaviHead();
                } else {
                    Tip tip = tipLists.get(position);
                    StartToBusLineListActivity(tip);
                }
            }
        });

        /**
         * 底部加载
         */
        lvSearch.setOnScrollListener(new MyScrollListener(new MyScrollListener.LoadCallBack() {
            @Override
            public void load() {
                keyWord = inputEdittext.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    // The first bottom-of-list load issues a new query for page 1; later loads go
                    // through moreButtonSearch, which asks for the following pages.
                    if (currentPage == 0) {
                        currentPage++;
                        doSearchQuery();
                    } else {
                        moreButtonSearch();
                    }
                } else {
                    // An empty field gives spoken feedback instead of a request.
                    ttsUtils.TTSSpeak("请输入搜索内容");
                }
            }
        }));
    }

    private void StartToBusLineListActivity(Tip tip) {
        Intent intent = new Intent();
        // Forwards the tip together with the current start and end data; endLatLonPoint and
        // end_name are whatever the last item click left.
        intent.setClass(mContext, BusLineListTabActivity.class);
        intent.putExtra("Tip", tip);
        intent.putExtra("start_poi_point", mLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    /**
     * 定义底部查询方法
     */
    private void moreButtonSearch() {
        // Needs a query and searcher from doSearchQuery and at least one response in poiResult.
        if (query != null && mPoiSearch != null && poiResult != null) {
            // Requests the next page only when every loaded page was full. With 4 tips and page 1
            // holding 10 results, the size is 14 = 1*10+4, so page 2 is fetched. A short page
            // breaks the equality and stops paging. The same check also keeps repeated scroll
            // events from resending a request while one is still pending.
            if (poiSearchNewMessage.size() == currentPage * 10 + poiSearchAuto.size()) {
                currentPage++;
                query.setPageNum(currentPage);// 设置查后一页
                mPoiSearch.searchPOIAsyn();
            }

        }
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery() {
        query = new PoiSearch.Query(keyWord, "");// 第二个参数表示poi搜索类型，若为空字符串，表示全部类型
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        // Results are sorted by distance and limited to a 200000 m circle around the current
        // point, as set just below.
        query.setDistanceSort(true);
        if (mLatLonPoint != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, 200000, true));// 设置搜索区域为以当前点为圆心，其周围200000米范围
            mPoiSearch.searchPOIAsyn();// 异步搜索

        }
    }

    /**
     * 启动导航首页
     */
    private void startActivityToNaviHead() {
        // Straight-line distance in metres, truncated to int. For example, 12000 m starts
        // navigation, while 60000 m is at least 50000 and only triggers the spoken "too far to
        // walk" message.
        if ((int) AMapUtils.calculateLineDistance(new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()),
                new LatLng(endLatLonPoint.getLatitude(), endLatLonPoint.getLongitude())) < 50000) {
            Intent intent = new Intent();
            intent.setClass(mContext, NaviForheadTabActivity.class);
            intent.putExtra("start_poi_point", mLatLonPoint);
            intent.putExtra("end_poi_point", endLatLonPoint);
            intent.putExtra("start_name", start_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("city_name", city_name);
            intent.putExtra("flag", mFlag);
            startActivity(intent);
        } else {
            ttsUtils.TTSSpeak("步行路线过远，请采用其他交通方式");

        }
    }

    /**
     * 读Intent
     */
    private void initBoot() {
        Intent intent = getIntent();
        // A missing coordinate defaults to 0, so without extras the start point is (0, 0) until
        // the first location fix.
        latitude = intent.getDoubleExtra("Latitude", 0);
        longitude = intent.getDoubleExtra("Longitude", 0);
        city_name = intent.getStringExtra("city_name");
        start_name = intent.getStringExtra("start_name");
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        mFlag = intent.getIntExtra("flag", 0);
        // Mode 12 opens voice input as soon as the screen starts.
        if (mFlag == 12) {
            initPermission();
        }
    }

    private void initPermission() {
        // Runtime permission applies only from Android M up; older versions go straight to voice
        // input.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Request code 31 is matched in onRequestPermissionsResult.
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
                // On denial the user hears a prompt, the app settings page is opened and this
                // screen closes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startToSpeech();
                } else {
                    ttsUtils.TTSSpeak("请打开录音权限");
                    getAppDetailSettingIntent();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void startToSpeech() {
        Intent intent = new Intent();
        intent.setClass(this, SpeechInputActivity.class);
        // Request code 26; onActivityResult accepts only result code 27 for it.
        startActivityForResult(intent, 26);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 27 && requestCode == 26) {
            mKey_word = data.getStringExtra("key_word");
            if (!mKey_word.equals("")) {
                // Putting the text in the field fires afterTextChanged, so a spoken keyword starts
                // a tip search exactly as typing would.
                inputEdittext.setText(mKey_word);
                // Moves the cursor to the end of the inserted keyword.
                inputEdittext.setSelection(mKey_word.length());
            }
        }
    }

    private void initModel() {
        userName = DatabaseUtils.getInstance().readUserName();
        collectLocationModel = new CollectLocationModel(this, this);
    }

    @OnClick({R.id.left_button, R.id.destination_search_sound})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                hindSoftInput(inputEdittext);
                Intent intent = new Intent(mContext, MapActivity.class);
                // CLEAR_TOP returns to the MapActivity already in the back stack instead of
                // stacking a new one; this screen then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.destination_search_sound:
                initPermission();
                break;
            default:
                break;
        }

    }

    @Override
    public void uploadCollectLocationError() {

    }

    @Override
    public void uploadCollectLocationFail(String message) {

    }

    @Override
    public void uploadCollectLocationSuccess(String msg, String id) {
        ttsUtils.TTSSpeak("收藏成功");
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Stored even when the request fails; moreButtonSearch only checks that it is non-null.
        poiResult = result;
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Responses to an older query object are dropped, because each doSearchQuery
                // replaces query.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {
                        double la, lo;
                        for (PoiItem item : poiItems) {
                            LatLonPoint latLonPoint = item.getLatLonPoint();
                            // The entrance point is used when present, otherwise the POI's own
                            // location.
                            LatLonPoint latLonPointcenter = item.getEnter();
                            if (latLonPointcenter != null) {
                                la = latLonPointcenter.getLatitude();
                                lo = latLonPointcenter.getLongitude();
                            } else {
                                la = latLonPoint.getLatitude();
                                lo = latLonPoint.getLongitude();
                            }
                            // The address is built from city, district and snippet, and the entry
                            // is never marked as a bus route.
                            PoiInfo poiInfo = new PoiInfo(item.getTitle(), la, lo, item.getDistance(), item.getCityName() + item.getAdName() + item.getSnippet(), false, item.getPoiId(), item.getTel(), item.getPoiExtension().getmRating());
                            // Appended rather than replaced, so the pages build up after the tip
                            // entries, as the count in moreButtonSearch expects.
                            poiSearchNewMessage.add(poiInfo);
                        }
                        listviewId = 1;
                        reSetView();
                    } else {
                        if (isInputText) {
                            ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
                        }
                    }
                }
            } else {
                if (isInputText) {
                    ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
                }
            }
        } else {
            ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList != null) {
                isdoInputTipSearchQuery = true;
                // Each tip response starts fresh lists and drops any POI pages loaded for the
                // previous keyword.
                this.tipLists = new ArrayList<>();
                double la = 0, lo = 0;
                poiSearchAuto.clear();
                poiSearchNewMessage.clear();
                for (Tip mtip : tipList) {
                    String format = mtip.getPoiID();
                    // Tips without a POI id are skipped, so tipLists and poiSearchAuto stay
                    // index-aligned.
                    if (format != null && !TextUtils.isEmpty(format)) {
                        PoiInfo info;
                        if (mtip.getPoint() != null) {
                            la = mtip.getPoint().getLatitude();
                            lo = mtip.getPoint().getLongitude();
                            info = new PoiInfo(mtip.getName(), la, lo, mtip.getDistrict() + mtip.getAddress(), false, mtip.getPoiID());
                        } else {
                            info = new PoiInfo(mtip.getName(), mtip.getDistrict() + mtip.getAddress(), true, mtip.getPoiID());
                        }
                        poiSearchAuto.add(info);
                        tipLists.add(mtip);
                    }
                }
                // Tips go in first, so POI pages loaded later follow them.
                poiSearchNewMessage.addAll(poiSearchAuto);
                listviewId = 1;
                reSetView();
            } else {
                ttsUtils.TTSSpeak("对不起，没有搜索到相关数据！");
            }
        } else {
            // A non-success code is reported as a network problem, while a null list counts as no
            // data.
            ttsUtils.TTSSpeak("对不起，请检查你的网络！");
        }
    }

    @Override
    public void deleteCollectLocationSuccess() {

    }

    @Override
    public void deleteCollectLocationError() {

    }

    @Override
    public void deleteCollectLocationFail(String msg) {

    }

    @Override
    public void downloadCollectLocationError() {

    }

    @Override
    public void downloadCollectLocationFail(String msg) {

    }

    @Override
    public void downloadCollectLocationSuccess(List<PoiInfo> poiInfos) {

    }

    @Override
    public void updateLocationNameSuccess() {

    }

    @Override
    public void updateLocationNameError() {

    }

    @Override
    public void updateLocationNameFail(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Location runs only while the screen is visible: it is started here and stopped in
        // onPause.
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
            mlocationClient.onDestroy();
            // Nulling the client makes the lifecycle checks skip it after release.
            mlocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 重写按钮事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the left button: it returns to the existing MapActivity and consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mContext, MapActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 长按listview 弹出菜单
     *
     * @param menu
     * @param v
     * @param menuInfo
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        switch (v.getId()) {
            /**
             * 查询历史的listview
             */
            case R.id.lv_history:
                // Item ids 101 and 102 belong to history, 201 to search results;
                // onContextItemSelected dispatches on these ids.
                menu.add(0, 101, 0, "收藏");
                menu.add(0, 102, 0, "删除");
                break;
            /**
             * 更多搜索的listview
             */
            case R.id.lv_search:
                menu.add(0, 201, 0, "查看详情");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo(); //该对象里面封装了，点击列表中某个的索引值
        // The position indexes the list whose menu was opened, so history ids read
        // poiSearchHistory and 201 reads poiSearchNewMessage.
        int index = menuInfo.position;  //得到索引值
        switch (item.getItemId()) {
            //收藏
            case 101:
                // The place is saved locally, then uploaded with longitude before latitude as
                // floats; only a successful upload gives spoken confirmation.
                DatabaseUtils.getInstance().writeSaveAddAddress(poiSearchHistory.get(index).getPoiName(), poiSearchHistory.get(index).getPoiLat(), poiSearchHistory.get(index).getPoiLng());
                collectLocationModel.uploadCollectLocation(poiSearchHistory.get(index).getPoiName(), (float) poiSearchHistory.get(index).getPoiLng(), (float) poiSearchHistory.get(index).getPoiLat());
                break;
            case 102:
                DatabaseUtils.getInstance().deleteHistorySearchAddress(poiSearchHistory.get(index).getPoiName());
                // Reloads the history so the removed entry disappears and newest-first order is
                // kept.
                readHistorySearchList();
                ttsUtils.TTSSpeak("删除成功");
                break;
            case 201:
                PoiInfo poiInfo = poiSearchNewMessage.get(index);
                // Bus-route entries open the bus line list through their Tip; all other entries
                // open the detail screen.
                if (poiInfo.isBusRoute()) {
                    Tip tip = tipLists.get(index);
                    StartToBusLineListActivity(tip);
                } else {
                    startToBusStationDetailActivity(poiInfo);
                }
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Same reload as the history branch of reSetView, but it leaves list visibility unchanged.
     */
    private void readHistorySearchList() {
        poiSearchHistory.clear();
        for (PoiInfo info : DatabaseUtils.getInstance().readHistorySearchAddress()) {
            poiSearchHistory.add(info);
        }
        Collections.reverse(poiSearchHistory);
        mPoiAdapter1History.notifyDataSetChanged();
    }



    private void startToBusStationDetailActivity(PoiInfo poiInfo) {
        // Flag 1 and the current start point go to the detail screen along with the selected
        // place.
        Intent intent = new Intent(mContext, AroundDetailTabActivity.class).putExtra("flag",1).
                putExtra("poiInfo", poiInfo).putExtra("start_name", start_name).
                putExtra("Latitude", mLatLonPoint.getLatitude()).putExtra("Longitude", mLatLonPoint.getLongitude());
        startActivity(intent);

    }


}
