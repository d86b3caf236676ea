/*
 * Java front end to the native "KrRoutePlanner" library. Each instance holds a native handle.
 * setAllEdge passes the link and POI lists to the native object and reports its boolean result.
 * krPlanRoute asks that same handle for a route between a start and a final coordinate and returns
 * it as a list of KrRouteSegment.
 */
package cn.tormebex.navigationkit;

import java.util.ArrayList;

public class KrRoutePlanner {

    static {
        // The library is loaded once, at class initialization; if loading fails, the class cannot
        // be used.
        System.loadLibrary("KrRoutePlanner");
    }

    /**
     * Created in the constructor and passed to both native calls.
     */
    long nativeObject;

    public KrRoutePlanner() {
        nativeObject = jniCreateNativeObject();
    }

    public boolean setAllEdge(ArrayList<KrLink> krLinkList, ArrayList<KrPOI> krPOIList) {
        return jniSetAllEdge(nativeObject, krLinkList, krPOIList);
    }

    public ArrayList<KrRouteSegment> krPlanRoute(double startLatitude, double startLongitude,
                                                 double finalLatitude, double finalLongitude) {
        return jniKrPlanRoute(nativeObject, startLatitude, startLongitude, finalLatitude, finalLongitude);
    }

    private static native long jniCreateNativeObject();

    private static native boolean jniSetAllEdge(long nativeObject, ArrayList<KrLink> krLinkList, ArrayList<KrPOI> krPOIList);

    private static native ArrayList<KrRouteSegment> jniKrPlanRoute(long nativeObject, double startLatitude, double startLongitude,
                                                                   double finalLatitude, double finalLongitude);
}
