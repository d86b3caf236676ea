/*
 * Matches the user's current position against candidate points, either the saved addresses read
 * through DatabaseUtils or a list of map search results, and packs the chosen one into a
 * PoiInfoFind. Each matcher measures straight-line distance with AMapUtils.calculateLineDistance,
 * truncates it to whole metres and keeps the strictly nearest point under a 200 m starting
 * threshold. The methods that take degree00 also turn the bearing from the current position to the
 * chosen point into a direction string through GetCustomPoiPointControl. isNeedSpeak is a separate
 * keyword test on text.
 */
package cn.tormebex.navigation.ui.map;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfoFind;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class MapSearchPoiControl {
    /**
     * Returns a name only when the nearest saved address is under 10 m away. A nearest point
     * between 10 m and 199 m still sets target, and with nothing under 200 m target stays null.
     * Example: saved points at 150 m and 8 m leave distanceCompare at 8, so that point's name is
     * returned; if the nearest were 50 m, the name would be empty but target would hold that
     * point.
     */
    public static PoiInfoFind searchPoi(double myLat, double myLon) {
        String poiName = "";
        int distanceCompare = 200;
        LatLng target = null;
        final List<PoiInfo> readSaveAddress = DatabaseUtils.getInstance().readSaveAddress();
        for (PoiInfo poiInfo : readSaveAddress) {
            double poiLat = poiInfo.getPoiLat();
            double poiLon = poiInfo.getPoiLng();
            String name = poiInfo.getPoiName();
            LatLng poiLatLng = new LatLng(poiLat, poiLon);
            LatLng myLatLng = new LatLng(myLat, myLon);
            // The cast truncates, so 10.7 m becomes 10 and fails the under-10 test below.
            int distance = (int) AMapUtils.calculateLineDistance(poiLatLng, myLatLng);
            // Strictly less than, so a later point at the same distance as the current best does
            // not replace it and the earlier one in the list wins.
            if (distance < distanceCompare) {
                distanceCompare = distance;
                poiName = name;
                target = new LatLng(poiLat,poiLon);
            }
        }
        if (distanceCompare < 10) {
            return new PoiInfoFind(poiName,0, target);
        }
        return new PoiInfoFind("",0, target);
    }

    /**
     * Runs the same nearest-saved-address search but keeps the list index. Only when the match is
     * under 10 m does it fill in name, distance, target and a direction relative to degree00. With
     * an empty list the loop never runs, distanceCompare stays 200, and get(i) is never reached.
     */
    public static PoiInfoFind searchPoi(double myLat, double myLon,double degree00) {
        String poiName = "";
        int distanceCompare = 200;
        String direction = "";
        int distance = 30;
        LatLng target = null;
        final List<PoiInfo> readSaveAddress = DatabaseUtils.getInstance().readSaveAddress();
        int i = 0;
        for (int j = 0; j < readSaveAddress.size(); j++) {
            PoiInfo poiInfo = readSaveAddress.get(j);
            double poiLat = poiInfo.getPoiLat();
            double poiLon = poiInfo.getPoiLng();
            LatLng poiLatLng = new LatLng(poiLat, poiLon);
            LatLng myLatLng = new LatLng(myLat, myLon);
            distance = (int) AMapUtils.calculateLineDistance(poiLatLng, myLatLng);
            if (distance < distanceCompare) {
                distanceCompare = distance;
                i = j;
            }
        }
        if (distanceCompare < 10) {
            PoiInfo poiInfo = readSaveAddress.get(i);
            //起始位置和目标点位置
            double poiLat = poiInfo.getPoiLat();
            double poiLon = poiInfo.getPoiLng();
            poiName = poiInfo.getPoiName();
            distance = distanceCompare;
            target = new LatLng(poiLat, poiLon);
            // Despite the names, poiLatLng holds the current position and myLatLng the saved
            // point, so the angle is measured from the user toward the point.
            LatLng poiLatLng = new LatLng(myLat, myLon);
            LatLng myLatLng = target;
            double degree = GetCustomPoiPointControl.getPoiAngle00(poiLatLng, myLatLng);
            direction = GetCustomPoiPointControl.getPoiDirection(degree,degree00);
        }
        return new PoiInfoFind(poiName,0,direction,distance, target);
    }

    /**
     * Describes only the first search result. An empty list makes get(0) throw
     * IndexOutOfBoundsException, so callers must pass at least one item.
     */
    public static PoiInfoFind getPoiString(List<PoiItem> poiItemList, double latitude, double longitude, double degree00) {
        LatLng lngLat = new LatLng(latitude, longitude);
        LatLng targetLat = new LatLng(poiItemList.get(0).getLatLonPoint().getLatitude(), poiItemList.get(0).getLatLonPoint().getLongitude());
        double degree = GetCustomPoiPointControl.getPoiAngle00(lngLat, targetLat);
        int distance = (int) AMapUtils.calculateLineDistance(lngLat, targetLat);
        String position = GetCustomPoiPointControl.getPoiDirection(degree,degree00);
        PoiItem poiItem = poiItemList.get(0);
        String name = poiItem.getTitle();
        // City name, ad name and snippet are joined with no separator between them.
        String address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
        return new PoiInfoFind(name, poiItemList.get(0).getPoiId(), 1, poiItemList.get(0).getTypeDes(), position, address, distance);
    }

    //搜索POI列表作为模拟导航时使用有目的地的模式
    public static PoiInfoFind getPoiStringSimulate(List<PoiItem> poiItemList, double latitude, double longitude, double degree00) {
        //从列表中找到合适的点
        int i = 0;
        // Starts at 200, so only results under 200 m can replace the default index; if none is
        // that close, i stays 0 and the first result is used. Example: results at 350 m, 120 m and
        // 90 m give i = 2, while results at 300 m and 250 m leave i = 0. An empty list skips the
        // loop and then get(0) throws.
        int distanceCompare = 200;
        for (int j = 0; j < poiItemList.size(); j++) {
            PoiItem poiItem = poiItemList.get(j);

            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            double poiLat = latLonPoint.getLatitude();
            double poiLon = latLonPoint.getLongitude();
            poiItem.getTitle();
            LatLng poiLatLng = new LatLng(poiLat, poiLon);
            LatLng myLatLng = new LatLng(latitude, longitude);
            int distance = (int) AMapUtils.calculateLineDistance(poiLatLng, myLatLng);
            if(distance < distanceCompare){
                distanceCompare = distance;
                i = j;
            }
        }
        //得到位置
        PoiItem poiItem = poiItemList.get(i);
        String poiName = poiItem.getTitle();
        String poiId = poiItem.getPoiId();
        String typeDes = poiItem.getTypeDes();
        // Unlike getPoiString, this result carries the target point and no distance.
        LatLonPoint targetPoint = poiItem.getLatLonPoint();
        double targetPoiLat = targetPoint.getLatitude();
        double targetPoiLng = targetPoint.getLongitude();
        LatLng target = new LatLng(targetPoiLat, targetPoiLng);
        //计算方向
        LatLng lngLat = new LatLng(latitude, longitude);
        LatLng targetLat = target;
        double degree = GetCustomPoiPointControl.getPoiAngle00(lngLat, targetLat);
        String position = GetCustomPoiPointControl.getPoiDirection(degree,degree00);
        //生成信息
        return new PoiInfoFind(poiName, poiId, 1, typeDes, target, position);
    }

    //判断播报是否为关键词语句
    public static boolean isNeedSpeak(String text,List<String> strings){

        // Returns on the first keyword found anywhere inside text; an empty keyword list gives
        // false.
        for (String msg:strings){
            if(text.contains(msg)){
                return true;
            }
        }
        return false;
    }

}
