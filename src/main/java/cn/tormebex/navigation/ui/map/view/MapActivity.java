/*
 * Runs the main map screen. It shows the AMap map with the user's location, turns each good
 * location fix into a nearby POI search, and shows and speaks the nearest place name. Setup runs
 * in a fixed order: initSensor, then startToLoginActivity, which may close the screen, then
 * initModel and initPermission; initMap, getVersion and initPoi run only once the permissions are
 * granted. Location fixes arrive through activate and onLocationChanged, which store the city and
 * coordinates that the search, the navigation buttons and the favorite dialog all read. Network
 * models report back through the callback interfaces, mostly writing downloaded points to the
 * local database or updating the message icon. Free walk and orientation are button toggles that
 * Jump2SearchView resets before the screen is left, and orientation sensor readings feed
 * compassSpeak.
 */
package cn.tormebex.navigation.ui.map.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.bluetooth.ServiceReceiverBean;
import cn.tormebex.navigation.beanResponse.DownLoadSeizePoiBean;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.beanResponse.PoiInfoFind;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.service.CheckExitService;
import cn.tormebex.navigation.services.PedometerService;
import cn.tormebex.navigation.ui.around.view.AroundActivity;
import cn.tormebex.navigation.ui.base.BaseBluetoothActivity;
import cn.tormebex.navigation.ui.login.model.UpLoadBugModel;
import cn.tormebex.navigation.ui.login.view.LoginActivity;
import cn.tormebex.navigation.ui.map.model.FindPoiUpModel;
import cn.tormebex.navigation.ui.map.model.MapPoiUpModel;
import cn.tormebex.navigation.ui.map.model.MapYunTuModel;
import cn.tormebex.navigation.ui.map.model.UnReadMessageNumberModel;
import cn.tormebex.navigation.ui.person.model.VersionGetModel;
import cn.tormebex.navigation.ui.person.view.PersonActivity;
import cn.tormebex.navigation.ui.region.view.SchoolRegionActivity;
import cn.tormebex.navigation.ui.search.model.MapPoiDownModel;
import cn.tormebex.navigation.ui.search.model.SeizePoiGetModel;
import cn.tormebex.navigation.ui.search.view.SearchActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

/**
 * @描述: TODO 地图页面
 */

