/*
 * Static helpers that turn latitude/longitude points and compass angles into bearings, distances
 * and direction words for spoken guidance. getPoiAngle00 gives the bearing from one point to
 * another. The corner and heading helpers compare two such angles after wrapping their difference
 * into -180..180. getPoint2RouteDistance combines AMap metre distances with those bearings to
 * measure how far a point lies from a route segment. Two helpers read saved preferences through
 * SpUtils: the direction wording mode and the announcement distance.
 */
package cn.tormebex.navigation.ui.map;

import cn.tormebex.navigation.utils.SpUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

public class GetCustomPoiPointControl {

    /**
     * 经纬度计算方向
     * @param p1  起点
     * @param p2  终点  返回角度0-360之间
     * @return
     */
    public static double getPoiAngle00(LatLng p1, LatLng p2){
        double tg;
        // Treats longitude as x and latitude as y on a flat plane. atan gives -90..90, and the
        // branches below move points west of p1 into the second or third quadrant.
        if (p2.longitude != p1.longitude){
            tg = Math.toDegrees(Math.atan((p2.latitude - p1.latitude)/(p2.longitude - p1.longitude)));
            if (tg > 0){
                if (p2.longitude - p1.longitude > 0){ //第一象限

                }else { // 第三象限
                    tg -= 180;
                }
            }else {
                if (p2.longitude - p1.longitude > 0){ //第四象限

                }else { // 第二象限
                    // A tg of exactly 0 also lands here, so a point due west gets 180.
                    tg += 180;
                }
            }
        }else { // 直线 横坐标相等
            if (p2.latitude > p1.latitude){ //在上方
                tg = 90;
            }else if (p2.latitude < p1.latitude){ // 在下方
                tg = -90;
            }else {
                // Identical points give 0 here, which becomes a bearing of 90 after the conversion
                // below.
                tg = 0;
            }
        }
        // Converts the counter-clockwise-from-east angle into a clockwise-from-north bearing and
        // folds it into [0, 360). For example, dlat = dlon = -1 gives atan 45, shifted to -135,
        // then 225; that is above 180, becomes -135, and returns to 225.
        tg = 90 - tg;
        if (tg > 180){
          tg -= 360;
        }
        if  (tg < 0){
          tg += 360;
        }
        return tg;
    }

    /**
     * 方向盘角度
     * 0-360度 北为0度
     * @param roadAngle
     * @param mapAngle 东南西北 0-360度
     * @return
     */
    public static String getCorner(double roadAngle, double mapAngle){
        String typeName = "";
        // One wrap brings the difference of two 0-360 angles into -180..180. Positive results get
        // the left labels, negative ones the right labels. For example, road 10 and map 350 give
        // -340, wrapped to 20, which is in (10, 67.5] and gives the small left bend.
        double corner =  roadAngle - mapAngle;
        if (corner > 180){
            corner -= 360;
        }else if (corner < -180){
            corner += 360;
        }
        if  (corner>=0 && corner<=180){ //前面和右边  顺时针
            if (corner <= 10 ){
                typeName = "直行"; // 直行
            }else if  (corner>10 && corner <= 67.5){
                typeName = "左向小弯道"; // 左向小弯道
            }else if  (corner>67.5 && corner <= 112.5){
                typeName = "左转"; // 左转
            }else if  (corner>112.5 && corner <= 157.5){
                typeName = "左转"; // 左转
            }else if  (corner > 157.5){
                typeName = "掉头"; //180 尾巴
            }
        }else { // 逆时针
            corner = Math.abs(corner);
            if (corner <= 10 ){
                typeName = "直行"; // 直行
            }else if  (corner>10 && corner <= 67.5){
                typeName = "右向小弯道"; // 右向小弯道
            }else if  (corner>67.5 && corner <= 112.5){
                typeName = "右转"; // 右转
            }else if  (corner>112.5 && corner <= 157.5){
                typeName = "右转"; // 右转
            }else if  (corner > 157.5){
                typeName = "掉头"; // 尾巴
            }
        }
        return typeName;
    }

