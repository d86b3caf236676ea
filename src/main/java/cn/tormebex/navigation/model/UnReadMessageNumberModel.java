package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadUnreadNoticeNumberModel;

import okhttp3.ResponseBody;

import rx.Observer;

public class UnReadMessageNumberModel {

    private Context context;
    private UnReadMessageNumberInteface unReadMessageNumberInteface;

    public UnReadMessageNumberModel(Context context,UnReadMessageNumberInteface unReadMessageNumberInteface){
        this.context=context;
        this.unReadMessageNumberInteface=unReadMessageNumberInteface;
    }

    public void unreadmessagenumber(){
        ModelUtils.KrnaviDownloadUnreadNoticeNumber(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                unReadMessageNumberInteface.getUnReadMessageNumberFail();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadUnreadNoticeNumberModel model= (KrnaviDownloadUnreadNoticeNumberModel) RetrofitClient.responseBodyToJavaBean(responseBody,KrnaviDownloadUnreadNoticeNumberModel.class);
                int status=model.getStatus();
                 switch (status){
                     case 0:
                         int unreadMessageNumber=model.getData().getUnread_notice_number();
                         if(unreadMessageNumber>0){
                             unReadMessageNumberInteface.getUnReadMessageNumberSuccess(unreadMessageNumber);
                         }else{
                             unReadMessageNumberInteface.getUnReadMessageNumberFail();
                         }
                         break;
                     case -1:
                         unReadMessageNumberInteface.getUnReadMessageNumberFail();
                         break;
                 }
            }
        });
    }

    public interface UnReadMessageNumberInteface{
       public void getUnReadMessageNumberSuccess(int unReadMessageNumber);
       public void getUnReadMessageNumberFail();
    }


}
