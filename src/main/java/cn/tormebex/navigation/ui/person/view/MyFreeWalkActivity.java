/*
 * Lists the places the user has found, downloaded from the server through FindPoiDownModel.
 * pageNum is the total number of items requested, not a page index. Each tap on the footer asks
 * for 10 more, and the success callback replaces the whole list. The footer is shown only when the
 * server returned exactly as many items as requested, meaning more may exist.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.AddressPoiAdapterFreeWalk;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.ui.map.model.FindPoiDownModel;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

//漫步地点
public class MyFreeWalkActivity extends BaseActivity implements FindPoiDownModel.MapFreeWalkPoiDownModelInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.lv_free_walk)
    ListView lvFreeWalk;
    @BindView(R.id.ll_footView)
    LinearLayout llFootView;

    /**
     * This list object is shared with the adapter, so it is refilled in place rather than
     * replaced.
     */
    private ArrayList<PoiInfo> list = new ArrayList<>();
    private FindPoiDownModel freeWalkPoiDownModel ;
    private AddressPoiAdapterFreeWalk adapter;
    private Context mContext;
    /**
     * Total item count to request. It starts at 10 and grows by 10 per footer tap.
     */
    private int pageNum = 10;
    private String readUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_free_walk);
        ButterKnife.bind(this);
        mContext = this;
        initModel();
        initView();
    }

    private void initModel() {
        readUserName = DatabaseUtils.getInstance().readUserName();
        freeWalkPoiDownModel = new FindPoiDownModel(mContext, this);
        freeWalkPoiDownModel.findlocatedownload(readUserName,pageNum);
    }

    private void initView(){
        adapter = new AddressPoiAdapterFreeWalk(mContext, list);
        lvFreeWalk.setAdapter(adapter);
        lvFreeWalk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        llFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. 10 becomes 20, and the full first 20 items are requested again rather than
                // only the next 10.
                pageNum = pageNum + 10;
                freeWalkPoiDownModel.findlocatedownload(readUserName,pageNum);
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void downLoadFreeWalkPoiFail() {

    }

    @Override
    public void downLoadFreeWalkPoiSuccess(List<PoiInfo> storeList) {
        LogUtils.e("findlocatedownload= ",storeList.size()+"");
        // The response holds the whole list up to pageNum, so it replaces the old contents instead
        // of being appended.
        list.clear();
        for (PoiInfo bean : storeList) {
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
        // E.g. a request for 20 that returns 20 keeps the footer visible, while a return of 17
        // means nothing more, so the footer is hidden.
        if(list.size() == pageNum){
            llFootView.setVisibility(View.VISIBLE);
        } else {
            llFootView.setVisibility(View.GONE);
        }
    }
}
