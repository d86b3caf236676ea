/*
 * Screen showing a user's saved personal routes, backed by a NaviRouteSaveModel that reports back
 * through the callback interface this activity implements. onCreate binds the adapter to
 * poiSavePoiList and requests the list, and the download callbacks refill that same list in place.
 * A successful rename or delete triggers a fresh download, so the list shows the change. Tapping a
 * route when the flag extra is 1 opens NaviForheadActivity with the route's start and end.
 * Long-pressing opens a rename/delete menu whose actions go through reviseNickName or the model's
 * delete call.
 */
package cn.tormebex.navigation.ui.region.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterRouteCustom;
import cn.tormebex.navigation.beanResponse.DownFreeMarkRouteNameBean;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.navigation.view.NaviForheadActivity;
import cn.tormebex.navigation.ui.search.model.NaviRouteSaveModel;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SchoolRegionSaveRouteActivity extends BaseActivity implements NaviRouteSaveModel.NaviRouteSaveModelInterface{

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.lv_seize)
    ListViewForScrollView lvSeize;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    private NaviRouteSaveModel naviRouteSaveModel;
    /**
     * The adapter holds this same list object, so it is cleared and refilled rather than replaced,
     * followed by notifyDataSetChanged.
     */
    private List<DownFreeMarkRouteNameBean.NavigationMessageBean> poiSavePoiList = new ArrayList<>();
    private AddressPoiAdapterRouteCustom poiAdapterRouteCustom;
    private int mFlag;
    private String routeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_save_route);
        ButterKnife.bind(this);
        tvTitleName.setText("个人路线收藏");
        mFlag = getIntent().getIntExtra("flag",0);
        // mContext and readUserName are not declared here; they are inherited from BaseActivity.
        naviRouteSaveModel = new NaviRouteSaveModel(mContext, this);
        poiAdapterRouteCustom = new AddressPoiAdapterRouteCustom(mContext, poiSavePoiList);
        lvSeize.setAdapter(poiAdapterRouteCustom);
        lvSeize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing unless the flag extra is 1, and that flag is also forwarded to
                // the navigation screen.
                if (mFlag==1) {
                    DownFreeMarkRouteNameBean.NavigationMessageBean navigationMessageBean = poiSavePoiList.get(position);
                    //获取终点 经纬度
                    double endLatitude = navigationMessageBean.getFinal_latitude();
                    double endLongitude = navigationMessageBean.getFinal_longitude();
                    //获取起始点 经纬度
                    double startLatitude = navigationMessageBean.getStart_latitude();
                    double startLongitude = navigationMessageBean.getStart_longitude();
                    //路线名称
                    navigationMessageBean.getNavigation_name();
                    //获取起始点 名字
                    String start_name = navigationMessageBean.getStart_name();
                    //获取终点 名字
                    String final_name = navigationMessageBean.getFinal_name();
                    LogUtils.e("navigationMessageBean ", navigationMessageBean.toString());
                    Intent intent = new Intent();
                    intent.setClass(mContext, NaviForheadActivity.class);
                    //起始 POI
                    intent.putExtra("start_poi_point", new LatLonPoint(startLatitude, startLongitude));
                    //终点 POI
                    intent.putExtra("end_poi_point", new LatLonPoint(endLatitude, endLongitude));
                    //城市名称 固定为空
                    intent.putExtra("city_name", "");
                    //终点 名称
                    intent.putExtra("end_name", final_name);
                    //起始点 名称
                    intent.putExtra("start_name", start_name);
                    intent.putExtra("flag", mFlag);
                    startActivity(intent);
                }
            }
        });
        //注册上下文与长按进入上下文菜单
        lvSeize.setOnCreateContextMenuListener(this);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // First load; the list stays empty until routinenameDownLoad_success fills it.
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        switch (v.getId()) {
            case R.id.lv_seize:
                // Item ids 101 and 102 are the ones onContextItemSelected switches on.
                menu.add(0, 101, 0, "修改名称");
                menu.add(0, 102, 0, "删除");
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuPosition = menuInfo.position;
        // Only the text after the first underscore is used as the route's name for rename and
        // delete, e.g. "u_my_route" yields "my_route"; the limit of 2 keeps any later underscores
        // in that part.
        String[] split = poiSavePoiList.get(menuPosition).getNavigation_name().split("_", 2);
        switch (item.getItemId()) {
            case 101:
                reviseNickName(split[1]);
                break;
            case 102:
                naviRouteSaveModel.navigationroutinedelete(readUserName,split[1]);
                break;


        }
        // Ids other than 101 and 102 fall through to the default handling.
        return super.onContextItemSelected(item);
    }


    @Override
    public void routinenameUpLoad_fail() {

    }

    @Override
    public void routinenameUpLoad_success() {
        MyUtils.toast("收藏成功");

    }

    @Override
    public void routinenameDownLoad_fail() {
        // A failed download empties the visible list rather than keeping stale entries.
        poiSavePoiList.clear();
        poiAdapterRouteCustom.notifyDataSetChanged();
    }

    @Override
    public void routinenameDownLoad_success(List<DownFreeMarkRouteNameBean.NavigationMessageBean> poiRouteNameList) {
        // The received order is reversed in place before copying, so the last entry received shows
        // first.
        Collections.reverse(poiRouteNameList);
        poiSavePoiList.clear();
        poiSavePoiList.addAll(poiRouteNameList);

        poiAdapterRouteCustom.notifyDataSetChanged();
    }

    @Override
    public void routinenameupdate_fail() {

    }

    @Override
    public void routinenameupdate_success() {
        MyUtils.toast("修改成功");
        // Reloading from the model is what makes the rename visible; the local list is not edited.
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }

    @Override
    public void routinenamedelete_fail() {

    }

    @Override
    public void routinenamedelete_success() {
        MyUtils.toast("删除成功");
        // Same reload as after a rename, so the deleted route disappears from the list.
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }


    /**
     * The dialog cannot be dismissed by back or by outside taps, so only the two buttons close it.
     */
    public void reviseNickName(String oldname) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View titleView = getLayoutInflater().inflate(R.layout.region_list_revise_name, null);
        TextView tvNO = titleView.findViewById(R.id.tv_no);
        TextView tvYes = titleView.findViewById(R.id.tv_yes);
        final EditText et_history_custom = titleView.findViewById(R.id.et_name);
        et_history_custom.setText("");
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the field clears whatever was typed.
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
                String newName = et_history_custom.getText().toString();
                // Checks run in order: non-empty, no emoji, then at most 20 chars by
                // String.length. A failed check shows a toast, empties the field and keeps the
                // dialog open.
                if (newName.length() > 0) {
                    if (!MyUtils.containsEmoji(newName)) {
                        if (newName.length() <= 20) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();

                            // Only a valid name reaches the model, together with the old name
                            // taken from the menu item.
                            naviRouteSaveModel.navigationroutinenameupdate(readUserName,oldname,newName);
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


}
