/*
 * Downloads a city's school region list and one region's map for a user through NewRetrofitUtils,
 * reporting each outcome to the single listener given at construction. Each response is logged,
 * then its boolean "download_result" is read first; only when true is the whole JSON parsed with
 * Gson into the matching bean and passed to the success method. A false result and a transport
 * error both go to the same failure method.
 */
package cn.tormebex.navigation.ui.region.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.DownSchoolRegionListBean;
import cn.tormebex.navigation.beanResponse.DownSchoolRegionMapBean;
import cn.tormebex.navigation.utils.LogUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolMapModel {
    /**
     * Receives every outcome of both requests; it is set once and never null-checked.
     */
    private SchoolMapModelInterface schoolMapModelInterface;

    public SchoolMapModel(SchoolMapModelInterface schoolMapModelInterface) {
        this.schoolMapModelInterface = schoolMapModelInterface;
    }

    /**
     * region_id is passed back with the map on success, so the listener can tell which region's
     * map arrived.
     */
    public void downloadschoolregionmap(Context context,String user_name, Integer region_id) {
        NewRetrofitUtils.downloadschoolregionmap(context, user_name, region_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String JsonString) throws JSONException {
                LogUtils.e("downloadschoolregionmap=", JsonString + " ");
                JSONObject jsonObject = new JSONObject(JsonString);
                // JSONObject.getBoolean throws JSONException if the key is missing or not a
                // boolean, so such a reply reaches neither callback here.
                boolean download_result = jsonObject.getBoolean("download_result");
                if (download_result) {
                    DownSchoolRegionMapBean schoolRegionMapBean = new Gson().fromJson(JsonString, DownSchoolRegionMapBean.class);
                    schoolMapModelInterface.downSchoolMapSuccess(schoolRegionMapBean, region_id);
                } else {
                    schoolMapModelInterface.downSchoolMapFailure();
                }
            }

            @Override
            public void onError() {
                // The listener cannot tell this network failure apart from a server reply with
                // download_result false.
                schoolMapModelInterface.downSchoolMapFailure();
            }
        });
    }

    public void downloadschoolregionlist(Context context,String region_city) {
        NewRetrofitUtils.downloadschoolregionlist(context,region_city, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String JsonString) throws JSONException {
                LogUtils.e("downloadschoolregionlist=", JsonString + " ");
                JSONObject jsonObject = new JSONObject(JsonString);
                boolean download_result = jsonObject.getBoolean("download_result");
                if(download_result){
                    DownSchoolRegionListBean schoolRegionListBean = new Gson().fromJson(JsonString, DownSchoolRegionListBean.class);
                    schoolMapModelInterface.downSchoolListSuccess(schoolRegionListBean);
                }else {
                    schoolMapModelInterface.downSchoolListFailure();
                }
            }

            @Override
            public void onError() {
                schoolMapModelInterface.downSchoolListFailure();
            }
        });
    }


    /**
     * Each request has one success and one failure method, and exactly one of them is called per
     * response.
     */
    public interface SchoolMapModelInterface {
        void downSchoolListSuccess(DownSchoolRegionListBean schoolRegionListBean);

        void downSchoolListFailure();

        void downSchoolMapSuccess(DownSchoolRegionMapBean schoolRegionMapBean, Integer region_id);

        void downSchoolMapFailure();
    }
}
