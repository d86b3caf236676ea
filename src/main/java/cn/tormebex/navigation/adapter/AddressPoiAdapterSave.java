package cn.tormebex.navigation.adapter;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Saved places (PoiInfo of either generation): name plus "N米" from lp, as AddressPoiAdapterHistory.
 */
public class AddressPoiAdapterSave extends AddressPoiAdapterHistory {

    public AddressPoiAdapterSave(Context context, List<?> poiSaveList, LatLonPoint lp) {
        super(context, poiSaveList, lp);
    }
}
