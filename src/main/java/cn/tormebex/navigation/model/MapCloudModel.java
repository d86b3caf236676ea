/*
 * Sends the user's login id and position to the app server through ModelUtils, and posts the user
 * id with coordinates to a cloud map through CloudMapRetrofit, reporting results to the
 * MapModelRequestInterface given to the constructor. The two ModelUtils uploads parse the body
 * into a response bean and map status 0 to Success, -1 to Fail with the server message, and
 * onError to Error. The cloud map upload passes the raw response string to the listener without
 * parsing it and reports no failure.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.CloudMapRetrofit;
import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadLoginIdModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadLoginPositionModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;

import rx.Observer;

/**
 * The listener must be non-null before any upload starts, since every callback path dereferences
 * it without a check.
 */
public class MapCloudModel {private Context context;
    private MapModelRequestInterface modelInterface;

    public MapCloudModel(Context context, MapModelRequestInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * loginId is forwarded unchanged; statuses other than 0 and -1 produce no callback.
     */
    public  void KrnaviUploadLoginId(int loginId){

        ModelUtils.KrnaviUploadLoginId(loginId,new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadLoginIdError();
                LogUtils.e("uploadLoginIdError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadLoginIdModel krnaviUploadLoginIdModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadLoginIdModel.class);
                int status = krnaviUploadLoginIdModel.getStatus();
                String msg = krnaviUploadLoginIdModel.getMsg();
                if (status==0){
                    modelInterface.uploadLoginIdSuccess();
                }else if (status==-1){
                    modelInterface.uploadLoginIdFail(msg);
                }
            }
        });



    }

    /**
     * The coordinates are floats, which near 116 degrees resolve steps of only about 0.0000076
     * degrees (2 to the power -17), so finer detail from a double source is rounded before upload.
     */
    public void KrnaviUploadLoginPosition(float  latitude,float longitude){

        ModelUtils.KrnaviUploadLoginPosition(longitude, latitude, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadLoginPositionError();
                LogUtils.e("uploadLoginPositionError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Same status handling as KrnaviUploadLoginId: 0 reports success, -1 reports msg,
                // any other value is silent.
                KrnaviUploadLoginPositionModel krnaviUploadLoginPositionModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadLoginPositionModel.class);
                int status = krnaviUploadLoginPositionModel.getStatus();
                String msg = krnaviUploadLoginPositionModel.getMsg();
                if (status==0){
                    modelInterface.uploadLoginPositionSuccess();
                }else if (status==-1){
                    modelInterface.uploadLoginPositionFail(msg);

                }

            }
        });


    }


    /**
     * 上传用户ID，地址信息到云图
     *
     *
     */

    public void updateUserLocationYunpan(String userId,double lat,double lon) {
        // Unlike KrnaviUploadLoginPosition, lat and lon stay doubles on this path and are passed
        // to CloudMapRetrofit together with userId.
        CloudMapRetrofit.upLoadData2CloudMap(userId,lat, lon, new CloudMapRetrofit.Func() {

            @Override
            public void onJsonString(String responseString) throws JSONException {

                // The response is handed over as an unparsed string; interpreting it is left to
                // the listener.
                modelInterface.upLoadData2CloudMapSuccess(responseString);
            }
            @Override
            public void onError() {

            }

        });
    }




    /**
     * Only the cloud map upload lacks Fail and Error callbacks; its single callback carries the
     * raw response string.
     */
    public interface MapModelRequestInterface {
//    1.上传登录用户ID

        void uploadLoginIdSuccess();

        void uploadLoginIdFail(String msg);

        void uploadLoginIdError();

//    2.上传用户经纬度
        void uploadLoginPositionSuccess();

        void uploadLoginPositionFail(String msg);

        void uploadLoginPositionError();

//    3.上传用户ID，地址信息到云图
        void upLoadData2CloudMapSuccess(String responseString);


    }

}
