/*
 * Lists the places the user has occupied, read from the local database rather than the server, in
 * reverse of their stored order. Tapping a row opens MySeizeDetailActivity with that place's PoiId
 * as an extra. The list is loaded once in onCreate and is not refreshed while the screen stays
 * open.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterSeize;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的占领地点
 */

public class MySeizeActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_seize)
    ListView lvSeize;

    /**
     * The initial empty list is replaced by the database list in initView.
     */
    private List<PoiInfo> poiInfoList = new ArrayList<>();
    private AddressPoiAdapterSeize adapter;
    private Context mContext;

    private String readUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seize);
        ButterKnife.bind(this);
        mContext = this;
        initView();

    }

    private void initView() {
        readUserName = DatabaseUtils.getInstance().readUserName();
        poiInfoList = DatabaseUtils.getInstance().readSeizePoiList();
        // The list is reversed in place before the adapter is created, so the last stored place
        // appears first.
        Collections.reverse(poiInfoList);
        LogUtils.e("downLoadData=", poiInfoList.size() + "");
        adapter = new AddressPoiAdapterSeize(mContext, poiInfoList);
        lvSeize.setAdapter(adapter);
        lvSeize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes poiInfoList directly. This matches the displayed row because
                // the adapter was given this same reversed list.
                startActivity(new Intent(mContext, MySeizeDetailActivity.class).putExtra("PoiId", poiInfoList.get(position).getPoiId()));
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
