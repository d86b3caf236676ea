/*
 * Sends image bytes to a Retrofit endpoint and hands the reply text to a caller callback.
 * ImageProcess builds a fresh service from the shared OkHttp client, wraps the bytes as a PNG body
 * and passes the resulting Observable to subscribe. subscribe checks the network first, then
 * delivers either the body string or an error to the same Func.
 */
package cn.tormebex.navigation.api;

import android.content.Context;

import cn.tormebex.navigation.utils.MyUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinuxRetrofitUtils {

    /**
     * This is used with TimeUnit.MILLISECONDS, so connect, write and read each allow 10000 ms,
     * 10 s.
     */
    private static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Default base address; getInstance uses the tormebex.server system property instead whenever
     * it is set.
     */
    private static String BASE_URL = "http://203.0.113.1:12009/";
    /**
     * Built once and shared by every service, so these timeouts apply to all requests made here.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS).build();

    /**
     * A new Retrofit and service proxy are built on each call, so a changed system property takes
     * effect on the next request.
     */
    private static LinuxResult getInstance() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("tormebex.server", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create()).client(client).build();
        return retrofit.create(LinuxResult.class);
    }

    /**
     * onJsonString gets the whole response body as text; if it throws, onError is then called on
     * the same thread, so a caller may see both methods for one request.
     */
    public interface Func {
        void onJsonString(String jsonString) throws JSONException;
        void onError();
    }

    /**
     * Without a network, a toast is shown and func.onError() runs.
     */
    private static void subscribe(Context context, final Func func, Observable<ResponseBody> observable) {
        if (MyUtils.isNetworkAvailable(context)) {

            // The final observeOn moves delivery to the Android main thread, so onNext and
            // onError, and with them the Func callbacks, run there.
            observable.subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body into memory; a read failure and an
                                // exception thrown by the callback both end in func.onError().
                                String string = responseBody.string();

                                func.onJsonString(string);
                            } catch (Exception e) {
                                e.printStackTrace();
                                func.onError();
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Timeouts, transport failures and non-2xx HTTP replies arrive here
                            // and reach the caller with no details.
                            func.onError();
                        }
                    });
        } else {
            MyUtils.toast("请检查你的网络");
            func.onError();
        }
    }

    public static void ImageProcess(Context context,byte[] image_byte,final Func func){
        LinuxResult result = getInstance();
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("image/png"), image_byte);
        Observable<ResponseBody> observable = result.ImageProcess(requestBody);
        subscribe(context, func, observable);
    }
}
