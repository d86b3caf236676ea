/*
 * Narrows the constructor to newer PoiInfo beans. The parent converts each one to the beanResponse
 * PoiInfo through Rows.pois before display.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import java.util.List;

/**
 * AddressPoiAdapterFreeWalk for the new PoiInfo.
 */
public class FreeWalkAddressPoiAdapter extends AddressPoiAdapterFreeWalk {

    public FreeWalkAddressPoiAdapter(Context context, List<PoiInfo> poiList) {
        super(context, poiList);
    }
}
