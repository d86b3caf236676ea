package cn.tormebex.navigation.adapter;

import android.content.Context;

import java.util.List;

/**
 * Occupied places (PoiInfo of either generation): name and address, as AddressPoiAdapterFreeWalk.
 */
public class AddressPoiAdapterSeize extends AddressPoiAdapterFreeWalk {

    public AddressPoiAdapterSeize(Context context, List<?> poiList) {
        super(context, poiList);
    }
}
