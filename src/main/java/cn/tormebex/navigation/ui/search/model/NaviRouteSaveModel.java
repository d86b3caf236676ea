/*
 * Saves, lists, renames and deletes a user's named navigation routes on the server, one
 * NewRetrofitUtils call per method. Every method hands over a callback that reads one boolean key
 * from the response (upload_result, download_result, update_result or delete_result) and calls the
 * matching success or fail method on the single listener given to the constructor; transport
 * errors go to the same fail method. Only the download path parses the body further, using Gson to
 * pull out the route list.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownFreeMarkRouteNameBean;
import cn.tormebex.navigation.beanResponse.PoiInfo;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NaviRouteSaveModel {
    /**
     * One listener receives results for all four operations, so it tells them apart by which
     * method is called, not by argument.
     */
    private NaviRouteSaveModelInterface modelInterface;

    private List<PoiInfo> poiRouteNameList;
    private Context context;
    public NaviRouteSaveModel(Context context,NaviRouteSaveModelInterface modelInterface){
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Each operation has its own success and fail pair; only the download success carries data.
     */
    public interface NaviRouteSaveModelInterface{
        public void routinenameUpLoad_success();
        public void routinenameUpLoad_fail();
        public void routinenamedelete_success();
        public void routinenamedelete_fail();
        public void routinenameupdate_success();
        public void routinenameupdate_fail();
        public void routinenameDownLoad_success(List<DownFreeMarkRouteNameBean.NavigationMessageBean> routineList);
        public void routinenameDownLoad_fail();
    }

    /**
     * Uses the context passed as an argument rather than the field set in the constructor. The
     * start and end points are sent as separate longitude and latitude doubles, and the distance
     * and crossroad count as ints, all forwarded unchanged.
     */
    public void navigationroutineupload(Context context,String user_name, String navigation_name, String start_location_name, String end_location_name, double start_longitude, double start_latitude, double final_longitude, double final_latitude, int navigation_routine_distance, int navigation_routine_crossroad){
        NewRetrofitUtils.navigationroutineupload(context, user_name, navigation_name, start_location_name, end_location_name, start_longitude, start_latitude, final_longitude, final_latitude, navigation_routine_distance, navigation_routine_crossroad, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                LogUtils.e("navigationroutineupload ",json_str+" ");
                JSONObject jsonObject = new JSONObject(json_str);
                // A JSONException here, such as from a missing upload_result key, leaves this
                // callback without calling either listener method.
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if(upload_result){
                    modelInterface.routinenameUpLoad_success();
                }else{
                    modelInterface.routinenameUpLoad_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.routinenameUpLoad_fail();
            }
        });
    }

    /**
     * Requests all saved routes for user_name; on success the listener gets the navigation_message
     * list exactly as Gson built it from the body.
     */
    public void navigationroutinenamedownload(String user_name){
        LogUtils.e("navigationroutinenamedownload ",user_name+" ");
        NewRetrofitUtils.navigationroutinenamedownload(context, user_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                LogUtils.e("navigationroutinenamedownload ",json_str+" ");
                JSONObject jsonObject = new JSONObject(json_str);
                boolean download_result = jsonObject.getBoolean("download_result");
                // The body is parsed twice: org.json reads only the flag, then Gson maps the whole
                // string onto DownFreeMarkRouteNameBean.
                if(download_result){
                    Gson gson=new Gson();
                    DownFreeMarkRouteNameBean freeMarkRouteNameBean = gson.fromJson(json_str,DownFreeMarkRouteNameBean.class);
                    List<DownFreeMarkRouteNameBean.NavigationMessageBean> routine_list = freeMarkRouteNameBean.getNavigation_message();
                    modelInterface.routinenameDownLoad_success(routine_list);
                }else{
                    modelInterface.routinenameDownLoad_fail();
                }

            }

            @Override
            public void onError() {
                modelInterface.routinenameDownLoad_fail();
            }
        });
    }

    /**
     * Renames the route identified by old_navigation_name; the server's update_result decides
     * success, and nothing else from the body is passed on.
     */
    public void navigationroutinenameupdate(String user_name, String old_navigation_name, String new_navigation_name){
        NewRetrofitUtils.navigationroutinenameupdate(context, user_name, old_navigation_name, new_navigation_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                LogUtils.e("navigationroutinenameupdate ",json_str+" ");
                JSONObject jsonObject = new JSONObject(json_str);
                boolean updageResult = jsonObject.getBoolean("update_result");
                if(updageResult){
                    modelInterface.routinenameupdate_success();
                }else{
                    modelInterface.routinenameupdate_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.routinenameupdate_fail();
            }
        });
    }

    /**
     * Deletes the route by name; as with the other operations, a false delete_result and a
     * transport error both end in routinenamedelete_fail.
     */
    public void navigationroutinedelete(String user_name,String navigation_name){
        NewRetrofitUtils.navigationroutinedelete(context, user_name, navigation_name, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                LogUtils.e("navigationroutinedelete ",json_str+" ");
                JSONObject json_object = new JSONObject(json_str);
                boolean bool = json_object.getBoolean("delete_result");
                if(bool){
                    modelInterface.routinenamedelete_success();
                }else{
                    modelInterface.routinenamedelete_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.routinenamedelete_fail();
            }
        });
    }

}