public class MapActivity extends BaseBluetoothActivity implements LocationSource,
        PoiSearch.OnPoiSearchListener, AMapLocationListener, MapYunTuModel.MapModelRequestInterface, MapPoiUpModel.MapPoiUpModelInterface, VersionGetModel.GetVersionModelInterface, MapPoiDownModel.MapPoiDownModelInterface
        , SeizePoiGetModel.SeizePoiGetModelInterface, FindPoiUpModel.MapFreeWalkPoiUpModelInterface, UnReadMessageNumberModel.UnReadMessageNumberInteface, SensorEventListener, UpLoadBugModel.UpLoadBugModelInterface {

    /**
     * City from the latest good fix. It is only overwritten by a non-empty city, so a fix without
     * a city keeps the previous one. startAnotherActivity will not open another screen until it is
     * set.
     */
    private String city_name;
    private String mAddress;
    /**
     * Coordinates of the latest good fix, 0 until the first one. PoiAroundSearch skips searching
     * while either is 0, and onPause saves both so that initMap can centre the camera there on the
     * next start.
     */
    private double mAmapLatitude;
    private double mAmapLongitude;
    private MapYunTuModel mapYunTuModel;
    private MapPoiUpModel mapPoiUpModel;
    private String userNameNew;
    /**
     * Parsed from the id given to yuntu_success and passed straight on to userloginpositioncreate.
     */
    private int ownerPositionId;
    private String appVersionName;
    /**
     * Installed version name converted to an int by MyUtils.stringToInt, so that dialogMethod can
     * compare it with the number the server returns.
     */
    private int phoneVersion;
    Activity mContext;
    @BindView(R.id.mapView)
    MapView mMapView;
    private AMap aMap;
    /**
     * Listener the map hands to activate; onLocationChanged forwards fixes to the map's location
     * layer only while this is non-null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created on the first activate call and then reused. deactivate stops it and onResume
     * restarts it, and both skip it while it is still null.
     */
    private AMapLocationClient mlocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private VersionGetModel versionGetModel;
    private MapPoiDownModel mapPoiDownModel;
    @BindView(R.id.tv_around_poi)
    TextView tvAroundPoi;
    @BindView(R.id.rl_add_poi)
    RelativeLayout rlAddPoi;
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;
    @BindView(R.id.iv_glass_speak)
    ImageView ivGlassSpeak;
    @BindView(R.id.iv_free_walk)
    ImageView ivFreeWalk;
    @BindView(R.id.rl_compass_click)
    RelativeLayout rlCompassClick;
    /**
     * Set to 200 metres on each PoiAroundSearch call; the same figure appears in the "no landmark"
     * text and speech in getNowPoiAddress.
     */
    private int searchRadius;
    /**
     * Query of the latest search. onPoiSearched drops any result whose query is not equal to it,
     * so replies that belong to earlier searches are ignored.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Mode of the latest search; onPoiSearched only updates the address and speaks when it is 1.
     */
    private int indexMode;
    /**
     * Place chosen by getNowPoiAddress; freeWalkSpeak uploads its id and name.
     */
    private PoiInfoFind poiInfoFind;
    /**
     * Name of the place near the latest fix, or empty when none was found. It starts empty, so the
     * favorite dialog and other screens get an empty name before the first result.
     */
    private String poiString = "";
    /**
     * Null until the first good fix. The favorite button, startAnotherActivity and
     * upLoadPoi_success all read it.
     */
    private LatLonPoint mLatLonPoint;
    private SeizePoiGetModel seizePoiQueryModel;
    /**
     * Static, so the free walk state belongs to the class rather than to one screen instance.
     * Jump2SearchView clears both flags.
     */
    public static boolean mFreeWalk;
    public static boolean mFreeMark;
    private FindPoiUpModel freeWalkPoiUpModel;//找到Poi点
    /**
     * Last name spoken by freeWalkSpeak, kept so that an unchanged name is not spoken twice.
     */
    private String poiStringTemp = "";
    /**
     * Set true on each onResume. The first search result after that speaks the location, uploads
     * position and version, and clears it.
     */
    private boolean isFirst;
    @BindView(R.id.rl_message_click)
    RelativeLayout rlMessageClick;
    @BindView(R.id.iv_message_click)
    ImageView ivMessageClick;
    @BindView(R.id.iv_add_poi)
    ImageView ivAddPoi;
    @BindView(R.id.iv_compass_click)
    ImageView ivCompassClick;
    private UpLoadBugModel upLoadBugModel;
    private UnReadMessageNumberModel unReadMessageNumberModel;
    /**
     * initModel overwrites this from preferences under the key "glassAngle", falling back to the
     * same default.
     */
    private String glassAngle = "手机朝向";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Binding must come before anything touches the bound views, such as mMapView on the next
        // line and the buttons in initModel and Jump2SearchView.
        ButterKnife.bind(this);
        mContext = this;
        // MapView needs the activity lifecycle forwarded to it; onResume, onPause, onDestroy and
        // onSaveInstanceState pass on their matching calls.
        mMapView.onCreate(savedInstanceState);
        initSensor();
        startToLoginActivity();
        // startToLoginActivity calls finish when no device token is stored; returning here keeps
        // the models and permission request from being set up for a screen that is closing.
        if (isFinishing()) {
            return;
        }
        // initModel must come before initPermission, because the granted path calls getVersion and
        // initPoi, which use versionGetModel, mapPoiDownModel and unReadMessageNumberModel.
        initModel();
        initPermission();
    }

    /**
     * @描述: TODO 初始化传感器 以及判断GPS是否打开，没有打开的话，弹框引导用户打开
     */

    private void initSensor() {
        mContext = this;
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The orientation sensor reports the heading in values[0], which onSensorChanged reads.
        // The listener is registered in onResume, not here, so no events arrive before the screen
        // is resumed.
        sensorOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Both services are started on every onCreate; starting a service that is already running
        // delivers the new start request to the existing instance instead of creating a second
        // one.
        startService(new Intent(mContext, PedometerService.class));
        startService(new Intent(mContext, CheckExitService.class));
        if (!MyUtils.initGPS(this)) {
            //初始化GPS参数，判断地图开关是否打开
            showGpsDialog();
        }
    }

    /**
     * Public fields. The sensor listener is registered in onResume and unregistered in
     * Jump2SearchView and onDestroy.
     */
    public SensorManager mSensorManager;
    public Sensor sensorOrientation;

    /**
     * @param indexCompass 标记
     * @param piParameter  字符串
     *                     更新UI界面
     */

    @Override
    public void refreshUI(int indexCompass, String piParameter) {

        Log.e("refreshUI  ", indexCompass + " " + piParameter);
        // Code 1 turns glass speech on and uses the text as the icon's accessibility description.
        // Code 10 only switches to the blue icon, and any other code is ignored; for example
        // refreshUI(10, "x") leaves isGlassSpeak unchanged.
        switch (indexCompass) {
            case 1:
                isGlassSpeak = true;
                ivGlassSpeak.setContentDescription(piParameter);
                ivGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
                break;
            case 10:
                ivGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
                break;
            default:
                break;
        }
    }

    /**
     * @描述: TODO 判断是否有设备号 ， 没有的话走到登录页面
     */
    private void startToLoginActivity() {
        String deviceToken = SPUtils.getDeviceToken(mContext);
        // An empty token means there is no login, so the stored user record is deleted and the
        // login screen is opened. CLEAR_TOP together with SINGLE_TOP reuses a LoginActivity
        // already in the task instead of stacking a new one.
        if (deviceToken.equals("")) {
            DatabaseUtils.getInstance().deleteUserInfo();
            Intent startToMapActivity = new Intent(mContext, LoginActivity.class);
            startToMapActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startToMapActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(startToMapActivity);
            // This runs before initModel, but it only uses the bound views and mSensorManager,
            // which onCreate has already set up. Its deactivate call does nothing while the
            // location client is still null.
            Jump2SearchView();
            this.finish();
        }
    }

    /**
     * @描述: TODO 从消息页面返回后刷新未读消息数
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 11 is the message screen opened from onViewClicked. Any return from it refreshes
        // the unread count, whatever resultCode is.
        if (requestCode == 11) {
            unReadMessageNumberModel.unreadmessagenumber(userNameNew);
        }
    }

    /**
     * @描述: TODO 初始化网络请求数据
     */

    private void initModel() {
        // The user name is read once and reused for every request; the POI and occupied-point
        // download models take it in their constructors.
        userNameNew = DatabaseUtils.getInstance().readUserName();
        mapPoiUpModel = new MapPoiUpModel(mContext, this);
        mapPoiDownModel = new MapPoiDownModel(mContext, userNameNew, this);
        mapYunTuModel = new MapYunTuModel(mContext, this);
        upLoadBugModel = new UpLoadBugModel(mContext, this);
        versionGetModel = new VersionGetModel(mContext, this);
        seizePoiQueryModel = new SeizePoiGetModel(mContext, userNameNew, this);
        freeWalkPoiUpModel = new FindPoiUpModel(mContext, this);
        // These starting descriptions match the closed state that Jump2SearchView restores later.
        ivFreeWalk.setContentDescription("随意走 已关闭");
        ivCompassClick.setContentDescription("朝向 已关闭");
        unReadMessageNumberModel = new UnReadMessageNumberModel(mContext, this);
        glassAngle = SPUtils.getString(this, "glassAngle", "手机朝向");
    }

    /**
     * @描述: TODO 判断各项权限是否满足
     */

    private void initPermission() {
        // Runtime permission checks only exist from API 23. If any one of the seven permissions is
        // missing, all seven are requested together under code 1, and setup waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {//android 6.0判断地图是否有这几项权限
            if (mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || mContext.checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                    || mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || mContext.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
                    || mContext.checkSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
                //初始化权限
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.VIBRATE};

                requestPermissions(permissions, 1);
            } else {
                //如果有访问权限，则跟进该权限既定的动作
                initMap();
                getVersion();
                initPoi();
            }
        } else {
            // Below API 23 the permissions are granted at install, so setup runs directly, in the
            // same order as the two granted paths above.
            initMap();
            getVersion();
            initPoi();
        }
    }

    /**
     * @描述: TODO 在前往应用详情时，添加上在新的Task中运行的FLAG
     */
    @Override
    protected void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI for this app makes the settings screen open on this app's details, where
        // the user can grant the denied permissions.
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isAllGranted = true;
        switch (requestCode) {
            // Code 1 is the request sent by initPermission. The loop stops at the first denial,
            // and a single denial is enough to take the settings path and close the screen.
            case 1:
                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {//如果所有的权限都授予了，则执行相应操作
                    initMap();
                    getVersion();
                    initPoi();
                } else {
                    //提示用户手动开启权限，并跳转到应用详情页面
                    MyUtils.toast("请手动开启权限");

                    getAppDetailSettingIntent();
                    // The screen closes after the settings page opens, so the map is only set up
                    // on a later launch once the permissions are in place.
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @描述: TODO 初始化地图
     */

    private void initMap() {
        // On a repeat call the existing overlays are cleared, then the map is fetched and styled
        // again, so the location layer is set up again each time.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        } else {
            aMap.clear();
            aMap = mMapView.getMap();
            setUpMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);//去掉缩放按钮
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止地图旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);//禁止地图倾斜

        // Reads the coordinates that onPause saved. The float defaults apply only while nothing
        // has been saved yet, and the camera opens at zoom level 20.
        float amapLatitude = SPUtils.getFloat(mContext, "mAmapLatitude", (float) 30.26967);
        float amapLongitude = SPUtils.getFloat(mContext, "mAmapLongitude", (float) 120.06972);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLatitude, amapLongitude), 20));
    }

    /**
     * @描述: TODO 设置一些amap的属性
     */

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        // 自定义定位蓝点图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        // With the zero-alpha stroke set above, the accuracy circle is fully transparent, so only
        // the custom location icon is visible.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this class as the LocationSource, together with enabling the location layer,
        // makes the map call activate and deactivate, which start and stop the AMap location
        // client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMapType(3);// 设置地图模式
    }

    /**
     * @描述: TODO 离开地图页面前关闭朝向播报、重置按钮状态、注销传感器并停止定位
     */
    private void Jump2SearchView() {
        // Turns off free walk, mFreeMark and orientation, shows both buttons as closed, and stops
        // the sensor and location. onResume restarts the sensor and location.
        mFreeWalk = false;
        mFreeMark = false;
        isCompass_dialog = false;
        ivFreeWalk.setContentDescription("随意走 已关闭");
        ivFreeWalk.setImageResource(R.drawable.free_walk_orange);
        ivCompassClick.setContentDescription("朝向 已关闭");
        ivCompassClick.setImageResource(R.drawable.compass);
        mSensorManager.unregisterListener(this);
        // deactivate stops the client but keeps it, so onResume can start it again.
        deactivate();
    }

    /**
     * @描述: TODO 获取软件的版本信息
     */

    private void getVersion() {
        // The version name is converted to an int for the comparison in dialogMethod. The server's
        // answer comes back later through downVersionSuccess.
        appVersionName = MyUtils.getAppVersionName(mContext);
        phoneVersion = MyUtils.stringToInt(appVersionName);

        versionGetModel.appversiondownload();

    }

    private void dialogMethod(final int versionServer, final String app_version) {
        // Only versionServer is compared, and it must be strictly higher: a server value of 12
        // against an installed 11 shows the prompt, while 11 against 11 does not.
        if (versionServer > phoneVersion) {
            //true升级了版本
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.customDialog);
            builder.setTitle("温馨提示").setMessage("有新版本了,快来更新吧?")
                    .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            updateApp();
                        }
                    });
            builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * @描述: TODO 更新app
     */

    private void updateApp() {
        // Opens the update page in whatever app handles ACTION_VIEW for this URI, usually a
        // browser.
        Uri uri = Uri.parse("http://vendor.example/phone.html");
        Intent myintent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(myintent);

    }

    /**
     * @描述: TODO flag为2时重新下载收藏的poi点和被标注的点，并查询未读消息数
     */
    private void initPoi() {
        // A flag of 2 in the launch intent triggers a full refresh. Each local table is emptied
        // before its download starts, so the success callbacks write into empty tables rather than
        // adding to old rows. A missing extra reads as 0 and keeps the stored points.
        Intent intent = getIntent();
        if (intent != null) {
            int flag = intent.getIntExtra("flag", 0);
            if (flag == 2) {
                DatabaseUtils.getInstance().deleteSaveAddress();
                mapPoiDownModel.downLoadPoi();

                //下载被标注的点
                DatabaseUtils.getInstance().deleteSeizePoi();
                seizePoiQueryModel.occupylocateget();
            }
        }
        // The unread count is requested on every setup, whatever the flag is.
        unReadMessageNumberModel.unreadmessagenumber(userNameNew);
    }

    @OnClick({R.id.et_search, R.id.tv_around_poi, R.id.iv_map_route, R.id.rl_add_poi, R.id.iv_person, R.id.iv_voice_search, R.id.iv_glass_speak, R.id.iv_free_walk, R.id.rl_compass_click, R.id.rl_message_click})
    public void onViewClicked(View view) {
        // Search, voice, nearby and route all go through startAnotherActivity, which needs a
        // location first; the flag it passes tells the target screen which entry was used.
        switch (view.getId()) {
            case R.id.et_search:
                startAnotherActivity(SearchActivity.class, 11);
                break;
            case R.id.iv_voice_search://语音
                startAnotherActivity(SearchActivity.class, 12);
                break;
            case R.id.tv_around_poi://周边
                startAnotherActivity(AroundActivity.class, 1);
                break;

            case R.id.iv_map_route://路线规划
                startAnotherActivity(SchoolRegionActivity.class, 1);
                break;

            case R.id.rl_add_poi://收藏
                // Adding a favorite needs a fix; before the first fix the click does nothing. The
                // dialog is prefilled with the current place name.
                if (mLatLonPoint != null) {
                    savePointInteresting(poiString);
                }
                break;

            case R.id.iv_person://个人信息
                // The glasses are disconnected before the person screen opens, on top of the reset
                // that Jump2SearchView does.
                Jump2SearchView();
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.disconnect();
                }
                startActivity(new Intent(mContext, PersonActivity.class));

                break;
            case R.id.iv_glass_speak://眼镜播报
                glassSpeakControl();
                break;

            case R.id.iv_free_walk://随意走
                freeWalk();
                break;

            case R.id.rl_compass_click://朝向
                CompassClick();
                break;

            case R.id.rl_message_click://未读消息页面
                // Opened for result with code 11, so onActivityResult refreshes the unread count
                // when the user returns.
                Jump2SearchView();
                Intent intent = new Intent(mContext, MessageActivity.class);
                startActivityForResult(intent, 11);
                break;
        }
    }

    /**
     * @param cls  目标页面
     * @param flag 描述: TODO 1.周边/路线  11.搜索  12.语音识别
     */

    private void startAnotherActivity(Class<?> cls, int flag) {
        // Both a fix and a city are required. Until the first good fix that carries a city, the
        // click only shows a toast and free walk and orientation keep running.
        if (mLatLonPoint != null && !TextUtils.isEmpty(city_name)) {
            Jump2SearchView();
            Intent aroundIntent = new Intent(mContext, cls);
            // The target screen reads the position, the city, the current place name as
            // start_name, and the flag from these extras.
            aroundIntent.putExtra("Latitude", mLatLonPoint.getLatitude()).putExtra("Longitude", mLatLonPoint.getLongitude()).putExtra("city_name", city_name);
            aroundIntent.putExtra("start_name", poiString).putExtra("flag", flag);
            startActivity(aroundIntent);
        } else {
            MyUtils.toast("正在定位");
        }
    }

    /**
     * @描述: TODO 眼镜语音播放控制，未连接时发起连接或绑定
     */
    private void glassSpeakControl() {
        // When the glasses are not connected, the broadcast asks the service to connect if a
        // device is bound, and otherwise to bind and allow binding. isGlassSpeak is left unchanged
        // on this path.
        if (!isConnected()) {//未连接控制
            TTSSpeak(0, "眼镜未连接，准备连接");
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            if (checkDeviceBindStatus()) {
                serviceReceiverBean.setConnectBluetooth(true);//设置连接状态
            } else {
                serviceReceiverBean.setBindBluetooth(true);//设置绑定状态
                serviceReceiverBean.setAllowBind(true);//设置允许绑定状态
            }
            sendBroadToService(serviceReceiverBean);
        } else {
            // When connected, each click flips isGlassSpeak and tells the service to start or
            // stop. The icon and description follow the new state, and the on state uses the
            // electricity text as its description.
            isGlassSpeak = !isGlassSpeak;
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            if (isGlassSpeak) {//开启眼镜播报
                serviceReceiverBean.setStartGlassSpeak(true);
                ivGlassSpeak.setContentDescription(electricity);
                ivGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
            } else {//关闭眼镜播报
                ivGlassSpeak.setContentDescription("眼镜播报已关闭");
                ivGlassSpeak.setImageResource(R.drawable.iv_glasses_orange);
                serviceReceiverBean.setStopGlassSpeak(true);
            }
            sendBroadToService(serviceReceiverBean);
        }
    }

    /**
     * @描述: TODO 随意走控制
     */

    private void freeWalk() {
        // While this is on, freeWalkSpeak speaks each new place name from later search results.
        // The spoken confirmation uses the same mode 2 as the other status messages.
        mFreeWalk = !mFreeWalk;

        if (mFreeWalk) {
            ivFreeWalk.setContentDescription("随意走 已开启");
            ivFreeWalk.setImageResource(R.drawable.free_walk_blue);
            playSoundString(2, "随意走 已开启");
        } else {
            ivFreeWalk.setContentDescription("随意走 已关闭");
            ivFreeWalk.setImageResource(R.drawable.free_walk_orange);
            playSoundString(2, "随意走 已关闭");
        }

    }

    private void CompassClick() {
        // Flips the orientation flag that the base class reads. Sensor events keep calling
        // compassSpeak either way.
        isCompass_dialog = !isCompass_dialog;
        if (isCompass_dialog) {
            ivCompassClick.setContentDescription("朝向 已开启");
            ivCompassClick.setImageResource(R.drawable.compass_blue);
            playSoundString(2, "朝向 已开启");
        } else {
            ivCompassClick.setContentDescription("朝向 已关闭");
            ivCompassClick.setImageResource(R.drawable.compass);
            playSoundString(2, "朝向 已关闭");
        }
        // The stored previous direction is cleared on each toggle, so whatever it held before does
        // not carry over.
        mPreviousDirectionStr = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume  ", electricity + " " + isConnected());
        // Pairs with the unregister calls in Jump2SearchView and onDestroy. Jump2SearchView runs
        // before each move to another screen, so returning here resumes orientation updates.
        mSensorManager.registerListener(this, sensorOrientation, SensorManager.SENSOR_DELAY_NORMAL);
        // Makes the first search result after each resume announce the location again and upload
        // the position and version.
        isFirst = true;
        mMapView.onResume();

        // Null until the map has called activate. After Jump2SearchView stopped the client, this
        // starts it again.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
        // Glass speech only counts as on while the glasses are connected. In that case the service
        // is asked for the battery level and the description shows the last known electricity
        // value; otherwise the closed state is shown.
        if (isGlassSpeak && isConnected()) {
            ServiceReceiverBean serviceReceiverBean = new ServiceReceiverBean();
            serviceReceiverBean.setElectricity(true);
            sendBroadToService(serviceReceiverBean);
            ivGlassSpeak.setContentDescription(electricity + "");
            ivGlassSpeak.setImageResource(R.drawable.iv_glasses_blue);
        } else {
            ivGlassSpeak.setContentDescription("眼镜播报已关闭");
            ivGlassSpeak.setImageResource(R.drawable.iv_glasses_orange);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // These are the keys initMap reads for the starting camera. The double coordinates are
        // narrowed to float for storage.
        SPUtils.putFloat(mContext, "mAmapLatitude", (float) mAmapLatitude);
        SPUtils.putFloat(mContext, "mAmapLongitude", (float) mAmapLongitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener(this);
        mMapView.onDestroy();
        // Runs after mMapView.onDestroy. It stops the location client and clears the static
        // mFreeWalk and mFreeMark flags, which would otherwise outlive this instance.
        Jump2SearchView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check covers a save that happens before ButterKnife has bound the view.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back sends the task to the background and then ends the whole process, so pressing back
        // on this screen exits the app. Returning true consumes the key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            moveTaskToBack(true);//不退出程序，退到后台
            //在程序中直接杀死程序进程--非正常处理方法
            android.os.Process.killProcess(android.os.Process.myPid());
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this once the location layer is enabled in setUpMap. The client is only
        // built on the first call; later calls just replace the listener.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            // The mode is chosen once, when the client is created: high accuracy when the network
            // is available, device sensors only when it is not. A later change in network state
            // does not switch it.
            if (MyUtils.isNetworkAvailable(mContext)) {//判断网络是否可用
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为高精度模式,
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);//设置为仅设备模式
            }
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            mlocationClient.setLocationOption(mLocationOption);// 设置定位参数
            mLocationOption.setInterval(2000);//设置间隔时间
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes with a non-zero error code are ignored, so all shared position fields keep their
        // last good values.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    city_name = aMapLocation.getCity();
                }

                mAddress = aMapLocation.getAddress();
                mAmapLatitude = aMapLocation.getLatitude();
                mAmapLongitude = aMapLocation.getLongitude();

                // Each good fix starts a new nearby search that replaces query. Results of earlier
                // searches that arrive afterwards are then dropped in onPoiSearched.
                mLatLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                PoiAroundSearch(1);
            }
        }
    }

    /**
     * @param indexMode 1.POI周边搜索
     * @描述: TODO POI周边搜索
     */
    private void PoiAroundSearch(int indexMode) {
        this.indexMode = indexMode;
        // Searches with no keyword and no city, over a fixed list of POI categories, within 200
        // metres. It asks for one page of at most 30 items, sorted by distance.
        searchRadius = 200;
        query = new PoiSearch.Query("", "餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|汽车服务|汽车销售|汽车维修|摩托车服务", "");// 第一个参数表示搜索关键字，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        query.setDistanceSort(true);
        // A latitude or longitude of exactly 0 is taken to mean there is no fix yet, and no search
        // is sent.
        if (mAmapLatitude != 0 && mAmapLongitude != 0) //避免有的时候高德SDK不定义位的情况
        {
            poiSearch = new PoiSearch(mContext, query);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mAmapLatitude, mAmapLongitude), searchRadius, true));
            // 设置搜索区域为以当前位置为圆心，其周围200米范围
            poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
            poiSearch.searchPOIAsyn();// 开始搜索
        }
    }

    /**
     * @描述: TODO 获取周边poi，以及标点语音播报
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A result is used only when the search succeeded, it belongs to the current query, it has
        // at least one item, and the mode is 1. An empty result leaves the displayed address
        // unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(query)) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        if (indexMode == 1) {
                            // getNowPoiAddress must run first, because freeWalkSpeak reads the
                            // poiString and poiInfoFind it sets.
                            getNowPoiAddress(poiItems);
                            freeWalkSpeak();
                        }
                    }

                }
            }
        }
    }

    /**
     * 获取周边poi
     *
     * @param poiItems 高德周边搜索结果
     */
    private void getNowPoiAddress(List<PoiItem> poiItems) {
        // Points stored by the user are checked first. The AMap result list is searched only when
        // that check returns an empty name.
        poiInfoFind = MapSearchPoiControl.searchPoi(mAmapLatitude, mAmapLongitude);//先查手动添加的点
        if (TextUtils.isEmpty(poiInfoFind.getPoiString())) {//再查高德周边poi
            poiInfoFind = MapSearchPoiControl.getPoiString(poiItems, mAmapLatitude, mAmapLongitude);
        }
        poiString = poiInfoFind.getPoiString();

        if (!TextUtils.isEmpty(poiString)) {
            tvNowAddress.setText("" + poiString);
        } else {
            tvNowAddress.setText("周围200米没有标志性建筑");
        }
        // Runs once per resume. The first result is spoken, and the position and app version are
        // uploaded; the following fixes only refresh the text.
        if (isFirst) {
            isFirst = false;
            if (!TextUtils.isEmpty(poiString)) {
                playSoundString(2, "当前位置" + poiString + "附近");
            } else {
                playSoundString(2, "周围200米没有标志建筑");
            }
            mapYunTuModel.userloginpositionrequest(userNameNew, mAmapLatitude, mAmapLongitude);//上传坐标到服务器
            upLoadBugModel.uploadappversion(readUserName, appVersionName, city_name);
        }
    }

    /**
     * @描述: TODO 随意走语音播报
     */

    private void freeWalkSpeak() {
        // Speaks only when free walk is on and the name differs from the last one spoken, so names
        // A, A, B speak A and then B. poiStringTemp is kept when free walk is turned off, so
        // turning it back on at the same place does not repeat that name.
        if (mFreeWalk && !poiStringTemp.equals(poiString)) {
            playSoundString(3, poiString);
            poiStringTemp = poiString;

            // The found place is uploaded only when it has an id, together with the full address
            // and coordinates of the current fix.
            if (poiInfoFind != null && poiInfoFind.getPoiId() != null) {
                freeWalkPoiUpModel.findlocateupload(userNameNew, poiInfoFind.getPoiId(), poiInfoFind.getPoiString(), mAddress, mAmapLatitude, mAmapLongitude);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * @描述: TODO 朝向功能提供数据
     */


    @Override
    public void onSensorChanged(SensorEvent event) {
        // 只进行方向的处理
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // The heading in values[0] is in degrees and is truncated to an int, so 123.9 becomes
            // 123.
            float x = event.values[0];
            int f = (int) x;
            // While glass speech is on and connected, the angle received from the glasses is used
            // if it is below 362; otherwise the phone's own heading is used. compassSpeak runs on
            // every orientation event.
            if (isGlassSpeak && isConnected() && (receiveAngle < 362)) {
                calAngle = receiveAngle;
            } else {
                calAngle = f;
            }
            compassSpeak();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * @描述: TODO 获取版本号
     */
    @Override
    public void downVersionSuccess(int versionServer, String app_version) {
        dialogMethod(versionServer, app_version);

    }

    @Override
    public void downVersionFail() {

    }

    @Override
    public void upLoadPoi_success(String location_name) {
        // Uses mLatLonPoint as it stands when the reply arrives, and later fixes may have replaced
        // it since the dialog was confirmed. The name is the one the user typed.
        DatabaseUtils.getInstance().writeSaveAddAddress(location_name, mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());

        MyUtils.toast(location_name + "收藏成功");
    }

    @Override
    public void upLoadPoi_Fail() {

    }

    @Override
    public void need_create() {

        // Sends the current city and coordinates to the position service.
        mapYunTuModel.updateUserLocationYunpan(city_name, mAmapLatitude, mAmapLongitude);
    }

    @Override
    public void yuntu_success(String id) {
        // Integer.parseInt throws NumberFormatException if id is not a plain decimal integer, and
        // that exception is not caught here.
        ownerPositionId = Integer.parseInt(id);

        mapYunTuModel.userloginpositioncreate(userNameNew, ownerPositionId);
    }

    @Override
    public void error() {

    }

    /**
     * 获取Poi点，写入本地数据库
     *
     * @param data 下载的poi点
     */
    @Override
    public void downLoadPoi_success(List<PoiInfo> data) {
        // Writes each downloaded point to the local table that initPoi emptied before the
        // download; an empty list writes nothing.
        for (PoiInfo poi : data) {
            DatabaseUtils.getInstance().writeSaveAddAddress(poi.getPoiName(), poi.getPoiLat(), poi.getPoiLng());
        }
    }

    @Override
    public void upLoadPoi_fail() {

    }

    @Override
    public void seizePoiGet_success(List<DownLoadSeizePoiBean.GetMessageBean> get_message) {
        // Writes each occupied point with its name, address, coordinates and POI id, into the
        // table that initPoi emptied.
        for (DownLoadSeizePoiBean.GetMessageBean getMessageBean : get_message) {
            DatabaseUtils.getInstance().writeSeizePoi(getMessageBean.getOccupy_name(), getMessageBean.getOccupy_address(), getMessageBean.getOccupy_latitude(), getMessageBean.getOccupy_longitude(), getMessageBean.getOccupy_poi_id());
        }
    }

    @Override
    public void getUnReadMessageNumberSuccess(int unreadnumber) {
        // Any positive count, for example 3, gives the description "3条未读消息" and the red icon. Zero
        // or a negative value restores the default icon and description.
        if (unreadnumber > 0) {
            rlMessageClick.setContentDescription(unreadnumber + "条未读消息");
            ivMessageClick.setImageResource(R.drawable.map_message_red);
        } else {
            rlMessageClick.setContentDescription("更多");
            ivMessageClick.setImageResource(R.drawable.map_message_img);
        }

    }

    @Override
    public void seizePoiGet_fail() {

    }

    @Override
    public void UpLoadVersionSucess() {
    }

    @Override
    public void UpLoadVersionFailure() {
    }

    @Override
    public void UpLoadBugSucess() {
    }

    @Override
    public void UpLoadBugFailure() {
    }

    @Override
    public void upLoadFindPoiFail() {

    }

    @Override
    public void upLoadFindPoiSuccess() {

    }

    @Override
    public void getUnReadMessageNumberFail() {

    }

    /**
     * 标点收藏
     */
    public void savePointInteresting(String nameOld) {
        // The dialog is created non-cancelable, so it can only be closed with its two buttons.
        // Both buttons hide the soft keyboard before dismissing it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = mContext.getLayoutInflater();
        View titleView;
        titleView = inflater.inflate(R.layout.history_address_add, null);
        TextView tvNO = (TextView) titleView.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) titleView.findViewById(R.id.tv_yes);
        final EditText et_history_custom = (EditText) titleView.findViewById(R.id.et_history_custom);
        et_history_custom.setText(nameOld);
        // Tapping the field clears the prefilled place name so a new one can be typed.
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_history_custom.setText("");
            }
        });
        builder.setView(titleView);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String show_name = et_history_custom.getText().toString();
                // Checks run in order: not empty, no emoji, at most 20 characters. Each failure
                // shows a toast, clears the field, refocuses it and leaves the dialog open; a
                // 21-character name, for example, fails the third check.
                if (show_name.length() > 0) {
                    if (!MyUtils.containsEmoji(show_name)) {
                        if (show_name.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();

                            // The reply arrives in upLoadPoi_success, which also stores the point
                            // locally.
                            mapPoiUpModel.upLoadPoi(userNameNew, show_name, mLatLonPoint.getLatitude(),
                                    mLatLonPoint.getLongitude());
                        } else {
                            MyUtils.toast("名称不能超过20个字");
                            et_history_custom.setText("");
                            et_history_custom.requestFocus();
                        }
                    } else {
                        MyUtils.toast("请输入正确的名称");
                        et_history_custom.setText("");
                        et_history_custom.requestFocus();
                    }
                } else {
                    MyUtils.toast("名称不能为空");
                    et_history_custom.setText("");
                    et_history_custom.requestFocus();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * @描述: TODO GPS开关没有打开时，弹框引导用户打开GPS开关
     */
    public void showGpsDialog() {
        // Unlike the favorite dialog, this one can be cancelled with back or by tapping outside
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.customDialog);
        LayoutInflater inflater = getLayoutInflater();
        View titleView = inflater.inflate(R.layout.gps_dialog, null);
        TextView tv_content = (TextView) titleView.findViewById(R.id.tv_content);
        TextView tvNO = (TextView) titleView.findViewById(R.id.tv_no);
        TextView tvYes = (TextView) titleView.findViewById(R.id.tv_yes);
        tv_content.requestFocus();
        builder.setView(titleView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent gpsOptionsIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // onActivityResult has no branch for request code 0, so coming back from the
                // location settings does not trigger anything here.
                startActivityForResult(gpsOptionsIntent, 0);

            }
        });
        alertDialog.show();
    }

}
