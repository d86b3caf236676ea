/*
 * Static geometry and wording helpers for spoken navigation. Bearings are measured in degrees
 * clockwise from north by treating latitude and longitude differences as flat coordinates, and
 * differences between two bearings are folded into -180..180 before being turned into straight,
 * bend, turn or U-turn words. Other helpers measure a point's distance to a road line, map a
 * heading to relative or compass words according to the saved direction setting, and read the
 * saved announcement distance.
 */
package cn.tormebex.navigation.ui.navigation;

import cn.tormebex.navigation.utils.SpUtils;

import com.amap.api.maps.model.LatLng;

public class NaviPointControl {

    /**
     * poiAngle
     * 获取兴趣点与当前位置之间以正北为基准的角度
     */
    public static double getPoiAngle00(LatLng myPoint, LatLng aPoiPoint) {
        // tan first holds the angle counted anticlockwise from east; equal longitudes are handled
        // apart to avoid dividing by zero, and two identical points give 0 here and therefore a
        // bearing of 90.
        double tan;
        if (aPoiPoint.longitude == myPoint.longitude) {
             if (aPoiPoint.latitude > myPoint.latitude) {
                tan = 90;
            } else if (aPoiPoint.latitude < myPoint.latitude) {
                tan = -90;
            } else {
                tan = 0;
            }
        } else {
            tan = Math.toDegrees(Math.atan((aPoiPoint.latitude - myPoint.latitude) / (aPoiPoint.longitude - myPoint.longitude)));
            // atan only returns -90..90, so when the target lies west the angle is moved by 180
            // into the correct half; a point due west gives -0.0, which becomes 180 and finally a
            // bearing of 270.
            if (tan > 0) {
                if (!(aPoiPoint.longitude - myPoint.longitude > 0)) {
                    tan = tan - 180;
                }
            } else {
                if (!(aPoiPoint.longitude - myPoint.longitude > 0)) {
                    tan = tan + 180;
                }
            }
        }
        // Turns the east-based anticlockwise angle into a north-based clockwise bearing in 0..360;
        // a target to the north-east gives tan 45 and bearing 45, one to the south-west gives tan
        // -135 and bearing 225.
        double result = 90 - tan;
        if (result > 180) {
            result = result - 360;
        }
        if (result < 0) {
            result = result + 360;
        }

        return result;
    }

    /**
     * 计算前后两点角度的夹角，判断左右转向
     */
    public static String getCorner(double currentPointAngle, double lastPointAngle) {
        String turn_str = "";
        // A positive folded difference yields the left-side words and a negative one the
        // right-side words; for example 90 and 30 give 60, a slight left bend. Both 67.5..112.5
        // and 112.5..157.5 give the same turn word, and a difference whose size is exactly 10,
        // 67.5, 112.5 or 157.5 matches no branch and returns the empty string.
        double jiajiao_str = currentPointAngle - lastPointAngle;
        //判断夹角
        if(jiajiao_str > 180){
            jiajiao_str = jiajiao_str - 360;
        }else if(jiajiao_str < -180){
            jiajiao_str = jiajiao_str + 360;
        }
        if (jiajiao_str >=0 && jiajiao_str<=180){
            if(jiajiao_str < 10){
                turn_str = "直行";
            }else if(jiajiao_str > 10 && jiajiao_str < 67.5){
                turn_str = "左向小弯道";
            }else if(jiajiao_str > 67.5 && jiajiao_str < 112.5){
                turn_str = "左转";
            }else if(jiajiao_str > 112.5 && jiajiao_str < 157.5){
                turn_str = "左转";
            }else if(jiajiao_str > 157.5) {
                turn_str = "掉头";
            }
        }else{
            double abs_str = Math.abs(jiajiao_str);
            if(abs_str < 10){
                turn_str = "直行";
            }else if(abs_str > 10 && abs_str < 67.5){
                turn_str = "右向小弯道";
            }else if(abs_str > 67.5 && abs_str < 112.5){
                turn_str = "右转";
            }else if(abs_str > 112.5 && abs_str < 157.5){
                turn_str = "右转";
            }else if(abs_str > 157.5) {
                turn_str = "掉头";
            }
        }
        return turn_str;
    }

