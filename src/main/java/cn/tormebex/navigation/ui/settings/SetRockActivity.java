/*
 * Lets the user pick one of five fixed options from a column of rows and hands the choice back to
 * the caller. actionStart, visible only inside this package, opens the screen with request code 6.
 * onCreate binds the views, and initView sets the title, gets a TTSUtils instance and reads
 * "glassAngle" through SpUtils. onViewClicked maps the tapped row to a fixed label, returns it
 * under "argument" with result code 9, stores it under "rockSetType", and finishes. The back image
 * finishes without any result.
 */
package cn.tormebex.navigation.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;
import cn.tormebex.navigation.utils.SpUtils;
import cn.tormebex.navigation.utils.TTSUtils;

public class SetRockActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lin_set1)
    LinearLayout linSet1;
    @BindView(R.id.lin_set2)
    LinearLayout linSet2;
    @BindView(R.id.lin_set3)
    LinearLayout linSet3;
    @BindView(R.id.lin_set4)
    LinearLayout linSet4;
    @BindView(R.id.lin_set5)
    LinearLayout linSet5;
    private String glassAngle;
    private TTSUtils ttsUtils;
    private Context mContext;

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    static void actionStart(Context context) {
        Intent intent = new Intent(context, SetRockActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_rock);
        //绑定ButterKnife以后就可以通过注解使用控件了
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    private void initView() {
        ttsUtils = TTSUtils.getInstance(mContext);
        // Falls back to the given default label when nothing is stored under "glassAngle".
        glassAngle = SpUtils.getString("glassAngle", "手机朝向");
        tvTitleName.setText(getString(R.string.setting_shark));
    }

    @OnClick({R.id.tv_back, R.id.lin_set1, R.id.lin_set2, R.id.lin_set3, R.id.lin_set4, R.id.lin_set5})
    public void onViewClicked(View view) {
        // Starts empty, but each of the five row ids sets it below, so any value that gets stored
        // is one of the five labels.
        String src = "";
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                // Returns rather than breaking, so a back tap skips setting a result and storing a
                // choice.
                return;
            case R.id.lin_set1:
                src = "关闭";
                break;
            case R.id.lin_set2:
                src = "剩余距离";
                break;
            case R.id.lin_set3:
                src = "当前位置";
                break;
            case R.id.lin_set4:
                src = "当前位置+剩余距离";
                break;
            case R.id.lin_set5:
                src = "上次播报内容";
                break;
        }
        // For example, tapping lin_set4 returns and stores the combined "当前位置+剩余距离" label.
        setResult(9, new Intent().putExtra("argument", src));
        SpUtils.putString("rockSetType", src);
        finish();
    }
}
