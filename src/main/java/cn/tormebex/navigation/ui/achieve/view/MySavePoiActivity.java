/*
 * Lists the addresses saved in the local database, in reverse of the order the database returns
 * them. The adapter receives a reference point for each row, built from coordinates stored in
 * preferences. onCreate also starts an AMap location client whose listener writes fresh fixes into
 * the latitude and longitude fields. onDestroy stops and destroys that client before the activity
 * goes away.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterHistory;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSave;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;
import cn.tormebex.navigation.utils.SPUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class MySavePoiActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_save_poi)
    ListViewForScrollView lvSavePoi;

    private AddressPoiAdapterHistory mPoiAdapter1History;
    private AddressPoiAdapterSave mPoiAdapterSave;
    private LatLonPoint mLatLonPoint;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private double latitude = 0.0;
    private double longitude = 0.0;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_save_poi);
        ButterKnife.bind(this);
        // initLocation runs before initView, so the client is already started when the stored
        // coordinates are read.
        initLocation();
        initView();
    }

    private void initView () {
        tvTitleName.setText("收藏地点");
        // SPUtils.getFloat is passed a fixed coordinate pair for the case where no location has
        // been stored under these keys.
        latitude = SPUtils.getFloat(mContext, "mAmapLatitude", 30.26967F);
        longitude = SPUtils.getFloat(mContext, "mAmapLongitude", 120.06972F);
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        List<PoiInfo> poiSavePoiList = DatabaseUtils.getInstance().readSaveAddress();
        LogUtils.e("initView ", poiSavePoiList.size() + " ");
        // The list is reversed in place before the adapter sees it, so the last row the database
        // returns is shown first.
        Collections.reverse(poiSavePoiList);
        // The point is built once here. Later fixes from the location listener change only
        // latitude and longitude, not mLatLonPoint, so the adapter keeps this point.
        mPoiAdapterSave = new AddressPoiAdapterSave(mContext, poiSavePoiList, mLatLonPoint);
        lvSavePoi.setAdapter(mPoiAdapterSave);


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                finish();
            }
        });


    }

    public void initLocation () {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged ( AMapLocation amapLocation ) {
                if ( amapLocation != null ) {
                    // AMap reports success with error code 0. Fixes with any other code are
                    // ignored, and the fields keep their previous values.
                    if ( amapLocation.getErrorCode() == 0 ) {
                        //解析amapLocation获取相应内容。
                        latitude = amapLocation.getLatitude();//获取纬度
                        longitude = amapLocation.getLongitude();//获取经度
                    }
                }
            }
        });
        // With a network available, the client uses the high-accuracy mode; otherwise it falls
        // back to device sensors only.
        if ( MyUtils.isNetworkAvailable(mContext) ) {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        if ( mLocationOption.isOnceLocationLatest() ) {
            mLocationOption.setOnceLocationLatest(true);
        }
        mlocationClient.setLocationOption(mLocationOption);
        mLocationOption.setInterval(2000);
        // From here the listener receives fixes until onDestroy stops the client.
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy () {
        // The client is stopped and then destroyed before super.onDestroy. The null check covers
        // the case where initLocation never assigned it.
        if ( mlocationClient != null ) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
