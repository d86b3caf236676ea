// Stand-in for AMap's WalkPath: the steps of a walk with total length and time.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkPath {
    private final List<WalkStep> steps = new ArrayList<>();

    WalkPath(List<RoutePlanner.Leg> legs) {
        for (RoutePlanner.Leg leg : legs) {
            steps.add(new WalkStep(leg));
        }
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

    public long getDuration() {
        return Math.round(getDistance() / RoutePlanner.WALK_SPEED);
    }
}
