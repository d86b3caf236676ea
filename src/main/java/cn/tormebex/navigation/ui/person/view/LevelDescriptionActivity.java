/*
 * Shows the static activity_level_description layout and closes itself when the back view is
 * tapped.
 */
package cn.tormebex.navigation.ui.person.view;

import android.os.Bundle;
import android.view.View;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.ui.base.BaseActivity;

/**
 * The level rules (older version), opened from LevelActivity.
 */
public class LevelDescriptionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_description);
        // findViewById returns null if the layout lacks tv_back, which would make this call throw
        // during onCreate.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
