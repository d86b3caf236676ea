/*
 * Downloads the points a user has saved through NewRetrofitUtils and turns the reply into PoiInfo
 * objects for the map screen. findlocatedownload sends the request. Its callback parses the JSON
 * twice: first with JSONObject to read the download_result flag, then with Gson into
 * DownLoadFindPoiBean. The result reaches the caller only through the
 * MapFreeWalkPoiDownModelInterface passed to the constructor, which gets either the filtered list
 * or a failure call.
 */
package cn.tormebex.navigation.ui.map.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownLoadFindPoiBean;
import cn.tormebex.navigation.beanResponse.PoiInfo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPoiDownModel {

    private MapFreeWalkPoiDownModelInterface modelInterface;
    private Context context;

    public FindPoiDownModel(Context context, MapFreeWalkPoiDownModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void findlocatedownload(String user_name, Integer lastNumber) {
        // lastNumber and user_name are passed to the request unchanged, and this method returns
        // before the reply arrives.
        NewRetrofitUtils.findlocatedownload(context, user_name, lastNumber, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                // A reply without download_result makes getBoolean throw JSONException, so neither
                // listener method is called from here.
                boolean download_result = object.getBoolean("download_result");
                if (download_result) {
                    //下载成功
                    List<PoiInfo> routeDetailList = new ArrayList<>();
                    Gson gson = new Gson();
                    DownLoadFindPoiBean downLoadFindPoiBean = gson.fromJson(response, DownLoadFindPoiBean.class);
                    // The list is read from the Gson bean, and the flag check above has already
                    // confirmed download_result is true.
                    List<DownLoadFindPoiBean.FindLocateResultBean> find_locate_results = downLoadFindPoiBean.getFind_locate_result();
                    //遍历结果,只返回结果不为空的
                    for (DownLoadFindPoiBean.FindLocateResultBean info : find_locate_results) {
                        String find_locate_name = info.getFind_locate_name();
                        // Only the second part of the id, split on underscores, goes into PoiInfo;
                        // for an id "a_b_c" that is "b". The split runs before the name check, so
                        // it is also done for entries that are then skipped.
                        String[] arrStr = info.getFind_locate_poi_id().split("_");
                        // Entries with an empty name are dropped, so the listener may receive an
                        // empty list when every entry is unnamed or none came back.
                        if (!find_locate_name.equals("")) {
                            PoiInfo poiInfo = new PoiInfo(info.getFind_locate_name(),
                                    info.getFind_locate_latitude(),
                                    info.getFind_locate_longitude(),
                                    info.getFind_locate_address(),
                                    arrStr[1]);
                            routeDetailList.add(poiInfo);
                        }
                    }
                    modelInterface.downLoadFreeWalkPoiSuccess(routeDetailList);
                } else {
                    // A false download_result reports the same failure as a network error, so the
                    // listener cannot tell the two apart.
                    modelInterface.downLoadFreeWalkPoiFail();
                }
            }

            @Override
            public void onError() {
                modelInterface.downLoadFreeWalkPoiFail();
            }
        });
    }

    public interface MapFreeWalkPoiDownModelInterface {
        void downLoadFreeWalkPoiSuccess(List<PoiInfo> list);

        void downLoadFreeWalkPoiFail();
    }

}
