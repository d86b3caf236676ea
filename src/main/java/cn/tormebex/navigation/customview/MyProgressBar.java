/*
 * Pass-through of widget.MyProgressBar with only a Context constructor, so XML layouts cannot
 * inflate it.
 */
package cn.tormebex.navigation.customview;

import android.content.Context;

public class MyProgressBar extends cn.tormebex.navigation.widget.MyProgressBar {

    public MyProgressBar(Context context) {
        super(context);
    }
}
