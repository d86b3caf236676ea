/*
 * Lets the user choose between two voice options, stereo and person, marks the stored choice, and
 * saves a new one. onCreate binds the views, then reads "voiceChoseIndex" from shared preferences
 * with a default of 0, before initView sets the markers and click handlers. A row tap returns
 * result code 1 with the choice (0 for stereo, 1 for person) in the "argument" extra, stores the
 * same value and closes the screen.
 */
package cn.tormebex.navigation.ui.glass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class VoiceChoseActivity extends BaseActivity {

    @BindView(R.id.tv_stereo_voice)
    TextView tvStereoVoice;
    @BindView(R.id.iv_stereo_voice)
    ImageView ivStereoVoice;
    @BindView(R.id.lin_stereo_voice)
    LinearLayout linStereoVoice;
    @BindView(R.id.tv_person_voice)
    TextView tvPersonVoice;
    @BindView(R.id.iv_person_voice)
    ImageView ivPersonVoice;
    @BindView(R.id.lin_person_voice)
    LinearLayout linPersonVoice;
    private int index;
    private Context mContext;
    @BindView(R.id.tv_back_voice)
    ImageView tv_back_voice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_voice_chose);
        ButterKnife.bind(this);
        index = SPUtils.getInt(mContext, "voiceChoseIndex", 0);
        initView();
    }

    private void initView() {
        // Only a stored 1 marks the person option; 0 or any other value marks stereo.
        if (index == 1) {
            ivStereoVoice.setVisibility(View.GONE);
            ivPersonVoice.setVisibility(View.VISIBLE);
        } else {
            ivStereoVoice.setVisibility(View.VISIBLE);
            ivPersonVoice.setVisibility(View.GONE);
        }
        // Back finishes without a result, so the caller gets its default result and the stored
        // index is left as it was.
        tv_back_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linStereoVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish so it is delivered when the screen closes, and
                // the preference write makes the next visit show this choice.
                setResult(1, new Intent().putExtra("argument", 0));
                ivStereoVoice.setVisibility(View.VISIBLE);
                ivPersonVoice.setVisibility(View.GONE);
                SPUtils.putInt(mContext, "voiceChoseIndex", 0);
                finish();
            }
        });
        linPersonVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1, new Intent().putExtra("argument", 1));
                ivStereoVoice.setVisibility(View.GONE);
                ivPersonVoice.setVisibility(View.VISIBLE);
                SPUtils.putInt(mContext, "voiceChoseIndex", 1);
                finish();
            }
        });

    }
}
