/*
 * Lists pitch levels "0" to "9" and, on a tap, saves the chosen one under the "pitch" key and
 * returns it to the caller with result code 3 before finishing. The back button finishes with no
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

/**
 * FileName: SetPitchTabActivity
 * Profile: 调整语调
 */
public class SetPitchTabActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lv_me_pitch)
    ListView lvMePitch;
    private Context mContext;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Ten levels; a row's position maps straight to its value, e.g. tapping position 4 returns
     * "4".
     */
    private String[] mSpeedList = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * context must be an Activity or the cast fails; request code 6 is the one
     * SetNaviParamActivity checks in onActivityResult.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetPitchTabActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pitch_tab);
        ButterKnife.bind(this);
        mContext = this;
        tvTitleName.setText(getString(R.string.setting_adjust_tone_title));
        initData();
    }

    private void initData() {
        // Cleared first so the list does not gain a second copy of the levels if this runs again.
        list.clear();
        Collections.addAll(list, mSpeedList);
        ListViewHeightAdapter adapter = new ListViewHeightAdapter(mContext, list);
        lvMePitch.setAdapter(adapter);

        lvMePitch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String value = list.get(position);
                // Result code 3 selects the pitch branch in the caller; the extra "argument"
                // carries the level.
                setResult(3, new Intent().putExtra("argument", value));
                // Uses the same key SetNaviParamActivity reads in iniBdTTS, so the choice is shown
                // on its next start too.
                SpUtils.putString("pitch", value);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
