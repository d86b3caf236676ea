/*
 * Shows a two-tab favorites screen, with saved places on the first page and saved routes on the
 * second, and can start navigation from a chosen entry. initModel asks CollectLocationModel and
 * CollectRoutineModel to download both lists. Place results are rewritten into the local database
 * and read back by reSetView, while route results go straight into saveRouteList. When mFlag is 1,
 * tapping an entry opens NaviForheadTabActivity with request code 12, and on return both lists
 * download again. Long-press menus rename or delete entries, each success callback re-downloads
 * its list, and an AMap location client keeps mLatLonPoint current for the walking-distance check.
 */
package cn.tormebex.navigation.ui.region;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSave;
import cn.tormebex.navigation.adapter.MyPagerAdapter;
import cn.tormebex.navigation.adapter.SaveRouteAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanRequest.CollectRoutClass;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadCollectRoutineModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadCollectRoutineModel;
import cn.tormebex.navigation.model.CollectLocationModel;
import cn.tormebex.navigation.model.CollectRoutineModel;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.widget.ListViewForScrollView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both models, so every download, rename and delete result comes back
 * through the callback methods below and updates the two lists and their adapters.
 */
public class RegionTabActivity extends BaseTabActivity implements CollectLocationModel.uploadCollectLocationInterface, CollectRoutineModel.collectRoutineModelInterface{
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    ViewPager mViewPager;
    @BindView(R.id.add_user_message_linearlayout)
    LinearLayout addUserMessageLinearlayout;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    private View view3;
    private View view4;
    private View view5;
    /**
     * Tab titles, "saved places" and "saved routes", in page order; index 0 matches view3 and
     * index 1 matches view4.
     */
    private String[] mTitleList = new String[]{"收藏地点","收藏路线"};
    private List<View> mViewList = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Backing list of mPoiAdapterSave; it is cleared and refilled in place so the adapter keeps
     * the same list object.
     */
    private List<PoiInfo> poiSavePoiList = new ArrayList<>();//兴趣收藏地点集合
    /**
     * Backing list of poiAdapterRouteCustom, filled only by the route download callbacks.
     */
    private List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> saveRouteList = new ArrayList<>();//保存路线的集合
    private ListViewForScrollView lvSavePoi;//兴趣地点收藏
    private ListViewForScrollView lvSaveRoute;//自定义路线
    private AddressPoiAdapterSave mPoiAdapterSave;
    private SaveRouteAdapter poiAdapterRouteCustom;
    private LinearLayout customRoutetView; //自定义路线
    private double latitude;
    private double longitude;
    /**
     * Index of the selected tab: 0 for places, 1 for routes; it starts at 0, the first tab.
     * reSetView and onContextItemSelected both depend on it.
     */
    private int listviewId;
    /**
     * Current position used as the navigation start; it is seeded from the intent in initView and
     * replaced on each successful location fix.
     */
    private LatLonPoint mLatLonPoint;
    private LatLonPoint endLatLonPoint;
    private Context mContext;
    private String city_name;
    private String start_name;
    private String end_name;
    /**
     * Mode taken from the launching intent, defaulting to 0; only the value 1 makes list taps
     * start navigation.
     */
    private int mFlag;
    private Integer mRegion_id;
    private CollectLocationModel collectLocationModel;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private CollectRoutineModel collectRoutineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initView sets mLatLonPoint before viewChange hands it to the place
        // adapter, viewChange creates the adapters before initModel's callbacks can notify them,
        // and reSetView needs mPoiAdapterSave to exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_tab);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initLocation();
        viewChange();
        initModel();
        reSetView();
    }

    /**
     * Both downloads are started with arguments (0,0); their results arrive later through the
     * callbacks, not as return values.
     */
    private void initModel() {
        collectLocationModel = new CollectLocationModel(this,this);
        collectLocationModel.downloadCollectLocation(0,0);
        collectRoutineModel = new CollectRoutineModel(this,this);
        collectRoutineModel.downloadCollectRoutine(0,0);
    }

    /***
     * 动态变换view
     */
    private void viewChange() {
        // view3 and view4 become the two pages of the ViewPager, in the same order as mTitleList.
        view3 = View.inflate(mContext, R.layout.activity_search_list_item_save, null);
        view4 = View.inflate(mContext, R.layout.activity_search_list_item_route, null);
        lvSavePoi = (ListViewForScrollView) view3.findViewById(R.id.lv_save_poi);
        lvSaveRoute = (ListViewForScrollView) view4.findViewById(R.id.lv_route);
        // Registering the activity as the context-menu listener makes a long press on either list
        // call onCreateContextMenu, which picks menu ids by list view id.
        lvSavePoi.setOnCreateContextMenuListener(this);
        lvSaveRoute.setOnCreateContextMenuListener(this);
        // The adapter receives the point held at this moment; later location fixes assign a new
        // LatLonPoint to the field rather than changing this one.
        mPoiAdapterSave = new AddressPoiAdapterSave(mContext, poiSavePoiList, mLatLonPoint);
        lvSavePoi.setAdapter(mPoiAdapterSave);
        lvSavePoi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The destination and its name are recorded on every tap, but navigation starts
                // only in mode 1.
                endLatLonPoint = new LatLonPoint(poiSavePoiList.get(i).getPoiLat(), poiSavePoiList.get(i).getPoiLng());
                end_name = poiSavePoiList.get(i).getPoiName();
                if (mFlag == 1) {
                    // AMapUtils.calculateLineDistance returns the straight-line distance in
                    // metres, and the cast drops the fraction. For example, 12,345.7 m becomes
                    // 12345, which is under 50000 (50 km) and opens navigation; 60,000 m instead
                    // makes the app speak that the walking route is too far.
                    int calculateLineDistance = (int) AMapUtils.calculateLineDistance(new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()), new LatLng(endLatLonPoint.getLatitude(), endLatLonPoint.getLongitude()));
                    if (calculateLineDistance < 50000 && mFlag == 1) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, NaviForheadTabActivity.class);
                        intent.putExtra("start_poi_point", mLatLonPoint);
                        intent.putExtra("end_poi_point", endLatLonPoint);
                        intent.putExtra("start_name", start_name);
                        intent.putExtra("end_name", end_name);
                        intent.putExtra("flag", mFlag);
                        // Request code 12 makes onActivityResult re-download both lists when
                        // navigation returns.
                        startActivityForResult(intent, 12);
                    } else {
                        ttsUtils.TTSSpeak("步行路线过远，请采用其他交通方式");
                    }
                }
            }
        });
        poiAdapterRouteCustom = new SaveRouteAdapter(mContext, saveRouteList);
        lvSaveRoute.setAdapter(poiAdapterRouteCustom);
        lvSaveRoute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mFlag == 1) {
                    KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean bean = saveRouteList.get(position);
                    double final_latitude = bean.getFinal_latitude();
                    double final_longitude = bean.getFinal_longitude();
                    double start_latitude = bean.getStart_latitude();
                    double start_longitude = bean.getStart_longitude();
                    String navigation_name = bean.getNavigation_name();
                    String start_name = saveRouteList.get(position).getStart_name();
                    String final_name = saveRouteList.get(position).getFinal_name();
                    // The stored navigation name is split at its first underscore only. For
                    // example, "u1_home_work" gives ["u1", "home_work"], and the second part is
                    // used as the route's name.
                    String[] split = navigation_name.split("_", 2);

                    String userName = RegionTabActivity.this.userName;
                    // The user name and the route's name part identify the saved route for the
                    // navigation screen.
                    CollectRoutClass mCollectRoutClass = new CollectRoutClass(userName, split[1]);
                    String cityName = SpUtils.getCityName();
                    Intent intent = new Intent();
                    intent.setClass(mContext, NaviForheadTabActivity.class);
                    LatLonPoint startPoint = new LatLonPoint(start_latitude, start_longitude);
                    LatLonPoint endPoint = new LatLonPoint(final_latitude, final_longitude);
                    intent.putExtra("start_poi_point", startPoint);
                    intent.putExtra("end_poi_point", endPoint);
                    intent.putExtra("city_name", cityName);
                    intent.putExtra("end_name", final_name);
                    intent.putExtra("start_name", start_name);
                    intent.putExtra("flag", mFlag);
                    intent.putExtra("CollectRoutClass", mCollectRoutClass);
                    startActivityForResult(intent, 12);
                    // The flag is set to true here and cleared again on the back button and the
                    // back key.
                    SpUtils.setGoCollectAndNavigationFlag(true);
                }
            }
        });
        mViewList.add(view3);
        mViewList.add(view4);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));
        // The first child of the TabLayout is used as the LinearLayout that holds the tab views,
        // so the vertical divider drawable appears between the two tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        mAdapter = new MyPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // Linking the tabs to the pager keeps swipes and tab taps in step, and the listener below
        // records the new page index and refreshes it.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listviewId = tab.getPosition();
                reSetView();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 刷新页面数据
     */
    private void reSetView() {
        if (listviewId == 0) {
            // The database is the source for places; downloadCollectLocationSuccess rewrites it
            // first, so this read reflects the latest download.
            List<PoiInfo> poiInfos = DatabaseUtils.getInstance().readSaveAddress();
            poiSavePoiList.clear();
            poiSavePoiList.addAll(poiInfos);
            mPoiAdapterSave.notifyDataSetChanged();
        } else if (listviewId == 1) {
            poiAdapterRouteCustom.notifyDataSetChanged();
        } else if (listviewId == 2) {

        }
    }

    /**
     * 初始化高德地图定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 marks a successful fix; null or failed fixes leave the
                // previous position untouched.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();//获取纬度 经度
                    longitude = aMapLocation.getLongitude();
                    mLatLonPoint = new LatLonPoint(latitude, longitude);
                    if (!TextUtils.isEmpty(city_name)) {
                        city_name = aMapLocation.getCity();
                    }
                }
            }
        });

        //设置定位模式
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
        // 定位间隔 2秒
        mLocationOption.setInterval(2000);
        // Positioning runs from here until onDestroy, and each fix goes to the listener above.
        mlocationClient.startLocation();
    }

    private void initView() {
        tvTitleName.setText("收藏夹");
        // These default coordinates are used only when the launching intent carries no Latitude or
        // Longitude extra.
        latitude = getIntent().getDoubleExtra("Latitude", 30.269670486450195);
        longitude = getIntent().getDoubleExtra("Longitude", 120.06971740722656);
        mFlag = getIntent().getIntExtra("flag", 0);
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        start_name = getIntent().getStringExtra("start_name");
        city_name = getIntent().getStringExtra("city_name");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Leaving by the title-bar back button clears the flag, the same as the hardware
                // back key in onKeyDown.
                SpUtils.setGoCollectAndNavigationFlag(false);
            }
        });
        LogUtils.e("mFlag=", mFlag + " ");
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Menu ids encode the list: 301 and 302 belong to the place list, 401 and 402 to the route
        // list. onContextItemSelected dispatches on these ids.
        switch (v.getId()) {
            case R.id.lv_save_poi:
                menu.add(0, 301, 0, "修改名称");
                menu.add(0, 302, 0, "删除");
                break;
            case R.id.lv_route:
                menu.add(0, 401, 0, "修改名称");
                menu.add(0, 402, 0, "删除");
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu info's position is the index of the long-pressed row in the list that opened
        // the menu.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int position = (int) info.position;
        String collect_location_name = "";
        String[] split = null;
        // The row is looked up in the list of the currently selected tab, not of the view that
        // opened the menu, so the place ids expect listviewId 0 and the route ids expect
        // listviewId 1. When the place list is empty, the name stays "".
        if (listviewId == 0) {
            if (poiSavePoiList != null && poiSavePoiList.size() > 0) {
                PoiInfo poiInfo = poiSavePoiList.get(position);
                collect_location_name = poiInfo.getPoiName();
            }
        } else if (listviewId == 1) {
            if (saveRouteList != null && saveRouteList.size() > 0) {
                String navigation_name = saveRouteList.get(position).getNavigation_name();
                // Uses the same first-underscore split as the route tap; split[1] is the route
                // name used for both renaming and deleting.
                split = navigation_name.split("_", 2);

            }
        }
        switch (item.getItemId()) {
            case 301://修改名称
                String name = collect_location_name;
                modifyCollectLocationName(name);
                break;
            case 302://删除
                collectLocationModel.deleteCollectLocation(collect_location_name);
                break;
            case 401://修改名称
                String drop = split[1];
                modifyCollectRoutineName(drop);
                break;
            case 402://删除
                collectRoutineModel.deleteNavigationRoutine(split[1]);
                break;
        }
        // Returning true marks the menu item as handled for every id.
        return true;
    }


    /**
     * Asks for a new route name in a non-cancelable dialog and sends it with the old name to
     * updateCollectRoutineName. The result arrives in updateCollectRoutineNameSuccess or in the
     * Fail or Error callback.
     */
    private void modifyCollectRoutineName(String oldName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_region_list_revise_name, null);
        TextView tvNo = (TextView) inflate.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) inflate.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) inflate.findViewById(R.id.et_name);
        et_history_custom.setText("");
        // Tapping the field clears whatever was typed.
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_history_custom.setText("");
            }
        });
        builder.setView(inflate);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismissing so it does not stay open over the list.
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = et_history_custom.getText().toString();
                // Checks run in this order: the name must not be empty, must contain no emoji, and
                // must be at most 20 characters. For example, a 21-character name is refused with
                // a spoken message, the field is cleared and refocused, and the dialog stays open.
                if (name.length() > 0) {
                    if (!MyUtils.containsEmoji(name)) {
                        if (name.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();
                            // The dialog closes before the request is sent, so the spoken success
                            // or failure comes after it is gone.
                            collectRoutineModel.updateCollectRoutineName(oldName, name);
                        } else {
                            ttsUtils.TTSSpeak("名称不能超过20个字");
                            et_history_custom.setText("");
                            et_history_custom.requestFocus();
                        }
                    } else {
                        ttsUtils.TTSSpeak("视友圈暂不支持输入表情");
                        et_history_custom.setText("");
                        et_history_custom.requestFocus();
                    }
                } else {
                    ttsUtils.TTSSpeak("名称不能为空");
                    et_history_custom.setText("");
                    et_history_custom.requestFocus();
                }

            }
        });
        alertDialog.show();
    }

    /**
     * Same dialog as route renaming, but for places; it checks only for an empty name and for
     * emoji, with no length limit. On success it calls updateLocationName with the old and new
     * names.
     */
    private void modifyCollectLocationName(String nameOld) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = getLayoutInflater().inflate(R.layout.dialog_region_list_revise_name, null);
        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) view.findViewById(R.id.tv_yes);
        final EditText et_name_custom = (EditText) view.findViewById(R.id.et_name);
        et_name_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_name_custom.setText("");
            }
        });
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindSoftInput(et_name_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = et_name_custom.getText().toString();
                if (name.length() > 0) {
                    if (!MyUtils.containsEmoji(name)) {
                        hindSoftInput(et_name_custom);
                        alertDialog.dismiss();
                        // A successful rename triggers updateLocationNameSuccess, which speaks and
                        // re-downloads the places.
                        collectLocationModel.updateLocationName(nameOld,name);
                    } else {
                        ttsUtils.TTSSpeak("视友圈暂不支持输入表情");
                        et_name_custom.setText("");
                        et_name_custom.requestFocus();
                    }
                } else {
                    ttsUtils.TTSSpeak("名称不能为空");
                    et_name_custom.setText("");
                    et_name_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 12 refreshes both lists, whatever the result code, so changes
        // made during navigation show up.
        if(requestCode == 12){
            collectLocationModel.downloadCollectLocation(0,0);
            collectRoutineModel.downloadCollectRoutine(0,0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true, and it clears the same flag as the
        // title-bar button before closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            SpUtils.setGoCollectAndNavigationFlag(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Positioning is stopped before the client is destroyed and before the activity's own
        // teardown.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        super.onDestroy();
    }

    /***********************************************************///收藏的地点回调
    @Override//上传收藏地点成功
    public void uploadCollectLocationSuccess(String collect_location_name, String collect_location) {

    }

    @Override
    public void uploadCollectLocationFail(String reason) {

    }

    @Override
    public void uploadCollectLocationError() {

    }

    @Override//下载收藏地点成功
    public void downloadCollectLocationSuccess(List<PoiInfo> poiInfos) {
        DatabaseUtils.getInstance().deleteSaveAddress();
        for (PoiInfo poiInfo:poiInfos){
            DatabaseUtils.getInstance().writeSaveAddAddress(poiInfo.getPoiName()
                    ,poiInfo.getPoiLat()
                    ,poiInfo.getPoiLng());
        }
        reSetView();
    }

    @Override
    public void downloadCollectLocationFail(String reason) {
        // On a download failure the list, the screen and the database are all emptied, so no stale
        // places remain.
        poiSavePoiList.clear();
        mPoiAdapterSave.notifyDataSetChanged();
        DatabaseUtils.getInstance().deleteSaveAddress();
    }

    @Override
    public void downloadCollectLocationError() {

    }

    @Override
    public void deleteCollectLocationSuccess() {
        ttsUtils.TTSSpeak("删除成功");
        // After a delete the whole place list is downloaded again instead of removing the row
        // locally.
        collectLocationModel.downloadCollectLocation(0,0);
    }

    @Override
    public void deleteCollectLocationFail(String reason) {

    }

    @Override
    public void deleteCollectLocationError() {

    }

    @Override
    public void updateLocationNameSuccess() {
        ttsUtils.TTSSpeak("修改成功");
        // After renaming, the place list is re-downloaded, which rewrites the database and redraws
        // the list.
        collectLocationModel.downloadCollectLocation(0,0);
    }

    @Override
    public void updateLocationNameFail(String reason) {
        ttsUtils.TTSSpeak("修改失败");
    }

    @Override
    public void updateLocationNameError() {
        ttsUtils.TTSSpeak("修改失败");
    }
    /************************************************************/

    
    /***********************************************************///收藏的路线回调
    @Override
    public void uploadCollectRoutineSuccess(KrnaviUploadCollectRoutineModel data) {
        
    }

    @Override
    public void uploadCollectRoutineFail(String reason) {

    }

    @Override
    public void uploadCollectRoutineError() {

    }

    @Override
    public void downloadCollectRoutineSuccess(List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> list) {
        saveRouteList.clear();
        saveRouteList.addAll(list);
        poiAdapterRouteCustom.notifyDataSetChanged();
    }

    @Override
    public void downloadCollectRoutineFail(String reason) {
        // On failure the route list is emptied so no outdated routes stay on screen.
        saveRouteList.clear();
        poiAdapterRouteCustom.notifyDataSetChanged();
    }

    @Override
    public void downloadCollectRoutineError() {

    }

    @Override
    public void updateCollectRoutineNameSuccess() {
        ttsUtils.TTSSpeak("修改成功");
        // After renaming, the routes are re-downloaded so the list shows the new name.
        collectRoutineModel.downloadCollectRoutine(0,0);
    }

    @Override
    public void updateCollectRoutineNameFail(String reason) {
        LogUtils.e("deleteNavigationRoutineFail",reason);
    }

    @Override
    public void updateCollectRoutineNameError() {

    }

    @Override
    public void deleteNavigationRoutineSuccess() {
        ttsUtils.TTSSpeak("删除成功");
        // After a delete the route list is downloaded again rather than the row being dropped
        // locally.
        collectRoutineModel.downloadCollectRoutine(0,0);
    }

    @Override
    public void deleteNavigationRoutineFail(String reason) {
        LogUtils.e("deleteNavigationRoutineFail",reason);
    }

    @Override
    public void deleteNavigationRoutineError() {
        
    }
    /**************************************************************/
}
