package cn.tormebex.navigation.ui.navigation;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Live walking navigation started by the route preview, the plans and the tab bar: the body of
 * NaviGaodeActivity on the same layout, with the header and button views its binder also binds.
 * Reopened from the tab bar without a route, it plans nothing.
 */
public class NavigationStandardActivity extends NaviGaodeActivity {
    ImageView tvRight;
    TextView tvOffsetAngle;
    ImageView ivSatellite;
    ImageView ivFreeWalk;
    ImageView ivGlassSpeak;
    ImageView ivCompassClick;

    @Override
    public void onInitNaviSuccess() {
        if (getIntent().getParcelableExtra("end_poi_point") != null) {
            super.onInitNaviSuccess();
        }
    }
}
