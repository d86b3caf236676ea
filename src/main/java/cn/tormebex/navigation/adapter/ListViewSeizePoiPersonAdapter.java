/*
 * One striped row per person who occupied a place, naming the user. The list is untyped, so any
 * element that is not a RequireDetailBean fails its cast when drawn.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.QuerySeizePoiBean;

import java.util.List;

/**
 * People who occupied a place (RequireDetailBean): the user name.
 */
public class ListViewSeizePoiPersonAdapter extends TextRowAdapter {

    public ListViewSeizePoiPersonAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((QuerySeizePoiBean.RequireDetailBean) item).getUser_name();
    }
}
