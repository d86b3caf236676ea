/*
 * Shows the static level-description layout; the back view finishes the activity.
 */
package cn.tormebex.navigation.ui.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.base.BaseTabActivity;

/**
 * The level rules, opened from the level screen.
 */
public class LevelDescriptionTabActivity extends BaseTabActivity {

    /**
     * Starts the screen with no extras, so its content depends only on the layout.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LevelDescriptionTabActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_description);
        // Back closes only this activity and returns to whichever screen started it.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
