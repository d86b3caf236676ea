/*
 * Offers a fixed list of announcement distances and returns the one tapped. initView copies
 * mDistanceList into list for ListViewHeightAdapter. A row tap sends the label back as result code
 * 5 under argument, stores it under distance in SPUtils and finishes. The back arrow finishes
 * without setting a result.
 */
package cn.tormebex.navigation.ui.naviset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewHeightAdapter;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;

/**
 * 设置播报距离
 */
public class SetSpeakDistanceActivity extends BaseActivity {

    @BindView(R.id.tv_back_distance)
    ImageView tv_back_distance;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_distance_speak)
    ListView lvDistanceSpeak;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * The labels themselves, unit included, are what get returned and saved. For example, tapping
     * position 5 returns "100米", not a number.
     */
    private String[] mDistanceList = {"10米", "20米", "30米", "40米", "50米", "100米", "200米"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_speak_distance);
        ButterKnife.bind(this);

        mContext = this;

        initView();
    }

    /**
     * 初始化播报距离listview
     */
    private void initView() {

        list.clear();
        for (String aDistanceList : mDistanceList) {
            list.add(aDistanceList);
        }
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvDistanceSpeak.setAdapter(adapter);
        lvDistanceSpeak.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Reads from list, which holds the same strings as mDistanceList in the same
                // order, so the position indexes both.
                String string = list.get(position);
                setResult(5, new Intent().putExtra("argument", string));
                SPUtils.putString(mContext, "distance", string);
                finish();
            }
        });

        tv_back_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here sets no result, so the caller receives a cancelled result and the
                // stored distance is unchanged.
                finish();
            }
        });

    }
}
