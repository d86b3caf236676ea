/*
 * A MyProgressBar subclass that adds nothing but its Context constructor.
 */
package cn.tormebex.navigation.widget;

import android.content.Context;

public class UpgradeProgressBar extends MyProgressBar {

    public UpgradeProgressBar(Context context) {
        super(context);
    }
}
