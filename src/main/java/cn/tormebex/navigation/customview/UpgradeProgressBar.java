/*
 * Pass-through of widget.UpgradeProgressBar offering only the Context constructor and adding no
 * behavior.
 */
package cn.tormebex.navigation.customview;

import android.content.Context;

public class UpgradeProgressBar extends cn.tormebex.navigation.widget.UpgradeProgressBar {

    public UpgradeProgressBar(Context context) {
        super(context);
    }
}
