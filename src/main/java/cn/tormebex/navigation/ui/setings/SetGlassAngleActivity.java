/*
 * Lets the user pick one of two orientation options, phone or glasses, kept in preferences under
 * "glassAngle". On creation it reads the saved value, with the phone string as default, and shows
 * the tick image beside the current choice. Picking an option returns it with result code 9, saves
 * it, calls BaseSpeakerActivity.releaseTts() and closes. The back arrow closes without setting a
 * result, so the caller gets the default cancelled result.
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

public class SetGlassAngleActivity extends BaseActivity {


    @BindView(R.id.iv_speaker_glass)
    ImageView iv_speaker_glass;
    @BindView(R.id.iv_speaker_phone)
    ImageView iv_speaker_phone;
    private String glassAngle;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_glass_angle);
        ButterKnife.bind(this);
        // The phone string is the default when nothing has been saved yet.
        glassAngle = SPUtils.getString( mContext,"glassAngle","手机朝向");
        initView();
    }


    private void initView() {
        // Only an exact match with the phone string shows the phone tick. Any other stored value
        // shows the glasses tick.
        if (glassAngle.equals("手机朝向")) {
            iv_speaker_glass.setVisibility(View.GONE);
            iv_speaker_phone.setVisibility(View.VISIBLE);
        } else {
            iv_speaker_glass.setVisibility(View.VISIBLE);
            iv_speaker_phone.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_back, R.id.lin_speaker_phone, R.id.lin_speaker_glass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.lin_speaker_glass:
                // The returned extra and the saved preference are the same string, so the caller
                // and the next visit agree.
                setResult(9, new Intent().putExtra("argument", "眼镜朝向"));
                iv_speaker_phone.setVisibility(View.GONE);
                iv_speaker_glass.setVisibility(View.VISIBLE);
                SPUtils.putString(mContext,"glassAngle","眼镜朝向");
                // This runs on every pick, even when the chosen option was already the saved one.
                BaseSpeakerActivity.releaseTts();
                finish();
                break;
            case R.id.lin_speaker_phone:
                setResult(9, new Intent().putExtra("argument", "手机朝向"));
                iv_speaker_phone.setVisibility(View.VISIBLE);
                iv_speaker_glass.setVisibility(View.GONE);
                SPUtils.putString(mContext,"glassAngle","手机朝向");
                BaseSpeakerActivity.releaseTts();
                finish();
                break;
            default:
                break;
        }
    }




}
