/*
 * Retrofit interface with one POST to ImageProcess/, sending a Server-Type: 1 header and returning
 * the raw response body.
 */
package cn.tormebex.navigation.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

interface LinuxResult {

    @Headers({"Server-Type: 1"})
    @POST("ImageProcess/")
    Observable<ResponseBody> ImageProcess(@Body RequestBody route);

}
