/*
 * Pairs a bus line name with its list of stations so that both can travel together through an
 * Android Parcel. writeToParcel writes the list and then the name, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Adding a field means writing and
 * reading it at the same position on both sides.
 */
package cn.tormebex.navigation.jsonBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

import java.util.List;

public class BusstationParentInfo implements Parcelable {
    private List<BusStationItem> busStationsList;
    private String busLineName;

    /**
     * Android looks up a public static final field with exactly this name to rebuild instances
     * from a Parcel.
     */
    public static final Creator<BusstationParentInfo> CREATOR = new Creator<BusstationParentInfo>() {
        @Override
        public BusstationParentInfo createFromParcel(Parcel in) {
            return new BusstationParentInfo(in);
        }

        @Override
        public BusstationParentInfo[] newArray(int size) {
            return new BusstationParentInfo[size];
        }
    };

    public List<BusStationItem> getBusStationsList() {
        return busStationsList;
    }

    protected BusstationParentInfo(Parcel in) {
        busStationsList = in.createTypedArrayList(BusStationItem.CREATOR);
        busLineName = in.readString();
    }

    public BusstationParentInfo(List<BusStationItem> busStationsList, String busLineName) {
        this.busStationsList = busStationsList;
        this.busLineName = busLineName;
    }

    public void setBusStationsList(List<BusStationItem> busStationsList) {
        this.busStationsList = busStationsList;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must match createTypedArrayList in the Parcel constructor
        parcel.writeTypedList(busStationsList);
        // The name goes second, matching readString after the list is read.
        parcel.writeString(busLineName);
    }
}