    /**
     * getPointTopRouteDistance
     * 获取当前点与路段的矩离
     * @param startPoint 当前点
     * @param start      路段起点点
     * @param end        路段终点点
     * @return rd = (Y0-a*X0-y2+a*x2)/sqr(a*a+1)  a=(y2-y1)/(x2-x1)
     */
    public static double getPointTopRouteDistance(LatLng startPoint, LatLng start, LatLng end) {
        double result = 0.0;
        if (end.longitude != start.longitude) {
            // Slope of the road line in degree space; the next line gives the signed perpendicular
            // distance of startPoint from that infinite line, so points beyond the segment's ends
            // are measured to its extension. A road from (0,0) to longitude 1 on the equator and a
            // point 0.001 degree north give about 111.3 m.
            double a = (end.latitude - start.latitude) / (end.longitude - start.longitude);
            double dd = (double) (startPoint.longitude * a - startPoint.latitude + start.latitude - a * start.longitude) / Math.sqrt(a * a + 1);
            result = (double) (dd * 111319.5);//赤道上1度约为111319.5米
        } else {
            // A road running due north or south has no slope, so only the longitude offset counts.
            result = (double) Math.sqrt((startPoint.longitude - start.longitude) * (startPoint.longitude - start.longitude)) * 111319.5;
        }
        if (result < 0) {
            return -result;
        } else {
            return result;
        }
    }

    /**
     * 根据用户水平状态判断转向（前/后/左/右）  跟设置里面的一致
     */
    public static String getHeadStringStart(double start_road_angle, double current_angle) {
        String headChar = "";
        // The difference is truncated to whole degrees before folding, so 44.9 counts as 44 and
        // stays forward.
        int static_angle = (int) (start_road_angle - current_angle);

        switch (SpUtils.getNaviDirectionType()) {
            case "前后左右":
                if (static_angle > 180) {
                    static_angle = static_angle - 360;
                } else if (static_angle < -180) {
                    static_angle = static_angle + 360;
                }
                // Folded differences 0..180 put the heading on the left; 45 through 135 inclusive
                // give left, for example road 90 and heading 0 give 90 and left. Any setting other
                // than the two cases leaves the result empty.
                if (static_angle >= 0 && static_angle <= 180) {
                    if (static_angle < 45) {
                        headChar = "向前";
                    } else if (static_angle > 135) {
                        headChar = "向后";
                    } else {
                        headChar = "向左";
                    }
                } else {
                    static_angle = Math.abs(static_angle);//求绝对值
                    if (static_angle < 45) {
                        headChar = "向前";
                    } else if (static_angle > 135) {
                        headChar = "向后";
                    } else {
                        headChar = "向右";
                    }
                }
                break;
            case "东南西北":
                // This mode ignores the road bearing and names only the heading's compass quarter.
                headChar = "向" + getCurrentDirection2(current_angle);
                break;
        }

        return headChar;
    }

    /**
     * 获取当前触发播报的安全距离
     */
    public static int getSpeakDistance(){
        int speak_distance = 0;
        String[] distance_arr  = {"10米","20米","30米","40米","50米","100米","200米"};
        String current_selected = SpUtils.getNaviDistance();
        // Only the first five entries take the loop path, giving (index + 1) times 10, so 30米 at
        // index 2 gives 30; the last two are handled below, and an unknown setting yields 0.
        for (int i=0;i<distance_arr.length-2;i++){
            if(current_selected.equals(distance_arr[i])){
                speak_distance = (i+1)*10;
            }
        }
        if(current_selected.equals("100米")){
            speak_distance = 100;
        }else if(current_selected.equals("200米")){
            speak_distance = 200;
        }
        return speak_distance;
    }

