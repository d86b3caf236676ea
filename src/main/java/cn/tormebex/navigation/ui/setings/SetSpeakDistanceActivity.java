/*
 * Lists seven announcement distances, stores the tapped one under "distance" and returns it with
 * result code 5 before closing. Unlike the road-angle screen, the stored value is the label text
 * itself, unit suffix included. The back arrow closes without setting a result.
 */
package cn.tormebex.navigation.ui.setings;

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

/**
 * 播报距离设置
 */

public class SetSpeakDistanceActivity extends BaseActivity {
    @BindView(R.id.tv_back_distance)
    ImageView tv_back_distance;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_distance_speak)
    ListView lvDistanceSpeak;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * These strings are both the displayed rows and the stored values, so editing one changes what
     * readers of the "distance" preference receive.
     */
    private String[] mDistanceList = {"10米","20米","30米","40米","50米","100米","200米"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_speak_distance);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView(){
        // Clearing first keeps the rows from doubling if initView runs again.
        list.clear();
        for (String s : mDistanceList) {
            list.add(s);
        }
        ListViewHeightAdapter listViewAdapter = new ListViewHeightAdapter(mContext,list);
        lvDistanceSpeak.setAdapter(listViewAdapter);
        lvDistanceSpeak.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The value comes from the same list the adapter shows, so the row and the value
                // always agree. For example, tapping row 5 stores "100米" with its suffix.
                String argument = list.get(i);
                setResult(5, new Intent().putExtra("argument", argument));
                SPUtils.putString(mContext,"distance",argument);
                finish();

            }
        });
        tv_back_distance.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

}
