/*
 * One striped row per school region, showing its region name. status keeps the base default, so
 * each row's second line stays hidden.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanRequest.TormebexSchoolRegion;

import java.util.List;

/**
 * School regions: the region name.
 */
public class AddressRegionListAdapter extends TextRowAdapter {

    public AddressRegionListAdapter(Context context, List<TormebexSchoolRegion> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((TormebexSchoolRegion) item).getRegion_name();
    }
}
