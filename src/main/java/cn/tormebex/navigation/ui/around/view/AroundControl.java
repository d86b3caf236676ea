/*
 * Turns search results into PoiInfo entries for the list and sets the seized flag on those whose
 * POI id is in the locally stored seized list. Each overload reads that list from DatabaseUtils
 * once per call. For every input item it collects the fields and asks getSeizePoiPoiIfo for a
 * seized copy, falling back to an unseized one. The PoiItem overload builds entries from fresh
 * search results, while the PoiInfo overload re-marks entries already shown after the stored list
 * changes. The output keeps the input order, with one entry per item.
 */
package cn.tormebex.navigation.ui.around.view;

import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.db.DatabaseUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 将搜索结果转换成PoiInfo列表，并标记已占领的地址
 */

public class AroundControl {

    public static List<PoiInfo> QuerySeizePoi(ArrayList<PoiItem> poiSearchList) {
        List<PoiInfo> poiResultList = new ArrayList<>();
        //先获取自己占领的地址列表
        List<PoiInfo> poiSeizeList = DatabaseUtils.getInstance().readSeizePoiList();
        //将PoiItem比对ID后转换成自己的PoiInfo
        for (PoiItem poiItem : poiSearchList) {
            //提前先准备好几个参数
            String addressSearch = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
            int poiDistance = poiItem.getDistance();
            String tel = poiItem.getTel();
            String rating = poiItem.getPoiExtension().getmRating();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            LatLonPoint latLonPointEnter = poiItem.getEnter();
            String poiId = poiItem.getPoiId();
            String title = poiItem.getTitle();
            String typeDes = poiItem.getTypeDes();
            double latitude,longitude;
            // When the search returns an entrance coordinate, it is used for the stored latitude
            // and longitude instead of the POI's own point.
            if (latLonPointEnter!=null){
                //入口的经纬度如果不为null，则设置入口的经纬度
                 latitude = latLonPointEnter.getLatitude();
                 longitude = latLonPointEnter.getLongitude();
            }
            else {
                //否则设置它的经纬度
                 latitude = latLonPoint.getLatitude();
                 longitude = latLonPoint.getLongitude();
            }
            PoiInfo poiInfo_seize = getSeizePoiPoiIfo(poiSeizeList, addressSearch, poiDistance, tel, rating, latitude, longitude, poiId, title, typeDes);

            if (poiInfo_seize != null) {
                poiResultList.add(poiInfo_seize);
            } else {
                //转换
                PoiInfo poiInfo = new PoiInfo(title, latitude, longitude, poiDistance, addressSearch, false, poiId, tel, rating, typeDes);
                poiResultList.add(poiInfo);
            }
        }
        return poiResultList;
    }

    //若poiId在已占领列表中，返回标记为已占领的PoiInfo，否则返回null
    public static PoiInfo getSeizePoiPoiIfo(List<PoiInfo> poiSeizeList, String addressSearch, int poiDistance, String tel, String rating, double latitude, double longitude, String poiId, String title, String typeDes) {
        PoiInfo poiInfo_seize = null;
        for (PoiInfo poiInfo : poiSeizeList) {
            //判断是否是自己占领的地址
            if (poiId.equals(poiInfo.getPoiId())) {
                //组装成已占领的PoiInfo
                poiInfo_seize = new PoiInfo(title, latitude, longitude, poiDistance, addressSearch, true,poiId, tel, rating, typeDes);
                break;
            }
        }
        return poiInfo_seize;
    }

    /**
     * Rebuilds every entry, so an item that is no longer in the seized table comes back with the
     * flag false.
     */
    public static List<PoiInfo> QuerySeizePoi(List<PoiInfo> poiSearchList) {
        List<PoiInfo> poiResultList = new ArrayList<>();
        //先获取自己占领的地址列表
        List<PoiInfo> poiSeizeList = DatabaseUtils.getInstance().readSeizePoiList();
        //比对ID后重新组装PoiInfo
        for (PoiInfo poiInfo : poiSearchList) {
            String addressSearch = poiInfo.getPoiAddress();
            // Cast to int for the PoiInfo constructor, dropping any fractional part.
            int poiDistance = (int) poiInfo.getPoiDistance();
            String tel = poiInfo.getTel();
            String rating = poiInfo.getRating();
            String poiId = poiInfo.getPoiId();
            String title = poiInfo.getPoiName();
            double latitude = poiInfo.getPoiLat();
            double longitude = poiInfo.getPoiLng();
            String typeDes = poiInfo.getDesType();

            PoiInfo poiInfo_seize = getSeizePoiPoiIfo(poiSeizeList, addressSearch, poiDistance, tel, rating, latitude, longitude, poiId, title, typeDes);
            if (poiInfo_seize != null) {
                poiResultList.add(poiInfo_seize);
            } else {
                //转换
                PoiInfo poiInfo2 = new PoiInfo(title, latitude, longitude, poiDistance, addressSearch, false, poiId, tel, rating, typeDes);
                poiResultList.add(poiInfo2);
            }
        }
        return poiResultList;
    }
}
