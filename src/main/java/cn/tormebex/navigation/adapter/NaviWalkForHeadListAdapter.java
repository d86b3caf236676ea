package cn.tormebex.navigation.adapter;

import android.content.Context;

import java.util.List;

/**
 * Route legs as sentences, one a row (as NaviBusForHeadListAdapter).
 */
public class NaviWalkForHeadListAdapter extends TextRowAdapter {

    public NaviWalkForHeadListAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return (String) item;
    }
}
