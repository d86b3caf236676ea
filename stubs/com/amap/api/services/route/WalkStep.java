// Stand-in for AMap's WalkStep: one straight part of a walk with its road, direction, length, time and turn.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class WalkStep implements Parcelable {
    private String instruction, orientation, road, action, assistantAction;
    private float distance, duration;
    private List<LatLonPoint> polyline = new ArrayList<>();

    WalkStep(RoutePlanner.Leg leg) {
        // Every text and number here is derived from the locally planned leg, whereas the real
        // WalkStep holds what the route service returned.
        instruction = RoutePlanner.instruction(leg);
        orientation = leg.orientation;
        road = leg.road;
        action = leg.action;
        assistantAction = leg.action.isEmpty() ? "到达目的地" : "";
        distance = leg.length;
        duration = leg.length / RoutePlanner.WALK_SPEED;
        polyline.add(leg.from);
        polyline.add(leg.to);
    }

    WalkStep(Parcel in) {
        instruction = in.readString();
        orientation = in.readString();
        road = in.readString();
        action = in.readString();
        assistantAction = in.readString();
        distance = in.readFloat();
        duration = in.readFloat();
        in.readTypedList(polyline, LatLonPoint.CREATOR);
    }

    public String getInstruction() {
        return instruction;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getRoad() {
        return road;
    }

    public String getAction() {
        return action;
    }

    public String getAssistantAction() {
        return assistantAction;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeString(orientation);
        dest.writeString(road);
        dest.writeString(action);
        dest.writeString(assistantAction);
        dest.writeFloat(distance);
        dest.writeFloat(duration);
        dest.writeTypedList(polyline);
    }

    public static final Creator<WalkStep> CREATOR = new Creator<WalkStep>() {
        @Override
        public WalkStep createFromParcel(Parcel in) {
            return new WalkStep(in);
        }

        @Override
        public WalkStep[] newArray(int size) {
            return new WalkStep[size];
        }
    };
}
