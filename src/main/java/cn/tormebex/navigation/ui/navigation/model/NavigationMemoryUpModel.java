/*
 * Uploads navigation routes for a user through NewRetrofitUtils, in two ways.
 * navigationroutineupload looks up a stored route by name in DatabaseUtils and sends its name and
 * endpoints. navigationroutineuploadTwo sends the values passed in, plus a POI list. Each reports
 * only to its own success/fail pair on the interface given to the constructor, and the boolean
 * upload_result flag decides between them.
 */
package cn.tormebex.navigation.ui.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.db.DatabaseUtils;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.utils.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationMemoryUpModel {
    private Context context;
    private NavigationMemoryUpModelInterface modelInterface;

    public NavigationMemoryUpModel(Context context, NavigationMemoryUpModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * routeName must match a route stored through DatabaseUtils, because the returned record's
     * getters are called without a null check.
     */
    public void navigationroutineupload(String user_name, String routeName) {
        //读取一条数据
        PoiInfo poiInfo = DatabaseUtils.getInstance().readMemoryRoute(routeName);
        String navigation_name = poiInfo.getRouteName();
        double start_latitude = poiInfo.getStartLatitude();
        double start_longitude = poiInfo.getStartLongitude();
        double final_latitude = poiInfo.getEndLatitude();
        double final_longitude = poiInfo.getEndLongitude();
        NewRetrofitUtils.navigationroutineupload(context, user_name, navigation_name, start_latitude, start_longitude, final_latitude, final_longitude, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                // Both upload methods log under this same tag, so their responses look alike in
                // the log.
                LogUtils.e("navigationroutineupload= ", "" + response);
                JSONObject jsonObject = new JSONObject(response);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.upLoadMemory_success();
                } else {
                    modelInterface.upLoadMemory_Fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.upLoadMemory_Fail();
            }
        });
    }

    /**
     * Uses the context parameter for the request, not the one held in the field. Its outcome goes
     * to the Two callbacks, so it never triggers upLoadMemory_success or upLoadMemory_Fail.
     */
    public void navigationroutineuploadTwo(Context context, String user_name, String navigation_name,
                                           double start_latitude, double start_longitude, double final_latitude,
                                           double final_longitude, List<PoiInfo> poiInfoList) {
        NewRetrofitUtils.navigationroutineuploadTwo(context, user_name, navigation_name, start_latitude, start_longitude, final_latitude, final_longitude, poiInfoList, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                LogUtils.e("navigationroutineupload= ", "" + response);
                JSONObject jsonObject = new JSONObject(response);
                boolean upload_result = jsonObject.getBoolean("upload_result");
                if (upload_result) {
                    modelInterface.upLoadMemoryTwo_success();
                } else {
                    modelInterface.upLoadMemoryTwo_Fail();
                }
            }

            @Override
            public void onError() {
                // A network error and a false upload_result both end in upLoadMemoryTwo_Fail.
                modelInterface.upLoadMemoryTwo_Fail();
            }
        });
    }


    /**
     * Two success/fail pairs: the first answers navigationroutineupload and the Two pair answers
     * navigationroutineuploadTwo.
     */
    public interface NavigationMemoryUpModelInterface {
        void upLoadMemory_success();

        void upLoadMemory_Fail();

        void upLoadMemoryTwo_success();

        void upLoadMemoryTwo_Fail();
    }
}
