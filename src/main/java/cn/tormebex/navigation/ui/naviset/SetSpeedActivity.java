/*
 * Shows the speed choices "0" to "9" as a list. Tapping a row returns that value to the caller
 * with result code 2 under the extra "argument", saves it through SPUtils under "speed", and
 * closes the screen. The back icon closes the screen without setting a result.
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

public class SetSpeedActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private Context mContext;
    @BindView(R.id.tv_back_speed)
    ImageView tv_back_speed;
    @BindView(R.id.lv_me_speed)
    ListView lvMeSpeed;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * These are the ten choices. initView copies them into list, which backs both the adapter and
     * the click lookup, so a row position maps straight to its value.
     */
    private String[] mSpeedList = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_speed);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {

        // Clearing first keeps list equal to mSpeedList, so positions stay aligned with the rows
        // even if initView runs again.
        list.clear();
        for (String aMSpeedList : mSpeedList) {
            list.add(aMSpeedList);
        }

        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvMeSpeed.setAdapter(adapter);
        lvMeSpeed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = list.get(position);
                // Result code 2 is the value SoundParamActivity's onActivityResult reads as a
                // speed change. setResult must come before finish for the caller to receive it.
                setResult(2, new Intent().putExtra("argument",str));
                SPUtils.putString(mContext, "speed", str);
                finish();
            }
        });

        //       返回
        tv_back_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult sends the caller a canceled result with null data,
                // which SoundParamActivity ignores.
                finish();
            }
        });
    }

}