    /**
     * 设置播报的语音
     * @param direCorner  道路与当前方向的角度差
     * @param headCorner  人工定义的磁北为0，下面为180度的角度
     * @return
     */
    public static String getHeadStringStart(double direCorner , double headCorner){
        String result="";
        // The difference is truncated toward zero, so 44.9 becomes 44 and still counts as forward.
        int poiLine = (int) (direCorner - headCorner);
        // Reads the saved wording mode, defaulting to the relative one; any other stored value
        // leaves result empty.
        switch (SpUtils.getString("direction","前后左右")) {
            case "前后左右":
                if (poiLine > 180) {
                    poiLine -= 360;
                } else if (poiLine < -180) {
                    poiLine += 360;
                }
                // Within 45 degrees is forward and beyond 135 is back; between them, positive is
                // left and negative is right. For example, 200 and 10 give 190, wrapped to -170,
                // so back.
                if  (poiLine>=0 && poiLine<=180){ //前面和右边
                    if (poiLine < 45 ){
                        result = "向前"; // 前方
                    }else if (poiLine > 135){
                        result = "向后"; // 正后方
                    }else {
                        result = "向左"; // 正左
                    }
                }else { // 逆时针
                    poiLine = Math.abs(poiLine);
                    if (poiLine < 45 ){
                        result = "向前"; // 前方
                    }else if (poiLine > 135){
                        result = "向后"; // 正后方
                    }else {
                        result = "向右"; // 正右
                    }
                }
                break;
            case "东南西北":

                // Cardinal mode uses only headCorner, mapped to four sectors by
                // getCurrentDirection2.
                result = "向"+getCurrentDirection2(headCorner);// 东南西北

                break;
        }
        return result;
    }



    public static String getPoiDirection(double direCorner , double headCorner){
        int poiLine = (int) (direCorner - headCorner);
        if (poiLine > 180 ){
            poiLine = poiLine - 360;
        }else if (poiLine < -180 ){
            poiLine = poiLine + 360;
        }
        // Only two results after the same wrap: 0..180 gives right and negatives give left, so 90
        // is right and -90 is left.
        if  (poiLine>=0 && poiLine<=180){ //前面和右边
            return "右";
        }else { // 逆时针
            return "左";
        }
    }

    /**
     * 设置播报的语音
     * @param direCorner  道路与当前方向的角度差
     * @param headCorner  人工定义的磁北为0，下面为180度的角度
     * @return
     */
    public static String getHeadStringEnd(double direCorner , double headCorner){
        String result="";
        int poiLine = (int) (direCorner - headCorner);
        if (poiLine > 180){
            poiLine -= 360;
        }else if (poiLine < -180){
            poiLine += 360;
        }
        // 90 splits front from back on each side: 0..90 right-front, 91..180 right-back, -1..-90
        // left-front, below -90 left-back.
        if  (poiLine>=0 && poiLine<=180){ //前面和右边
            if (poiLine <= 90 ){
                result = "右前"; // 右前
            }else if (poiLine > 90){
                result = "右后"; //  右后
            }
        }else { // 逆时针
            poiLine = Math.abs(poiLine);
            if (poiLine <= 90 ){
                result = "左前"; // 左前
            }else if (poiLine > 90){
                result = "左后"; // 左后
            }
        }
        return result;
    }



    /**
     * 得到点到线的距离 包括容错率
     * @param pointLat 点
     * @param startSpoinLatlng 起点
     * @param endSpoinLatlng  终点
     * @return
     */
    public static double getPointTopRouteDistance(LatLng pointLat,LatLng startSpoinLatlng,LatLng endSpoinLatlng){
        double dis = 0;
        // Measures to the infinite line through both ends, not the segment. With the line lat =
        // k*lon + c, the distance is |k*lon0 - lat0 + c| / sqrt(k^2 + 1) in degree units,
        // multiplied by 111319.5.
        if (endSpoinLatlng.longitude != startSpoinLatlng.longitude){
            double a = endSpoinLatlng.latitude - startSpoinLatlng.latitude;
            double b = endSpoinLatlng.longitude - startSpoinLatlng.longitude;
            double k = a/b;
            dis =  (k*pointLat.longitude - pointLat.latitude + startSpoinLatlng.latitude - k*startSpoinLatlng.longitude)/(Math.sqrt(k*k +1 ))*111319.5;
        }else { // 直线 无法得到斜率
            // With equal longitudes the line is vertical, so the distance is just the longitude
            // gap; the square root of a square is its absolute value.
            dis = Math.sqrt((pointLat.longitude - startSpoinLatlng.longitude)*(pointLat.longitude - startSpoinLatlng.longitude))*111319.5;// 近似

        }
        // The sign only tells which side of the line the point is on, so it is dropped.
        if (dis < 0){
            dis = -dis;
        }
        return  dis ;

    }


