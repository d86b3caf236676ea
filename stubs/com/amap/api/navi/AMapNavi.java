// Stand-in for AMap's AMapNavi: a plain walking-navigation engine. calculateWalkRoute plans a path (RoutePlanner);
// startNavi follows the GPS fixes of Android's LocationManager (type 1) or steps along the path on a timer (type 2),
// and tells listeners the position, NaviInfo, text to speak and arrival, on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RoutePlanner;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
    private static final float ARRIVE_METRES = 5;
    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath path;
    private List<String> stepTexts = new ArrayList<>();
    private String departure;
    private int naviType;
    private boolean paused;
    private int emulatorSpeed = 60;
    private double walked;
    private int spokenStep;
    private int turnStep;
    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            if (!paused) {
                follow(new NaviLatLng(l.getLatitude(), l.getLongitude()), l.getBearing(), l.getSpeed(), l.getAccuracy());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private final Runnable emulatorTick = new Runnable() {
        @Override
        public void run() {
            walked += emulatorSpeed / 3.6;
            NaviLatLng p = pointAt(walked);
            follow(p, 0, emulatorSpeed / 3.6f, 0);
            if (naviType == EMULATOR) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private AMapNavi(Context context) {
        this.context = context;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.onInitNaviSuccess();
                    }
                }
            });
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Plans on the device through RoutePlanner and only ever reports success, with both success
     * callbacks posted to the main looper; AMap's calculateWalkRoute asks its online route service
     * and may call onCalculateRouteFailure instead.
     */
    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        List<RoutePlanner.Leg> legs = RoutePlanner.plan(context, new LatLonPoint(from.getLatitude(), from.getLongitude()),
                new LatLonPoint(to.getLatitude(), to.getLongitude()));
        List<AMapNaviStep> steps = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        int index = 0;
        for (int k = 0; k < legs.size(); k++) {
            RoutePlanner.Leg leg = legs.get(k);
            // Each leg becomes a straight line cut into equal pieces of at most 100 m, so a 250 m
            // leg gives 3 links of about 83 m; AMap's paths follow the road shape its route
            // service returns.
            int parts = Math.max(1, (int) Math.ceil(leg.length / 100));
            List<NaviLatLng> coords = new ArrayList<>();
            List<AMapNaviLink> links = new ArrayList<>();
            for (int i = 0; i <= parts; i++) {
                double f = (double) i / parts;
                coords.add(new NaviLatLng(leg.from.getLatitude() + (leg.to.getLatitude() - leg.from.getLatitude()) * f,
                        leg.from.getLongitude() + (leg.to.getLongitude() - leg.from.getLongitude()) * f));
                if (i > 0) {
                    links.add(new AMapNaviLink(new ArrayList<>(coords.subList(i - 1, i + 1)),
                            Math.round(distance(coords.get(i - 1), coords.get(i))), leg.road));
                }
            }
            steps.add(new AMapNaviStep(coords, links, Math.round(leg.length), k == legs.size() - 1 ? 15 : leg.turn, index));
            index += parts;
            texts.add(RoutePlanner.instruction(leg));
        }
        path = new AMapNaviPath(steps);
        stepTexts = texts;
        String o = legs.get(0).orientation;
        departure = "从当前位置，向" + o + (o.length() == 1 ? "出发" : "方向出发");
        for (final AMapNaviListener l : new ArrayList<>(listeners)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onCalculateRouteSuccess(new int[]{12});
                    l.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
                }
            });
        }
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return path;
    }

    public void setEmulatorNaviSpeed(int kmPerHour) {
        emulatorSpeed = kmPerHour;
    }

    public boolean startNavi(int type) {
        if (path == null) {
            return false;
        }
        stopNavi();
        naviType = type;
        paused = false;
        walked = 0;
        spokenStep = -1;
        turnStep = -1;
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onStartNavi(type);
        }
        if (type == EMULATOR) {
            handler.postDelayed(emulatorTick, 1000);
        } else {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gpsListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                naviType = 0;
                return false;
            }
        }
        return true;
    }

    public void pauseNavi() {
        paused = true;
        handler.removeCallbacks(emulatorTick);
    }

    public void resumeNavi() {
        if (paused && naviType != 0) {
            paused = false;
            if (naviType == EMULATOR) {
                handler.postDelayed(emulatorTick, 1000);
            }
        }
    }

    public void stopNavi() {
        handler.removeCallbacks(emulatorTick);
        if (naviType == GPS) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpsListener);
        }
        naviType = 0;
    }

    public void destroy() {
        stopNavi();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        synchronized (AMapNavi.class) {
            instance = null;
        }
    }

    private static float distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private NaviLatLng pointAt(double metres) {
        List<NaviLatLng> c = path.getCoordList();
        for (int i = 0; i + 1 < c.size(); i++) {
            double d = distance(c.get(i), c.get(i + 1));
            if (metres <= d && d > 0) {
                double f = metres / d;
                return new NaviLatLng(c.get(i).getLatitude() + (c.get(i + 1).getLatitude() - c.get(i).getLatitude()) * f,
                        c.get(i).getLongitude() + (c.get(i + 1).getLongitude() - c.get(i).getLongitude()) * f);
            }
            metres -= d;
        }
        return c.get(c.size() - 1);
    }

    /** Places the walker on the path and tells the listeners what is left, what to say, and arrival. */
    private void follow(NaviLatLng here, float bearing, float speed, float accuracy) {
        List<NaviLatLng> c = path.getCoordList();
        List<LatLng> pts = new ArrayList<>();
        for (NaviLatLng p : c) {
            pts.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        // Every fix is snapped to the nearest point of the path and the route is never planned
        // again; AMap's engine re-plans when the walker leaves the route and calls
        // onReCalculateRouteForYaw.
        Pair<Integer, LatLng> foot = SpatialRelationUtil.calShortestDistancePoint(pts, new LatLng(here.getLatitude(), here.getLongitude()));
        int seg = Math.min(foot.first, c.size() - 2);
        NaviLatLng f = new NaviLatLng(foot.second.latitude, foot.second.longitude);
        List<AMapNaviStep> steps = path.getSteps();
        int step = 0;
        while (step + 1 < steps.size() && seg >= steps.get(step).getEndIndex()) {
            step++;
        }
        double toNext = c.size() > 1 ? distance(f, c.get(seg + 1)) : 0;
        double stepLeft = toNext, pathLeft = toNext;
        for (int i = seg + 1; i + 1 < c.size(); i++) {
            double d = distance(c.get(i), c.get(i + 1));
            pathLeft += d;
            if (i < steps.get(step).getEndIndex()) {
                stepLeft += d;
            }
        }
        AMapNaviStep cur = steps.get(step);
        String road = cur.getLinks().get(0).getRoadName();
        String next = step + 1 < steps.size() ? steps.get(step + 1).getLinks().get(0).getRoadName() : "终点";
        NaviInfo info = new NaviInfo(f.getLatitude(), f.getLongitude(), step, seg - cur.getStartIndex(), (int) stepLeft,
                (int) pathLeft, cur.getIconType(), road, next);
        AMapNaviLocation location = new AMapNaviLocation(f, bearing, speed, accuracy, System.currentTimeMillis());
        boolean arrived = pathLeft <= ARRIVE_METRES || distance(here, path.getEndPoint()) <= ARRIVE_METRES * 2;
        List<String> texts = new ArrayList<>();
        if (spokenStep < 0) {
            texts.add(departure);
        }
        if (arrived) {
            texts.add("到达目的地附近，步行导航结束");
        } else if (step > spokenStep) {
            texts.add(stepTexts.get(step));
        }
        if (!arrived && step > turnStep && stepLeft <= 20 && (cur.getIconType() == 2 || cur.getIconType() == 3)) {
            texts.add("前方路口" + (cur.getIconType() == 2 ? "左转" : "右转"));
            turnStep = step;
        }
        spokenStep = Math.max(spokenStep, step);
        int type = naviType;
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
            for (String text : texts) {
                l.onGetNavigationText(type, text);
                l.onGetNavigationText(text);
            }
        }
        if (arrived) {
            stopNavi();
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                if (type == EMULATOR) {
                    l.onEndEmulatorNavi();
                }
                l.onArriveDestination();
            }
        }
    }
}
