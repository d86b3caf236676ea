/*
 * Shows a details screen for one point of interest passed in through the launching intent.
 * initIntent must run before initView, because initView reads the POI and the start coordinates
 * that initIntent stores. initView builds a row list of phone, straight-line distance, rating and
 * address, and binds it to the ListView. Tapping the phone row opens the dialer. The "going"
 * button is shown only when the flag extra is 1; it writes the POI to search history and starts
 * NavigationActivity with start and end points and a route name.
 */
package cn.tormebex.navigation.ui.search.view;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AroundDetailAdapter;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.beanResponse.AroundDetailInfo;
import cn.tormebex.navigation.jsonBean.PoiInfo;
import cn.tormebex.navigation.ui.navigation.view.NavigationActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class AroundDetailActivity extends BaseActivity {

    private AroundDetailAdapter aroundDetailAdapter;
    /**
     * Filled once in initView, in a fixed order, and owned by the adapter. Item clicks index
     * straight into this list, so list positions must stay equal to adapter positions.
     */
    private List<AroundDetailInfo> aroundDetailInfoList = new ArrayList<>();
    private PoiInfo poiInfo;
    private double latitude;
    private double longitude;
    private String start_name;
    private LatLonPoint mStartLatLonPoint;
    private Context mContext;
    /**
     * Only the value 1 makes the going button visible; a missing extra gives 0, which hides it.
     */
    private int flagActivity; //从哪儿跳转过来的

    @BindView(R.id.lv_around_detail)
    ListView lvAroundDetail;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    /**
     * Row tapped most recently. callPhone reads it both from the item click and from the
     * permission result.
     */
    private AroundDetailInfo aroundDetailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_detail);

        ButterKnife.bind(this);
        mContext = this;

        initIntent();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The caller must supply this extra, because initView dereferences poiInfo without a
            // null check.
            poiInfo = (PoiInfo) getIntent().getSerializableExtra("poiInfo");
            start_name = getIntent().getStringExtra("start_name");
            // Missing coordinates default to 0, so the start point becomes (0, 0).
            latitude = intent.getDoubleExtra("Latitude", 0);
            longitude = intent.getDoubleExtra("Longitude", 0);
            flagActivity = intent.getIntExtra("flag", 0);
        }

    }

    private void initView() {
        tvTitle.setText(poiInfo.getPoiName());
        if (flagActivity == 1) {
            tvGoing.setVisibility(View.VISIBLE);
        } else {
            tvGoing.setVisibility(View.GONE);
        }
        // Kept as the navigation start point for goToNaviActivity.
        mStartLatLonPoint = new LatLonPoint(latitude, longitude);
        LogUtils.e("initView   ", poiInfo.getTel() + "  " + poiInfo.getPoiDistance() + "  " + poiInfo.getRating() + "  " + poiInfo.getPoiAddress());

        // The phone row is added only for a non-null, non-empty number; rating follows the same
        // rule.
        if (poiInfo.getTel() != null && !poiInfo.getTel().equals("")) {
            aroundDetailInfoList.add(new AroundDetailInfo("电话", poiInfo.getTel()));
        }
        // The straight-line distance in metres is truncated by the cast, e.g. 152.8 becomes 152. A
        // result of 0 (same point, or under one metre) leaves the distance row out.
        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(poiInfo.getPoiLat(), poiInfo.getPoiLng()));
        if (distance > 0) {
            aroundDetailInfoList.add(new AroundDetailInfo("距离", distance + "米"));
        }
        if (poiInfo.getRating() != null && !poiInfo.getRating().equals("")) {
            LogUtils.e("getRating ", poiInfo.getRating() + " " + poiInfo);
            aroundDetailInfoList.add(new AroundDetailInfo("评分", poiInfo.getRating()));
        }

        // Unlike phone and rating, the address row is added whenever the address is non-null, even
        // if it is empty.
        if (poiInfo.getPoiAddress() != null) {
            aroundDetailInfoList.add(new AroundDetailInfo("详细地址", poiInfo.getPoiAddress()));
        }
        aroundDetailAdapter = new AroundDetailAdapter(mContext, aroundDetailInfoList);
        lvAroundDetail.setAdapter(aroundDetailAdapter);
        lvAroundDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                aroundDetailInfo = aroundDetailInfoList.get(position);
                LogUtils.e("onItemClick2   ", aroundDetailInfo.getTitle() + "   getContent= " + aroundDetailInfo.getContent());
                // Called for every row; callPhone itself ignores any row whose title is not the
                // phone title.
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

    private void goToNaviActivity() {
                /* 写入历史记录 */
        DatabaseUtils.getInstance().writeHistorySearchAddress(poiInfo.getPoiName(), poiInfo.getPoiAddress(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
        LatLonPoint endLatLonPoint = new LatLonPoint(poiInfo.getPoiLat(), poiInfo.getPoiLng());
        // For example, start "A" and POI "B" give the route name "A-B".
        String line_name = start_name + "-" + poiInfo.getPoiName();

        Intent intent = new Intent();
        intent.setClass(mContext, NavigationActivity.class);
        intent.putExtra("start_poi_point", mStartLatLonPoint);
        intent.putExtra("end_poi_point", endLatLonPoint);
        intent.putExtra("line_name", line_name);
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void callPhone() {
        if (aroundDetailInfo.getTitle().equals("电话") && !aroundDetailInfo.getContent().equals("")) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aroundDetailInfo.getContent()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. An empty grant array counts as all granted, because the
        // loop never runs.
        switch (requestCode) {
            case 1:
                boolean isAllGranted = true;  // 是否全部权限已授权
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    callPhone();

                } else {
                    MyUtils.toast("请需要开启电话权限");
                }
                break;
            default:
                break;
        }
    }
}
