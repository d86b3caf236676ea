/*
 * Shows the user's saved routes downloaded from the server, newest first, and lets a long press
 * rename or delete one. Every change goes through NaviRouteSaveModel. Its success callbacks for
 * rename and delete download the list again, and the download callbacks replace the list shared
 * with the adapter. Renaming opens a dialog that checks the new name before sending the update,
 * with the old name taken from the selected row.
 */
package cn.tormebex.navigation.ui.achieve.view;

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
import cn.tormebex.navigation.ui.search.model.NaviRouteSaveModel;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MySaveRouteActivity extends BaseActivity implements NaviRouteSaveModel.NaviRouteSaveModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_seize)
    ListViewForScrollView lvSeize;

    /**
     * The adapter is built over this list object, so every refresh clears it and adds to it rather
     * than reassigning it.
     */
    private List<DownFreeMarkRouteNameBean.NavigationMessageBean> poiSavePoiList = new ArrayList<>();
    private AddressPoiAdapterRouteCustom poiAdapterRouteCustom;
    private NaviRouteSaveModel naviRouteSaveModel;
    private String routeName;
    private int mFlag;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_save_route);
        ButterKnife.bind(this);
        tvTitleName.setText("收藏路线");
        mFlag = getIntent().getIntExtra("flag", 0);
        naviRouteSaveModel = new NaviRouteSaveModel(mContext, this);
        poiAdapterRouteCustom = new AddressPoiAdapterRouteCustom(mContext, poiSavePoiList);
        lvSeize.setAdapter(poiAdapterRouteCustom);
        lvSeize.setOnCreateContextMenuListener(this);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                finish();
            }
        });
        // The list starts empty and is filled when routinenameDownLoad_success runs.
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }


    @Override
    public void onCreateContextMenu ( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo ) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only the route list gets the rename and delete items.
        switch ( v.getId() ) {
            case R.id.lv_seize:
                menu.add(0, 101, 0, "修改名称");
                menu.add(0, 102, 0, "删除");
                break;
        }
    }

    @Override
    public boolean onContextItemSelected ( MenuItem item ) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuPosition = menuInfo.position;
        // Route names are split at the first underscore; the part after it is what rename and
        // delete send, so every name needs at least one underscore or split[1] throws.
        String name = poiSavePoiList.get(menuPosition).getNavigation_name();
        // The limit of 2 keeps any later underscores in the second part: "a_b_c" gives ["a",
        // "b_c"].
        String[] split = name.split("_", 2);
        switch ( item.getItemId() ) {
            // 101 renames and 102 deletes; these ids must match the ones added in
            // onCreateContextMenu.
            case 101:
                // This only opens the dialog; the server update is sent later, when the user
                // confirms a valid name.
                reviseNickName(split[1]);
                break;
            case 102:
                naviRouteSaveModel.navigationroutinedelete(readUserName, split[1]);
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void routinenameUpLoad_fail () {

    }

    @Override
    public void routinenameUpLoad_success () {
        MyUtils.toast("收藏成功");
    }

    @Override
    public void routinenameDownLoad_fail () {
        // On a failed download the list is emptied, so entries from an earlier load are not left
        // on screen.
        poiSavePoiList.clear();
        poiAdapterRouteCustom.notifyDataSetChanged();
    }

    @Override
    public void routinenameDownLoad_success ( List<DownFreeMarkRouteNameBean.NavigationMessageBean> poiRouteNameList ) {
        // The incoming list is reversed in place before it is copied into poiSavePoiList.
        Collections.reverse(poiRouteNameList);
        this.poiSavePoiList.clear();
        this.poiSavePoiList.addAll(poiRouteNameList);
        poiAdapterRouteCustom.notifyDataSetChanged();
    }

    @Override
    public void routinenameupdate_fail () {

    }

    @Override
    public void routinenameupdate_success () {
        MyUtils.toast("修改成功");
        // The list is downloaded again so the renamed route shows its new name.
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }

    @Override
    public void routinenamedelete_fail () {

    }

    @Override
    public void routinenamedelete_success () {
        MyUtils.toast("删除成功");
        // The list is reloaded so the deleted route disappears.
        naviRouteSaveModel.navigationroutinenamedownload(readUserName);
    }

    /**
     * 修改路线名称
     */
    public void reviseNickName ( String oldname ) {
        // A non-cancelable dialog with its own yes/no views. A name is accepted only if it is
        // non-empty, has no emoji, and is at most 20 characters long, checked in that order. A
        // rejected name shows a toast, clears the field and keeps the dialog open.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View titleView = getLayoutInflater().inflate(R.layout.nick_name_add, null);
        final TextView tvNO = titleView.findViewById(R.id.tv_no);
        final TextView tvYes = titleView.findViewById(R.id.tv_yes);
        final EditText et_history_custom = titleView.findViewById(R.id.et_history_custom);
        et_history_custom.setText("");
        // Tapping the field clears whatever it holds.
        et_history_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                et_history_custom.setText("");
            }
        });
        builder.setView(titleView);
        // Back presses and outside touches do not close the dialog; only tvNO or an accepted name
        // in tvYes dismisses it.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        tvNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                // The keyboard is hidden before the dialog is dismissed, so it does not stay open
                // over the list.
                hindSoftInput(et_history_custom);
                alertDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                String newName = et_history_custom.getText().toString();
                if ( newName.length() > 0 ) {
                    if ( !MyUtils.containsEmoji(newName) ) {
                        // Length counts UTF-16 chars, so a 25-character name reaches the "over 20"
                        // toast.
                        if ( newName.length() <= 20 ) {
                            hindSoftInput(et_history_custom);
                            alertDialog.dismiss();
                            // The old name captured from the context menu identifies the route
                            // being renamed.
                            naviRouteSaveModel.navigationroutinenameupdate(readUserName, oldname, newName);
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
