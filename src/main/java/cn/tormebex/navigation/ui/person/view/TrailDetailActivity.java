/*
 * Shows one saved trail on an AMap map with its distance, place and scene counts, and lets the
 * user share it. The trail name arrives as an intent extra, and MyTrailModel downloads the detail
 * JSON. addTrail2Map parses it with Gson, fills the counters, draws a gradient polyline and fits
 * the camera to the points. The share popup passes the parsed distance and place count to
 * UmengShare, and a successful share makes TotalShareCounterModel upload the user's share count.
 * The activity forwards its own lifecycle callbacks to the MapView and passes activity results and
 * teardown to the Umeng share API.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.jsonBean.DownLoadTrailClass;
import cn.tormebex.navigation.ui.person.model.MyTrailModel;
import cn.tormebex.navigation.ui.person.model.TotalShareCounterModel;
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

/**
 * 足迹详情页面
 */
public class TrailDetailActivity extends AppCompatActivity implements MyTrailModel.TrailModelInterface, TotalShareCounterModel.TotalShareCounterInterface, UmengShare.UmengShareInterface {

    //足迹地图的信息
    private Polyline polyline;
    private AMap aMap;
    /**
     * Set in addTrail2Map, rounded to two decimals; it stays 0 until the detail has arrived, so a
     * share sent before then reports a distance of 0.
     */
    private double distance;
    /**
     * Also 0 until the detail arrives, and passed to every share call together with distance.
     */
    private int routine_poi_number;
    private Context mContext;
    private String readUserName;
    private MyTrailModel model;
    private int roadNum;

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.tv_distance_num)
    TextView tvDistanceNum;
    @BindView(R.id.tv_poi_num)
    TextView tvPoiNum;
    @BindView(R.id.tv_recognize_num)
    TextView tvRecognizeNum;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;
    @BindView(R.id.ll_recognize)
    LinearLayout llRecognize;
    @BindView(R.id.mapView)
    MapView mMapView;

    private String routine_name;
    private TotalShareCounterModel trailShareCounterModel;
    private UmengShare umengShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail_detail);
        ButterKnife.bind(this);
        mContext = this;

        // The MapView gets the saved state in onCreate before its map is used; the later onResume,
        // onPause, onSaveInstanceState and onDestroy forwards keep it in step with the activity.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);//去掉放大缩小的按钮
        // The last stored map position from preferences, with fixed defaults when none is stored;
        // the camera starts there until addTrail2Map animates it to the trail's bounds.
        float mAmapLatitude = SPUtils.getFloat(mContext, "mAmapLatitude", (float) 30.26967);
        float mAmapLongitude = SPUtils.getFloat(mContext, "mAmapLongitude", (float) 120.06972);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mAmapLatitude, mAmapLongitude), 30));//将地图移到保存的位置
        model = new MyTrailModel(this, this);
        trailShareCounterModel = new TotalShareCounterModel(this, this);//累积分享数
        umengShare = new UmengShare(this, this);//运用umeng分享SDK
        readUserName = DatabaseUtils.getInstance().readUserName();
        // Null if the intent has no "routine_name" extra; the value is used both for the download
        // and for every share call.
        routine_name = getIntent().getStringExtra("routine_name");//路线名字
        Log.e("bbb", "routine_name11:" + routine_name);
        roadNum = DatabaseUtils.getInstance().readTrailRoadNum(routine_name);
        // The result arrives through downLoadTrailDetailSuccess; the list-download callbacks of
        // the same interface do nothing on this screen.
        model.getuserroutinedetail(readUserName, routine_name);//下载详细足迹数据

    }


    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right://点击进行分享
                shareTrailDialog();
                break;
        }
    }

    /**
     * 显示分享足迹的Dialog
     *
     */
    public void shareTrailDialog() {
        //初始化View
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_trail_dialog, null);
        // Because the popup is focusable and has a background drawable, a touch outside it or the
        // back key dismisses it. It spans the full width, takes the height of its content and sits
        // at the bottom centre of ll_trail_detail.
        final PopupWindow popupWindow = new PopupWindow(findViewById(R.id.ll_trail_detail), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.ll_trail_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //找到View里的控件
        LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout ll_wxcircle = (LinearLayout) view.findViewById(R.id.ll_wxcircle);
        LinearLayout ll_qq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout ll_qzone = (LinearLayout) view.findViewById(R.id.ll_qzone);
        LinearLayout ll_cancel = (LinearLayout) view.findViewById(R.id.ll_cancel);

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Each share option first dismisses the popup and then shares readUserName, routine_name,
        // distance and routine_poi_number; the four options differ only in the SHARE_MEDIA target.
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.WEIXIN, readUserName, routine_name, distance, routine_poi_number);
            }
        });
        ll_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.WEIXIN_CIRCLE, readUserName, routine_name, distance, routine_poi_number);
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.QQ, readUserName, routine_name, distance, routine_poi_number);
            }
        });
        ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                umengShare.CustomTrailShare(SHARE_MEDIA.QZONE, readUserName, routine_name, distance, routine_poi_number);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share apps report back through activity results, so these must reach UMShareAPI for
        // the share flow to finish and the share callbacks to be reached.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        // This runs after the map is destroyed and frees what UMShareAPI keeps for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void TrailError() {

    }

    @Override
    public void downLoadTrailSuccess(ArrayList<String> trail_list) {

    }

    @Override
    public void downLoadTrailFail() {

    }

    @Override
    public void downLoadTrailDetailSuccess(String trailDetail) {
        addTrail2Map(trailDetail);
    }


    /**
     * 将足迹加入到地图中
     *
     */
    private void addTrail2Map(String trailDetail) {
        Gson gson = new Gson();
        DownLoadTrailClass trailClass = gson.fromJson(trailDetail, DownLoadTrailClass.class);
        // The distance is rounded half-up to two places through BigDecimal and then shown from the
        // double: for example, 3.14159 becomes 3.14 and shows "3.14", while 5 shows "5.0".
        distance = new BigDecimal(trailClass.getRoutine_distance()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        routine_poi_number = trailClass.getRoutine_poi_number();
        tvDistanceNum.setText(distance + "");
        tvPoiNum.setText(routine_poi_number + "");
        tvRecognizeNum.setText(trailClass.getRoutine_scene_number() + "");
        // The content descriptions let screen readers speak each value with its unit; a distance
        // of 3.14 is read as 行走距离3.14千米.
        llDistance.setContentDescription("行走距离" + distance + "千米");
        llPoi.setContentDescription("发现地点" + routine_poi_number + "个");
        llRecognize.setContentDescription("识别场景" + trailClass.getRoutine_scene_number() + "个");

        List<Integer> colorList = new ArrayList<Integer>();//分段颜色的数组
        List<LatLng> points = new ArrayList<LatLng>();//数据源（location地图中运用的点数据）
        List<DownLoadTrailClass.RoutineMessageBean> message = trailClass.getRoutine_message();
        // The points keep the order of routine_message, and the polyline joins them in that order.
        for (DownLoadTrailClass.RoutineMessageBean messageBean : message) {
            double latitude1 = messageBean.getRoutine_point_latitude();
            double longitude1 = messageBean.getRoutine_point_longitude();
            LatLng latLng = new LatLng(latitude1, longitude1);
            points.add(latLng);
        }

        //定义加载的颜色数组
        colorList.add(Color.parseColor("#66CCCC"));
        // These are given as the line's colorValues, and useGradient blends between them along its
        // length; the single color set next to them is the plain line colour.
        colorList.add(Color.parseColor("#66CC99"));
        colorList.add(Color.parseColor("#339933"));
        colorList.add(Color.parseColor("#336633"));

        // geodesic(true) draws each segment along the earth's surface rather than as a straight
        // line on the flat map.
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .width(20)
                .color(Color.parseColor("#00CC00"))//设置线段颜色
                .colorValues(colorList)//设置分段颜色
                .useGradient(true)//是否使用渐变色
                .geodesic(true));

        //地图自动适应视图
        LatLngBounds.Builder b = LatLngBounds.builder();
        // Including every point gives the smallest bounds that hold the whole trail. animateCamera
        // then fits them with 50 pixels of padding and replaces the stored-position view set in
        // onCreate.
        for (LatLng p : points) {
            b.include(p);
        }
        LatLngBounds bounds = b.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));


    }

    @Override
    public void trailShareCounterSuccess() {

    }

    @Override
    public void trailShareCounterFail() {

    }

    @Override
    public void ShareSuccess() {
        // Each successful share adds one to the user's total share count on the server; the
        // counter's success and fail callbacks are empty.
        trailShareCounterModel.totalsharecountupload(readUserName);//累积分享数加一
    }

    @Override
    public void ShareFail() {

    }

    @Override
    public void getShareContentSuccess(String title, String content) {

    }
}
