/*
 * PopupWindow subclass that only forwards the Context constructor and changes no behavior.
 */
package cn.tormebex.navigation.customview;

import android.content.Context;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(Context context) {
        super(context);
    }
}
