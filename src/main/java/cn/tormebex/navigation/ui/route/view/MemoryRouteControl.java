/*
 * Finds the stored point of a saved route nearest to a location and returns its name only when the
 * location is close enough.
 */
package cn.tormebex.navigation.ui.route.view;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 文件名：MemoryRouteControl
 * 描    述：记忆路线工具类
 */
public class MemoryRouteControl {

    /**
     * 判断当前位置是否为路线中的位置
     * 最近搜索距离30米，距离最近的那个
     *
     * @param routeName
     * @param mAmapLatitude
     * @param mAmapLongitude
     * @return
     */
    public static String searchMemoryRoutePoi(String routeName, double mAmapLatitude, double mAmapLongitude) {
        String poi = "";
        String mPoiName = "";
        double mPoiLat;
        double mPoiLng;
        int distance;
        // Only points under 30 m can win, and the cast to int truncates, so 29.7 m counts as 29.
        int mDistance=30;

        List<PoiInfo> poiInfoList = DatabaseUtils.getInstance().readMemoryRouteDetail(routeName);

        for (PoiInfo info : poiInfoList) {
            mPoiLat = info.getPoiLat();
            mPoiLng = info.getPoiLng();
            String poiName = info.getPoiName();
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(mPoiLat, mPoiLng),
                    new LatLng(mAmapLatitude, mAmapLongitude));

            if(distance<mDistance){
                mDistance=distance;
                mPoiName=poiName;
            }
        }

        // A nearest point at 8 m returns its name, but one at 25 m leaves poi empty. With no
        // points, or none under 30 m, mDistance stays 30 and "" is returned.
        if(mDistance<10){
            poi=mPoiName;
        }
        return poi;
    }

}
