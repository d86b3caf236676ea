/*
 * Lists ten volume levels, "0" through "9", stores the tapped one as a string under "volume", and
 * returns it with result code 1 before closing. The displayed rows and the stored values come from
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

public class SetVolumeActivity extends BaseActivity {
    @BindView(R.id.tv_back_volume)
    ImageView tv_back_volume;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.lv_me_volume)
    ListView lvMeVolume;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Each label doubles as the stored value. For example, tapping the last row (i = 9) stores
     * "9".
     */
    private String[] mVolumeList = {"0","1","2","3","4","5","6","7","8","9"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_volume);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView(){
        tv_back_volume.setOnClickListener( new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           finish();
                       }
                   });
        // Clearing first keeps the rows from doubling if initView runs again. Attaching the back
        // listener before the list does not change behaviour.
        list.clear();
        for (String s : mVolumeList) {
            list.add(s);
        }
        ListViewHeightAdapter listViewAdapter = new ListViewHeightAdapter(mContext,list);
        lvMeVolume.setAdapter(listViewAdapter);
        lvMeVolume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the adapter's own list, so the value always matches the
                // tapped row's text.
                String argument = list.get(i);
                setResult(1, new Intent().putExtra("argument", argument));
                SPUtils.putString(mContext,"volume",argument);
                finish();

            }
        });
    }


}
