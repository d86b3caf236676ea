/*
 * Each nearby-place row is built by the inherited search row first; when that position's item
 * reports isSeize, the occupied marker is then added after the name.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tormebex.navigation.R;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Nearby places (PoiInfo of any generation): the AddressPoiAdapterSearch row, with occupied places
 * marked after the name.
 */
public class AddressPoiAdapterAround extends AddressPoiAdapterSearch {

    public AddressPoiAdapterAround(Context context, List<?> poiAroundList, LatLonPoint lp) {
        super(context, poiAroundList, lp);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // append adds to whatever the parent just set, so the parent has to set the name fresh on
        // every call, or recycled rows would collect repeated markers.
        if (getItem(position).isSeize()) {
            ((TextView) view.findViewById(R.id.tv_name)).append("(已被占领)");
        }
        return view;
    }
}
