/*
 * Turns AMap PoiItem search results into PoiInfo rows and marks a row as seized when its POI id
 * appears in the seized list stored in the local database. QuerySeizePoi reads that list once per
 * call and hands it to getSeizePoiPoiIfo for each item, which scans it linearly. The output has
 * the same size and order as the input.
 */
package cn.tormebex.navigation.ui.search.view;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class AroundControl {

    public static List<PoiInfo> QuerySeizePoi(ArrayList<PoiItem> poiSearchList) {
        List<PoiInfo> poiResultList = new ArrayList<>();
        List<PoiInfo> poiSeizeList = DatabaseUtils.getInstance().readSeizePoiList();
        PoiInfo poiInfo;
        for (PoiItem poiItem : poiSearchList) {
            // The address is the city, district and snippet joined with no separators; for example
            // "A", "B" and "C" give "ABC".
            String addressSearch = poiItem.getCityName()
                    + poiItem.getAdName() + poiItem.getSnippet();// 详细地址
            int poiDistance = poiItem.getDistance();//距离
            String tel = poiItem.getTel();
            String rating = poiItem.getPoiExtension().getmRating();
            //入口有两种，如果有入口为入口，如果没有入口用（可认为是在面状物体中心）
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            LatLonPoint latLonPointEnter = poiItem.getEnter();
            String poiId = poiItem.getPoiId();
            String title = poiItem.getTitle();
            double latitude, longitude;
            // Entrance coordinates are used when present; otherwise the POI's own point is used.
            if (latLonPointEnter != null) {
                latitude = latLonPointEnter.getLatitude();
                longitude = latLonPointEnter.getLongitude();
            } else {
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
            }

            // A null result means the id is not seized, and the else branch builds the same row
            // with the flag set to false.
            poiInfo = AroundControl.getSeizePoiPoiIfo(poiSeizeList, addressSearch, poiDistance, tel, rating, latitude, longitude, poiId,title);

            if (poiInfo != null) {
                poiResultList.add(poiInfo);
            } else {
                poiInfo = new PoiInfo(title, latitude, longitude, poiDistance,addressSearch, false,poiId,tel,rating);
                poiResultList.add(poiInfo);
            }
        }
        return poiResultList;
    }


    /**
     * Returns a row flagged as seized for the first entry whose id equals poiId, or null when
     * there is none; poiId must be non-null because equals is called on it.
     */
    public static PoiInfo getSeizePoiPoiIfo(List<PoiInfo> poiSeizeList, String addressSearch, int poiDistance,String tel,String rating,double latitude, double longitude,String poiId,String title) {
        for (PoiInfo poiSeize : poiSeizeList) {
            if (poiId.equals(poiSeize.getPoiId())) {
                PoiInfo poiInfo = new PoiInfo(title, latitude, longitude, poiDistance,addressSearch, true,poiId,tel,rating);
                return poiInfo;
            }
        }
        return null;
    }
}
