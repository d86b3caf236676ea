/*
 * Lists the five detection distances and returns the chosen one to the caller. A tap sets result
 * code 6 with the 1-based position under argument, saves the label under DistanceSetIndex and
 * closes the page. GlassArgumentSetTabActivity launches this activity for a result and reads both
 * values back. The back icon closes without setting a result, which leaves the caller with null
 * data.
 */
package cn.tormebex.navigation.ui.bluetooth;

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

public class GlassDistanceSetTabActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_me_distance)
    ListView lvMeDistance;
    /**
     * This list backs both the adapter and the tap handler; it is cleared before filling so that a
     * repeated initView does not duplicate entries.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * The order is the same as the caller's array, which maps argument k back to entry k-1.
     */
    private String[] mDistanceList = {"1.0米", "1.2米", "1.4米", "1.6米", "1.8米"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distance);
        ButterKnife.bind(this);
        mContext=this;
        initView();
    }

    private void initView() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("检测距离");
        list.clear();
        for (String aDistanceList : mDistanceList) {
            list.add(aDistanceList);
        }
        ListViewHeightAdapter listViewHeightAdapter = new ListViewHeightAdapter(mContext, list);
        lvMeDistance.setAdapter(listViewHeightAdapter);
        lvMeDistance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String s = list.get(i);
                // Position is 0-based and argument is 1-based, so tapping 1.6米 at position 3
                // returns 4.
                setResult( 6,new Intent().putExtra("argument",i+1));
                // The label text is stored rather than the index, and the settings page shows it
                // as stored on its next start.
                SpUtils.putString("DistanceSetIndex",list.get(i));
                finish();
            }
        });
    }
}
