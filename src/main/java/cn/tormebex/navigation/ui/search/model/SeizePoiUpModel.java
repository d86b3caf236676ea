/*
 * Uploads one place record (name, address, coordinates and a poi id) for the user fixed at
 * construction, and tells the listener whether upload_result came back true; transport errors
 * count as failure.
 */
package cn.tormebex.navigation.ui.search.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SeizePoiUpModel {
    private SeizePoiModelInterface modelInterface;
    private Context context;
    private String readUserName;

    public interface SeizePoiModelInterface {
        /**
         * Neither callback carries data, so a caller wanting the uploaded values must keep its own
         * copy.
         */
        public void seizePoi_success();

        public void seizePoi_fail();
    }

    public SeizePoiUpModel(Context context, String readUserName, SeizePoiModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
        this.readUserName = readUserName;
    }

    /**
     * Arguments are forwarded to NewRetrofitUtils.occupylocateupload unchanged, with readUserName
     * inserted after the context; nothing is checked locally, so empty names or zero coordinates
     * go to the server as given.
     */
    public void occupylocateupload(String occupy_name, String occupy_address, double occupy_latitude, double occupy_longitude, String occupy_poi_id) {
        NewRetrofitUtils.occupylocateupload(context, readUserName, occupy_name, occupy_address, occupy_latitude, occupy_longitude, occupy_poi_id, new NewRetrofitUtils.Func() {
            @Override
            public void onJsonString(String json_str) throws JSONException {
                JSONObject object = new JSONObject(json_str);
                boolean logboolean = object.getBoolean("upload_result");
                if (logboolean) {
                    modelInterface.seizePoi_success();
                } else {
                    modelInterface.seizePoi_fail();
                }
            }

            @Override
            public void onError() {
                modelInterface.seizePoi_fail();
            }
        });
    }

}
