/*
 * Detail screen for one POI passed in the intent. It lists the POI's phone, distance, rating and
 * address as rows and lets the user dial the phone or start navigation. onCreate reads the intent
 * extras before building the rows, because the row builder reads poiInfo and the start
 * coordinates. The go button is shown only when the incoming flag is 1. It saves the POI to search
 * history, reports a button statistic and opens NaviForheadTabActivity with start and end points.
 * The statistics callbacks are empty, so upload results are ignored.
 */
package cn.tormebex.navigation.ui.around;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AroundDetailAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.AroundDetailInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanEnum.StatisticsEnum;
import cn.tormebex.navigation.model.StatisticsModel;
import cn.tormebex.navigation.ui.navigation.NaviForheadTabActivity;
import cn.tormebex.navigation.utils.TTSUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class AroundDetailTabActivity extends BaseTabActivity implements StatisticsModel.StatisticsModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_around_detail)
    ListView lvAroundDetail;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    private Context mContext;
    private PoiInfo poiInfo;
    private AroundDetailAdapter aroundDetailAdapter;
    private List<AroundDetailInfo> aroundDetailInfoList = new ArrayList<>();
    /**
     * The start point comes from the intent coordinates; the end point is set only when navigation
     * is launched.
     */
    private LatLonPoint mStartLatLonPoint, endLatLonPoint;
    private String start_name, end_name, city_name;
    private double latitude, longitude;
    private AroundDetailInfo aroundDetailInfo;
    private TTSUtils ttsUtils;
    private StatisticsModel statisticsModel;
    /**
     * A value of 1 shows the go button; the value is forwarded unchanged to the navigation screen.
     */
    private int mFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_detail_tab);
        ButterKnife.bind(this);
        mContext = this;
        ttsUtils = TTSUtils.getInstance(this);
        statisticsModel = new StatisticsModel(this, this);
        initIntent();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // poiInfo must be present, because initView uses it without a null check.
            poiInfo = (PoiInfo) getIntent().getSerializableExtra("poiInfo");
            start_name = getIntent().getStringExtra("start_name");
            end_name = getIntent().getStringExtra("end_name");
            city_name = getIntent().getStringExtra("city_name");
            // Missing coordinates default to 0, which puts the start at latitude 0, longitude 0
            // and makes the distance row very large.
            latitude = intent.getDoubleExtra("Latitude", 0);
            longitude = intent.getDoubleExtra("Longitude", 0);
            mFlag = intent.getIntExtra("flag", 0);
        }
    }

    private void initView() {
        tvTitleName.setText(poiInfo.getPoiName());
        if (mFlag == 1) {
            tvGoing.setVisibility(View.VISIBLE);
        } else {
            tvGoing.setVisibility(View.GONE);
        }

        mStartLatLonPoint = new LatLonPoint(latitude, longitude);

        // Rows are added only when they have content, in the order phone, distance, rating,
        // address. A list position therefore does not map to a fixed field, so the click handler
        // reads the row itself.
        if (poiInfo.getTel() != null && !poiInfo.getTel().equals("")) {
            AroundDetailInfo aroundDetailInfo = new AroundDetailInfo("电话", poiInfo.getTel());
            aroundDetailInfoList.add(aroundDetailInfo);
        }
        // This is the straight-line distance in metres, cut to an int. For example, 152.7 shows as
        // "152米", and anything under 1 metre leaves the row out.
        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(poiInfo.getPoiLat(), poiInfo.getPoiLng()));
        if (distance > 0) {
            AroundDetailInfo aroundDetailInfo = new AroundDetailInfo("距离", distance + "米");
            aroundDetailInfoList.add(aroundDetailInfo);
        }
        if (poiInfo.getRating() != null && !poiInfo.getRating().equals("")) {
            AroundDetailInfo aroundDetailInfo = new AroundDetailInfo("评分", poiInfo.getRating());
            aroundDetailInfoList.add(aroundDetailInfo);
        }
        // Only null is checked here, so an empty address still gets a row.
        if (poiInfo.getPoiAddress() != null) {
            AroundDetailInfo aroundDetailInfo = new AroundDetailInfo("详细地址", poiInfo.getPoiAddress());
            aroundDetailInfoList.add(aroundDetailInfo);
        }
        aroundDetailAdapter = new AroundDetailAdapter(mContext, aroundDetailInfoList);
        lvAroundDetail.setAdapter(aroundDetailAdapter);
        lvAroundDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is kept in a field so that callPhone, and any later permission result,
                // act on the last tapped row.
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
                // The statistic is sent after the navigation screen has been started.
                statisticsModel.uploadButtonFrequency(StatisticsEnum.START_NAVIGATION_BEFORE);
                break;
        }
    }

    private void goToNaviActivity() {
        // The destination is saved to the search history before leaving this screen.
        DatabaseUtils.getInstance().writeHistorySearchAddress(poiInfo.getPoiName(), poiInfo.getPoiAddress(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
        endLatLonPoint = new LatLonPoint(poiInfo.getPoiLat(), poiInfo.getPoiLng());
        end_name = poiInfo.getPoiName();
        startActivityToNaviHead();
    }

    private void startActivityToNaviHead() {
        Intent intent = new Intent();
        intent.setClass(mContext, NaviForheadTabActivity.class);
        // These extra keys must match the ones NaviForheadTabActivity reads.
        intent.putExtra("start_poi_point", mStartLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("start_name", start_name);
        intent.putExtra("end_name", end_name);
        intent.putExtra("city_name", city_name);
        intent.putExtra("flag", mFlag);
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void callPhone() {//点击电话条目后打开拨号界面
        if (aroundDetailInfo.getTitle().equals("电话") && !aroundDetailInfo.getContent().equals("")) {
            Intent call_intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aroundDetailInfo.getContent()));
            call_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(call_intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. A single denied permission counts as a refusal, which
        // speaks a prompt and opens this app's settings page.
        if (requestCode == 1) {
            boolean granted = true;
            for (int item : grantResults) {
                if (item != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                callPhone();
            } else {
                ttsUtils.TTSSpeak("需要开启电话权限");
                getAppDetailSettingIntent();//跳转到当前应用的设置界面
            }
        }
    }

    @Override
    protected void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    /**
     * Upload outcomes are not acted on.
     */
    @Override
    public void uploadButtonFrequencySuccess() {

    }

    @Override
    public void uploadButtonFrequencyFail(String code) {

    }

    @Override
    public void uploadButtonFrequencyError() {

    }

    @Override
    public void uploadInterfaceDurationSuccess() {

    }

    @Override
    public void uploadInterfaceDurationFail(String code) {

    }

    @Override
    public void uploadInterfaceDurationError() {

    }
}
