package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * AddressPoiAdapterSearch for the new PoiInfo: name, distance from lp and address.
 */
public class AddressPoiAdapterSearchAdapter extends AddressPoiAdapterSearch {

    public AddressPoiAdapterSearchAdapter(Context context, List<PoiInfo> poiSearchList, LatLonPoint lp) {
        super(context, poiSearchList, lp);
    }
}
