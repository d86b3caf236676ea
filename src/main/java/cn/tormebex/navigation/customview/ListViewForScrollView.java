/*
 * Pass-through subclass of widget.ListViewForScrollView; it adds no behavior and only forwards the
 * code constructor and the XML-inflation constructor.
 */
package cn.tormebex.navigation.customview;

import android.content.Context;
import android.util.AttributeSet;

public class ListViewForScrollView extends cn.tormebex.navigation.widget.ListViewForScrollView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
