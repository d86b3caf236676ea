package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.PoiInfo;

import java.util.List;

/**
 * Places found on free walks (PoiInfo of any generation): name and address.
 */
public class AddressPoiAdapterFreeWalk extends TextRowAdapter {

    public AddressPoiAdapterFreeWalk(Context context, List<?> poiList) {
        super(context, Rows.pois(poiList));
    }

    @Override
    protected String name(Object item) {
        return ((PoiInfo) item).getPoiName();
    }

    @Override
    protected String status(Object item) {
        return "" + ((PoiInfo) item).getPoiAddress();
    }
}
