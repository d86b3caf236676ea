/*
 * Shows a list of announcement distances and returns the one the user taps to the activity that
 * opened it. actionStart opens the screen with request code 6. onCreate binds the views, sets the
 * title and calls initData, which fills the ListView from the distance labels. A tap reads the
 * tapped label back out of that list, returns it under "argument" with result code 5, stores it
 * under "distance" through SpUtils, and finishes. The back image finishes with no result.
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
import java.util.Arrays;

public class SetSpeakDistanceTabActivity extends BaseTabActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_distance_speak)
    ListView lvDistanceSpeak;

    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * These labels are both shown and returned, so changing one changes the value the caller and
     * storage receive.
     */
    private String[] mDistanceList = {"10米", "20米", "30米", "40米", "50米", "100米", "200米"};

    /**
     * The context is cast to Activity, so a non-Activity context would fail here.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetSpeakDistanceTabActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_speak_distance_tab);
        //绑定ButterKnife以后就可以通过注解使用控件了
        ButterKnife.bind(this);
        mContext = this;

        tvTitleName.setText(getString(R.string.setting_broadcast_distance_title));

        initData();
    }

    private void initData() {
        // onItemClick reads from this list, so the list order must match the adapter rows.
        list.addAll(Arrays.asList(mDistanceList));
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvDistanceSpeak.setAdapter(adapter);
        lvDistanceSpeak.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping position 5, for example, returns and stores "100米" with result code 5.
                String distance = list.get(position);
                setResult(5, new Intent().putExtra("argument", distance));
                SpUtils.putString("distance", distance);
                finish();
            }
        });

    }


    /**
     * Only tv_back is bound to this method, so the switch has a single case.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
