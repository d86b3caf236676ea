// Stand-in for AMap's BusLineItem: a bus line with its stops, shape, length, fare and service hours.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds fewer fields than AMap's BusLineItem, which also gives the line's type, bus company, total
 * fare, city code and end stations.
 */
public class BusLineItem implements Parcelable {
    private String busLineId;
    private String busLineName;
    private float distance;
    private float basicPrice;
    private Date firstBusTime;
    private Date lastBusTime;
    private List<BusStationItem> busStations = new ArrayList<>();
    private List<LatLonPoint> polyline = new ArrayList<>();

    public BusLineItem() {
    }

    protected BusLineItem(Parcel in) {
        busLineId = in.readString();
        busLineName = in.readString();
        distance = in.readFloat();
        basicPrice = in.readFloat();
        firstBusTime = new Date(in.readLong());
        lastBusTime = new Date(in.readLong());
        in.readTypedList(busStations, BusStationItem.CREATOR);
        in.readTypedList(polyline, LatLonPoint.CREATOR);
    }

    /**
     * AMap's BusLineItem has no such all-in-one call; it takes these values through separate
     * setters.
     */
    public void set(String id, String name, float distance, float basicPrice, Date first, Date last) {
        busLineId = id;
        busLineName = name;
        this.distance = distance;
        this.basicPrice = basicPrice;
        firstBusTime = first;
        lastBusTime = last;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getBasicPrice() {
        return basicPrice;
    }

    public Date getFirstBusTime() {
        return firstBusTime;
    }

    public Date getLastBusTime() {
        return lastBusTime;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    @Override
    public String toString() {
        return busLineName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineId);
        dest.writeString(busLineName);
        dest.writeFloat(distance);
        dest.writeFloat(basicPrice);
        dest.writeLong(firstBusTime.getTime());
        dest.writeLong(lastBusTime.getTime());
        dest.writeTypedList(busStations);
        dest.writeTypedList(polyline);
    }

    public static final Creator<BusLineItem> CREATOR = new Creator<BusLineItem>() {
        @Override
        public BusLineItem createFromParcel(Parcel in) {
            return new BusLineItem(in);
        }

        @Override
        public BusLineItem[] newArray(int size) {
            return new BusLineItem[size];
        }
    };
}
