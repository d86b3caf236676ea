/*
 * Shows the text of the assets file argument.txt in a single TextView, with a back button that
 * closes the screen.
 */
package cn.tormebex.navigation.ui.person.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.base.BaseActivity;
import cn.tormebex.navigation.utils.SaveFile;

public class ArgumentActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_argument);
        ButterKnife.bind(this);
        mContext = this;

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initBoot runs after binding because it writes into tv_content.
        initBoot();
    }

    private void initBoot() {
        // The file is read on the main thread during onCreate, so its size adds directly to the
        // time before the screen appears.
        String subString = SaveFile.readAssetsTxt(mContext, "argument.txt");
        tv_content.setText(subString);
    }


}
