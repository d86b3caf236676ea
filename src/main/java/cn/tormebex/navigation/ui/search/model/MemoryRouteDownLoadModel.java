/*
 * Downloads a user's saved routes in two steps and hands the parsed results to a listener.
 * navigationroutinenamedownload fetches the list of routes, turning each into a PoiInfo with its
 * name and its start and end coordinates. navigationroutinedetaildownload fetches the points of
 * one named route together with that route's start and end coordinates. Both first read a
 * download_result flag from the reply and only then parse the same text with Gson. Both report a
 * false flag and a failed request through the same fail method, and both send the user name fixed
 * at construction.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.jsonBean.DownFreeMarkRouteNameBean;
import cn.tormebex.navigation.jsonBean.DownLoadMemoryRouteDetailBean;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件名：MemoryRouteDownLoadModel
 * 描    述：下载记忆路线model
 */
public class MemoryRouteDownLoadModel {
    private Context context;
    private String user_name;
    private MemoryRouteDownLoadModelInterface modelInterface;
    /**
     * A new list replaces this one on each successful name download, so a list handed to an
     * earlier listener call is not changed by later downloads.
     */
    private List<PoiInfo> poiRouteNameList;

    public MemoryRouteDownLoadModel(Context context, String user_name, MemoryRouteDownLoadModelInterface modelInterface) {
        this.context = context;
        this.user_name = user_name;
        this.modelInterface = modelInterface;
    }

    public void navigationroutinenamedownload(){
        NewRetrofitUtils.navigationroutinenamedownload(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String result) throws JSONException {

                LogUtils.e("navigationroutinenamedownload  ", result);
                JSONObject obj = new JSONObject(result);
                // The reply is parsed twice: once as a JSONObject for this flag, then as
                // DownFreeMarkRouteNameBean for the routes.
                boolean download_result = obj.getBoolean("download_result");
                if (download_result){
                    //下载成功，解析路线名称
                    Gson gson = new Gson();
                    DownFreeMarkRouteNameBean downFreeMarkRouteNameBean = gson.fromJson(result,DownFreeMarkRouteNameBean.class);
                    // An empty routine list still ends in memoryRouteDownLoad_success, with an
                    // empty list.
                    List<DownFreeMarkRouteNameBean.NavigationMessageBean> routine_list = downFreeMarkRouteNameBean.getNavigation_message();
                    poiRouteNameList = new ArrayList<>();
                    for (DownFreeMarkRouteNameBean.NavigationMessageBean bean:routine_list){

                        // Only the part after the first underscore is kept, so "a_b" gives "b" and
                        // "a_b_c" gives "b_c". A name without an underscore makes split[1]
                        // throw.
                        String[] split = bean.getNavigation_name().split("_", 2);
                        double start_latitude = bean.getStart_latitude();
                        double start_longitude = bean.getStart_longitude();
                        double final_latitude = bean.getFinal_latitude();
                        double final_longitude = bean.getFinal_longitude();
                        // This PoiInfo holds the name part and both ends of the route, not a
                        // single point.
                        PoiInfo poiInfo = new PoiInfo(split[1],
                                start_latitude,start_longitude,final_latitude,final_longitude);
                        poiRouteNameList.add(poiInfo);
                    }

                    modelInterface.memoryRouteDownLoad_success(poiRouteNameList);

                }else {
                    modelInterface.memoryRouteDownLoad_fail();
                }

            }
            @Override
            public void onError() {
                modelInterface.memoryRouteDownLoad_fail();
            }
        });

    }

    /**
     * The request sends the user_name given at construction together with navigation_name.
     */
    public void navigationroutinedetaildownload(String navigation_name){
        NewRetrofitUtils.navigationroutinedetaildownload(context, user_name, navigation_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String s) throws JSONException {

                LogUtils.e("navigationroutinedetaildownload= ",s+"");
                JSONObject object = new JSONObject(s);
                boolean result = object.getBoolean("download_result");
                if (result){
                    List<PoiInfo> routeDetailList = new ArrayList<>();
                    Gson gson = new Gson();
                    DownLoadMemoryRouteDetailBean downLoadMemoryRouteDetailBean = gson.fromJson(s,DownLoadMemoryRouteDetailBean.class);
                    List<DownLoadMemoryRouteDetailBean.NavigationMessageBean> navigation_message = downLoadMemoryRouteDetailBean.getNavigation_message();

                    // Start and end coordinates are read once from the top level of the reply,
                    // while the loop below reads each point from navigation_message.
                    double startLatitude = downLoadMemoryRouteDetailBean.getStart_latitude();
                    double startLongitude = downLoadMemoryRouteDetailBean.getStart_longitude();
                    double finalLatitude = downLoadMemoryRouteDetailBean.getFinal_latitude();
                    double finalLongitude = downLoadMemoryRouteDetailBean.getFinal_longitude();

                    for (DownLoadMemoryRouteDetailBean.NavigationMessageBean bean:navigation_message){
                        String navigationPointName = bean.getNavigation_point_name();
                        double navigationPointLatitude = bean.getNavigation_point_latitude();
                        double navigationPointLongitude = bean.getNavigation_point_longitude();
                        // Points keep the order of navigation_message, and each becomes a PoiInfo
                        // with a name and one coordinate pair.
                        PoiInfo poiInfo = new PoiInfo(navigationPointName,navigationPointLatitude,navigationPointLongitude);
                        routeDetailList.add(poiInfo);
                    }

                    modelInterface.downLoadMemoryDetail_success(routeDetailList,
                            startLatitude,startLongitude,finalLatitude,finalLongitude);

                }else {
                    modelInterface.downLoadMemoryDetail_Fail();
                }
            }
            @Override
            public void onError() {
                modelInterface.downLoadMemoryDetail_Fail();
            }
        });
    }


    /**
     * These are the callbacks for both requests. The name download reports through
     * memoryRouteDownLoad_success or memoryRouteDownLoad_fail, and the detail download through
     * downLoadMemoryDetail_success or downLoadMemoryDetail_Fail.
     */
    public interface MemoryRouteDownLoadModelInterface{
        void memoryRouteDownLoad_success(List<PoiInfo> poiRouteNameList);
        void memoryRouteDownLoad_fail();
        void downLoadMemoryDetail_success(List<PoiInfo> routeDetailList,
                                          double startLatitude, double startLongitude,
                                          double finalLatitude, double finalLongitude);
        void downLoadMemoryDetail_Fail();
    }
}
