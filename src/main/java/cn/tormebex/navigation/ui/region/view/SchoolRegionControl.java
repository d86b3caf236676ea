/*
 * Static helpers that match a location against a route's POI list, with distances in whole metres
 * from AMapUtils.calculateLineDistance. searchPoi and searchNearlyRoute both first pick the POI
 * nearest the location within 200 m. searchNearlyRoute then uses that POI and its list neighbours
 * to work out how far the location is off the route. getHeadString separately turns the difference
 * between a heading and a link angle into a forward/back/left/right hint. The methods share no
 * state; callers pass the POI list each time, and searchNearlyRoute indexes that list as if a POI
 * of order n sits at index n - 1.
 */
package cn.tormebex.navigation.ui.region.view;

import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutePoi;
import cn.tormebex.navigation.beanResponse.RegionArriveInfo;
import cn.tormebex.navigation.ui.navigation.view.GetCustomPoiPointControl;
import cn.tormebex.navigation.utils.LogUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SchoolRegionControl {
    //搜索POI附近是否有巡行路线POI
    public static RegionArriveInfo searchPoi(double mAmapLatitude, double mAmapLongitude, List<TormebexSchoolRegionRoutePoi> poiInfoList, int index) {
        // 200 m is both the search radius and the starting best distance; only a POI strictly
        // closer replaces it, and on a tie the earlier POI in the list is kept.
        int mDistance = 200;
        TormebexSchoolRegionRoutePoi mPoinfo = null;
        for (TormebexSchoolRegionRoutePoi info:poiInfoList){
            double poiLat = info.getRegion_routine_poi_latitude();
            double poiLng = info.getRegion_routine_poi_longitude();
            // The float distance is truncated, so 199.9 m becomes 199 and passes the < 200 test.
            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(poiLat, poiLng), new LatLng(mAmapLatitude, mAmapLongitude));
            if (distance < mDistance){
                mDistance = distance;
                mPoinfo = info;
            }
        }
        if (mPoinfo != null) {
            LogUtils.e("searchPoi111 ", " index="+ index+ "  "+mPoinfo.getRegion_routine_poi_order()+"  "+mPoinfo.toString());
        }
        // When no POI lies within 200 m the result carries a null POI and the untouched distance
        // 200; index is used only in the log line above.
        RegionArriveInfo info = new RegionArriveInfo(mPoinfo,mDistance);
        return info;
    }

    //计算当前位置附近是不是巡行线路
    public static RegionArriveInfo searchNearlyRoute(double latitude, double longitude, List<TormebexSchoolRegionRoutePoi> poiInfoList) {
        // Same nearest-POI search as searchPoi: a 200 m radius, strict less-than and truncated
        // metres.
        int mDistance = 200;
        TormebexSchoolRegionRoutePoi mPoinfoNow = null;
        for (TormebexSchoolRegionRoutePoi info : poiInfoList) {
            double poiLat = info.getRegion_routine_poi_latitude();
            double poiLng = info.getRegion_routine_poi_longitude();
            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(poiLat, poiLng), new LatLng(latitude, longitude));
            if (distance < mDistance) {
                mDistance = distance;
                mPoinfoNow = info;
            }
        }
        // Stays 0 whenever no branch below assigns it: an order outside 1..size, or a middle POI
        // whose two neighbours are exactly equally far from the location.
        int deviateFromRouteDistance = 0;      //距离最近路线距离
        RegionArriveInfo info = null;
        // No POI within 200 m yields null instead of a result object, so callers must check for
        // null.
        if (mPoinfoNow == null){
            return info;
        }else {
            //当前最近POI order
            int poi_order = mPoinfoNow.getRegion_routine_poi_order();
            //POI 绑定的路线误差距离
            int poiDistance = mPoinfoNow.getRegion_routine_poi_distance();
            // Middle POIs have both neighbours; with order read as a 1-based position, order 3
            // takes index 3 as next and index 1 as previous around its own index 2.
            if (poi_order > 1 && poi_order < poiInfoList.size()){
                TormebexSchoolRegionRoutePoi mPoinfoNext = poiInfoList.get(poi_order);
                TormebexSchoolRegionRoutePoi mPoinfoPrevious = poiInfoList.get(poi_order - 2);
                //当前POI
                LatLng latLng = new LatLng(latitude, longitude);
                LatLng latLngNow = new LatLng(mPoinfoNow.getRegion_routine_poi_latitude(), mPoinfoNow.getRegion_routine_poi_longitude());
                LatLng latLngNext = new LatLng(mPoinfoNext.getRegion_routine_poi_latitude(), mPoinfoNext.getRegion_routine_poi_longitude());
                LatLng latLngPrevious = new LatLng(mPoinfoPrevious.getRegion_routine_poi_latitude(), mPoinfoPrevious.getRegion_routine_poi_longitude());
                //三个点之间的距离
                int poiDistancePrevious = (int) AMapUtils.calculateLineDistance(latLng, latLngPrevious);
                int poiDistanceNext = (int) AMapUtils.calculateLineDistance(latLng, latLngNext);
                int poiDistanceNow = (int) AMapUtils.calculateLineDistance(latLng, latLngNow);
                // The route segment is taken toward whichever neighbour is closer to the location,
                // here the previous one.
                if (poiDistanceNext > poiDistancePrevious) {
                    // If either end of the segment is farther than the POI's tolerance, the
                    // deviation is the smaller of the two point distances, e.g. now 30 m, previous
                    // 50 m, tolerance 20 m gives 30. Otherwise both ends are within tolerance, and
                    // the distance is measured against the segment by GetCustomPoiPointControl.
                    if (poiDistancePrevious > poiDistance || poiDistanceNow> poiDistance){
                        if (poiDistancePrevious > poiDistanceNow){
                            deviateFromRouteDistance = poiDistanceNow;
                        }else {
                            deviateFromRouteDistance = poiDistancePrevious;
                        }

                    }else {
                        deviateFromRouteDistance = (int) GetCustomPoiPointControl.getPointTopRouteDistance(latLng, latLngNow, latLngPrevious);
                    }
                }else if (poiDistanceNext < poiDistancePrevious){
                    if (poiDistanceNext > poiDistance || poiDistanceNow> poiDistance){
                        if (poiDistanceNext > poiDistanceNow){
                            deviateFromRouteDistance = poiDistanceNow;
                        }else {
                            deviateFromRouteDistance = poiDistanceNext;
                        }
                    }else {
                        deviateFromRouteDistance = (int) GetCustomPoiPointControl.getPointTopRouteDistance(latLng, latLngNow, latLngNext);
                    }

                }
            } else if (poi_order == 1){
                TormebexSchoolRegionRoutePoi mPoinfoNext = poiInfoList.get(poi_order);
                //当前POI
                LatLng latLng = new LatLng(latitude, longitude);
                LatLng latLngNow = new LatLng(mPoinfoNow.getRegion_routine_poi_latitude(), mPoinfoNow.getRegion_routine_poi_longitude());
                LatLng latLngNext = new LatLng(mPoinfoNext.getRegion_routine_poi_latitude(), mPoinfoNext.getRegion_routine_poi_longitude());
                //三个点之间的距离
                int poiDistanceNext = (int) AMapUtils.calculateLineDistance(latLng,latLngNext);
                int poiDistanceNow = (int) AMapUtils.calculateLineDistance(latLng,latLngNow);
                if (poiDistanceNext > poiDistance || poiDistanceNow> poiDistance){
                    if (poiDistanceNext > poiDistanceNow){
                        deviateFromRouteDistance = poiDistanceNow;
                    }else {
                        deviateFromRouteDistance = poiDistanceNext;
                    }
                }else {
                    deviateFromRouteDistance = (int) GetCustomPoiPointControl.getPointTopRouteDistance(latLng, latLngNow, latLngNext);
                }
            }else if (poi_order == poiInfoList.size()){
                TormebexSchoolRegionRoutePoi mPoinfoPrevious = poiInfoList.get(poi_order - 2);
                //当前POI
                LatLng latLng = new LatLng(latitude, longitude);
                LatLng latLngNow = new LatLng(mPoinfoNow.getRegion_routine_poi_latitude(), mPoinfoNow.getRegion_routine_poi_longitude());
                LatLng latLngPrevious = new LatLng(mPoinfoPrevious.getRegion_routine_poi_latitude(), mPoinfoPrevious.getRegion_routine_poi_longitude());
                //三个点之间的距离
                int poiDistancePrevious = (int) AMapUtils.calculateLineDistance(latLng,latLngPrevious);
                int poiDistanceNow = (int) AMapUtils.calculateLineDistance(latLng,latLngNow);
                if (poiDistancePrevious > poiDistance || poiDistanceNow> poiDistance){
                    if (poiDistancePrevious > poiDistanceNow){
                        deviateFromRouteDistance = poiDistanceNow;
                    }else {
                        deviateFromRouteDistance = poiDistancePrevious;
                    }
                }else {
                    deviateFromRouteDistance = (int) GetCustomPoiPointControl.getPointTopRouteDistance(latLng, latLngNow, latLngPrevious);
                }
            }
            // The result pairs the nearest POI with the deviation, not with its own distance as
            // searchPoi does.
            info = new RegionArriveInfo(mPoinfoNow,deviateFromRouteDistance);
            return info;
        }
    }


    /**
     * 根据当前角度与路线角度的偏差得出朝向提示
     */
    public static String getHeadString(double mAngle, double m_first_link_angle) {
        String head_string = "向前";
        // The difference is truncated to int and wrapped once by 360 into -180..180, e.g. heading
        // 30 and link 300 give -270, then 90, which yields a left hint.
        int offest_angle = (int) (mAngle - m_first_link_angle);
        if (offest_angle > 180) {
            offest_angle = offest_angle - 360;
        } else if (offest_angle < -180) {
            offest_angle = offest_angle + 360;
        }
        // On each side, under 45 degrees means forward and over 135 means backward; the band
        // between means left for positive offsets and right for negative ones. An offset of
        // exactly 0 keeps the default forward.
        if (offest_angle > 0 && offest_angle <= 180) {
            if (offest_angle < 45) {
                head_string = "向前";
            } else if (offest_angle > 135) {
                head_string = "向后";
            } else {
                head_string = "向左";
            }
        } else if (offest_angle < 0 && offest_angle >= -180) {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 45) {
                head_string = "向前";
            } else if (offest_angle > 135) {
                head_string = "向后";
            } else {
                head_string = "向右";
            }
        }
        return head_string;

    }



    private void distanceFromFirstPoi(double latitude, double longitude, List<TormebexSchoolRegionRoutePoi> poiInfoList, int index) {


    }

}
