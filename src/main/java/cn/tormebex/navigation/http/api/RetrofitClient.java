/*
 * Shared networking helpers: a lazily built ApiService bound to the current base URL, JSON request
 * bodies built from maps, MD5 hex strings, thread switching for Observables and Gson parsing of
 * responses. They combine in this order: getRequestBody builds the body, an ApiService method
 * takes it, ApiSubscribe wraps the Observable, and responseBodyToJavaBean reads the ResponseBody
 * into a class.
 */
package cn.tormebex.navigation.http.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitClient {
    public static final String BASE_URL = "http://api.example/";
    /** System property that points every client at another server, e.g. http://127.0.0.1:8080/ */
    public static final String SERVER_PROPERTY = "tormebex.server";
    /**
     * Seconds, applied to the connect timeout only; read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static ApiService apiService;
    /**
     * URL the cached apiService was built with; comparing it with getBaseUrl lets a changed
     * property trigger a rebuild.
     */
    private static String apiServiceUrl;

    public static String getBaseUrl() {
        return System.getProperty(SERVER_PROPERTY, BASE_URL);
    }

    /**
     * Synchronized so two threads cannot build clients at once or see apiService and apiServiceUrl
     * out of step.
     */
    public static synchronized ApiService getApiServiceInstance() {
        String url = getBaseUrl();
        if (apiService == null || !url.equals(apiServiceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiServiceUrl = url;
        }
        return apiService;
    }

    public static String md5(String string) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes(Charset.forName("UTF-8")));
            // BigInteger(1, ...) reads the digest as positive, and %032x pads with zeros, so a
            // digest whose first byte is 0x0f still yields 32 hex digits starting "0f".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RequestBody getRequestBody(Map<String, Object> map) {
        // A new Gson is built on each call, and the map is sent as UTF-8 JSON text.
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    public static Observable<ResponseBody> ApiSubscribe(Observable<ResponseBody> observable) {
        // The HTTP work runs on the io scheduler and results are delivered on the Android main
        // thread, so callbacks may touch views.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> T responseBodyToJavaBean(ResponseBody responseBody, Class<T> cls) {
        try {
            // Reads the whole body once; an IOException becomes a RuntimeException, and JSON that
            // does not fit cls throws Gson's unchecked exception unchanged.
            return new Gson().fromJson(responseBody.string(), cls);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
