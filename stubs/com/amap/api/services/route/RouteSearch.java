// Stand-in for AMap's RouteSearch: plans walks (RoutePlanner) and one-line bus journeys over the stand-in's bus data;
// answers on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusData;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RouteSearch {
    public static final int WalkDefault = 0;
    private static final float MAX_WALK_TO_STOP = 3000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
        this.context = context;
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        List<WalkPath> paths = new ArrayList<>();
        // The walk is planned synchronously on the calling thread before the post, and the
        // listener always gets CODE_AMAP_SUCCESS. The real RouteSearch queries the service in the
        // background and can pass error codes.
        paths.add(new WalkPath(RoutePlanner.plan(context, query.fromAndTo.from, query.fromAndTo.to)));
        final WalkRouteResult result = new WalkRouteResult(paths);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
        AMapData data = AMapData.get(context);
        List<BusPath> paths = new ArrayList<>();
        for (JsonElement e : data.lines()) {
            JsonObject l = e.getAsJsonObject();
            BusLineItem line = BusData.line(data, l, true);
            List<BusStationItem> st = line.getBusStations();
            int on = nearest(st, from), off = nearest(st, to);
            if (on == off || AMapData.distance(from, st.get(on).getLatLonPoint()) > MAX_WALK_TO_STOP
                    || AMapData.distance(st.get(off).getLatLonPoint(), to) > MAX_WALK_TO_STOP) {
                continue;
            }
            List<BusStationItem> between = new ArrayList<>();
            RouteBusLineItem ride = new RouteBusLineItem();
            float length = 0;
            int dir = on < off ? 1 : -1;
            for (int i = on; i != off; i += dir) {
                ride.getPolyline().add(st.get(i).getLatLonPoint());
                length += AMapData.distance(st.get(i).getLatLonPoint(), st.get(i + dir).getLatLonPoint());
                if (i != on) {
                    between.add(st.get(i));
                }
            }
            ride.getPolyline().add(st.get(off).getLatLonPoint());
            ride.set(line.getBusLineId(), line.getBusLineName(), length, line.getBasicPrice(), line.getFirstBusTime(), line.getLastBusTime());
            ride.setStations(st.get(on), st.get(off), between);
            List<BusStep> steps = new ArrayList<>();
            LatLonPoint onP = st.get(on).getLatLonPoint(), offP = st.get(off).getLatLonPoint();
            steps.add(new BusStep(new RouteBusWalkItem(from, onP, RoutePlanner.plan(context, from, onP)), ride));
            steps.add(new BusStep(new RouteBusWalkItem(offP, to, RoutePlanner.plan(context, offP, to)), null));
            paths.add(new BusPath(steps));
        }
        Collections.sort(paths, new Comparator<BusPath>() {
            @Override
            public int compare(BusPath a, BusPath b) {
                return Long.compare(a.getDuration(), b.getDuration());
            }
        });
        final BusRouteResult result = new BusRouteResult(paths);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static int nearest(List<BusStationItem> stations, LatLonPoint p) {
        int best = 0;
        for (int i = 1; i < stations.size(); i++) {
            if (AMapData.distance(stations.get(i).getLatLonPoint(), p) < AMapData.distance(stations.get(best).getLatLonPoint(), p)) {
                best = i;
            }
        }
        return best;
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * This stub ignores the mode argument, whereas the real query sends it to the route
         * service.
         */
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final String city;

        /**
         * This stub ignores mode and nightFlag, and calculateBusRouteAsyn never reads city. The
         * real query sends all three to the route service.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
        }
    }
}
