/*
 * Lets the user choose between two speaker voices, marks the current one, and returns the new
 * choice to the caller. actionStart opens the screen with request code 6. onCreate binds the views
 * and calls initView, which reads "speaker" through SpUtils and shows the check mark of the
 * matching row. Tapping either row returns that row's label under "argument" with result code 6,
 * stores it under "speaker", and finishes. The back image finishes without a result.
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

public class SetSpeakerChoseTabActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.lin_speaker_lzl)
    LinearLayout linSpeakerLzl;
    @BindView(R.id.lin_speaker_gao)
    LinearLayout linSpeakerGao;
    @BindView(R.id.iv_speaker_lzl)
    ImageView ivSpeakerLzl;
    @BindView(R.id.iv_speaker_gao)
    ImageView ivSpeakerGao;

    /**
     * Current choice, read in initView and used only to decide which check mark is visible.
     */
    private String speaker;

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetSpeakerChoseTabActivity.class);
        ((Activity) context).startActivityForResult(intent, 6);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_speaker_chose_tab);
        //绑定ButterKnife以后就可以通过注解使用控件了
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // With nothing stored, the default "普通女声" is used, which marks the lzl row.
        speaker = SpUtils.getString("speaker", "普通女声");
        tvTitleName.setText(getString(R.string.setting_adjust_voice_role_title));
        // Exact match only: any other stored value, including the default, shows the lzl mark and
        // hides the gao one.
        boolean male = speaker.equals("普通男声");
        // INVISIBLE rather than GONE keeps the icon's space, so the rows keep their layout when
        // the mark moves.
        ivSpeakerGao.setVisibility(male ? View.VISIBLE : View.INVISIBLE);
        ivSpeakerLzl.setVisibility(male ? View.INVISIBLE : View.VISIBLE);
    }
    @OnClick({R.id.tv_back, R.id.lin_speaker_gao, R.id.lin_speaker_lzl})
    public void onViewClicked(View view) {
        // Stays empty on a back tap, which sets no result and stores nothing.
        String src = "";
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Both rows return result code 6 and overwrite "speaker", so the next initView marks
            // whichever row was tapped last.
            case R.id.lin_speaker_gao:
                src = "普通男声";
                setResult(6, new Intent().putExtra("argument", src));
                SpUtils.putString("speaker", src);
                finish();
                break;
            case R.id.lin_speaker_lzl:
                src = "普通女声";
                setResult(6, new Intent().putExtra("argument", src));
                SpUtils.putString("speaker", src);
                finish();
                break;
        }
    }

}
