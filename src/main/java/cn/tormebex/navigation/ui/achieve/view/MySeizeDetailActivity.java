/*
 * Shows the people attached to one seize request for a POI. initView reads the POI id from the
 * launching intent and asks SeizePoiDetailGetModel to fetch the details, with this activity as the
 * callback target. When the model answers with downLoadSeizeDetailSuccess, the rows are copied
 * into listSeize, which the adapter holds, and the adapter is told to redraw.
 */
package cn.tormebex.navigation.ui.achieve.view;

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
import cn.tormebex.navigation.beanResponse.QuerySeizePoiBean;
import cn.tormebex.navigation.customview.ListViewForScrollView;
import cn.tormebex.navigation.ui.achieve.model.SeizePoiDetailGetModel;
import cn.tormebex.navigation.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MySeizeDetailActivity extends BaseActivity implements SeizePoiDetailGetModel.MySeizeModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_seize_person)
    ListViewForScrollView lvSeizePerson;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;
    private Context mContext;
    /**
     * The adapter is given this exact list, so it is only cleared and refilled, never reassigned;
     * reassigning it would leave the adapter showing the old rows.
     */
    private ArrayList<QuerySeizePoiBean.RequireDetailBean> listSeize = new ArrayList<>();
    private ListViewSeizePoiPersonAdapter adapter;
    private String poiId;
    private SeizePoiDetailGetModel seizePoiDetailGetModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seize_detail);
        // Binding must come after setContentView so the @BindView fields can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // If the launching intent has no "PoiId" extra, getStringExtra returns null and that null
        // goes to the model as is.
        poiId = getIntent().getStringExtra("PoiId");
        seizePoiDetailGetModel = new SeizePoiDetailGetModel(mContext, this);
        seizePoiDetailGetModel.occupylocaterequire(poiId);

        adapter = new ListViewSeizePoiPersonAdapter(mContext, listSeize);
        lvSeizePerson.setAdapter(adapter);

    }

    /**
     * Both listed ids route to this method, but the switch acts only on tv_back, so a click from
     * the other id does nothing.
     */
    @OnClick({R.id.tv_back, 2131230989})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void downLoadSeizeDetailSuccess(List<QuerySeizePoiBean.RequireDetailBean> list) {
        // Clearing before addAll replaces the rows instead of appending, so a repeated callback
        // does not duplicate entries.
        listSeize.clear();
        listSeize.addAll(list);
        adapter.notifyDataSetChanged();

    }

    /**
     * A failed fetch leaves any rows already shown in place.
     */
    @Override
    public void downLoadSeizeDetailFail() {

    }
}
