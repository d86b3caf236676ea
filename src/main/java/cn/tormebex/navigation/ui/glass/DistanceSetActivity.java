/*
 * Shows five fixed distance choices in a list and returns the tapped one to the calling screen.
 * initView copies mDistanceList into list for ListViewHeightAdapter. A tap sets result code 6 with
 * the 1-based position and saves the label before the screen closes.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Intent;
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

public class DistanceSetActivity extends BaseActivity {


    @BindView(R.id.tv_back_distance)
    ImageView tv_back_diatance;
    @BindView(R.id.lv_me_distance)
    ListView lvMeDistance;

    private ArrayList<String> list = new ArrayList<>();
    private String[] mDistanceList = new String[]{
            "1.0米",
            "1.2米",
            "1.4米",
            "1.6米",
            "1.8米"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distance);
        ButterKnife.bind(this);
        mContext = this;
        initView();

    }

    private void initView() {
        tv_back_diatance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing first keeps the list at five entries if initView ever runs again.
        list.clear();
        for (String s : mDistanceList) {
            list.add(s);
        }
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext,list);
        lvMeDistance.setAdapter(adapter);

        lvMeDistance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = list.get(position);


                // The extra is position + 1, so tapping 1.4米 (position 2) returns argument 3; the
                // range is 1 to 5.
                setResult(6, new Intent().putExtra("argument", position + 1));

                // Despite the key name, the stored value is the label text such as 1.6米, not the
                // index.
                SPUtils.putString(mContext, "DistanceSetIndex", list.get(position));
                finish();
            }
        });
    }

}
