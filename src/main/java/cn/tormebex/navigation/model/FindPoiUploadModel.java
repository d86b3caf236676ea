/*
 * Uploads one place (name, address, poi id and coordinates) to the server's find-locate list and
 * reports the outcome to a listener. The Observer given to ModelUtils logs request failures and
 * reports them through the Error callback. A parsed status of 0 leads to Success and -1 leads to
 * Fail with the message.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadFindLocateModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

public class FindPoiUploadModel {
    private MapModelInterface modelInterface;
    private Context context;

    public FindPoiUploadModel(Context context, MapModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Coordinates are passed as floats, so the caller narrows any double values before calling.
     */
    public void uploadFindLocate(String name, String address, String poi_id, float latitude, float longitude) {
        ModelUtils.KrnaviUploadFindLocate(name, address, poi_id, latitude, longitude, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadFindLocateError();
                // The exception message is logged after the listener is notified.
                LogUtils.e("uploadFindLocateError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadFindLocateModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadFindLocateModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                // Only statuses 0 and -1 produce a callback; any other value is ignored.
                if (resultCode == 0) {
                    modelInterface.uploadFindLocateSuccess();
                } else if (resultCode == -1) {
                    modelInterface.uploadFindLocateFail(msg);
                }
            }
        });
    }

    /**
     * None of the callbacks carries the stored item, so the caller keeps its own copy if it needs
     * one.
     */
    public interface MapModelInterface {
        void uploadFindLocateSuccess();

        void uploadFindLocateFail(String message);

        void uploadFindLocateError();
    }
}
