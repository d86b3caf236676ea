/*
 * Shows the user's favourites on two swipeable tabs: saved places, which come from the local
 * database and the server, and a list of school regions with a shortcut to saved routes. onCreate
 * reads the starting point and city from the intent, starts location updates, creates the server
 * models, builds both tab pages, then fills the first tab. Network results come back through the
 * model interface callbacks below, which write to the local database and refresh the in-memory
 * lists that back the adapters. Renaming and deleting a saved place go through a long-press
 * context menu, and a successful rename or delete triggers a fresh download of the place list.
 */
package cn.tormebex.navigation.ui.region.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.ContextMenu;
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
import cn.tormebex.navigation.adapter.AddressPoiAdapterRoute;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSave;
import cn.tormebex.navigation.adapter.AddressRegionListAdapter;
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegion;
import cn.tormebex.navigation.beanResponse.DownFreeMarkRouteNameBean;
import cn.tormebex.navigation.beanResponse.DownSchoolRegionListBean;
import cn.tormebex.navigation.beanResponse.DownSchoolRegionMapBean;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.customview.MyPagerAdapter;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;
import cn.tormebex.navigation.ui.region.model.SchoolMapModel;
import cn.tormebex.navigation.ui.search.model.MapPoiDeleteModel;
import cn.tormebex.navigation.ui.search.model.MapPoiDownModel;
import cn.tormebex.navigation.ui.search.model.MapPoiUpDateModel;
import cn.tormebex.navigation.ui.search.model.NaviRouteSaveModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the callback target for all five models it creates, and as the context-menu listener for
 * the saved-place list.
 */
