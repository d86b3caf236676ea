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
     * Both fields are static, so their state is shared by all callers and lasts for the process.
     */
    private static boolean isFirstLisht = true;
    private static int lightIndex;


    //判断是否到达新的红绿灯
    public static boolean getTrafficLight(ArrayList<NaviLatLng> lightList, double mNaviAmapLatitude, double mNaviAmapLongitude) {


        if (lightList.size() >= 1) {

            for (int i = 0; i < lightList.size(); i++) {
                NaviLatLng naviLatLng = lightList.get(i);

                double latitude = naviLatLng.getLatitude();
                double longitude = naviLatLng.getLongitude();


                // Truncated to whole metres, so "< 5" means under 5 m.
                int lightDistance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(mNaviAmapLatitude, mNaviAmapLongitude));

                //第一个红绿灯
                if (lightDistance < 5 && lightIndex == 0 && isFirstLisht) {
                    isFirstLisht = false;
                    lightIndex = i;

                    return  true;
                }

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
