package cn.tormebex.navigation.adapter;

import android.content.Context;

import java.util.List;

/**
 * Bus lines through a station (BusInfo of either generation), shown as SearchBusLineListAdapter rows.
 */
public class SearchBusStationListAdapter extends SearchBusLineListAdapter {

    public SearchBusStationListAdapter(Context context, List<?> busInfoList) {
        super(context, busInfoList);
    }
}
