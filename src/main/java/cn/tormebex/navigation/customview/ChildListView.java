/*
 * Subclass of widget.ListViewForScrollView that adds nothing, forwarding the code-only constructor
 * and the XML-inflation constructor to its parent.
 */
package cn.tormebex.navigation.customview;

import android.content.Context;
import android.util.AttributeSet;

public class ChildListView extends cn.tormebex.navigation.widget.ListViewForScrollView {

    public ChildListView(Context context) {
        super(context);
    }

    public ChildListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