    /**
     * 模拟导航角度
     */
    public static String getCornerSimulate(double currentPointAngle, double lastPointAngle) {
        String turn_str = "";
        // Same folding as getCorner, but the straight zone widens to 20 degrees and there is no
        // slight-bend category; differences of exactly 20, 67.5, 112.5 or 157.5 return the empty
        // string.
        double jiajiao_str = currentPointAngle - lastPointAngle;
        if(jiajiao_str > 180){
            jiajiao_str = jiajiao_str - 360;
        }else if(jiajiao_str < -180){
            jiajiao_str = jiajiao_str + 360;
        }

        //判断夹角
        if (jiajiao_str >=0 && jiajiao_str<=180){
            if(jiajiao_str < 20){
                turn_str = "直行";
            }else if(jiajiao_str > 20 && jiajiao_str < 67.5){
                turn_str = "左转";
            }else if(jiajiao_str > 67.5 && jiajiao_str < 112.5){
                turn_str = "左转";
            }else if(jiajiao_str > 112.5 && jiajiao_str < 157.5){
                turn_str = "左转";
            }else if(jiajiao_str > 157.5) {
                turn_str = "掉头";
            }
        }else{
            double abs_str = Math.abs(jiajiao_str);
            if(abs_str < 20){
                turn_str = "直行";
            }else if(abs_str > 20 && abs_str < 67.5){
                turn_str = "右转";
            }else if(abs_str > 67.5 && abs_str < 112.5){
                turn_str = "右转";
            }else if(abs_str > 112.5 && abs_str < 157.5){
                turn_str = "右转";
            }else if(abs_str > 157.5) {
                turn_str = "掉头";
            }
        }

        return turn_str;
    }

    /**
     * 获取当前的方向描述
     */
    public static String getCurrentDirection(double angle){
        String result = "北";
        // Eight 45-degree sectors centred on the compass points; angles above 337.5, below 0 or
        // above 360 keep the default north.
        if(angle >=0 && angle <= 22.5){
            result = "北";
        }else if(angle > 22.5 && angle <= 67.5){
            result = "东北";
        }else if(angle > 67.5 && angle <= 112.5){
            result = "东";
        }else if(angle > 112.5 && angle <= 157.5){
            result = "东南";
        }else if(angle > 157.5 && angle <= 202.5){
            result = "南";
        }else if(angle > 202.5 && angle <= 247.5){
            result = "西南";
        }else if(angle > 247.5 && angle <= 292.5){
            result = "西";
        }else if(angle > 292.5 && angle <= 337.5){
            result = "西北";
        }
        return result;
    }
    /**
     * Four 90-degree sectors centred on north, east, south and west; an angle outside 0..360
     * returns the empty string.
     */
    public static String getCurrentDirection2(double angle){
        String result = "";
        if(angle >=0 && angle <= 45){
            result = "北";
        }else if(angle > 45 && angle <= 135){
            result = "东";
        }else if(angle > 135 && angle <= 225){
            result = "南";
        }else if(angle > 225 && angle <= 315){
            result = "西";
        }else if(angle > 315 && angle <= 360){
            result = "北";
        }
        return result;
    }

    /**
     * Returns the signed bearing change folded into -180..180; for example 10 and 350 give -340,
     * folded to 20.
     */
    public static double getLineCorner(double currentPointAngle, double lastPointAngle){
        double jiajiao_str = 0.0;
        jiajiao_str = currentPointAngle - lastPointAngle;
        if(jiajiao_str > 180){
            jiajiao_str = jiajiao_str - 360;
        }else if(jiajiao_str < -180){
            jiajiao_str = jiajiao_str + 360;
        }
        return jiajiao_str;
    }

    /**
     * Truncates and folds the difference like getHeadStringStart, then splits in two: 0..180 is
     * right and any negative value is left; for example 30 and 10 give 20, right.
     */
    public static String getPoiDirection(double start_road_angle, double current_angle){
        String headChar = "";
        int static_angle = (int)(start_road_angle - current_angle);
        if (static_angle > 180) {
            static_angle = static_angle - 360;
        } else if (static_angle < -180) {
            static_angle = static_angle + 360;
        }
        if (static_angle >= 0 && static_angle <= 180) {
            headChar = "右";
        } else {
            headChar = "左";
        }
        return headChar;
    }
}
