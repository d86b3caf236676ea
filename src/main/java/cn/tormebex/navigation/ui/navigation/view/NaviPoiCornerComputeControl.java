/*
 * Turns a planned walking path into turn announcements as the user moves along it. Each call to
 * linkPoiCornerNanalyse thins the path with filterCoords and looks at three filtered points
 * starting at currentPointIndex. When the position is within 5 m of the middle point, it compares
 * the two segment values from GetCustomPoiPointControl. The index persists between calls, so
 * callers must pass the same path each time, and an instance walks through that path only once.
 */
package cn.tormebex.navigation.ui.navigation.view;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：用于计算带列表路径的转角
 */
public class NaviPoiCornerComputeControl {
    private String sound_string = "";//存放路线提示语音串
    private GetCustomPoiPointControl naviGetCustomPoi;
    private LatLng my_latlng;
    /**
     * Held per instance, so a new instance starts from the first point. It only ever
     * advances in this class.
     */
    private int currentPointIndex = 0;//当前需在第几个点比较，每经过一个点后自增
    private LatLng currentPointFirst;
    private LatLng currentPointSecond;
    private LatLng currentPointThree;
    private double road_angle;

    public String linkPoiCornerNanalyse(List<NaviLatLng> aMapPathCoords, LatLonPoint mLatLonPoint) {
        List<NaviLatLng> myPathCoords = filterCoords(aMapPathCoords);//过滤点
        naviGetCustomPoi = new GetCustomPoiPointControl();
        my_latlng = new LatLng(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude());
        sound_string = "";
        // Needs points at currentPointIndex, +1 and +2. Once fewer remain, every call returns an
        // empty string.
        if(currentPointIndex<=myPathCoords.size()-3){//确保当前点之后还有三个点
            currentPointFirst = new LatLng(myPathCoords.get(currentPointIndex).getLatitude(),myPathCoords.get(currentPointIndex).getLongitude());
            currentPointSecond = new LatLng(myPathCoords.get(currentPointIndex+1).getLatitude(),myPathCoords.get(currentPointIndex+1).getLongitude());
            currentPointThree = new LatLng(myPathCoords.get(currentPointIndex+2).getLatitude(),myPathCoords.get(currentPointIndex+2).getLongitude());
            int m_allLength = (int) AMapUtils.calculateLineDistance(my_latlng,currentPointSecond);//移动点到下一个点的距离

            //当导航距离小于5米时开始布报提示，并只布报一次
            if(m_allLength<5){
                double m_current_line_angle = naviGetCustomPoi.getPoiAngle00(currentPointFirst,currentPointSecond);
                double m_next_line_angle = naviGetCustomPoi.getPoiAngle00(currentPointSecond,currentPointThree);
                // Wraps the difference into -180..180. For example, values of 90 and 350 give
                // -260, which wraps to 100; that passes the 10 degree threshold and yields a turn
                // text.
                double angle = m_current_line_angle - m_next_line_angle;//计算两条直线之间的夹角，在-180和180之间
                if (angle > 180.0) {
                    angle -= 360;
                }else if (angle < -180.0) {
                    angle += 360;
                }
                if (angle > 10.0 || angle < (-10)) {
                    sound_string = naviGetCustomPoi.getCorner(m_current_line_angle, m_next_line_angle);
                }
                // Advances once the middle point is reached, whether or not a turn was announced,
                // so each point is handled only once.
                currentPointIndex++;
            }
        }
        return sound_string;
    }

    public List<NaviLatLng> filterCoords(List<NaviLatLng> aMapPathCoords) {
        List<NaviLatLng> myPathCoords = new ArrayList<>();
        double m_distance = 0;
        // Drops the point right after any point closer than 3 m to it: for A, B, C with A–B 2 m
        // and B–C 10 m, only A and C are kept. The last point has no next point and is kept unless
        // the point before it was within 3 m. An empty path gives an empty list.
        for (int i = 0; i < aMapPathCoords.size(); i++) {
            m_distance =0;
            if(i < aMapPathCoords.size() - 1) {
                m_distance = AMapUtils.calculateLineDistance(new LatLng(aMapPathCoords.get(i).getLatitude(), aMapPathCoords.get(i).getLongitude()),
                        new LatLng(aMapPathCoords.get(i+1).getLatitude(), aMapPathCoords.get(i+1).getLongitude()));
            }

            if(m_distance < 3){
                myPathCoords.add(aMapPathCoords.get(i));
                i++;
            }else{
                myPathCoords.add(aMapPathCoords.get(i));
            }
        }
        return myPathCoords;
    }
}
