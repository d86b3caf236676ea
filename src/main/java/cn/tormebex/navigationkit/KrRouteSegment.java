/*
 * One step of a route, returned in lists by the native planner and navigation code; it pairs a POI
 * with action, type, flag, angle and length values.
 */
package cn.tormebex.navigationkit;

public class KrRouteSegment {
    public KrRouteSegment() {
        // Each new segment starts with its own empty POI, so poi is non-null after construction.
        poi = new KrPOI();
    }

    public KrPOI poi;
    public String action;
    public int routeType;
    public boolean shake;
    public float angle;
    public float length;
}
