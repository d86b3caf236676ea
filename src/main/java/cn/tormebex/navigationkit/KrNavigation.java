/*
 * Java front end to the native "KrNavigation" library. Each instance gets a native handle when it
 * is constructed. Every public method passes that handle, along with its arguments, to a matching
 * static native function and returns that function's result unchanged. The route is handed over as
 * KrRouteSegment lists through setAllPoints. Position, direction and turn queries, and simulated
 * GPS data, are then answered by the native object behind that handle.
 */
package cn.tormebex.navigationkit;

import java.util.ArrayList;

public class KrNavigation {

    static {
        // The library is loaded once, when the class is initialized, before any native method can
        // be called; if it cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("KrNavigation");
    }

    /**
     * Set once by the constructor and passed unchanged to every native call; it is
     * package-private, so code in this package can read or change it.
     */
    long nativeObject;

    public KrNavigation() {
        nativeObject = jniCreateNativeObject();
    }

    public KrPOI transLatLon(double latitude, double longitude) {
        return jniTransLatLon(nativeObject, latitude, longitude);
    }

    public KrPOI simulationNavigation(double latitude, double longitude) {
        return jnisimulationNavigation(nativeObject, latitude, longitude);
    }

    public void setAllPoints(ArrayList<KrRouteSegment> krRouteSegmentList) {
        jnisetAllPoints(nativeObject, krRouteSegmentList);
    }

    public boolean outOfDistance(double latitude, double longitude, int numThreshold) {
        return jnioutOfDistance(nativeObject, latitude, longitude, numThreshold);
    }

    public void setDirectionData(int direction) {
        jnisetDirectionData(nativeObject, direction);
    }

    public boolean getTurnResult(int turnAngleDirection) {
        return jnigetTurnResult(nativeObject, turnAngleDirection);
    }

    public boolean getTurnCornerResult(int turnAngleDirection) {
        return jnigetTurnCornerResult(nativeObject, turnAngleDirection);
    }

    public ArrayList<KrRouteSegment> getSimulationGpsData() {
        return jnisimulationGpsData(nativeObject);
    }

    /**
     * The native functions are static and take the handle explicitly, so each call reaches native
     * state only through the value stored in nativeObject.
     */
    private static native long jniCreateNativeObject();

    private static native KrPOI jniTransLatLon(long nativeObject, double latitude, double longitude);

    private static native KrPOI jnisimulationNavigation(long nativeObject, double latitude, double longitude);

    private static native void jnisetAllPoints(long nativeObject, ArrayList<KrRouteSegment> krRouteSegmentList);

    private static native boolean jnioutOfDistance(long nativeObject, double latitude, double longitude, int numThreshold);

    private static native void jnisetDirectionData(long nativeObject, int direction);

    private static native boolean jnigetTurnResult(long nativeObject, int turnAngleDirection);

    private static native boolean jnigetTurnCornerResult(long nativeObject, int turnAngleDirection);

    private static native ArrayList<KrRouteSegment> jnisimulationGpsData(long nativeObject);
}
