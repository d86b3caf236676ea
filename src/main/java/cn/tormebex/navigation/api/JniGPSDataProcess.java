/*
 * Java side of a native GPS processing library: loading the class loads the library, each instance
 * creates its own native object, and both methods pass that object's handle with their arguments
 * to native code.
 */
package cn.tormebex.navigation.api;

public class JniGPSDataProcess {
    long nativeCGPSDataProcess;
    static {

        String library = "jGPSDataProcess";
        // If the library cannot be found, class initialisation fails with UnsatisfiedLinkError
        // before any instance exists.
        System.loadLibrary(library);
    }

    public JniGPSDataProcess(){

        nativeCGPSDataProcess = jniCreateNativeObject();
    }

    //经过GPS脏数据处理的地点转换
    public boolean transLatLon(double arrlat[], double arrlon[]){

        return   jniTransLatLon(nativeCGPSDataProcess, arrlat, arrlon);

    }

    //获取路线播报消息
    public void getRouteInfo(double lat, double lon,double headerLat, double headerLon, int distanceFromHeader){

        jniGetRouteInfo(nativeCGPSDataProcess, lat, lon,headerLat, headerLon, distanceFromHeader);

    }


    private static native long jniCreateNativeObject();
    private static native boolean jniTransLatLon(long nativeCGPSDataProcess, double arrlat[], double arrlon[]);
    private static native void jniGetRouteInfo(long nativeCGPSDataProcess, double lat, double lon
            , double headerLat, double headerLon, int distanceFromHeader);

}
