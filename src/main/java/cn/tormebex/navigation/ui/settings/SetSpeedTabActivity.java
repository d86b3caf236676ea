/*
 * Lists speech speed levels 0 to 9 and hands the tapped level back to the screen that opened it.
 * onCreate binds the views, sets the title and calls initData, which fills the list and installs
 * the tap handler; a tap saves the level under "speed", returns it and closes.
 */
package cn.tormebex.navigation.ui.settings;

import android.app.Activity;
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
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.ListViewHeightAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.utils.SpUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * FileName: SetSpeedTabActivity
 * Profile: 调整语速
 */
public class SetSpeedTabActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_me_speed)
    ListView lvMeSpeed;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();
    private String[] mSpeedList = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * context must be an Activity or the cast fails; the caller's onActivityResult then sees
     * request code 6.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetSpeedTabActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_speed_tab);
        ButterKnife.bind(this);
        mContext = this;
        tvTitleName.setText("调整语速");
        initData();
    }

    private void initData() {
        // Clearing first keeps the ten entries from doubling if initData runs again.
        list.clear();
        Collections.addAll(list, mSpeedList);
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvMeSpeed.setAdapter(adapter);

        lvMeSpeed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Row position maps straight to the string: tapping the fourth row (position 3)
                // returns "3".
                String value = list.get(position);
                // Result code 2 with the level under "argument" goes to the caller; it has to be
                // set before finish() to be delivered.
                setResult(2, new Intent().putExtra("argument", value));
                SpUtils.putString("speed", value);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Ends without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }
}
