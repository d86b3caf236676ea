/*
 * Shows a list of road-angle choices and returns the one the user taps to the activity that opened
 * it. actionStart opens this screen with request code 6. onCreate binds the views, sets the title
 * and calls iniData, which fills the ListView from the label array. A tap maps the row position
 * into the parallel value array, sends that value back under "argument" with result code 7, stores
 * it under "roadAngle" through SpUtils, and finishes. The back image finishes without setting a
 * result.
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

public class SetRoadAngleTabActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_road_angle)
    ListView lvRoadAngle;

    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Row labels shown to the user. Index i pairs with mAngleList[i], so the two arrays must keep
     * the same length and order.
     */
    private String[] mAngleStringList = {"不提示", "30度", "45度", "90度", "135度", "150度"};
    /**
     * Values returned for each row. Tapping row 2 (label "45度") yields "45", and row 0 yields
     * "200".
     */
    private String[] mAngleList = {"200", "30", "45", "90", "135", "150"};

    /**
     * The context is cast to Activity, so callers must pass an Activity to start this screen for a
     * result.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetRoadAngleTabActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_road_angle_tab);
        //绑定ButterKnife以后就可以通过注解使用控件了
        ButterKnife.bind(this);
        mContext = this;

        tvTitleName.setText(getString(R.string.setting_angle_departure_notice_title));
        tvTitleName.setTextSize(16);

        iniData();
    }

    private void iniData() {
        // Clearing first keeps the rows from doubling if this runs again on the same instance.
        list.clear();
        Collections.addAll(list, mAngleStringList);
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvRoadAngle.setAdapter(adapter);
        lvRoadAngle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the value array, not the shown list, so the caller gets the
                // numeric string rather than the label.
                String angle = mAngleList[position];
                setResult(7, new Intent().putExtra("argument", angle));
                SpUtils.putString("roadAngle", angle);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
