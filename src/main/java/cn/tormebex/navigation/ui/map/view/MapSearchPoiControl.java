/*
 * Finds which known point of interest lies nearest to a location and, in some variants, which way
 * it lies. One group of methods scans stored places (saved addresses or a caller's school-region
 * list), and the other scans AMap search results filtered by the stored walking-kind keywords.
 * Each scan keeps the closest candidate within a 200 m cap, using straight-line distances from
 * AMapUtils. Direction variants pass the bearing from the user to the chosen point, together with
 * a heading, to GetCustomPoiPointControl. All results are wrapped in a PoiInfoFind.
 */
package cn.tormebex.navigation.ui.map.view;

import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionDefinePoi;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.beanResponse.PoiInfoFind;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.ui.navigation.view.GetCustomPoiPointControl;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class MapSearchPoiControl {
    /**
     * Scans the saved addresses and names the closest one only if it is under 10 m away; otherwise
     * the name is empty. For example, with saved places at 150 m, 8 m and 40 m, the best distance
     * drops from 200 to 150 and then to 8, the 40 m place is skipped, and 8 < 10 returns the
     * second name.
     */
    public static PoiInfoFind searchPoi(double mAmapLatitude, double mAmapLongitude){
        double poiLat;
        double poiLng;
        String poiName;
        int distance;
        // Starting cap: a place at 200 m or farther can never be picked.
        int mDistance=200;
        String mPoiName = "";
        String poiString = "";
        List<PoiInfo> poiInfoList = DatabaseUtils.getInstance().readSaveAddress();
        for(PoiInfo poiInfo : poiInfoList){
            poiLat = poiInfo.getPoiLat();
            poiLng = poiInfo.getPoiLng();
            poiName = poiInfo.getPoiName();
            // The cast truncates, so 9.9 m counts as 9 and passes the 10 m test below.
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(poiLat, poiLng), new LatLng(mAmapLatitude, mAmapLongitude));
            if(distance < mDistance) {
                mDistance = distance;
                mPoiName = poiName;
            }
        }
        // The 200 m cap picks the best candidate, but only one closer than 10 m is reported.
        if (mDistance < 10){
            poiString = mPoiName;
        }


        PoiInfoFind poiInfoFind = new PoiInfoFind(poiString, 0);
        return poiInfoFind;
    }



    /**
     * Same nearest-saved-address search, but it also reports the nearest distance and, when a
     * place is within 10 m, its direction relative to current_road_angle.
     */
    public static PoiInfoFind searchPoi(double mAmapLatitude, double mAmapLongitude, double current_road_angle){
        double poiLat;
        double poiLng;
        int distance;
        int mDistance=200;
        // Stays null while nothing beats the 200 m cap.
        PoiInfo mPoinfo = null;
        String poiString = "";
        String poiDirection = "";
        List<PoiInfo> poiInfoList = DatabaseUtils.getInstance().readSaveAddress();
        for(PoiInfo poiInfo : poiInfoList){
            poiLat = poiInfo.getPoiLat();
            poiLng = poiInfo.getPoiLng();
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(poiLat, poiLng), new LatLng(mAmapLatitude, mAmapLongitude));
            if(distance < mDistance) {
                mDistance = distance;
                mPoinfo = poiInfo;
            }
        }
        // mDistance can drop below 10 only after mPoinfo has been assigned, so the dereferences
        // below never see null.
        if (mDistance < 10){
            poiString = mPoinfo.getPoiName();
            double poiAngle00 = GetCustomPoiPointControl.getPoiAngle00(new LatLng(mAmapLatitude,mAmapLongitude),
                    new LatLng(mPoinfo.getPoiLat(),mPoinfo.getPoiLng()));
            poiDirection = GetCustomPoiPointControl.getPoiDirection(poiAngle00, current_road_angle);
        }
        // The distance is returned even when no name is given; it stays 200 when no saved place
        // was closer than that.
        PoiInfoFind poiInfoFind = new PoiInfoFind(poiString, 0, poiDirection, mDistance);
        return poiInfoFind;
    }













    /**
     * Returns the nearest search result whose type description matches a stored walking kind;
     * poiItems must be non-empty because index num is always read.
     */
    public static PoiInfoFind getPoiString(List<PoiItem> poiItems, double mAmapLatitude, double mAmapLongitude){
        int distance;
        int mDistance=200;
        int num = 0;
        boolean needSpeak;
        String poiString;
        String typeDes;
        double latitude, longitude;
        // Keywords matched by substring in isNeedSpeak; items whose type contains none of them are
        // ignored.
        List<String> freeWalkKindList = DatabaseUtils.getInstance().readFreeWalkKind();
        for (int i=0; i<poiItems.size(); i++){
            LatLonPoint latLonPoint = poiItems.get(i).getLatLonPoint();
            LatLonPoint latLonPoint_enter = poiItems.get(i).getEnter();
            typeDes = poiItems.get(i).getTypeDes();
            needSpeak = isNeedSpeak(typeDes, freeWalkKindList);

            if (needSpeak){
                // The entrance point, when AMap provides one, is used in place of the POI's own
                // coordinates for the distance.
                if(latLonPoint_enter != null){
                    latitude = latLonPoint_enter.getLatitude();
                    longitude = latLonPoint_enter.getLongitude();
                }else {
                    latitude = latLonPoint.getLatitude();
                    longitude = latLonPoint.getLongitude();
                }
                distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                        new LatLng(mAmapLatitude, mAmapLongitude));
                // Strict comparison, so on equal distances the earlier item is kept.
                if(mDistance>distance){
                    mDistance = distance;
                    num = i;
                }
            }
        }
        // If no item matched a kind within 200 m, num is still 0 and the first item in the list is
        // reported anyway.
        poiString = poiItems.get(num).getTitle();
        String id = poiItems.get(num).getPoiId();
        typeDes = poiItems.get(num).getTypeDes();
        return new PoiInfoFind(poiString, id, 1, typeDes);
    }

    /**
     * Same selection as the three-argument overload, plus the direction of the chosen POI relative
     * to actual_orientation, a composed address and the winning distance (200 when no item
     * qualified).
     */
    public static PoiInfoFind getPoiString(List<PoiItem> poiItems, double mAmapLatitude, double mAmapLongitude, double actual_orientation){
        int distance;
        int mDistance=200;
        int num = 0;
        boolean needSpeak;
        String poiString;
        String typeDes;
        double latitude, longitude;
        List<String> freeWalkKindList = DatabaseUtils.getInstance().readFreeWalkKind();
        for (int i=0; i<poiItems.size(); i++){
            LatLonPoint latLonPoint = poiItems.get(i).getLatLonPoint();
            LatLonPoint latLonPoint_enter = poiItems.get(i).getEnter();
            typeDes = poiItems.get(i).getTypeDes();
            needSpeak = isNeedSpeak(typeDes, freeWalkKindList);

            if (needSpeak){
                if(latLonPoint_enter != null){
                    latitude = latLonPoint_enter.getLatitude();
                    longitude = latLonPoint_enter.getLongitude();
                }else {
                    latitude = latLonPoint.getLatitude();
                    longitude = latLonPoint.getLongitude();
                }
                distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                        new LatLng(mAmapLatitude, mAmapLongitude));
                if(mDistance>distance){
                    mDistance = distance;
                    num = i;
                }
            }
        }
        // The bearing is measured to the POI's own coordinates, not to the entrance used for the
        // distance check.
        double poiAngle00 = GetCustomPoiPointControl.getPoiAngle00(
                new LatLng(mAmapLatitude, mAmapLongitude),
                new LatLng(poiItems.get(num).getLatLonPoint().getLatitude(),poiItems.get(num).getLatLonPoint().getLongitude()));
        String poiNewDirection = GetCustomPoiPointControl.getPoiDirection(poiAngle00, actual_orientation);

        PoiItem poiItem = poiItems.get(num);

        poiString = poiItem.getTitle();
        // City name, area name and snippet are joined with no separators.
        String address = poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet();
        String id = poiItems.get(num).getPoiId();
        typeDes = poiItems.get(num).getTypeDes();
        return new PoiInfoFind(poiString, id, 1, typeDes, poiNewDirection, address, mDistance);
    }

    //判断当前明确的兴趣点是否在数据库的兴趣点关键字之中
    public static boolean isNeedSpeak(String typeDes,List<String> freeWalkKindList){
        // Returns true on the first keyword contained in typeDes; an empty keyword list gives
        // false.
        boolean needSpeak = false;
        for(String freeKind : freeWalkKindList){
            if(typeDes.contains(freeKind)) {
                needSpeak = true;
                return needSpeak;
            }
        }
        return needSpeak;
    }



    /**
     * Like the direction variant of searchPoi, but it searches the caller's school-region list
     * instead of saved addresses and accepts a match under 15 m.
     */
    public static PoiInfoFind searchSchoolRegionPoiNearly(double mAmapLatitude, double mAmapLongitude, List<TormebexSchoolRegionDefinePoi> poiInfoList, double current_road_angle) {
        double poiLat;
        double poiLng;
        int distance;
        int mDistance = 200;
        TormebexSchoolRegionDefinePoi mDefinePoi = null;
        String poiString = "";
        String poiDirection = "";
        for(TormebexSchoolRegionDefinePoi definePoi : poiInfoList){
            poiLat = definePoi.getRegion_poi_latitude();
            poiLng = definePoi.getRegion_poi_longitude();
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(poiLat, poiLng), new LatLng(mAmapLatitude, mAmapLongitude));
            if(distance < mDistance) {
                mDistance = distance;
                mDefinePoi = definePoi;
            }
        }
        // As above, reaching this branch implies mDefinePoi was set during the loop.
        if (mDistance < 15){
            poiString = mDefinePoi.getRegion_poi_name();
            double poiAngle00 = GetCustomPoiPointControl.getPoiAngle00(new LatLng(mAmapLatitude,mAmapLongitude),
                    new LatLng(mDefinePoi.getRegion_poi_latitude(),mDefinePoi.getRegion_poi_longitude()));
            poiDirection = GetCustomPoiPointControl.getPoiDirection(poiAngle00, current_road_angle);
        }
        PoiInfoFind poiInfoFind = new PoiInfoFind(poiString, 0, poiDirection, mDistance);
        return poiInfoFind;
    }



}
