/*
 * Narrows the constructor to lists of the newer PoiInfo bean. It overrides nothing, so it behaves
 * exactly as AddressPoiAdapterAround.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * AddressPoiAdapterAround for the new PoiInfo.
 */
public class AddressPoiAroundAdapter extends AddressPoiAdapterAround {

    public AddressPoiAroundAdapter(Context context, List<PoiInfo> poiAroundList, LatLonPoint lp) {
        super(context, poiAroundList, lp);
    }
}
