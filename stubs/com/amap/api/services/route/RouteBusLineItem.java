// Stand-in for AMap's RouteBusLineItem: the ride on one line within a bus journey, between two of its stops.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private BusStationItem departureBusStation, arrivalBusStation;
    private final List<BusStationItem> passStations = new ArrayList<>();

    RouteBusLineItem() {
    }

    RouteBusLineItem(Parcel in) {
        super(in);
        departureBusStation = in.readParcelable(BusStationItem.class.getClassLoader());
        arrivalBusStation = in.readParcelable(BusStationItem.class.getClassLoader());
        in.readTypedList(passStations, BusStationItem.CREATOR);
    }

    void setStations(BusStationItem departure, BusStationItem arrival, List<BusStationItem> between) {
        departureBusStation = departure;
        arrivalBusStation = arrival;
        passStations.addAll(between);
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(departureBusStation, flags);
        dest.writeParcelable(arrivalBusStation, flags);
        dest.writeTypedList(passStations);
    }
}
