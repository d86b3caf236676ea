/*
 * Presents a fixed list of height ranges and returns the user's choice to the calling activity.
 * initView copies the range array into the adapter's list. A tap stores the chosen label in
 * preferences, sets result code 3 with a one-based index and closes the screen.
 */
package cn.tormebex.navigation.ui.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewHeightAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.utils.SpUtils;

import java.util.ArrayList;

public class GlassHeightSetTabActivity extends BaseTabActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_me_height)
    ListView lvMeHeight;
    /**
     * This backing list is handed to the adapter, and item clicks read from it, so its order must
     * match mHeightList.
     */
    private ArrayList<String> list = new ArrayList<>();
    private Context mContext;
    private String[] mHeightList = new String[]{
            "150以下", "150-154", "155-159", "160-164", "165-169", "170-174", "175-179", "180-184", "185以上"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_height);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleName.setText("身高设置");
        // The list is cleared before it is filled, so a repeat call does not double the entries.
        list.clear();
        for (String s : mHeightList) {
            list.add(s);
        }
        ListViewHeightAdapter deviceAdapter = new ListViewHeightAdapter(mContext, list);
        lvMeHeight.setAdapter(deviceAdapter);
        lvMeHeight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String meHeight = list.get(i);
                // The extra is the position plus one. The first range gives 1 and the last, at
                // index 8, gives 9, so 0 is never sent.
                setResult(3, new Intent().putExtra(
                        "argument", i + 1));
                SpUtils.putString("HeightSetIndex", list.get(i));
                finish();
            }
        });
    }
}
