/*
 * Tracks progress along one link's coordinate list and reports a turn description when the user
 * passes a bend. Incoming points are first thinned so that very close neighbours collapse, then
 * the static index walks the thinned list three points at a time and steps forward each time the
 * user comes within 5 m of the middle point. Because the index and the last list are static, every
 * instance and every caller shares the same progress.
 */
package cn.tormebex.navigation.ui.navigation;

import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class NaviPoiCornerComputeControl {

    private   String sound_string = "";
    private   LatLng my_latlng,currentPointFirst,currentPointSecond,currentPointThree;
    private   double road_angle;
    private   GetCustomPoiPointControl naviGetCustomPoi;
    /**
     * Static, so it is shared by every instance and survives new instances. It advances along one
     * link list and restarts at zero when a different list arrives. It counts points of the
     * filtered list.
     */
    private static   int currentPointIndex = 0;
    /**
     * Copy of the last unthinned list, compared with List.equals so that only a list with
     * different contents resets the index.
     */
    private static   List<NaviLatLng> lastSectionList = null;

    public NaviPoiCornerComputeControl(){

    }

    /**
     * 路口分析
     */
    public String linkPoiCornerNanalyse(List<NaviLatLng> section_list, LatLonPoint aLatLonPoint){
        if (!section_list.equals(lastSectionList)) {
            currentPointIndex = 0;
            lastSectionList = new ArrayList<>(section_list);
        }
        // The reset check above uses the unthinned list, while the index is applied to this
        // thinned one.
        section_list = filterCoords(section_list);
            naviGetCustomPoi = new GetCustomPoiPointControl();
            my_latlng = new LatLng(aLatLonPoint.getLatitude(),aLatLonPoint.getLongitude());
            sound_string = "";
            // At least three thinned points are needed; with five points the window can start at
            // index 0, 1 or 2, and a shorter list returns the empty string.
            if (currentPointIndex <= section_list.size() - 3) {
                currentPointFirst = new LatLng(section_list.get(currentPointIndex).getLatitude(), section_list.get(currentPointIndex).getLongitude());
                currentPointSecond = new LatLng(section_list.get(currentPointIndex + 1).getLatitude(), section_list.get(currentPointIndex + 1).getLongitude());
                currentPointThree = new LatLng(section_list.get(currentPointIndex + 2).getLatitude(), section_list.get(currentPointIndex + 2).getLongitude());

                if ((int)AMapUtils.calculateLineDistance(my_latlng, currentPointSecond) < 5 ) {
                    double s1 = naviGetCustomPoi.getPoiAngle00(currentPointFirst, currentPointSecond);
                    double s = naviGetCustomPoi.getPoiAngle00(currentPointSecond, currentPointThree);
                    // The bearing change is folded into -180..180; for example 350 minus 10 gives
                    // 340, which becomes -20.
                    double jiaodu = s1 - s;
                    if (jiaodu > 180){
                        jiaodu = jiaodu - 360;
                    }else if(jiaodu < -180){
                        jiaodu = jiaodu + 360;
                    }
                    if (jiaodu > 10 || jiaodu < -10) {
                        sound_string = naviGetCustomPoi.getCorner(s1, s);
                    }
                    currentPointIndex = currentPointIndex + 1;
                }
            }
        return sound_string;
    }

    /**
     * 过滤坐标点,主要过滤一些相近的点，距离太短
     */
    public List<NaviLatLng> filterCoords(List<NaviLatLng> points) {
        List<NaviLatLng> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            double distance = 0;
            if (i < points.size() - 1) {
                distance = (float) AMapUtils.calculateLineDistance(new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude()), new LatLng(points.get(i + 1).getLatitude(), points.get(i + 1).getLongitude()));
            }

            if (distance < 3) {
                result.add(points.get(i));
                // Skips the next point when it lies within 3 m, so A, B, C with A to B 2 m and B
                // to C 10 m become A, C; the last point, when reached, has distance 0 and is kept.
                i++;
            } else {
                result.add(points.get(i));
            }
        }

        return result;
    }
}
