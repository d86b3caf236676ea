/*
 * Runs two lookups against the points of a saved route read from DatabaseUtils. One names the
 * point the user is standing at; the other measures how far the nearest other point is. Both
 * compute straight-line distances with AMapUtils from each stored point to the given location, and
 * both read the route again on every call.
 */
package cn.tormebex.navigation.ui.route.view;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.utils.LogUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 文件名：RouteGetNowPoiControl
 * 描    述：查询当前位置点
 */

public class RouteGetNowPoiControl {

    /**
     * 判断当前位置是否为路线中的位置
     * 最近搜索距离1000开始，距离最近的那个
     *
     * @param routeName
     * @param mAmapLatitude
     * @param mAmapLongitude
     * @return
     */
    public static String getNowPoi(String routeName, double mAmapLatitude, double mAmapLongitude) {
        String mPoiName = "";
        // The search starts at 1000 m, so only points nearer than that can win; each closer point
        // found is logged.
        double mDistance = 1000;

        List<PoiInfo> poiInfoList = DatabaseUtils.getInstance().readMemoryRouteDetail(routeName);

        for (PoiInfo info : poiInfoList) {
            double mPoiLat= info.getPoiLat();
            double mPoiLng= info.getPoiLng();
            String poiName = info.getPoiName();
            double distance = AMapUtils.calculateLineDistance(new LatLng(mPoiLat, mPoiLng),
                    new LatLng(mAmapLatitude, mAmapLongitude));

            if (distance < mDistance) {
                mDistance = distance;
                mPoiName = poiName;
                LogUtils.e("getNowPoi=",mPoiName+"  "+mDistance);
            }
        }

        // The distance is compared without rounding, so 9.9 m returns the name and 10.0 m returns
        // "".
        if (mDistance < 10) {
            return mPoiName;
        } else
            return "";
    }

    /**
     * 离下一个点距离最近的距离
     *
     * @param poiNow
     * @param routeName
     * @param mAmapLatitude
     * @param mAmapLongitude
     * @return
     */
    public static double getNowToNextDistance(String poiNow, String routeName, double mAmapLatitude, double mAmapLongitude) {
        LogUtils.e("getNowToNextDistance=","11111");
        double mNowToNextDistance = 0;//当前节点到下一个节点的距离
        // This start value means points farther than 10000 m are never chosen, and 10000 is
        // returned when no point is nearer.
        double mDistance = 10000;

        List<PoiInfo> poiInfoList = DatabaseUtils.getInstance().readMemoryRouteDetail(routeName);
        if (poiInfoList.size() > 1) {
            // The loop checks every point of the list. If every checked point is named
            // poiNow, the result stays 10000.
            for (int i = 0; i < poiInfoList.size(); i++) {
                LogUtils.e("getNowToNextDistance=","22222");
                PoiInfo info = poiInfoList.get(i);
                double mPoiLat = info.getPoiLat();
                double mPoiLng = info.getPoiLng();
                String poiName = info.getPoiName();
                double distance = AMapUtils.calculateLineDistance(new LatLng(mPoiLat, mPoiLng),
                        new LatLng(mAmapLatitude, mAmapLongitude));

                // Skipping the point named poiNow makes the result the gap to another point. With
                // A at 50 m, B at 20 m and poiNow "B", the result is 50.
                if (distance < mDistance && !poiName.equals(poiNow)) {
                    mDistance = distance;
                    LogUtils.e("getNowToNextDistance=",info.getPoiName()+" "+distance);
                }
            }
            mNowToNextDistance=mDistance;
        } else if (poiInfoList.size() == 1) {
            PoiInfo info = poiInfoList.get(0);
            double mPoiLat = info.getPoiLat();
            double mPoiLng = info.getPoiLng();
            double distance = AMapUtils.calculateLineDistance(new LatLng(mPoiLat, mPoiLng),
                    new LatLng(mAmapLatitude, mAmapLongitude));
            mNowToNextDistance = distance;
        }

        return mNowToNextDistance;
    }
}
