/*
 * Requests a walking route between two points from the AMap route search service and turns the
 * steps of its first path into Chinese instruction sentences. walkRouteSearch stores the caller's
 * navigation steps and callback in static fields and starts an asynchronous query.
 * onWalkRouteSearched later reads both: it pairs each walk step with the navigation step at the
 * same index to get per-link traffic-light data, then hands the sentence list to the callback. The
 * shared instance comes from getInstance, and each new search overwrites the stored steps and
 * callback of any earlier one.
 */
package cn.tormebex.navigation.ui.navigation;

import android.content.Context;
import android.text.TextUtils;

import cn.tormebex.navigation.utils.LogUtils;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航步行规划
 */
public class WalkRouteSerachControl implements RouteSearch.OnRouteSearchListener {
    /**
     * Callback that receives the built sentence list; being static, it is shared by every instance
     * and replaced by each new search.
     */
    private static WaklRouteSerachFunc func;

    /**
     * Navigation steps whose links carry the length and traffic-light flag, indexed in parallel
     * with the walk steps of the result.
     */
    private static List<AMapNaviStep> naviStepsList;

    public void walkRouteSearch(Context context,LatLonPoint mStartPoint,LatLonPoint mEndPoint,List<AMapNaviStep> naviStepsList, WaklRouteSerachFunc waklRouteSerachFunc){
        //导航步骤，用于筛选出红绿灯
        WalkRouteSerachControl.naviStepsList=naviStepsList;
        this.func=waklRouteSerachFunc;
        // A new RouteSearch is created per call with this object as listener, so the result
        // arrives in onWalkRouteSearched.
        RouteSearch mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(this);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo,
                0);
        mRouteSearch.calculateWalkRouteAsyn(query);//异步路径规划步行模式查询
    }


    /**
     * Only walk queries are started here, so the bus, drive and ride callbacks do nothing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // A failure code, a null result or path list, or an empty path list all show the same
        // network-error toast and never call the callback.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first returned path is turned into sentences.
                    WalkPath walkPath =result.getPaths()
                            .get(0);
                    List<WalkStep> walkSteps=walkPath.getSteps();
                    ArrayList<String> naviList=  walkSimulateDialog(walkSteps,naviStepsList);

                    func.sucess(naviList);

                } else {
                    MyUtils.toast("网络连接错误");
                }

            } else {
                MyUtils.toast("网络连接错误");
            }
        } else {
            MyUtils.toast("网络连接错误");
        }
    }


    /**
     * Builds one sentence per navigation link, not per walk step. Example: two walk steps whose
     * matching navigation steps have 3 and 2 links give 5 sentences, and the last one announces
     * arrival.
     */
    public ArrayList<String> walkSimulateDialog(List<WalkStep> walkSteps,List<AMapNaviStep> naviStepsList){


        ArrayList<String> navilist=new ArrayList<>();

        for (int i=0;i< walkSteps.size();i++){
            String orient;
            String action;
            String destination;

            WalkStep walkStep=walkSteps.get(i);
            action=walkStep.getAction();
            orient=walkStep.getOrientation();
            destination=walkStep.getRoad();
            // An unnamed road gets a placeholder name so the sentence still reads.
            if(destination==null||TextUtils.isEmpty(destination)) destination= "无名道路";

            //获取红绿灯数据
            List<AMapNaviLink> aMapNaviLinks=  i < naviStepsList.size() ? naviStepsList.get(i).getLinks() : new ArrayList<AMapNaviLink>();
            int linkLength;
            boolean trafficLights;
            String TrafficLights;




            // A walk step past the end of naviStepsList gets an empty link list, so this loop adds
            // nothing for it.
            for (int j=0;j<aMapNaviLinks.size();j++){

                AMapNaviLink naviLink=aMapNaviLinks.get(j);
                linkLength=naviLink.getLength();
                trafficLights=naviLink.getTrafficLights();
                if(trafficLights==true){
                    TrafficLights="红绿灯";
                }else {
                    TrafficLights="";
                }
                String end="";
                // Only a step's last link carries its action; earlier links fall back to going
                // straight, which adds no junction word.
                if(j==aMapNaviLinks.size()-1){
                    end=action;
                }
                LogUtils.e("walkSimulateDialog=",end);
                if(TextUtils.isEmpty(end)) end="直行";


                // A turn action is preceded by the junction word, while going straight gets none.
                String naviText2=end.equals("直行")?"":"路口";


                String naviText;
                if(TextUtils.isEmpty(orient))
                    naviText="沿"+destination+"行走"+ MyUtils.mToKm(linkLength)+ "后"+TrafficLights+naviText2+end;
                else
                    naviText="朝"+orient+"沿"+destination+"行走"+ MyUtils.mToKm(linkLength)+ "后"+TrafficLights+naviText2+end;


                // When the last walk step has links, its final link replaces the action with an
                // arrival phrase.
                if(i==walkSteps.size()-1&&j==aMapNaviLinks.size()-1) {
                    if(TextUtils.isEmpty(orient))
                        naviText="沿"+destination+"行走"+ MyUtils.mToKm(linkLength)+ "后到达目的地";
                    else
                        naviText= "朝"+orient+"沿"+destination+"行走"+MyUtils.mToKm(linkLength) + "后到达目的地";
                }

                navilist.add(naviText);

            }

        }

        return navilist;
    }


    /**
     * Holder idiom: the single instance is created when SingletonHolder is first loaded.
     */
    public static WalkRouteSerachControl getInstance(){
        return SingletonHolder.control;
    }

    public static class SingletonHolder{
        private static final WalkRouteSerachControl control = new WalkRouteSerachControl();
    }

    /**
     * Called only on a successful search with a non-empty path list.
     */
    public interface WaklRouteSerachFunc{ void sucess(ArrayList<String> strings); }
}
