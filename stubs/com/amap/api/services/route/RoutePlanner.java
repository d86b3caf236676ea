// Not an AMap class: plans a walk between two points for the route and navigation stand-ins: an east/west leg to the
// corner, then a north/south leg, each a straight step on a road named from the stand-in's data.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapData;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanner {
    public static final float WALK_SPEED = 1.2f;

    public static class Leg {
        public final LatLonPoint from, to;
        public final String road, orientation, action;
        public final int turn;
        public final float length;

        Leg(LatLonPoint from, LatLonPoint to, String road, String orientation, String action, int turn) {
            this.from = from;
            this.to = to;
            this.road = road;
            this.orientation = orientation;
            this.action = action;
            this.turn = turn;
            this.length = AMapData.distance(from, to);
        }
    }

    /** turn: 0 arrive, 2 left, 3 right (AMap's icon types). */
    public static List<Leg> plan(Context context, LatLonPoint from, LatLonPoint to) {
        // AMap's route search follows streets, but this walk is an L through the corner at the
        // start's latitude and the target's longitude, and the corner is dropped when either leg
        // is under 5 m.
        LatLonPoint corner = new LatLonPoint(from.getLatitude(), to.getLongitude());
        List<LatLonPoint> pts = new ArrayList<>();
        pts.add(from);
        if (AMapData.distance(from, corner) >= 5 && AMapData.distance(corner, to) >= 5) {
            pts.add(corner);
        }
        pts.add(to);
        List<Leg> legs = new ArrayList<>();
        for (int i = 0; i + 1 < pts.size(); i++) {
            double b = bearing(pts.get(i), pts.get(i + 1));
            String action = "";
            int turn = 0;
            if (i + 2 < pts.size()) {
                double diff = (bearing(pts.get(i + 1), pts.get(i + 2)) - b + 360) % 360;
                action = diff < 180 ? "右转" : "左转";
                turn = diff < 180 ? 3 : 2;
            }
            legs.add(new Leg(pts.get(i), pts.get(i + 1), road(context, pts.get(i + 1)), orientation(b), action, turn));
        }
        return legs;
    }

    public static double bearing(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double y = Math.sin(dLo) * Math.cos(la2), x = Math.cos(la1) * Math.sin(la2) - Math.sin(la1) * Math.cos(la2) * Math.cos(dLo);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    public static String orientation(double bearing) {
        String[] names = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return names[(int) Math.round(bearing / 45) % 8];
    }

    private static String road(Context context, LatLonPoint p) {
        com.google.gson.JsonArray roads = AMapData.get(context).roads();
        int h = (int) Math.abs(Math.round(p.getLatitude() * 1000) * 31 + Math.round(p.getLongitude() * 1000));
        return roads.get(h % roads.size()).getAsString();
    }

    public static String instruction(Leg leg) {
        return "沿" + leg.road + "向" + leg.orientation + "步行" + Math.round(leg.length) + "米" + (leg.action.isEmpty() ? "到达目的地" : leg.action);
    }
}
