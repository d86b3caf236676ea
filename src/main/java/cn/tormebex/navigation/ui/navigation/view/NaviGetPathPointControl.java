/*
 * Thins a coordinate list by skipping the point that follows any point lying under 3 m from its
 * successor. getPathCoordList applies this to a navigation path's full coordinate list, and
 * getCurrentPathCoordList applies the same filter to a list the caller passes in. Each call
 * returns a new list and leaves the input unchanged.
 */
package cn.tormebex.navigation.ui.navigation.view;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * @function：对外导航，过滤路径点不均衡
 */

public class NaviGetPathPointControl {
    public List<NaviLatLng> getPathCoordList(AMapNaviPath mAMapNaviPath){

        List<NaviLatLng> myPathCoords = new ArrayList<>();


        List<NaviLatLng> aMapPathCoords = mAMapNaviPath.getCoordList();
        // The extra i++ plus the loop's own increment skips the next point. Example: gaps of 2 m
        // (0→1) and 10 m (1→2) keep points 0 and 2 and drop 1. The last point has no successor, so
        // its distance stays 0 and it is always kept.
        for (int i = 0; i < aMapPathCoords.size(); i++) {
            double m_distance = 0;
            if (i < aMapPathCoords.size() - 1) {
                m_distance = AMapUtils.calculateLineDistance(new LatLng(aMapPathCoords.get(i).getLatitude(),
                                aMapPathCoords.get(i).getLongitude()),
                        new LatLng(aMapPathCoords.get(i + 1).getLatitude(), aMapPathCoords.get(i + 1).getLongitude()));
            }
            if (m_distance < 3) {
                myPathCoords.add(aMapPathCoords.get(i));
                i++;
            } else{
                myPathCoords.add(aMapPathCoords.get(i));
            }


        }

        return  myPathCoords;
    }

    //过滤当前link
    public List<NaviLatLng> getCurrentPathCoordList(List<NaviLatLng> LinkCurrentCoordsList){

        List<NaviLatLng> myCurrentLinkCoordsList = new ArrayList<>();

        // Same filter as getPathCoordList, applied to the caller's list. An empty input gives an
        // empty result.
        for (int i = 0; i < LinkCurrentCoordsList.size(); i++) {
            double m_distance = 0;
            if (i < LinkCurrentCoordsList.size() - 1) {
                m_distance = AMapUtils.calculateLineDistance(new LatLng(LinkCurrentCoordsList.get(i).getLatitude(),
                                LinkCurrentCoordsList.get(i).getLongitude()),
                        new LatLng(LinkCurrentCoordsList.get(i + 1).getLatitude(), LinkCurrentCoordsList.get(i + 1).getLongitude()));
            }
            if (m_distance < 3) {
                myCurrentLinkCoordsList.add(LinkCurrentCoordsList.get(i));
                i++;
            } else{
                myCurrentLinkCoordsList.add(LinkCurrentCoordsList.get(i));
            }


        }
        return  myCurrentLinkCoordsList;
    }
}
