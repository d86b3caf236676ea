/*
 * One striped single-line row per walked trail. Each list string is shown unchanged as the row's
 * name.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import java.util.List;

/**
 * Walked trails: the routine name.
 */
public class ListViewTrailAdapter extends TextRowAdapter {

    public ListViewTrailAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return (String) item;
    }
}
