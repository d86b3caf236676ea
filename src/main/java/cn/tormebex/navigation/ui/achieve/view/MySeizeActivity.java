/*
 * Shows the POI list read from the local database in reverse order. Tapping a row opens
 * MySeizeDetailActivity with that row's PoiId. A long press offers a single item that writes the
 * POI to the saved addresses and uploads it through MapPoiUpModel. A successful upload then shows
 * a toast.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSeize;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.map.model.MapPoiUpModel;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MySeizeActivity extends BaseActivity implements MapPoiUpModel.MapPoiUpModelInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_seize)
    ListView lvSeize;
    private Context mContext;
    private String readUserName;
    private MapPoiUpModel mapPoiUpModel;

    private AddressPoiAdapterSeize adapter;

    /**
     * This list is replaced in initView by the database list, and the adapter and click handler
     * both index that replacement.
     */
    private List<PoiInfo> poiInfoList = new ArrayList<>();

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seize);
        ButterKnife.bind(this);
        mContext = this;
        mapPoiUpModel = new MapPoiUpModel(mContext, this);
        initView();
    }

    private void initView () {
        readUserName = DatabaseUtils.getInstance().readUserName();
        // The reversal happens in place before the adapter is built, so the rows and the positions
        // in poiInfoList line up.
        poiInfoList = DatabaseUtils.getInstance().readSeizePoiList();
        Collections.reverse(poiInfoList);
        adapter = new AddressPoiAdapterSeize(mContext, poiInfoList);
        lvSeize.setAdapter(adapter);
        lvSeize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick ( AdapterView<?> parent, View view, int position, long id ) {
                // Only the POI id travels in the intent; the detail screen receives nothing else
                // from this list.
                startActivity(new Intent(mContext, MySeizeDetailActivity.class).putExtra("PoiId",
                        poiInfoList.get(position).getPoiId()));
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                finish();
            }
        });
        // Registering the activity routes long presses on rows to onCreateContextMenu.
        lvSeize.setOnCreateContextMenuListener(this);
    }

    @Override
    public void onCreateContextMenu ( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo ) {
        super.onCreateContextMenu(menu, v, menuInfo);
        switch ( v.getId() ) {
            case R.id.lv_seize:
                // Item id 101 must match the case handled in onContextItemSelected.
                menu.add(0, 101, 0, "收藏");
                break;
        }
    }

    @Override
    public boolean onContextItemSelected ( MenuItem item ) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuPosition = menuInfo.position;
        switch ( item.getItemId() ) {
            case 101:
                PoiInfo poiInfo = poiInfoList.get(menuPosition);
                // The POI is stored locally first and then sent to the server; the result comes
                // back through upLoadPoi_success or upLoadPoi_Fail.
                DatabaseUtils.getInstance().writeSaveAddAddress(poiInfo.getPoiName(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
                mapPoiUpModel.upLoadPoi(readUserName, poiInfo.getPoiName(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void upLoadPoi_Fail () {

    }

    @Override
    public void upLoadPoi_success ( String location_name ) {
        MyUtils.toast(location_name + "收藏成功");
    }
}
