// Stand-in for AMap's BusPath: a journey by bus: walk to a stop, ride, walk to the end; fare, length, time.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable {
    private final List<BusStep> steps = new ArrayList<>();

    BusPath(List<BusStep> steps) {
        this.steps.addAll(steps);
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getCost() {
        // The cost here is the sum of each ridden line's basic price, unlike the real BusPath,
        // which returns the fare reported by the route service.
        float c = 0;
        for (BusStep s : steps) {
            for (RouteBusLineItem l : s.getBusLines()) {
                c += l.getBasicPrice();
            }
        }
        return c;
    }

    public float getWalkDistance() {
        float d = 0;
        for (BusStep s : steps) {
            d += s.getWalk() == null ? 0 : s.getWalk().getDistance();
        }
        return d;
    }

    public float getBusDistance() {
        float d = 0;
        for (BusStep s : steps) {
            for (RouteBusLineItem l : s.getBusLines()) {
                d += l.getDistance();
            }
        }
        return d;
    }

    public float getDistance() {
        return getWalkDistance() + getBusDistance();
    }

    /** Seconds: walking at 1.2 m/s, riding at 20 km/h. */
    public long getDuration() {
        return Math.round(getWalkDistance() / RoutePlanner.WALK_SPEED + getBusDistance() / (20 / 3.6));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(steps.size());
        for (BusStep s : steps) {
            dest.writeInt(s.getWalk() == null ? 0 : 1);
            if (s.getWalk() != null) {
                s.getWalk().write(dest, flags);
            }
            dest.writeInt(s.getBusLines().size());
            for (RouteBusLineItem l : s.getBusLines()) {
                l.writeToParcel(dest, flags);
            }
        }
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            List<BusStep> steps = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                RouteBusWalkItem walk = in.readInt() == 1 ? new RouteBusWalkItem(in) : null;
                steps.add(new BusStep(walk, in.readInt() == 1 ? new RouteBusLineItem(in) : null));
            }
            return new BusPath(steps);
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
