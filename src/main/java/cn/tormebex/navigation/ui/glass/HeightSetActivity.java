/*
 * Lets the user pick a height range from a fixed list and returns the choice to the caller. A tap
 * stores the range label in shared preferences under "HeightSetIndex" and finishes with result
 * code 3 and the one-based position in the "argument" extra.
 */
package cn.tormebex.navigation.ui.glass;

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
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;

public class HeightSetActivity extends BaseActivity {
    @BindView(R.id.tv_back_height)
    ImageView tv_back_height;
    @BindView(R.id.lv_me_height)
    ListView lvMeHeight;
    private String[] mHeightList = {"150以下", "150-154", "155-159", "160-164", "165-169", "170-174", "175-179", "180-184", "185以上"};
    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_height);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tv_back_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cleared first so a second call does not append the ranges twice.
        list.clear();
        for(String str : mHeightList){
            list.add(str);
        }
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext,list);
        lvMeHeight.setAdapter(adapter);

        lvMeHeight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String)list.get(position);
                // The extra is one-based, so a tap on "160-164" at position 3 returns 4, giving
                // values from 1 to 9.
                setResult(3,new Intent().putExtra("argument",position+1));
                SPUtils.putString(mContext, "HeightSetIndex", (String) list.get(position));
                finish();
            }
        });
    }
}
