/*
 * Downloads one page of saved find-locate places and converts them into PoiInfo objects for the
 * listener. Each entry is turned into a PoiInfo holding its name, coordinates, address and the id
 * part after the first underscore. Entries with an empty name are skipped. Status -1 and request
 * failures go to the Fail and Error callbacks.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanCommon.PoiInfo;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadFindLocateModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;

public class FindPoiDownModel {
    private DownloadFindLocateModelInterface modelInterface;
    private Context context;

    public FindPoiDownModel(Context context, DownloadFindLocateModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * time and page_index are passed to ModelUtils unchanged. Only the converted list reaches the
     * listener, with no page total.
     */
    public void downloadFindLocate(int time, int page_index) {
        ModelUtils.KrnaviDownloadFindLocate(time, page_index, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadFindLocateError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadFindLocateModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadFindLocateModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if (resultCode == 0) {
                    // A fresh list is built on every response, so the listener always receives a
                    // complete page rather than something added to an earlier one.
                    List<PoiInfo> listPoiInfo = new ArrayList<>();
                    List<KrnaviDownloadFindLocateModel.DataBean.FindLocateListBean> findLocateList = model.getData().getFind_locate_list();
                    for (KrnaviDownloadFindLocateModel.DataBean.FindLocateListBean findLocate : findLocateList) {
                        String find_locate_name = findLocate.getFind_locate_name();
                        String find_locate_address = findLocate.getFind_locate_address();
                        double find_locate_latitude = findLocate.getFind_locate_latitude();
                        double find_locate_longitude = findLocate.getFind_locate_longitude();
                        String find_locate_uid = findLocate.getFind_locate_poi_id();
                        // The stored poi id must contain an underscore, because strings[1] is used
                        // below. For example, "x_42" gives "42". An id with no underscore makes
                        // strings[1] throw, and the split runs even for entries that are later
                        // skipped.
                        String[] strings = find_locate_uid.split("_");
                        // Entries whose name is the empty string are left out, so the list can be
                        // shorter than the server's list or even empty.
                        if(!find_locate_name.equals("")){
                            listPoiInfo.add(new PoiInfo(find_locate_name, find_locate_latitude, find_locate_longitude, find_locate_address, strings[1]));
                        }
                    }
                    // An empty list is still reported as success.
                    modelInterface.downloadFindLocateSuccess(listPoiInfo);
                } else if (resultCode == -1) {
                    modelInterface.downloadFindLocateFail(msg);
                }
            }
        });
    }

    /**
     * Success receives the filtered PoiInfo list. Fail carries the server message for status -1,
     * and Error signals a failed request.
     */
    public interface DownloadFindLocateModelInterface {
        void downloadFindLocateSuccess(List<PoiInfo> listPoiInfo);

        void downloadFindLocateFail(String message);

        void downloadFindLocateError();
    }
}
