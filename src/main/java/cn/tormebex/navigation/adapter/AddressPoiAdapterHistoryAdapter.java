package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * AddressPoiAdapterHistory for the new PoiInfo: name plus "N米" from lp.
 */
public class AddressPoiAdapterHistoryAdapter extends AddressPoiAdapterHistory {

    public AddressPoiAdapterHistoryAdapter(Context context, List<PoiInfo> poiSearchHistory, LatLonPoint lp) {
        super(context, poiSearchHistory, lp);
    }
}
