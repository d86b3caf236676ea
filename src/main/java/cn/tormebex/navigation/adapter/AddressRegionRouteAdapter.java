/*
 * One striped row per route of a school region, showing its routine name. With no status override,
 * the base adapter hides each row's second line.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutine;

import java.util.List;

/**
 * Routes of a school region: the route name.
 */
public class AddressRegionRouteAdapter extends TextRowAdapter {

    public AddressRegionRouteAdapter(Context context, List<TormebexSchoolRegionRoutine> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((TormebexSchoolRegionRoutine) item).getRegion_routine_name();
    }
}
