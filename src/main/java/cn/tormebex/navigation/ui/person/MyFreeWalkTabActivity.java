/*
 * Lists the places the user has found, page by page, and lets a long-pressed entry be saved as a
 * favourite. FindPoiDownModel delivers each page to downloadFindLocateSuccess, which appends it to
 * the list shared with the adapter and shows the footer only while pages come back full; tapping
 * the footer asks for the next page. The context menu stores the chosen place in the local
 * database and uploads it through CollectLocationModel, whose result is spoken. The screen is
 * started for result with code 11 so that LevelTabActivity can refresh its counts afterwards.
 */
package cn.tormebex.navigation.ui.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.FreeWalkAddressPoiAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.model.CollectLocationModel;
import cn.tormebex.navigation.model.FindPoiDownModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：发现地点信息
 */

public class MyFreeWalkTabActivity extends BaseTabActivity implements FindPoiDownModel.DownloadFindLocateModelInterface,CollectLocationModel.uploadCollectLocationInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_free_walk)
    ListViewForScrollView lvFreeWalk;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;
    /**
     * The adapter is given this same ArrayList, so appending here and calling notifyDataSetChanged
     * updates the rows, and context-menu positions index straight into it.
     */
    private ArrayList<PoiInfo> list = new ArrayList<>();
    private FindPoiDownModel freeWalkPoiDownModel;
    private FreeWalkAddressPoiAdapter freeWalkAddressPoiAdapter;
    private Context mContext;
    private String readUserName;
    /**
     * The row count there would be if every page so far came back full, at 10 per page; it is
     * compared with list.size() to decide whether another page may exist.
     */
    private int pageNum =10;
    /**
     * Zero-based index of the last requested page.
     */
    private int pageIndex = 0;
    private CollectLocationModel collectLocationModel;

    /**
     * context must be an Activity because it is cast for startActivityForResult; request code 11
     * is what LevelTabActivity.onActivityResult checks.
     */
    public static void actionStart(Context context)
    {
        Intent intent = new Intent(context,MyFreeWalkTabActivity.class);
        ((Activity)context).startActivityForResult(intent,11);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_free_walk_tab);
        ButterKnife.bind(this);
        // Set before initModel because both models are built with it.
        mContext = this;
        initModel();
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.find_place_point);
        freeWalkAddressPoiAdapter = new FreeWalkAddressPoiAdapter(mContext,list);
        // Lets this activity build the long-press menu for list rows through onCreateContextMenu.
        lvFreeWalk.setOnCreateContextMenuListener(this);//创建菜单
        lvFreeWalk.setAdapter(freeWalkAddressPoiAdapter);
    }

    private void initModel() {
        readUserName = DatabaseUtils.getInstance().readUserName();
        freeWalkPoiDownModel = new FindPoiDownModel(mContext,this);
        //请求数据初始化
        freeWalkPoiDownModel.downloadFindLocate(10,pageIndex);
        collectLocationModel = new CollectLocationModel(mContext,this);
    }

    @OnClick({R.id.tv_back, R.id.ll_footView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_footView:
                //加载更多
                pageNum+=10;
                pageIndex++;
                freeWalkPoiDownModel.downloadFindLocate(10,pageIndex);
                break;
        }
    }

    /**
     * 长按listItem创建菜单并显示
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        int vid = view.getId();
        // Only the list gets the collect entry, with item id 101, which onContextItemSelected
        // handles.
        switch (vid) {
            case R.id.lv_free_walk:
                menu.add(0, 101, 0, "收藏");
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        // Only menus raised on adapter rows carry AdapterContextMenuInfo; anything else falls
        // through to the super call.
        if (menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            //适配器上下文菜单
            AdapterView.AdapterContextMenuInfo adapternfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            int choice = item.getItemId();
            switch (choice) {
                case 101:
                    // The position indexes list directly because the adapter shows list in the
                    // same order.
                    PoiInfo poiInfo = list.get(adapternfo.position);
                    //将选中的地点保存在数据库
                    DatabaseUtils.getInstance().writeSaveAddAddress(poiInfo.getPoiName(),poiInfo.getPoiLat(),poiInfo.getPoiLng());
                    Log.e("onContextItemSelected=","poiInfo.getPoiLng()="+poiInfo.getPoiLng()+"  poiInfo.getPoiLat()="+poiInfo.getPoiLat());
                    collectLocationModel.uploadCollectLocation(poiInfo.getPoiName(), (float) poiInfo.getPoiLng(), (float) poiInfo.getPoiLat());
                    break;
            }
        }
        // The super result is returned even after item 101 is handled.
        return super.onContextItemSelected(item);
    }

    @Override
    public void downloadFindLocateSuccess(List<PoiInfo> dataBeans) {
        // Pages are appended, never replaced, so repeated loads accumulate.
        list.addAll(dataBeans);
        freeWalkAddressPoiAdapter.notifyDataSetChanged();
        // The footer shows while the total reaches the full-page count. After a first page of 10
        // rows, 10 >= 10, so it is visible; a second page of 7 gives 17 < 20, so it is hidden. An
        // empty page also hides it.
        if(list.size()>=pageNum){
            llFootView.setVisibility(View.VISIBLE);
        }else {
            llFootView.setVisibility(View.GONE);
        }
    }

    /**
     * On error the list and footer stay as they were.
     */
    @Override
    public void downloadFindLocateError() {

    }

    @Override
    public void downloadFindLocateFail(String errorInfo) {
        LogUtils.e("downloadFindLocateFail",errorInfo);
    }

    @Override
    public void uploadCollectLocationSuccess(String name,String resultInfo) {
        // Success is announced by speech with the place name; the server text is only logged.
        ttsUtils.TTSSpeak(name+"收藏成功");
        LogUtils.e("uploadCollectLocationSuccess: ",resultInfo);
    }

    @Override
    public void uploadCollectLocationError() {

    }

    @Override
    public void uploadCollectLocationFail(String errorInfo) {
        LogUtils.e("uploadCollectLocationFail: ",errorInfo);
        ttsUtils.TTSSpeak("收藏失败: "+errorInfo);
    }

    /**
     * The download, rename and delete callbacks come with CollectLocationModel's interface and do
     * nothing on this screen.
     */
    @Override
    public void downloadCollectLocationSuccess(List<PoiInfo> dataBeans) {

    }

    @Override
    public void downloadCollectLocationError() {

    }

    @Override
    public void downloadCollectLocationFail(String errorInfo) {

    }

    @Override
    public void updateLocationNameSuccess() {

    }

    @Override
    public void updateLocationNameError() {

    }

    @Override
    public void updateLocationNameFail(String errorInfo) {

    }

    @Override
    public void deleteCollectLocationSuccess() {

    }

    @Override
    public void deleteCollectLocationError() {

    }

    @Override
    public void deleteCollectLocationFail(String errorInfo) {

    }
}
