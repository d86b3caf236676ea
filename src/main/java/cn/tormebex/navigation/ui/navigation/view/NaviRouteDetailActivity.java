/*
 * Shows the walking directions between a start point and an end point passed in the launching
 * Intent, and lets the user start navigation or save the route. onCreate binds the views, reads
 * the extras and builds the step list in initBoot, then fires an asynchronous AMap walk query. Its
 * onWalkRouteSearched callback refills walkStepList, totals remain_distance and refreshes the
 * list. The same points and names are reused when forwarding to NavigationActivity and when
 * uploading through NaviRouteSaveModel, whose callbacks report back here.
 */
package cn.tormebex.navigation.ui.navigation.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressRouteDetailAdapter;
import cn.tormebex.navigation.beanResponse.DownFreeMarkRouteNameBean;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.search.model.NaviRouteSaveModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class NaviRouteDetailActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener, NaviRouteSaveModel.NaviRouteSaveModelInterface {

    @BindView(R.id.lv_route)
    ListView lvRoute;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    private AddressRouteDetailAdapter addressRouteDetailAdapter;

    /**
     * Place names and city read from the Intent; start_name and end_name also decide whether
     * navigation may start.
     */
    private String city_name, end_name, start_name;
    /**
     * mLatLonPoint holds the same reference as mStartPoint and is the start used for the query,
     * forwarding and saving.
     */
    private LatLonPoint mLatLonPoint, mStartPoint, end_poi_point;
    private int mFlag;
    private WalkRouteResult mWalkRouteResult;
    /**
     * Step list given to addressRouteDetailAdapter; it is cleared and refilled in place, so the
     * instance the adapter received is the one that changes.
     */
    private List<WalkStep> walkStepList = new ArrayList<>();
    @BindView(R.id.tv_route_info)
    TextView tvRouteInfo;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    /**
     * Sum of the step distances of the first walk path; it stays 0 until a walk result arrives,
     * and a save sends whatever it holds then.
     */
    private int remain_distance;

    private NaviRouteSaveModel naviRouteSaveModel;
    /**
     * Name of the saved route: start 'A' and end 'B' give 'A-B', and a missing extra appears as
     * 'null'.
     */
    private String navigation_name = "";

    /**
     * The order matters: the save model must exist before any click, and initBoot must run before
     * walkRouteSearch because the query reads the points initBoot sets and the callback updates
     * the adapter it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_route_detail);
        ButterKnife.bind(this);
        naviRouteSaveModel = new NaviRouteSaveModel(mContext, this);
        initBoot();
        walkRouteSearch();
    }

    @SuppressLint("SetTextI18n")
    private void initBoot() {
        tvTitleName.setText("路线详情");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setImageResource(R.drawable.navi_route_save_img);
        tvRight.setContentDescription("收藏");
        Intent intent = getIntent();
        if (intent != null) {
            mStartPoint = intent.getParcelableExtra("start_poi_point");
            end_poi_point = intent.getParcelableExtra("end_poi_point");
            mLatLonPoint = mStartPoint;
            city_name = intent.getStringExtra("city_name");
            end_name = intent.getStringExtra("end_name");
            start_name = intent.getStringExtra("start_name");
            mFlag = intent.getIntExtra("flag", 0);
            navigation_name = start_name + "-" + end_name;
            LogUtils.e("initBoot ", "mLatLonPointStart=" + mStartPoint + "   mLatLonPointEnd=" + end_poi_point + "  city_name=" + city_name + "   start_name=" + start_name + "  end_name=" + end_name + "  =mFlag" + mFlag);
        }

        // Header and footer rows use one layout to frame the steps with a start line and an
        // arrival line; they are added before setAdapter, which older Android versions require for
        // headers.
        View headerView = View.inflate(mContext, R.layout.free_item_poi_route_detail, null);
        TextView tvName = headerView.findViewById(R.id.tv_name);
        tvName.setText("从当前位置出发");
        View footView = View.inflate(mContext, R.layout.free_item_poi_route_detail, null);
        TextView tvName1 = footView.findViewById(R.id.tv_name);
        tvName1.setText("到达目的地");
        lvRoute.addHeaderView(headerView);
        lvRoute.addFooterView(footView);
        addressRouteDetailAdapter = new AddressRouteDetailAdapter(mContext, walkStepList);
        lvRoute.setAdapter(addressRouteDetailAdapter);
    }

    /**
     * Back closes the screen, tv_going forwards the route to NavigationActivity, and tv_right
     * uploads it with readUserName, both coordinate pairs, the total distance and the step count;
     * before the search returns, the last two are 0.
     */
    @OnClick({R.id.tv_back, R.id.tv_going, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_going:
                startToAnothorActivity(NavigationActivity.class);
                break;
            case R.id.tv_right:
                //路线收藏
                LogUtils.e("sdfsd","111111111111");
                naviRouteSaveModel.navigationroutineupload(mContext,readUserName,navigation_name,start_name,end_name,mLatLonPoint.getLongitude(),mLatLonPoint.getLatitude(),
                        end_poi_point.getLongitude(),end_poi_point.getLatitude(),remain_distance,walkStepList.size());
                break;
        }
    }

    //判断起始点和终点不能一样
    private void startToAnothorActivity(Class<?> clazz) {
        // Names are compared, not coordinates, and TextUtils.equals counts two null names as
        // equal, so that case also shows the toast. The extras keys match those read in initBoot.
        if (!TextUtils.equals(start_name, end_name)) {
            Intent intent = new Intent();
            intent.setClass(mContext, clazz);
            intent.putExtra("start_poi_point", mLatLonPoint);
            intent.putExtra("end_poi_point", end_poi_point);
            intent.putExtra("city_name", city_name);
            intent.putExtra("end_name", end_name);
            intent.putExtra("start_name", start_name);
            intent.putExtra("flag", mFlag);
            startActivity(intent);
        } else {
            MyUtils.toast("起点与终点不能相同");
        }
    }

    /**
     * The default walk mode is used; the answer arrives later in onWalkRouteSearched on this
     * listener.
     */
    private void walkRouteSearch() {
        RouteSearch routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mLatLonPoint, end_poi_point);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示步行路径规划的模式
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo,
                RouteSearch.WalkDefault);
        routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
    }

    /**
     * Bus, drive and ride callbacks are required by the listener interface but stay empty, since
     * only a walk query is issued.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    /**
     * Every failure (an error code, a null result, null paths or an empty path list) shows the
     * same toast and leaves the previous list and total unchanged. Only the first path is shown.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        LogUtils.e("onWalkRouteSearched111 ", errorCode + " ");
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                LogUtils.e("onWalkRouteSearched2222 ", errorCode + " " + result.getPaths().size());
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);

                    List<WalkStep> walkStepList1 = walkPath.getSteps();
                    LogUtils.e("onWalkRouteSearched3333 ", errorCode + " " + walkStepList1.size());
                    // The total is reset and the list replaced, so a repeated result never adds to
                    // old data.
                    remain_distance = 0;
                    walkStepList.clear();
                    walkStepList.addAll(walkStepList1);
                    // Compound assignment casts each partial sum back to int. For example, steps
                    // of 120 and 80 metres give 200, and the label reads 当前线路2个路口，共200米.
                    for (WalkStep walkStep : walkStepList) {
                        remain_distance += walkStep.getDistance();
                    }
                    tvRouteInfo.setText("当前线路" + walkStepList.size() + "个路口，共" + remain_distance + "米");
                    addressRouteDetailAdapter.notifyDataSetChanged();

                } else {
                    MyUtils.toast("网络连接错误");
                }

            } else {
                MyUtils.toast("网络连接错误");
            }
        } else {
            MyUtils.toast("网络连接错误");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Of the save model callbacks, only a successful upload is acted on; the others are no-ops.
     */
    @Override
    public void routinenameUpLoad_fail() {

    }

    @Override
    public void routinenameUpLoad_success() {
        MyUtils.toast("收藏成功");
    }

    @Override
    public void routinenameDownLoad_fail() {

    }

    @Override
    public void routinenameDownLoad_success(List<DownFreeMarkRouteNameBean.NavigationMessageBean> routine_list) {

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
