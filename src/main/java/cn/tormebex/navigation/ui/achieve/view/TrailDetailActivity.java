/*
 * Shows one saved trail on an AMap map with its distance and point count, and lets the user share
 * it. onCreate sets up a map without gestures, centred on the last stored location, then asks
 * MyTrailModel for the routine named in the intent. downLoadTrailDetailSuccess parses the JSON
 * reply, fills the labels, draws a gradient polyline and fits the camera to it. The share popup
 * passes the parsed distance and point count to UmengShare, and ShareSuccess reports the share
 * through TotalShareCounterModel. Each Activity lifecycle callback is forwarded to the MapView.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.DownLoadTrailClass;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.achieve.model.MyTrailModel;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
import cn.tormebex.navigation.ui.person.view.UmengShare;
import cn.tormebex.navigation.utils.SPUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TrailDetailActivity extends AppCompatActivity implements MyTrailModel.TrailModelInterface, TotalShareCounterModel.TotalShareCounterInterface, UmengShare.UmengShareInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_distance_num)
    TextView tvDistanceNum;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.ll_trail_detail)
    LinearLayout llTrailDetail;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;
    @BindView(R.id.tv_poi_num)
    TextView tvPoiNum;

    private Context mContext;
    private AMap aMap;
    /**
     * Rounded distance set in addTrail2Map; it stays 0.0 until the detail arrives, so a share made
     * before then sends 0.0.
     */
    private double distance;
    /**
     * Likewise 0 until the detail reply has been parsed.
     */
    private int routine_poi_number;
    private Polyline polyline;
    private String routine_name;
    private String readUserName;
    private MyTrailModel model;
    private UmengShare umengShare;
    private TotalShareCounterModel trailShareCounterModel;
    private String share_title;
    private String share_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The MapView must receive onCreate with the saved state before getMap is used, or the map
        // is not set up.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false); // 地图放大缩小控件
        // With all gestures off the map is a fixed picture of the trail, and only code such as
        // animateCamera moves it.
        aMap.getUiSettings().setAllGesturesEnabled(false);  // 禁用全部地图手势
        // Last known coordinates stored in SPUtils under these keys; the literal floats are used
        // only when nothing is stored.
        float mAmapLatitude = SPUtils.getFloat(mContext, "mAmapLatitude", 30.26967f);
        float mAmapLongitude = SPUtils.getFloat(mContext, "mAmapLongitude", 120.06972f);
        // This starting camera lasts only until addTrail2Map animates to the route's bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mAmapLatitude, mAmapLongitude), 30));

        model = new MyTrailModel(this, this);
        trailShareCounterModel = new TotalShareCounterModel(this, this);
        umengShare = new UmengShare(this, this);

        readUserName = DatabaseUtils.getInstance().readUserName();
        routine_name = getIntent().getStringExtra("routine_name");
        // The reply comes back through downLoadTrailDetailSuccess; until then the map stays at the
        // stored location.
        model.getuserroutinedetail(readUserName, routine_name);
    }

    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                shareTrailDialog();
                break;
        }
    }

    public void shareTrailDialog() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        // A non-null background drawable together with focusable true lets a tap outside the popup
        // or the back key dismiss it.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_trail_detail), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(titleView);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_trail_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        LinearLayout ll_wechat = (LinearLayout) titleView.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) titleView.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) titleView.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) titleView.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) titleView.findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Each share row dismisses the popup first, then passes user, trail name, distance and
        // point count to UmengShare; the four handlers differ only in their SHARE_MEDIA target.
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.WEIXIN, readUserName, routine_name, distance, routine_poi_number);
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.WEIXIN_CIRCLE, readUserName, routine_name, distance, routine_poi_number);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.QQ, readUserName, routine_name, distance, routine_poi_number);
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.QZONE, readUserName, routine_name, distance, routine_poi_number);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets UMShareAPI finish the share flows it launched in other
        // activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release also frees the UMShareAPI instance held for this activity, next to the forwarded
        // map teardown.
        mMapView.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void downLoadTrailDetailSuccess(String response) {
        addTrail2Map(response);
    }

    @Override
    public void downLoadTrailSuccess(ArrayList<String> list) {

    }

    @Override
    public void TrailError() {

    }

    private void addTrail2Map(String response) {
        Gson gson = new Gson();
        DownLoadTrailClass trailClass = gson.fromJson(response, DownLoadTrailClass.class);
        // Rounds the distance half-up to two decimals; for example 3.14159 becomes 3.14 and 2.3461
        // becomes 2.35.
        distance = new BigDecimal(trailClass.getRoutine_distance()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        routine_poi_number = trailClass.getRoutine_poi_number();

        // Concatenating the double does not pad the digits, so a rounded 3.1 shows as "3.1", not
        // "3.10".
        tvDistanceNum.setText(distance + "");
        tvPoiNum.setText(routine_poi_number + "");
        // The content descriptions give screen readers a spoken sentence with the same numbers,
        // the distance given in kilometres.
        llDistance.setContentDescription("行走距离" + distance + "千米");
        llPoi.setContentDescription("发现地点" + routine_poi_number + "个");

        List<Integer> listColor = new ArrayList<>();
        List<LatLng> latLngList = new ArrayList<>();
        List<DownLoadTrailClass.RoutineMessageBean> message = trailClass.getRoutine_message();
        // Points are kept in reply order, and the polyline joins them in that order.
        for (DownLoadTrailClass.RoutineMessageBean messageBean : message) {
            double latitude = messageBean.getRoutine_point_latitude();
            double longitude = messageBean.getRoutine_point_longitude();
            LatLng latLng = new LatLng(latitude, longitude);
            latLngList.add(latLng);
        }

        listColor.add(Color.parseColor("#66CCCC"));
        listColor.add(Color.parseColor("#66CC99"));
        listColor.add(Color.parseColor("#339933"));
        listColor.add(Color.parseColor("#336633"));
        // The four colours are passed as colorValues and blended along the line by
        // useGradient(true); geodesic(true) draws each segment as a great-circle arc.
        polyline = aMap.addPolyline(new PolylineOptions().
                addAll(latLngList).width(20).color(Color.parseColor("#00CC00")).colorValues(listColor).useGradient(true).geodesic(true));

        // The bounds include every point, so the camera fits the whole route; the 50 is the
        // padding in pixels around it.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (LatLng latLng : latLngList) {
            b.include(latLng);
        }
        LatLngBounds bounds = b.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

    }

    /**
     * On a failed download the map keeps its starting location and the labels are not filled.
     */
    @Override
    public void downLoadTrailFail() {

    }

    @Override
    public void trailShareCounterSuccess() {

    }

    @Override
    public void trailShareCounterFail() {

    }

    @Override
    public void ShareSuccess() {
        // Only a successful share is counted, under the current user; the counter's own callbacks
        // do nothing, so that upload changes nothing on screen.
        trailShareCounterModel.totalsharecountupload(readUserName);
    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String share_title, String share_content) {
        this.share_title = share_title;
        this.share_content = share_content;
    }
}
