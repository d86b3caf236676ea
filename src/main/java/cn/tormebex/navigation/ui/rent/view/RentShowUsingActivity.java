/*
 * Shows a rental-in-progress screen. onCreate sets the title and displays the value returned by
 * readMac() from the DatabaseUtils singleton. One click handler serves both the back and the
 * stop-rent views.
 */
package cn.tormebex.navigation.ui.rent.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.base.BaseActivity;

/**
 * 租用中的眼镜: 租用确认后显示设备地址, 可去归还(RentFinishActivity).
 */
public class RentShowUsingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, because without it they
        // would return null.
        setContentView(R.layout.activity_rent_show_using);
        ((TextView) findViewById(R.id.tv_title_name)).setText("租用中");
        ((TextView) findViewById(R.id.tv_glassAddress)).setText(DatabaseUtils.getInstance().readMac());
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_stop_rent).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tv_stop_rent opens RentFinishActivity; a tv_back click skips this branch.
        if (view.getId() == R.id.tv_stop_rent) {
            startActivity(new Intent(mContext, RentFinishActivity.class));
        }
        // Runs for both views. After stopping the rent this screen is closed, so going back from
        // RentFinishActivity does not return here.
        finish();
    }
}
