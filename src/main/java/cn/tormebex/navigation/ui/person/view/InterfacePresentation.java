/*
 * Lets the user pick one of eight screen layouts. The labels fill a ListView through
 * ListViewHeightAdapter, and tapping one saves its position in SPUtils under "InterfaceSetIndex"
 * and closes the screen.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewHeightAdapter;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;

public class InterfacePresentation extends BaseActivity {
    @BindView(R.id.tv_back_interface)
    ImageView tv_back_interface;
    @BindView(R.id.lv_interface)
    ListView lvInterface;
    /**
     * Backing list for the adapter, filled from mDistanceList; its order is the order of the saved
     * indices.
     */
    private ArrayList<String> list = new ArrayList<>();
    private Context mContext;
    /**
     * Each label's position in this array is the value saved, for example "VIP默认" saves 4, so
     * reordering or inserting labels changes what stored values mean.
     */
    private String[] mDistanceList = new String[]{"默认", "单竖排", "单横排", "双横排","VIP默认", "VIP单竖排", "VIP单横排", "VIP双横排"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interface);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tv_back_interface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clearing first keeps the list at exactly eight entries if initView runs again.
        list.clear();
        for (String item :
                mDistanceList) {
            list.add(item);
        }
        ListViewHeightAdapter heightAdapter = new ListViewHeightAdapter(mContext, list);
        lvInterface.setAdapter(heightAdapter);
        lvInterface.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = list.get(position);
                // Only the position is stored, not the label, and the screen closes right after.
                SPUtils.putInt(mContext,"InterfaceSetIndex",position);
                finish();
            }
        });
    }

}