public class SchoolRegionActivity extends BaseActivity implements SchoolMapModel.SchoolMapModelInterface, MapPoiDeleteModel.MapPoiDeleteModelInterface, MapPoiUpDateModel.MapPoiUpDateModelInterface, MapPoiDownModel.MapPoiDownModelInterface,View.OnCreateContextMenuListener,NaviRouteSaveModel.NaviRouteSaveModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    ViewPager mViewPager;
    @BindView(R.id.add_user_message_linearlayout)
    LinearLayout addUserMessageLinearlayout;
    /**
     * Tab titles, in the same order as the pages added to mViewList (view3 then view4), so tab
     * position 0 is saved places and 1 is the region list.
     */
    private String[] mTitleList = {"收藏地点", "收藏路线"};
    private List<View> mViewList = new ArrayList<>();
    private ListViewForScrollView lvSavePoi, lvRegionList;
    private View view3, view4;
    private LinearLayout customRoutetView;
    /**
     * Position of the selected tab, 0 or 1; it starts at 0, so the first reSetView loads saved
     * places.
     */
    private int listviewId;
    /**
     * Backing list of mPoiAdapterSave; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<PoiInfo> poiSavePoiList = new ArrayList<>();
    private List<PoiInfo> poiRouteNameList = new ArrayList<>();
    /**
     * Backing list of regionListAdapter, refilled only through notifyDataSetChangedListRegion.
     */
    private List<TormebexSchoolRegion> regionList = new ArrayList<>();

    private AddressPoiAdapterSave mPoiAdapterSave;
    private AddressPoiAdapterRoute mPoiAdapterRoute;
    private AddressRegionListAdapter regionListAdapter;
    /**
     * Mode passed in by the caller (0 when absent); only 1 lets a saved-place tap start
     * navigation, and it is forwarded to the region route screen.
     */
    private int mFlag;

    /**
     * mLatLonPoint is the start point, seeded from the intent and replaced on each good location
     * fix; endLatLonPoint is set by tapping a saved place.
     */
    private LatLonPoint mLatLonPoint, endLatLonPoint;
    private double latitude, longitude;
    private String start_name, end_name;

    private String city_name;

    private Context mContext;
    private String userName;
    private SchoolMapModel schoolMapModel;
    private MapPoiDeleteModel mapPoiDeleteModel;
    private MapPoiUpDateModel mapPoiUpDateModel;
    private MapPoiDownModel mapPoiDownModel;
    private NaviRouteSaveModel naviRouteSaveModel;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private TormebexSchoolRegion mTormebexSchoolRegion;
    private Integer mRegion_id;
    private TextView tv_number;

    /**
     * The order matters: initView must read city_name before initModel sends it to the server, and
     * viewChange must create the adapters and tv_number that the model callbacks and reSetView
     * update.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_region_list);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initLocation();
        initModel();
        viewChange();
        reSetView();
    }

    @Override
    protected void onDestroy() {
        // mlocationClient is created in initLocation during onCreate, so it is stopped and
        // released here before the activity goes away.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        // Fallback coordinates used when the caller passes no Latitude/Longitude extras.
        latitude = getIntent().getDoubleExtra("Latitude", 30.269670486450195);//默认值
        longitude = getIntent().getDoubleExtra("Longitude", 120.06971740722656);
        mFlag = getIntent().getIntExtra("flag", 0);
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        start_name = getIntent().getStringExtra("start_name");
        city_name = getIntent().getStringExtra("city_name");

        tvTitleName.setText("收藏夹");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts two downloads: the region list for city_name, which arrives in downSchoolListSuccess,
     * and the saved route names, which arrive in routinenameDownLoad_success.
     */
    private void initModel() {
        userName = DatabaseUtils.getInstance().readUserName();
        schoolMapModel = new SchoolMapModel(this);
        schoolMapModel.downloadschoolregionlist(mContext, city_name);
        mapPoiDeleteModel = new MapPoiDeleteModel(mContext, this);
        mapPoiUpDateModel = new MapPoiUpDateModel(mContext, this);
        mapPoiDownModel = new MapPoiDownModel(mContext, userName, this);
        naviRouteSaveModel = new NaviRouteSaveModel(mContext, this);
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }

    /**
     * Location fixes update the start point used for distance checks and navigation; high-accuracy
     * mode is chosen when the network is available, device sensors otherwise.
     */
    public void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();

        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // An error code of 0 marks a successful fix; failed fixes leave the previous
                    // start point in place.
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        mLatLonPoint = new LatLonPoint(latitude, longitude);
                        if (!TextUtils.isEmpty(city_name))
                            city_name = aMapLocation.getCity();
                    }
                }
            }
        });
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
        mLocationOption.setInterval(2000);
        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * Inflates the two tab pages, wires their lists to adapters and click handlers, and links the
     * TabLayout to the ViewPager.
     */
    private void viewChange() {
        view3 = View.inflate(mContext, R.layout.activity_search_list_item_save, null);
        view4 = View.inflate(mContext, R.layout.activity_search_list_item_region, null);
        lvSavePoi = (ListViewForScrollView) view3.findViewById(R.id.lv_save_poi);
        lvRegionList = (ListViewForScrollView) view4.findViewById(R.id.lv_region_list);

        lvSavePoi.setOnCreateContextMenuListener(this);

        // The adapter gets the start point as it is at this moment; later location fixes replace
        // mLatLonPoint with a new object rather than changing this one.
        mPoiAdapterSave = new AddressPoiAdapterSave(mContext, poiSavePoiList, mLatLonPoint);
        lvSavePoi.setAdapter(mPoiAdapterSave);

        lvSavePoi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes poiSavePoiList directly, since that list backs the adapter.
                endLatLonPoint = new LatLonPoint(poiSavePoiList.get(position).getPoiLat(), poiSavePoiList.get(position).getPoiLng());
                end_name = poiSavePoiList.get(position).getPoiName();
                if (mFlag == 1) {
                    startActivityToNaviHead();
                }
            }
        });

        regionListAdapter = new AddressRegionListAdapter(mContext, regionList);
        lvRegionList.setAdapter(regionListAdapter);

        customRoutetView = (LinearLayout) view4.findViewById(R.id.ll_custom_adapter_item);
        tv_number = view4.findViewById(R.id.tv_number);

        // The background is picked once, from the size of regionList when viewChange runs: 0 or 2
        // entries give color_4c27270, 3 gives color_bg; later list refreshes do not change it.
        if (regionList != null) {
            if (regionList.size() % 2 == 0) {
                customRoutetView.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
            } else {
                customRoutetView.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
            }
        }
        customRoutetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the saved-route screen with flag fixed at 1, whatever mode this screen was
                // given.
                startActivity(new Intent(mContext, SchoolRegionSaveRouteActivity.class)
                        .putExtra("flag",1)
                        .putExtra("city_name", city_name));
            }
        });
        lvRegionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped region's id and name, plus the current city and mode, to the
                // region route screen.
                TormebexSchoolRegion schoolRegion = regionList.get(position);
                int region_id = schoolRegion.getRegion_id();
                String region_name = schoolRegion.getRegion_name();
                Intent intent = new Intent();
                intent.setClass(mContext, SchoolRegionRouteActivity.class);
                intent.putExtra("region_id", region_id);
                intent.putExtra("city_name", city_name);
                intent.putExtra("flag", mFlag);
                intent.putExtra("region_name", region_name);
                startActivity(intent);
            }
        });

        mViewList.add(view3);
        mViewList.add(view4);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);                // MODE_FIXED 为不可滚动，所以平分了屏幕宽度。MODE_SCROLLABLE ：为可滚动的Tab。
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList[1]));
        // The first child of the TabLayout is treated as the LinearLayout that holds the tab
        // views, so vertical dividers can be drawn between them.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        MyPagerAdapter mAdapter = new MyPagerAdapter(mViewList, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs reloads that tab's list from the local database.
                listviewId = tab.getPosition();
                LogUtils.e("onTabSelected= ", listviewId + "");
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

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        switch (v.getId()) {
            case R.id.lv_save_poi:
                menu.add(0, 301, 0, "修改名称");
                menu.add(0, 302, 0, "删除");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The position refers to the long-pressed row of lv_save_poi and indexes poiSavePoiList.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuPosition = info.position;
        switch (item.getItemId()) {
            case 301:
                // Rename opens a dialog, and the server update starts only after the user confirms
                // a valid name.
                savePointInteresting(poiSavePoiList.get(menuPosition).getPoiName());
                break;
            case 302:
                // Deletes by the place name; a successful result arrives in deletePoi_success,
                // which downloads the list again.
                mapPoiDeleteModel.deletePoi(userName, poiSavePoiList.get(menuPosition).getPoiName());
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }
    /**
     * Reloads the selected tab from the local database: tab 0 copies saved addresses into PoiInfo
     * objects, tab 1 shows the stored school regions.
     */
    private void reSetView() {
        if (listviewId == 0) {
            poiSavePoiList.clear();
            for (cn.tormebex.navigation.http.entity.beanCommon.PoiInfo info : DatabaseUtils.getInstance().readSaveAddress()) {
                poiSavePoiList.add(new PoiInfo(info.getPoiName(), info.getPoiLat(), info.getPoiLng()));
            }
            // Rows are shown in the reverse of the order read from the database, so stored A, B, C
            // appear as C, B, A.
            Collections.reverse(poiSavePoiList);
            mPoiAdapterSave.notifyDataSetChanged();
        } else if (listviewId == 1) {//路线收藏
            List<TormebexSchoolRegion> tormebexSchoolRegions = DatabaseUtils.getInstance().readTormebexSchoolRegion();
            notifyDataSetChangedListRegion(tormebexSchoolRegions);
        }
    }

    /**
     * calculateLineDistance returns metres, so the limit is 50 km; for example, a place 60000 m
     * away gets a toast instead of navigation.
     */
    private void startActivityToNaviHead() {
        int routeDistance = (int) AMapUtils.calculateLineDistance(new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude()), new LatLng(endLatLonPoint.getLatitude(), endLatLonPoint.getLongitude()));
        if (routeDistance < 50 * 1000) {
            Intent intent = new Intent();
            intent.setClass(mContext, NaviForheadActivity.class);
            intent.putExtra("start_poi_point", mLatLonPoint);
            intent.putExtra("end_poi_point", endLatLonPoint);
            intent.putExtra("start_name", start_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("flag", mFlag);
            startActivity(intent);
        } else {
            MyUtils.toast("步行路线过远，请采用其他交通方式");
        }
    }

    @Override
    public void downSchoolListSuccess(DownSchoolRegionListBean schoolRegionListBean) {
        List<DownSchoolRegionListBean.RegionListBean> region_list = schoolRegionListBean.getRegion_list();
        List<TormebexSchoolRegion> tormebexSchoolRegionsOld = DatabaseUtils.getInstance().readTormebexSchoolRegion();
        if (tormebexSchoolRegionsOld.size() < region_list.size()) {//数据库与服务端的数据匹配，如果数据库中的数据小于服务端的数据就从服务器获取到数据
            for (DownSchoolRegionListBean.RegionListBean regionListBean : region_list) {
                String region_city = regionListBean.getRegion_city();
                int region_id = regionListBean.getRegion_id();
                String region_name = regionListBean.getRegion_name();
                double region_latitude = regionListBean.getRegion_latitude();
                double region_longitude = regionListBean.getRegion_longitude();
                DatabaseUtils.getInstance().writeTormebexSchoolRegion(region_city, region_id, region_name, region_latitude, region_longitude);
            }
            List<TormebexSchoolRegion> tormebexSchoolRegions = DatabaseUtils.getInstance().readTormebexSchoolRegion();
            notifyDataSetChangedListRegion(tormebexSchoolRegions);
            for (DownSchoolRegionListBean.RegionListBean regionListBean : region_list) {
                int region_id = regionListBean.getRegion_id();
                // Each request's result arrives in downSchoolMapSuccess with its region_id, which
                // keys the rows stored there.
                schoolMapModel.downloadschoolregionmap(mContext, readUserName, region_id);//获取学校详细信息
            }
        } else {
            notifyDataSetChangedListRegion(tormebexSchoolRegionsOld);
        }
    }

    /**
     * Copies the given regions into regionList in place, so the adapter that holds regionList sees
     * the change.
     */
    private void notifyDataSetChangedListRegion(List<TormebexSchoolRegion> tormebexSchoolRegionsOld) {
        List<TormebexSchoolRegion> nearlySchoolRegionList = tormebexSchoolRegionsOld;
        regionList.clear();
        regionList.addAll(nearlySchoolRegionList);
        regionListAdapter.notifyDataSetChanged();
    }

    @Override
    public void downSchoolMapSuccess(DownSchoolRegionMapBean schoolRegionMapBean, Integer region_id) {
        LogUtils.e("downSchoolMapSuccess", region_id + " \n" + schoolRegionMapBean.toString());
        List<DownSchoolRegionMapBean.RegionDefineListBean> region_define_list = schoolRegionMapBean.getRegion_define_list();
        List<DownSchoolRegionMapBean.RegionRoutineListBean> region_routine_list = schoolRegionMapBean.getRegion_routine_list();
        for (DownSchoolRegionMapBean.RegionRoutineListBean regionRoutineListBean : region_routine_list) {
            DatabaseUtils.getInstance().writeTormebexSchoolRegionRoutine(region_id, regionRoutineListBean);
        }
        for (DownSchoolRegionMapBean.RegionDefineListBean regionDefineListBean : region_define_list) {
            regionDefineListBean.getRegion_POI_id();
            DatabaseUtils.getInstance().writeTormebexRegionDefinePOI(region_id, regionDefineListBean);
        }
    }

    @Override
    public void downSchoolListFailure() {


    }

    @Override
    public void downSchoolMapFailure() {

    }

    @Override
    public void deletePoi_Fail() {

    }

    @Override
    public void deletePoi_success(String location_name) {
        MyUtils.toast("删除成功");
        mapPoiDownModel.downLoadPoi();
    }

    @Override
    public void upData_fail() {
        MyUtils.toast("修改失败");
    }

    @Override
    public void upData_success() {
        // A successful rename also downloads the place list again so the new name appears.
        MyUtils.toast("修改成功");
        mapPoiDownModel.downLoadPoi();
    }

    @Override
    public void upLoadPoi_fail() {
        // When the place download fails, both the on-screen list and the locally saved addresses
        // are emptied.
        poiSavePoiList.clear();
        mPoiAdapterSave.notifyDataSetChanged();
        DatabaseUtils.getInstance().deleteSaveAddress();
    }

    @Override
    public void downLoadPoi_success(List<PoiInfo> list) {
        poiSavePoiList.clear();
        for (PoiInfo poiInfo : list) {
            poiSavePoiList.add(poiInfo);
        }
        Collections.reverse(poiSavePoiList);
        mPoiAdapterSave.notifyDataSetChanged();

        DatabaseUtils.getInstance().deleteSaveAddress();
        for (PoiInfo info : list) {
            DatabaseUtils.getInstance().writeSaveAddAddress(info.getPoiName(), info.getPoiLat(), info.getPoiLng());
        }
    }

    /**
     * Shows a rename dialog for the place called nameOld; the new name is sent to the server only
     * if it is non-empty and has no emoji.
     */
    public void savePointInteresting(final String nameOld) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View titleView = getLayoutInflater().inflate(R.layout.region_list_revise_name, null);
        TextView tvNO = titleView.findViewById(R.id.tv_no);
        TextView tvYes = titleView.findViewById(R.id.tv_yes);
        final EditText et_name_custom = titleView.findViewById(R.id.et_name);
        et_name_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field clears the current text so a new name can be typed.
                et_name_custom.setText("");
            }
        });
        builder.setView(titleView);
        //构建对话框
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindSoftInput(et_name_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String show_name = et_name_custom.getText().toString();
                if (show_name.length() > 0) {
                    if (!MyUtils.containsEmoji(show_name)) {
                        hindSoftInput(et_name_custom);
                        alertDialog.dismiss();
                        // The result arrives in upData_success or upData_fail.
                        mapPoiUpDateModel.locationupdatename(userName, nameOld, show_name);
                    } else {
                        MyUtils.toast("请输入正确的名称");
                        //获取焦点
                        et_name_custom.setText("");
                        et_name_custom.requestFocus();
                    }
                } else {
                    MyUtils.toast("名称不能为空");
                    //获取焦点
                    et_name_custom.setText("");
                    et_name_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public void routinenameUpLoad_fail() {

    }

    @Override
    public void routinenameUpLoad_success() {

    }

    @Override
    public void routinenameDownLoad_fail() {

    }

    @Override
    public void routinenameDownLoad_success(List<DownFreeMarkRouteNameBean.NavigationMessageBean> routine_list) {
        LogUtils.e("routinenameDownLoad_success",routine_list.size()+" ");
        // Shows the number of downloaded route names in the region page's counter, e.g. 4 routes
        // display "4".
        tv_number.setText(routine_list.size()+"");
    }

    @Override
    public void routinenameupdate_fail() {

    }

    @Override
    public void routinenameupdate_success() {

    }

    @Override
    public void routinenamedelete_fail() {

    }

    @Override
    public void routinenamedelete_success() {

    }
}
