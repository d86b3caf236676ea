/*
 * Uploads one point found by a user, with its id, name, address and coordinates, through
 * NewRetrofitUtils.findlocateupload. The reply is read only for its upload_result flag. The
 * outcome goes to the MapFreeWalkPoiUpModelInterface passed to the constructor as a bare success
 * or failure, with no data attached.
 */
package cn.tormebex.navigation.ui.map.model;

import android.content.Context;

import cn.tormebex.navigation.api.NewRetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPoiUpModel {

    private MapFreeWalkPoiUpModelInterface modelInterface;
    private Context context;

    public FindPoiUpModel(Context context, MapFreeWalkPoiUpModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    public void findlocateupload(String owner,
                                        String find_locate_poi_id,
                                        String find_locate_name,
                                        String find_locate_address,
                                        double find_locate_latitude,
                                        double find_locate_longitude) {
        // The arguments go to the request in the same order as this method's parameters, with
        // latitude before longitude.
        NewRetrofitUtils.findlocateupload(context, owner, find_locate_poi_id, find_locate_name, find_locate_address,
                find_locate_latitude, find_locate_longitude, new NewRetrofitUtils.Func() {
                    @Override
                    public void onJsonString(String response) throws JSONException {
                        JSONObject object = new JSONObject(response);
                        // upload_result is the only field read, and a reply without it makes
                        // getBoolean throw JSONException, so neither listener method is called
                        // from here.
                        boolean upload_result = object.getBoolean("upload_result");
                        if (upload_result) {
                            //上传成功
                            modelInterface.upLoadFindPoiSuccess();
                        } else {
                            //上传失败
                            modelInterface.upLoadFindPoiFail();
                        }
                    }

                    @Override
                    public void onError() {
                        //网络错误
                        modelInterface.upLoadFindPoiFail();
                    }
                });
    }


    /**
     * Listener for the upload; both a rejected upload and a network error end in
     * upLoadFindPoiFail, so the caller only learns whether the point was stored.
     */
    public interface MapFreeWalkPoiUpModelInterface {
        void upLoadFindPoiSuccess();

        void upLoadFindPoiFail();

    }

}
