/*
 * Tells whether the position given is within 5 m of a traffic light it has not just reported.
 * State is kept across calls in static fields and reset when a different light list arrives. The
 * first hit after a reset is always reported; after that, a hit is reported only when it is a
 * light other than the one last reported, so standing at one light gives a single true.
 */
package cn.tormebex.navigation.ui.navigation.view;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;

/**
 * 功能:导航播放特殊路况，红绿灯之类
 */

public class NaviTrafficLightControl {


    /**
     * The fields are static, so their state is shared by all callers; it is reset when a different light list is passed.
     */
    private static boolean isFirstLisht = true;
    private static int lightIndex;
    private static ArrayList<NaviLatLng> lastLightList;

    /**
     * Two lists count as the same only when they have equal size and exactly equal coordinates at
     * every index, in order.
     */
    private static boolean sameLights(ArrayList<NaviLatLng> a, ArrayList<NaviLatLng> b) {
        if (b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getLatitude() != b.get(i).getLatitude()
                    || a.get(i).getLongitude() != b.get(i).getLongitude()) {
                return false;
            }
        }
        return true;
    }


    //判断是否到达新的红绿灯
    public static boolean getTrafficLight(ArrayList<NaviLatLng> lightList, double mNaviAmapLatitude, double mNaviAmapLongitude) {

        // A new or changed list resets the state and stores a copy, so later edits to the caller's
        // list do not change what it is compared with.
        if (!sameLights(lightList, lastLightList)) {
            isFirstLisht = true;
            lightIndex = 0;
            lastLightList = new ArrayList<NaviLatLng>(lightList);
        }


        if (lightList.size() >= 1) {

            for (int i = 0; i < lightList.size(); i++) {
                NaviLatLng naviLatLng = lightList.get(i);

                double latitude = naviLatLng.getLatitude();
                double longitude = naviLatLng.getLongitude();


                int lightDistance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(mNaviAmapLatitude, mNaviAmapLongitude));

                //第一个红绿灯
                if (lightDistance < 5 && lightIndex == 0 && isFirstLisht) {
                    // Only the first hit after a reset comes through here; it records which light
                    // was hit and leaves first-hit mode.
                    isFirstLisht = false;
                    lightIndex = i;

                    return  true;
                }

                // After the first hit, a light within 5 m is reported only if its index differs
                // from the last one reported. Example: reporting light 2 and then reaching light 3
                // gives true, while staying near light 2 gives false.
                if (lightDistance < 5 && lightIndex != i && !isFirstLisht) {
                    lightIndex = i;
                    return  true;

                }


            }

            return false;


        } else {
            return false;
        }
    }



}
