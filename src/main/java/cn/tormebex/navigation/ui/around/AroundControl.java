/*
 * Turns POI search results into PoiInfo objects. Each is flagged true when its id appears in the
 * locally stored list of rescue POIs, and false otherwise. Both QuerySeizePoi overloads read that
 * local list once per call, copy each input's fields and pass them to getSeizePoiPoiIfo, which
 * returns a flagged copy on an id match or null. The output keeps the input order, with one entry
 * per input item.
 */
package cn.tormebex.navigation.ui.around;

import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边--数据处理
 */
public class AroundControl {

    /**
     * 将高德查询到的POI,与本地数据库抢救POI进行对比,
     * 然后筛选出抢救POI,如果存在抢救POI则放入PoiInfo并更改标记为true，否则PoIinfo中默认的标记就是false
     */
    public static List<PoiInfo> QuerySeizePoi(ArrayList<PoiItem> pageItems) {
        List<PoiInfo> poiInfoList = new ArrayList<>();
        String poiAddress;
        String poiId;
        String tel;
        String rating;
        String poiName;
        String desType;
        int poiDistance;
        double poiLat;
        double poiLng;
        // The list is read once and reused for every item. Each item is matched by a linear scan,
        // so the work grows with the number of results times the number of stored POIs.
        List<PoiInfo> localPoiInfoList = DatabaseUtils.getInstance().readSeizePoiList();
        for (PoiItem poiItem : pageItems) {
            // The address is the city name, district name and snippet joined with no separator.
            poiAddress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
            poiDistance = poiItem.getDistance();
            tel = poiItem.getTel();
            rating = poiItem.getPoiExtension().getmRating();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            LatLonPoint enterLatLonPoint = poiItem.getEnter();
            poiId = poiItem.getPoiId();
            poiName = poiItem.getTitle();
            desType = poiItem.getTypeDes();
            // When the search result carries an entrance point, its coordinates are used instead
            // of the POI's main location.
            if (enterLatLonPoint != null) {
                poiLat = enterLatLonPoint.getLatitude();
                poiLng = enterLatLonPoint.getLongitude();
            } else {
                poiLat = latLonPoint.getLatitude();
                poiLng = latLonPoint.getLongitude();
            }
            // A null result means there is no local match, so the item is kept as an ordinary POI
            // with the flag false.
            PoiInfo seizePoiInfo = getSeizePoiPoiIfo(localPoiInfoList, poiAddress, poiDistance, tel, rating, poiLat, poiLng, poiId, poiName, desType);
            if (seizePoiInfo != null) {
                poiInfoList.add(seizePoiInfo);
            } else {
                PoiInfo poiInfoNew = new PoiInfo(poiName, poiLat, poiLng, poiDistance, poiAddress, false, poiId, tel, rating, desType);
                poiInfoList.add(poiInfoNew);
            }
        }
        return poiInfoList;
    }

    /**
     * 获取高德查到的PoiItem中的抢救POI，其中找出在本地数据库中抢救POI
     * 在高德包中flag =false就为正常POI，否则为抢救POI
     */
    public static PoiInfo getSeizePoiPoiIfo(List<PoiInfo> localPoiInfoList, String poiAddress, int poiDistance, String tel, String rating, double poiLat, double poiLng, String poiId, String poiName, String desType) {
        // Returns on the first id match. poiId must be non-null because equals is called on it;
        // stored entries with a null id simply never match.
        for (PoiInfo poiInfo : localPoiInfoList) {//只有抢救POI能够赋值
            if (poiId.equals(poiInfo.getPoiId())) {
                PoiInfo poiInfoSeize = new PoiInfo(poiName, poiLat, poiLng, poiDistance, poiAddress, true, poiId, tel, rating, desType);
                return poiInfoSeize;
            }
        }
        return null;
    }


    /**
     * Applies the same matching to PoiInfo lists that already exist, so their flag is recomputed
     * against the current database contents rather than copied from the input.
     */
    public static List<PoiInfo> QuerySeizePoi(List<PoiInfo> poiInfos) {
        List<PoiInfo> poiInfoList = new ArrayList<>();
        String poiAddress;
        String poiId;
        String tel;
        String rating;
        String poiName;
        String desType;
        int poiDistance;
        double poiLat;
        double poiLng;
        List<PoiInfo> localPoiInfoList = DatabaseUtils.getInstance().readSeizePoiList();
        for (PoiInfo poiInfo : poiInfos) {
            poiAddress = poiInfo.getPoiAddress();
            // The int cast drops any fraction, so a distance of 152.8 becomes 152.
            poiDistance = (int) poiInfo.getPoiDistance();
            tel = poiInfo.getTel();
            rating = poiInfo.getRating();
            poiId = poiInfo.getPoiId();
            poiName = poiInfo.getPoiName();
            poiLat = poiInfo.getPoiLat();
            poiLng = poiInfo.getPoiLng();
            desType = poiInfo.getDesType();

            PoiInfo seizePoiInfo = getSeizePoiPoiIfo(localPoiInfoList, poiAddress, poiDistance, tel, rating, poiLat, poiLng, poiId, poiName, desType);
            if (seizePoiInfo != null) {
                poiInfoList.add(seizePoiInfo);
            } else {
                PoiInfo poiInfoNew = new PoiInfo(poiName, poiLat, poiLng, poiDistance, poiAddress, false, poiId, tel, rating, desType);
                poiInfoList.add(poiInfoNew);
            }
        }
        return poiInfoList;
    }
}
