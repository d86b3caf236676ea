/*
 * Shows the seize-request details for one location. The location id comes from the launching
 * intent, SeizePoiDetailGetModel fetches the details, and the rows are shown in a
 * ListViewForScrollView through ListViewSeizePoiPersonAdapter. The adapter is built on the same
 * listSeize instance that the success callback refills, so the callback changes that list in place
 * and notifies the adapter rather than creating a new one.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewSeizePoiPersonAdapter;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.beanResponse.QuerySeizePoiBean;
import cn.tormebex.navigation.ui.person.model.SeizePoiDetailGetModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的抢占地点列表详情
 */
public class MySeizeDetailActivity extends BaseActivity implements SeizePoiDetailGetModel.MySeizeModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_seize_person)
    ListViewForScrollView lvSeizePerson;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;

    private Context mContext;
    /**
     * Shared with the adapter: it must be changed in place and never reassigned, or the adapter
     * would keep showing the old list.
     */
    private ArrayList<QuerySeizePoiBean.RequireDetailBean> listSeize = new ArrayList<>();
    private String poiId;
    private SeizePoiDetailGetModel seizePoiDetailGetModel;
    private ListViewSeizePoiPersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seize_detail);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // Null if the intent has no "PoiId" extra; the value goes to the model unchanged.
        poiId = getIntent().getStringExtra("PoiId");
        seizePoiDetailGetModel = new SeizePoiDetailGetModel(mContext, this);
        seizePoiDetailGetModel.occupylocaterequire(poiId);
        adapter = new ListViewSeizePoiPersonAdapter(mContext, listSeize);
        lvSeizePerson.setAdapter(adapter);
    }

    @OnClick({R.id.tv_back, R.id.ll_footView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void downLoadSeizeDetailSuccess(List<QuerySeizePoiBean.RequireDetailBean> beanList) {
        // Clearing before addAll replaces the rows, so a repeated response shows its entries once
        // rather than appending duplicates.
        listSeize.clear();
        listSeize.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void downLoadSeizeDetailFail() {

    }
}
