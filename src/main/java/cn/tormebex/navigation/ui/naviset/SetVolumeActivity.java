/*
 * Shows the volume choices "0" to "9" as a list. Tapping a row returns that value to the caller
 * with result code 1 under the extra "argument", saves it through SPUtils under "volume", logs it,
 * and closes the screen. The back icon closes the screen without a result.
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
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

import java.util.ArrayList;

public class SetVolumeActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private Context mContext;
    @BindView(R.id.tv_back_volume)
    ImageView tv_back_volume;
    @BindView(R.id.lv_me_volume)
    ListView lvMeVolume;

    private ArrayList<String> list = new ArrayList<>();
    /**
     * These are the ten choices. Their order sets the row order, and the click handler turns a
     * position back into the string through list.
     */
    private String[] mVolumeList = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_volume);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {

//       返回
        tv_back_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set here, so the caller gets null data and leaves the shown volume
                // unchanged.
                finish();
            }
        });

        // The list is rebuilt from scratch so each position matches mVolumeList. For example,
        // tapping the fourth row gives position 3 and the value "3".
        list.clear();
        for (String aMVolumeList : mVolumeList) {
            list.add(aMVolumeList);
        }
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvMeVolume.setAdapter(adapter);
        lvMeVolume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String str = list.get(position);
                // Result code 1 is what SoundParamActivity's onActivityResult matches as a volume
                // change. It is set before finish so it is delivered.
                setResult(1, new Intent().putExtra("argument", str));
                SPUtils.putString(mContext, "volume", str);
                LogUtils.e("volume111=",str);
                finish();
            }
        });




    }

}
