/*
 * Shows place-detail entries as striped rows, with the title on top and the content below, from a
 * list that may mix both bean generations. Each method tests for the beanResponse type first.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.http.entity.beanCommon.AroundDetailInfo;

import java.util.List;

/**
 * Place details (电话, 距离, 评分, 详细地址) of any generation: the title and its content.
 */
public class AroundDetailAdapter extends TextRowAdapter {

    public AroundDetailAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        if (item instanceof cn.tormebex.navigation.beanResponse.AroundDetailInfo) {
            return ((cn.tormebex.navigation.beanResponse.AroundDetailInfo) item).getTitle();
        }
        // Any element that is not the beanResponse type is cast to the http.entity type; an
        // element of neither type throws ClassCastException when its row is drawn.
        return ((AroundDetailInfo) item).getTitle();
    }

    @Override
    protected String status(Object item) {
        if (item instanceof cn.tormebex.navigation.beanResponse.AroundDetailInfo) {
            return ((cn.tormebex.navigation.beanResponse.AroundDetailInfo) item).getContent();
        }
        return ((AroundDetailInfo) item).getContent();
    }
}
