/*
 * Lists ten speed levels, "0" through "9", stores the tapped one as a string under "speed", and
 * returns it with result code 2 before closing. The displayed rows and the stored values come from
 * the same list, so row i always stores its own label. The back arrow closes without setting a
 * result.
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

public class SetSpeedActivity extends BaseActivity {
    @BindView(R.id.tv_back_speed)
    ImageView tv_back_speed;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_me_speed)
    ListView lvMeSpeed;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Each label doubles as the stored value. For example, tapping the fourth row (i = 3) stores
     * "3".
     */
    private String[] mSpeedList = {"0","1","2","3","4","5","6","7","8","9"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_speed);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView(){
        // Clearing first keeps the rows from doubling if initView runs again.
        list.clear();
        for (String s : mSpeedList) {
            list.add(s);
        }
        ListViewHeightAdapter listViewAdapter = new ListViewHeightAdapter(mContext,list);
        lvMeSpeed.setAdapter(listViewAdapter);
        lvMeSpeed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the adapter's own list, so the value always matches the
                // tapped row's text.
                String argument = list.get(i);
                setResult(2, new Intent().putExtra("argument", argument));
                SPUtils.putString(mContext,"speed",argument);
                finish();

            }
        });
        tv_back_speed.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
