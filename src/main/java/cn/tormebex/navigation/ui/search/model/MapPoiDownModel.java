/*
 * Fetches a user's saved places from the server and turns them into PoiInfo objects for the
 * listener. The raw JSON is first checked for the collect_result flag with org.json, then parsed a
 * second time with Gson into DownLoadPoiBean to read each entry's name and coordinates. The user
 * name is fixed at construction, so each downLoadPoi call repeats the same query. Both a false
 * flag and a transport error end in upLoadPoi_fail.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownLoadPoiBean;
import cn.tormebex.navigation.beanResponse.PoiInfo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPoiDownModel {

    private MapPoiDownModelInterface modelInterface;
    private Context context;
    private String readUserName;

    public interface MapPoiDownModelInterface{
        public void downLoadPoi_success(List<PoiInfo> poiInfoList);
        public void upLoadPoi_fail();
    }

    public MapPoiDownModel(Context context, String readUserName, MapPoiDownModelInterface modelInterface){
        this.context = context;
        this.modelInterface = modelInterface;
        this.readUserName = readUserName;
    }

    public void downLoadPoi(){
        NewRetrofitUtils.downLoadPoi(context, readUserName, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                JSONObject json_object = new JSONObject(json_str);
                // Only the flag is read here; the entries themselves come from the Gson pass
                // below, so the same string is parsed twice.
                boolean logboolean = json_object.getBoolean("collect_result");
                if(logboolean){
                    // Built fresh for each response, so an empty collect_message yields an empty
                    // list passed to downLoadPoi_success, not a failure.
                    List<PoiInfo> infoList = new ArrayList<PoiInfo>();
                    Gson gson=new Gson();
                    DownLoadPoiBean poiList = gson.fromJson(json_str,DownLoadPoiBean.class);
                    List<DownLoadPoiBean.CollectMessageBean> collect_message = poiList.getCollect_message();
                    for (DownLoadPoiBean.CollectMessageBean message_bean : collect_message){
                        String locationName = message_bean.getLocation_name();
                        double locationLatitude = message_bean.getLocation_latitude();
                        double locationLongitude = message_bean.getLocation_longitude();
                        String seizePoiName = locationName;
                        // Stored names must contain "_". Only the text after the first
                        // underscore is kept, so "home_Park_2" becomes "Park_2". With no "_",
                        // split returns one element and split[1] throws.
                        String[] split = seizePoiName.split("_", 2);
                        locationName = split[1];
                        // Latitude and longitude are copied unchanged; only the name is trimmed by
                        // the split above.
                        PoiInfo poiInfo = new PoiInfo(locationName,locationLatitude,locationLongitude);
                        infoList.add(poiInfo);
                    }
                    modelInterface.downLoadPoi_success(infoList);
                }else{
                    modelInterface.upLoadPoi_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.upLoadPoi_fail();
            }
        });
    }

}
