/*
 * Shows the details of one place of interest passed in by intent, as a list of label and value
 * rows: phone, straight-line distance from the caller's position, rating and address. Tapping the
 * phone row opens the dialer. The go button saves the place to search history and opens the
 * navigation screen with the start and end points. onCreate reads the extras before it builds the
 * views, because the views use those fields. The tapped row is kept in a field that callPhone and
 * the permission callback both read.
 */
package cn.tormebex.navigation.ui.around.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AroundDetailAdapter;
import cn.tormebex.navigation.beanResponse.AroundDetailInfo;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class AroundDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these views in onCreate, so they are null until bind has run.
     */
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    @BindView(R.id.lv_around_detail)
    ListView lvAroundDetail;

    private Context mContext;
    private LatLonPoint mStartLatLonPoint;
    private LatLonPoint endLatLonPoint;
    /**
     * Set from the "flag" extra and passed on unchanged to the navigation screen.
     */
    private int mFlag = 0; //为1时显示“出发”按钮
    private String start_name;
    private String end_name;
    private String city_name;
    private double latitude;
    private double longitude;
    private PoiInfo poiInfo;
    private AroundDetailAdapter aroundDetailAdapter;
    private List<AroundDetailInfo> aroundDetailInfoList = new ArrayList<>();
    /**
     * The last row tapped in the list. callPhone reads it, including when it runs again after a
     * permission result.
     */
    private AroundDetailInfo aroundDetailInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_detail);
        // Bind must come before initView, which writes to tvTitle, tvGoing and lvAroundDetail.
        ButterKnife.bind(this);
        mContext = this;
        initIntent();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            poiInfo = (PoiInfo) getIntent().getSerializableExtra("poiInfo");
            start_name = getIntent().getStringExtra("start_name");
            end_name = getIntent().getStringExtra("end_name");
            city_name = getIntent().getStringExtra("city_name");
            // A missing coordinate extra defaults to 0.0, so the start point and distance are then
            // measured from 0,0.
            latitude = intent.getDoubleExtra("Latitude", 0.0);
            longitude = intent.getDoubleExtra("Longitude", 0.0);
            mFlag = intent.getIntExtra("flag", 0);
        }
    }

    private void initView() {
        // poiInfo must be non-null here, so the launching intent has to carry a "poiInfo" extra.
        tvTitle.setText(poiInfo.getPoiName());
        if (mFlag == 1) {
            tvGoing.setVisibility(View.VISIBLE);
        } else {
            tvGoing.setVisibility(View.GONE);
        }
        // Kept as the navigation start point. The same raw coordinates also feed the distance
        // calculation below.
        mStartLatLonPoint = new LatLonPoint(latitude, longitude);
        if (poiInfo.getTel() != null && !poiInfo.getTel().equals("")) {
            aroundDetailInfoList.add(new AroundDetailInfo("电话", poiInfo.getTel()));
        }

        // Casting truncates the metre value, so 123.7 becomes 123 and anything under 1 metre
        // becomes 0 and skips the distance row.
        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                new LatLng(poiInfo.getPoiLat(), poiInfo.getPoiLng()));
        if (distance > 0) {
            aroundDetailInfoList.add(new AroundDetailInfo("距离", distance + "米"));
        }
        if (poiInfo.getRating() != null && !poiInfo.getRating().equals("")) {
            aroundDetailInfoList.add(new AroundDetailInfo("评分", poiInfo.getRating()));
        }
        // Unlike phone and rating, an empty address still adds a row. Only null is skipped.
        if (poiInfo.getPoiAddress() != null) {
            aroundDetailInfoList.add(new AroundDetailInfo("详细地址", poiInfo.getPoiAddress()));
        }
        // The order of additions sets the row order. Rows whose values are absent are left out, so
        // positions vary from place to place.
        aroundDetailAdapter = new AroundDetailAdapter(mContext, aroundDetailInfoList);
        lvAroundDetail.setAdapter(aroundDetailAdapter);
        lvAroundDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any row can be tapped, but callPhone only acts when the stored row carries the
                // phone label.
                aroundDetailInfo = aroundDetailInfoList.get(position);
                callPhone();
            }
        });

    }


    @OnClick({R.id.tv_back, R.id.tv_going})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_going:
                goToNaviActivity();
                break;
        }
    }

    /**
     * 记录历史搜索地址并跳转到导航页面
     */
    private void goToNaviActivity() {
        DatabaseUtils.getInstance().writeHistorySearchAddress(poiInfo.getPoiName(), poiInfo.getPoiAddress(),
                poiInfo.getPoiLat(), poiInfo.getPoiLng());
        // The end point comes from the place itself, while the start point stays as the position
        // received at launch.
        endLatLonPoint = new LatLonPoint(poiInfo.getPoiLat(), poiInfo.getPoiLng());
        // This overrides any "end_name" that came with the launch intent.
        end_name = poiInfo.getPoiName();
        startActivityToNaviHead();
    }

    /**
     * 跳转到导航页面
     */
    private void startActivityToNaviHead() {
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadActivity.class);
        intent.putExtra("start_poi_point", mStartLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        // Forwards the same flag, so the navigation screen gets the mode this page was opened
        // with.
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    /**
     * 拨打电话
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void callPhone() {
        // Checks the label as well as the content, so tapping the distance, rating or address row
        // does nothing.
        if (aroundDetailInfo.getTitle().equals("电话") && !aroundDetailInfo.getContent().equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aroundDetailInfo.getContent()));
            // A new-task flag on the dialer intent means it opens as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only request code 1 is handled. Other codes are ignored.
            case 1:
                // An empty result array counts as denied. Otherwise every entry must equal 0,
                // which is PackageManager.PERMISSION_GRANTED.
                boolean isGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (grantResult != 0) {
                        isGranted = false;
                        break;
                    }
                }
                if (isGranted == true) {
                    // Retries with the row stored in aroundDetailInfo at the last tap.
                    callPhone();
                } else {
                    MyUtils.toast("需要开启电话权限");
                    getAppDetailSettingIntent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转至设置界面
     */
    @Override
    protected void getAppDetailSettingIntent() {
        Intent appDetailsIntent = new Intent();
        appDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appDetailsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI for this app, so the settings screen opens on this app's own
        // details page.
        appDetailsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(appDetailsIntent);
    }
}
