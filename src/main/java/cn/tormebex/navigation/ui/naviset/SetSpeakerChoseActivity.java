/*
 * Lets the user pick one of two TTS speakers. The current choice is read from the SPUtils key
 * speaker, falling back to a default string, and initView shows the image only on the matching
 * row. Tapping a row returns that speaker string as result code 6 under argument, saves it, calls
 * BaseSpeakerActivity.releaseTts and finishes.
 */
package cn.tormebex.navigation.ui.naviset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseActivity;
import cn.tormebex.navigation.base.BaseSpeakerActivity;
import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.SPUtils;

public class SetSpeakerChoseActivity extends BaseActivity {

    @BindView(R.id.iv_speaker_lzl)
    ImageView ivSpeakerLzl;
    @BindView(R.id.iv_speaker_gao)
    ImageView ivSpeakerGao;
    private Context mContext;
    private String speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_speaker_chose);
        ButterKnife.bind(this);
        // Any stored value other than the second speaker string, including the default, shows the
        // first row as selected.
        speaker = SPUtils.getString(mContext, "speaker", "志玲姐姐");

        initView();
    }

    private void initView() {
        if(speaker.equals("高老师")){
            ivSpeakerLzl.setVisibility(View.GONE);
            ivSpeakerGao.setVisibility(View.VISIBLE);
        }else{
            ivSpeakerLzl.setVisibility(View.VISIBLE);
            ivSpeakerGao.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_back, R.id.lin_speaker_lzl, R.id.lin_speaker_gao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Back finishes without a result, leaving the stored speaker as it was.
                finish();
                break;
            // Both rows follow the same order: set the result, swap the row images, save the
            // speaker string, release the shared TTS through BaseSpeakerActivity, then finish.
            case R.id.lin_speaker_lzl:
                setResult(6, new Intent().putExtra("argument", "志玲姐姐"));
                ivSpeakerLzl.setVisibility(View.VISIBLE);
                ivSpeakerGao.setVisibility(View.GONE);
                SPUtils.putString(mContext, "speaker", "志玲姐姐");
                BaseSpeakerActivity.releaseTts();
                LogUtils.e("speaker=","111111");
                finish();
                break;
            case R.id.lin_speaker_gao:
                setResult(6, new Intent().putExtra("argument", "高老师"));
                ivSpeakerLzl.setVisibility(View.GONE);
                ivSpeakerGao.setVisibility(View.VISIBLE);
                SPUtils.putString(mContext, "speaker", "高老师");
                BaseSpeakerActivity.releaseTts();
                LogUtils.e("speaker=","222222");
                finish();
                break;
        }
    }
}
