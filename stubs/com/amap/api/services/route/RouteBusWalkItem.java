// Stand-in for AMap's RouteBusWalkItem: the walk part of a bus journey.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteBusWalkItem {
    private LatLonPoint origin, destination;
    private final List<WalkStep> steps = new ArrayList<>();

    RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, List<RoutePlanner.Leg> legs) {
        this.origin = origin;
        this.destination = destination;
        for (RoutePlanner.Leg leg : legs) {
            steps.add(new WalkStep(leg));
        }
    }

    RouteBusWalkItem(Parcel in) {
        origin = in.readParcelable(LatLonPoint.class.getClassLoader());
        destination = in.readParcelable(LatLonPoint.class.getClassLoader());
        in.readTypedList(steps, WalkStep.CREATOR);
    }

    void write(Parcel dest, int flags) {
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeTypedList(steps);
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        float d = 0;
        for (WalkStep s : steps) {
            d += s.getDistance();
        }
        return d;
    }
}
