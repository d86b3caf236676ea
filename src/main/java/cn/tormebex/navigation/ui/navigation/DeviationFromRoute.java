/*
 * Measures how far a position lies from one link of a navigation route and passes the result to a
 * callback. A shared instance is created on the first getInstance call through the holder class.
 */
package cn.tormebex.navigation.ui.navigation;

import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DeviationFromRoute {
    public static class SingletonHolder{
        private static final DeviationFromRoute control=new DeviationFromRoute();
    }

    public DeviationFromRoute(){
    }
    public static DeviationFromRoute getInstance(){
        return SingletonHolder.control;
    }

    /**
     * Only the link's first and last coordinates are passed to getPoint2RouteDistance. The indexes
     * must be in range and the link must have a coordinate, or the list lookups throw. The
     * callback runs before this method returns, with the distance cast to int, so 12.9 becomes 12.
     */
    public void getDeviationFromRouteDistance(List<AMapNaviStep> aMapNaviSteps, int stepindex, int linkindex, LatLonPoint point,DeviationFromRouteFunc deviationFromRouteFunc){
        List<NaviLatLng> naviLatLngs=((AMapNaviLink) aMapNaviSteps.get(stepindex).getLinks().get(linkindex)).getCoords();
        NaviLatLng naviLatLng0=naviLatLngs.get(0);
        NaviLatLng naviLatLng1=naviLatLngs.get(naviLatLngs.size()-1);

        double distance=GetCustomPoiPointControl.getPoint2RouteDistance(new LatLng(point.getLatitude(),point.getLongitude())
                ,new LatLng(naviLatLng0.getLatitude(),naviLatLng0.getLongitude())
                ,new LatLng(naviLatLng1.getLatitude(),naviLatLng1.getLongitude()));
        deviationFromRouteFunc.getDeviationFromRouteSuccess((int) distance);
    }

    public interface DeviationFromRouteFunc{
        public void getDeviationFromRouteSuccess(int distance);
    }
}