    /**
     * 判断距离
     * @param pointLat 点
     * @param startSpoinLatlng 起点
     * @param endSpoinLatlng 终点
     * @return
     */
    public static double getPoint2RouteDistance(LatLng pointLat,LatLng startSpoinLatlng,LatLng endSpoinLatlng){
        // Truncated to whole metres, so anything under 1 m counts as 0.
        int s0 = (int) AMapUtils.                                           // 起点终点距离
                calculateLineDistance(startSpoinLatlng, endSpoinLatlng);

        int s1 = (int) AMapUtils.calculateLineDistance(pointLat, startSpoinLatlng);
        int s2 = (int) AMapUtils.calculateLineDistance(pointLat, endSpoinLatlng);

        double angle0 = GetCustomPoiPointControl.getPoiAngle00(startSpoinLatlng,endSpoinLatlng); // 起点到终点
        double angle1 = GetCustomPoiPointControl.getPoiAngle00(pointLat,startSpoinLatlng);  // 位置指示点到起点
        double angle2 = GetCustomPoiPointControl.getPoiAngle00(pointLat,endSpoinLatlng);  // 位置指示点到终点

        /*
         * 1：点到起点或终点距离不大于1时返回1
         * 2：起点和终点距离小于1时返回点到起点距离
         * 3：垂线落在轨迹段外时按与轨迹段的夹角计算
         * 4：其他返回点到线的垂直距离
         */



        if (s1 <= 1 || s2 <= 1 ){ // 起点/终点 在语音指示点的前面1米左右
            return 1;
        }else if (s0 < 1){
            return s1;
        }else if (s2*s2 > s1*s1+ s0*s0){ // 垂直距离落在轨迹段外
            double lin = angle1 - angle0;// 语音指示点到起点 - 起点到终点
            if (lin>180 ){
                lin -= 360;
            }else if (lin < -180 ){
                lin += 360;
            }
            return Math.abs( Math.cos(Math.toRadians(lin)) * s1);

        }else if (s1*s1 > s2*s2+ s0*s0){

            // Mirror case for an obtuse angle at the end, using s2 and the point-to-end bearing.
            double lin = angle2 - angle0; // 语音指示点到终点 - 起点到终点
            if (lin>180 ){
                lin -= 360;
            }else if (lin < -180 ){
                lin += 360;
            }
            return Math.abs( Math.cos(Math.toRadians(lin)) * s2);

        }
        // 海伦公式求三角形面积，再求高
        double p = (s0+s1+s2)/2.0;

        // Heron's formula gives the triangle's area from its three sides, and the height over s0
        // is twice the area divided by s0. For example, s0 = 4, s1 = 3, s2 = 5 passes both obtuse
        // checks, giving p = 6, area 6 and distance 3.
        return Math.sqrt(p*(p-s0)*(p-s1)*(p-s2))*2/s0;
    }


    /**
     * 水平面最小夹角
     * @param angleLine1
     * @param angleLine2
     * @return
     */
    public static double getLineCorner(double angleLine1,double angleLine2){
        // For example, 350 and 10 give 340, which wraps to -20.
        double compareLine = angleLine1 - angleLine2;
        if (compareLine>180 ){
            compareLine -= 360;
        }else if (compareLine < -180 ){
            compareLine += 360;
        }
        return compareLine;// 范围 -180 到 180
    }

