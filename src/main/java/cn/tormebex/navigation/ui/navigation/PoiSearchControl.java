/*
 * Finds a place name for a given center point and hands it to a callback, for the navigation
 * screen's nearby announcements. PoiAroundSearch stores the center, road angle and callback on the
 * shared instance and starts an asynchronous search within 200 metres. onPoiSearched accepts only
 * a successful, non-empty result for the latest query. getNowPoiAddress then prefers a locally
 * stored point and falls back to the search results. No callback is made when the search fails or
 * finds nothing.
 */
package cn.tormebex.navigation.ui.navigation;

import android.content.Context;
import android.text.TextUtils;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfoFind;
import cn.tormebex.navigation.ui.map.MapSearchPoiControl;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

/**
 * 功能：用于Navi导航界面的附近点播报； 1、单例模式； 2、当有数据后就会回调对应方法；
 */
public class PoiSearchControl implements PoiSearch.OnPoiSearchListener{
    /**
     * These fields hold only the most recent request; a new call overwrites them even while an
     * earlier search is still running.
     */
    private LatLonPoint latLonPoint;
    private PoiSearch.Query query;
    private double current_road_angle;
    private PoiSearchFunc func;

    public static PoiSearchControl getInstance(){
        return SingletonHolder.control;
    }

    /**
     * Class initialization of the holder creates the instance on first access, and the JVM
     * performs that initialization once.
     */
    public static class SingletonHolder{
        private final static PoiSearchControl control = new PoiSearchControl();
    }

    public void PoiAroundSearch(Context context,final LatLonPoint centerPoint,double current_road_angle,PoiSearchFunc func) {
        this.latLonPoint = centerPoint;
        this.current_road_angle = current_road_angle;//点位的道路夹角
        this.func = func;

        // The empty keyword and city leave the type string from resources as the only filter.
        query = new PoiSearch.Query("", context.getString(R.string.search_type), "");
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        query.setDistanceSort(true);//按距离排序

        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 200, true));//设置搜索区域为以centerPoint点为圆心，其周围200米范围
        poiSearch.searchPOIAsyn();//异步搜索
    }
    //获取当前位置的poi信息中是否有poi名称信息。
    private void getNowPoiAddress(List<PoiItem> poiItems) {
        //首先查询本地是否有该点的信息

        PoiInfoFind poiFind = MapSearchPoiControl.searchPoi(
                this.latLonPoint.getLatitude(),
                this.latLonPoint.getLongitude(),
                this.current_road_angle);

        // An empty name from the local lookup means no stored point matched, so the name is taken
        // from the up to 30 distance-sorted search results instead.
        String poiString = poiFind.getPoiString();
        if(TextUtils.isEmpty(poiString)){//本地没有点,就从搜索结果中取
            poiFind = MapSearchPoiControl.getPoiString(poiItems,this.latLonPoint.getLatitude(),
                    this.latLonPoint.getLongitude(),
                    this.current_road_angle);
        }

        this.func.success(poiFind);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Results are compared with the last query issued, and any result for a different
                // query is dropped.
                if (poiResult.getQuery().equals(query)) {//是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        getNowPoiAddress(poiItems);
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }



    /**
     * 回调方法
     */
    public interface PoiSearchFunc{
        void success(PoiInfoFind poiFind);
    }
}
