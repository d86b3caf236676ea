package cn.tormebex.navigationkit;

/**
 * Point data returned by the native transLatLon and simulationNavigation calls.
 */
public class KrPOI {
    public String id; 	        // id
    public String name; 	        // 名称
    public double latitude;      // 纬度
    public double longitude;     // 经度
}