    /**
     * 当前方向
     * @return
     */
    public static String getCurrentDirection(double bearing) {
        String currentDirection = "";
        // Eight 45-degree sectors centred on the compass points; the final else also catches
        // values above 337.5 and any negative bearing.
        if (bearing >= 0 && bearing <= 22.5) {
            currentDirection = "北";
        } else if (bearing > 22.5 && bearing <= 67.5) {
            currentDirection = "东北";
        } else if (bearing > 67.5 && bearing <= 112.5) {
            currentDirection = "东";
        } else if (bearing > 112.5 && bearing <= 157.5) {
            currentDirection = "东南";
        } else if (bearing > 157.5 && bearing <= 202.5) {
            currentDirection = "南";
        } else if (bearing > 202.5 && bearing <= 247.5) {
            currentDirection = "西南";
        } else if (bearing > 247.5 && bearing <= 292.5) {
            currentDirection = "西";
        } else if (bearing > 292.5 && bearing <= 337.5) {
            currentDirection = "西北";
        } else {
            currentDirection = "北";
        }
        return currentDirection;
    }

    public static String getCurrentDirection2(double bearing) {
        String currentDirection = "";
        // Four 90-degree sectors, with each boundary such as 45 belonging to the lower sector;
        // anything outside 0..360 returns an empty string.
        if (bearing >= 0 && bearing <= 45) {
            currentDirection = "北";
        } else if (bearing > 45 && bearing <= 135) {
            currentDirection = "东";
        } else if (bearing > 135 && bearing <= 225) {
            currentDirection = "南";
        } else if (bearing > 225 && bearing <= 315) {
            currentDirection = "西";
        } else if (bearing > 315 && bearing <= 360) {
            currentDirection = "北";
        }
        return currentDirection;
    }
    public static int getSpeakDistance(){
        String[]arrayDistance = {"10米","20米","30米","40米","50米","100米","200米"};
        int speakDistance = 0;
        String spDistance = SpUtils.getString("distance","50米");
        // The first five labels map by position to 10..50 m, so index 2 gives 30. The last two
        // labels are matched separately to 100 and 200, and an unmatched stored value returns 0.
        for (int i=0;i<5;i++){
            if (spDistance.equals(arrayDistance[i])){
                speakDistance = (i+1) * 10;
            }
        }
        if  (spDistance.equals(arrayDistance[5])){
            speakDistance = 100;
        }else if  (spDistance.equals(arrayDistance[6])){
            speakDistance = 200;
        }
        return speakDistance;
    }



    /**
     *  方向盘轨迹景象角度
     * 0-360度 北为0度 左右 夹角
     * @param roadAngle
     * @param compareAngle 东南西北 0-360度
     * @return
     */
    public static String getCornerSimulate(double roadAngle, double compareAngle){
        String typeName = "";
        // Same wrap and sign rule as getCorner, but with a 20-degree straight band and every turn
        // up to 157.5 labelled a plain left or right turn.
        double corner =  roadAngle - compareAngle;
        if (corner > 180){
            corner -= 360;
        }else if (corner < -180){
            corner += 360;
        }
        if  (corner>=0 && corner<=180){ //前面和右边  顺时针
            if (corner <= 20 ){
                typeName = "直行"; // 直行
            }else if  (corner>20 && corner <= 67.5){
                typeName = "左转"; // 左向
            }else if  (corner>67.5 && corner <= 112.5){
                typeName = "左转"; // 左转
            }else if  (corner>112.5 && corner <= 157.5){
                typeName = "左转"; // 左转
            }else if  (corner > 157.5){
                typeName = "掉头"; //180 尾巴
            }
        }else { // 逆时针
            corner = Math.abs(corner);
            if (corner <= 20 ){
                typeName = "直行"; // 直行
            }else if  (corner>20 && corner <= 67.5){
                typeName = "右转"; // 右向
            }else if  (corner>67.5 && corner <= 112.5){
                typeName = "右转"; // 右转
            }else if  (corner>112.5 && corner <= 157.5){
                typeName = "右转"; // 右转
            }else if  (corner > 157.5){
                typeName = "掉头"; // 尾巴
            }
        }
        return typeName;
    }

}
