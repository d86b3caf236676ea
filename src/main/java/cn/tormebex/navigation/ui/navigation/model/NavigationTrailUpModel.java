/*
 * Uploads a finished route for a user (route name, distance, point and scene counts, and its
 * PoiInfo list) through NewRetrofitUtils and reports the outcome to the listener given at
 * construction.
 */
package cn.tormebex.navigation.ui.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;
import cn.tormebex.navigation.beanResponse.PoiInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationTrailUpModel {
    private NavigationTrailUpModelInterface modelInterface;
    private Context context;

    public NavigationTrailUpModel(Context context,NavigationTrailUpModelInterface modelInterface) {
        this.context=context;
        this.modelInterface=modelInterface;
    }

    public void upLoadTrail(String userName, String routeName, float distance, int poi_number, int scene_number, List<PoiInfo> infoList) {
        NewRetrofitUtils.upLoadTrail(context, userName, routeName, distance, poi_number, scene_number, infoList, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject jsonObject=new JSONObject(response);
                // Success needs upload_result to be true; false calls upLoadTrail_Fail, and a
                // missing or non-boolean field makes getBoolean throw JSONException before either
                // callback runs.
                boolean upload_result=jsonObject.getBoolean("upload_result");
                if (upload_result){
                    modelInterface.upLoadTrail_success();
                }else {
                    modelInterface.upLoadTrail_Fail();
                }
            }

            @Override
            public void onError() {
                // Network or request errors share the failure callback with a false upload_result.
                modelInterface.upLoadTrail_Fail();
            }
        });
    }


    public interface NavigationTrailUpModelInterface {
        void upLoadTrail_success();

        void upLoadTrail_Fail();
    }
}
