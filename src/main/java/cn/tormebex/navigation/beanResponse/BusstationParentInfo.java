/*
 * Pairs a bus line name with its list of stations and carries the pair between Android components
 * as a Parcelable. writeToParcel writes the list and then the name, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any new field must be written and
 * read at the same position in both methods.
 */
package cn.tormebex.navigation.beanResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

import java.util.List;

public class BusstationParentInfo implements Parcelable {

    private List<BusStationItem> busStationsList;
    private String busLineName;


    /**
     * Android calls createFromParcel to rebuild an instance from a parcel and newArray to allocate
     * arrays of this type.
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

    /**
     * Swapping these two reads would make each reader consume the other field's bytes, so both
     * values would be misread.
     */
    protected BusstationParentInfo(Parcel in) {
        busStationsList=in.createTypedArrayList(BusStationItem.CREATOR);
        busLineName = in.readString();
    }

    public List<BusStationItem> getBusStationsList() {
        return busStationsList;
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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match createTypedArrayList in the Parcel constructor
        dest.writeTypedList(busStationsList);
        dest.writeString(busLineName);
    }
}
