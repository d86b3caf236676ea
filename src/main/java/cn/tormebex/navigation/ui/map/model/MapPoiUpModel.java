/*
 * Uploads a named map location for an owner and reports to the MapPoiUpModelInterface passed to
 * the constructor. On success it hands back the same location name that was sent, so the caller
 * knows which location was stored.
 */
package cn.tormebex.navigation.ui.map.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MapPoiUpModel {

    private MapPoiUpModelInterface modelInterface;
    private Context context;

    public MapPoiUpModel(Context context, MapPoiUpModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * location_name is final because the anonymous callback reads it later, when the reply
     * arrives.
     */
    public void upLoadPoi(final String owner,final String location_name, double location_latitude, double location_longitude) {
        // The coordinates are handed to the request as longitude then latitude, the reverse of
        // this method's own parameter order.
        NewRetrofitUtils.upLoadPoi(context, owner, location_name, location_longitude, location_latitude, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                boolean upload_result = object.getBoolean("upload_result");
                if (upload_result) {
                    //上传成功
                    modelInterface.upLoadPoi_success(location_name);
                } else {
                    // A false upload_result and a network error both end in upLoadPoi_Fail, and
                    // neither passes the location name back.
                    modelInterface.upLoadPoi_Fail();
                }
            }

            @Override
            public void onError() {
                //网络错误
                modelInterface.upLoadPoi_Fail();
            }
        });
    }


    public interface MapPoiUpModelInterface {
        void upLoadPoi_success(String location_name);

        void upLoadPoi_Fail();
    }
}
