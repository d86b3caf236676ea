/*
 * Shows the current user's walk POIs in a list that grows ten entries at a time, and lets the user
 * keep any entry as a saved address. onCreate starts the first download through FindPoiDownModel,
 * then builds the adapter over the shared list field. downLoadFreeWalkPoiSuccess refills that list
 * and decides whether the "more" footer is shown. Clicking the footer raises pageNum and downloads
 * again. A long press opens a context menu whose single item writes the POI to the local database
 * and uploads it through MapPoiUpModel, which reports back to upLoadPoi_success.
 */
package cn.tormebex.navigation.ui.achieve.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterFreeWalk;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.map.model.FindPoiDownModel;
import cn.tormebex.navigation.ui.map.model.MapPoiUpModel;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFreeWalkActivity extends BaseActivity implements FindPoiDownModel.MapFreeWalkPoiDownModelInterface,
        MapPoiUpModel.MapPoiUpModelInterface {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_free_walk)
    ListView lvFreeWalk;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;
    private Context mContext;
    private FindPoiDownModel freeWalkPoiDownModel;
    private String readUserName;
    private MapPoiUpModel mapPoiUpModel;
    private AddressPoiAdapterFreeWalk adapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<PoiInfo> list = new ArrayList<>();
    /**
     * This is the total number of entries requested, not a page index. It starts at 10 and grows
     * by 10 on each footer click.
     */
    private int pageNum = 10;


    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_free_walk);
        ButterKnife.bind(this);
        mContext = this;
        initModel();
        initView();
    }

    private void initModel () {
        readUserName = DatabaseUtils.getInstance().readUserName();
        freeWalkPoiDownModel = new FindPoiDownModel(mContext, this);
        // The result arrives later through downLoadFreeWalkPoiSuccess or downLoadFreeWalkPoiFail,
        // not as a return value.
        freeWalkPoiDownModel.findlocatedownload(readUserName, pageNum);
        mapPoiUpModel = new MapPoiUpModel(mContext, this);
    }

    private void initView () {
        adapter = new AddressPoiAdapterFreeWalk(mContext, list);
        // Registering the activity here routes long presses on list rows to onCreateContextMenu
        // below.
        lvFreeWalk.setOnCreateContextMenuListener(this);
        lvFreeWalk.setAdapter(adapter);
        lvFreeWalk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick ( AdapterView<?> parent, View view, int position, long id ) {

            }
        });
        llFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                // The whole range is requested again, not just the next slice: 10 becomes 20, and
                // the success callback replaces the list with all 20 entries.
                pageNum = pageNum + 10;
                freeWalkPoiDownModel.findlocatedownload(readUserName, pageNum);
            }
        });


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                finish();
            }
        });

    }

    @Override
    public void onCreateContextMenu ( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo ) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only the free-walk list gets the menu; its item id 101 must match the case in
        // onContextItemSelected.
        switch ( v.getId() ) {
            case R.id.lv_free_walk:
                menu.add(0, 101, 0, "收藏");
                break;
        }
    }

    @Override
    public boolean onContextItemSelected ( MenuItem item ) {
        // The position indexes list directly, which works because the adapter is built on that
        // same list.
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int menuPosition = menuInfo.position;
        switch ( item.getItemId() ) {
            case 101:
                PoiInfo poiInfo = list.get(menuPosition);
                // The POI is stored locally first, then sent to the server; a successful upload
                // shows a toast in upLoadPoi_success.
                DatabaseUtils.getInstance().writeSaveAddAddress(poiInfo.getPoiName(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
                mapPoiUpModel.upLoadPoi(readUserName, poiInfo.getPoiName(), poiInfo.getPoiLat(), poiInfo.getPoiLng());
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void downLoadFreeWalkPoiFail () {

    }

    @Override
    public void downLoadFreeWalkPoiSuccess ( List<PoiInfo> routeDetailList ) {
        list.clear();
        for ( PoiInfo poiInfo : routeDetailList ) {
            list.add(poiInfo);
        }
        adapter.notifyDataSetChanged();
        // The footer is shown only when the response exactly fills the requested count, which
        // suggests more may exist. With pageNum 20, 20 results show the footer, while 17 results
        // hide it.
        if ( list.size() == pageNum ) {
            llFootView.setVisibility(View.VISIBLE);
        } else {
            llFootView.setVisibility(View.GONE);
        }


    }


    @Override
    public void upLoadPoi_Fail () {


    }

    @Override
    public void upLoadPoi_success ( String location_name ) {
        MyUtils.toast(location_name + "收藏成功");
    }

}
