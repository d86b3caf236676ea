/*
 * Lets the user choose between two voices, shown as the lzl and gao rows, and keeps the choice in
 * preferences under "speaker". On creation it reads the saved name, defaulting to the lzl voice,
 * and shows the tick beside the current one. Picking a row returns the name with result code 6,
 * saves it, calls BaseSpeakerActivity.releaseTts() and closes. The back arrow closes without
 * setting a result.
 */
package cn.tormebex.navigation.ui.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.ui.base.BaseSpeakerActivity;
import cn.tormebex.navigation.utils.SPUtils;

public class SetSpeakerChoseActivity extends BaseActivity {



    @BindView(R.id.iv_speaker_gao)
    ImageView ivSpeakerGao;
    @BindView(R.id.iv_speaker_lzl)
    ImageView ivSpeakerLzl;
    private Context mContext;
    private String speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_speaker_chose);
        ButterKnife.bind(this);
        // The lzl voice name is the default when nothing has been saved.
        speaker = SPUtils.getString(mContext,"speaker","志玲姐姐");
        initView();
    }


    private void initView() {
        // Only the exact gao name shows the gao tick. Any other value, including the default,
        // shows the lzl tick.
        if (speaker.equals("高老师")) {
            ivSpeakerLzl.setVisibility(View.GONE);
            ivSpeakerGao.setVisibility(View.VISIBLE);
        } else {
            ivSpeakerLzl.setVisibility(View.VISIBLE);
            ivSpeakerGao.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_back, R.id.lin_speaker_lzl, R.id.lin_speaker_gao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.lin_speaker_lzl:
                // 切换发音人
                setResult(6, new Intent().putExtra("argument", "志玲姐姐"));
                ivSpeakerLzl.setVisibility(View.VISIBLE);
                ivSpeakerGao.setVisibility(View.GONE);
                SPUtils.putString(mContext,"speaker","志玲姐姐");
                // This runs after saving, on every pick, even when the voice did not change.
                BaseSpeakerActivity.releaseTts();
                finish();
                break;
            case R.id.lin_speaker_gao:
                // 切换发音人
                setResult(6, new Intent().putExtra("argument", "高老师"));
                ivSpeakerLzl.setVisibility(View.GONE);
                ivSpeakerGao.setVisibility(View.VISIBLE);
                SPUtils.putString(mContext,"speaker","高老师");
                BaseSpeakerActivity.releaseTts();
                finish();
                break;
            default:
                break;
        }
    }



}
