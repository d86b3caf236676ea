/*
 * Turns a list of StatisticsInfo records into one JSON array, writes it to a GBK-encoded text file
 * in the JVM temp directory, and uploads that file through the application's shared wantu service
 * into the "collectNaviData" directory. The upload alias is built from the stored access token,
 * the current minute and the app version name. The upload runs asynchronously, so uploadLog2Wantu
 * returns before any result is known. Only a completed upload deletes the temp file and hands the
 * result URL to the caller's WanTuUtilsFunc. Failure and cancellation do nothing.
 */
package cn.tormebex.navigation.utils;

import android.util.Log;

import cn.tormebex.navigation.base.MyApplication;
import cn.tormebex.navigation.http.entity.beanCommon.StatisticsInfo;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class WanTuUtils {

    /**
     * Called at most once per upload, from onUploadComplete, with the uploaded file's URL; it is
     * never called when the upload fails or is cancelled.
     */
    public interface WanTuUtilsFunc {
        void success(String url);
    }

    /**
     * Holder-class singleton: the JVM creates the instance the first time getInstance touches this
     * class, and class initialization makes that creation happen only once, even across threads.
     */
    private static class SingletonHolder {
        private static final WanTuUtils instance = new WanTuUtils();
    }

    public static WanTuUtils getInstance() {
        return WanTuUtils.SingletonHolder.instance;
    }

    public void uploadLog2Wantu(String aliasName, List<StatisticsInfo> statisticsInfoList, final WanTuUtilsFunc wanTuUtilsFunc) {
        // The name is the current millisecond count plus ".txt", so each call normally gets a
        // fresh file.
        String fileName = System.currentTimeMillis() + ".txt";
        String filePath = new File(System.getProperty("java.io.tmpdir"), fileName).getPath();
        final File file = new File(filePath);
        LogUtils.e("mediaservice", "statisticsInfoListAll=" + filePath);
        // Writing happens only when the file is new; if a file with this name already exists, it
        // is uploaded with its existing contents.
        if (!file.exists()) {
            try {
                file.createNewFile();
                // Any exception while creating or writing the file is only printed, and the method
                // still goes on to upload whatever file is present.
                OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file),"GBK");
                BufferedWriter bufferedWriter = new BufferedWriter(osw);

                // Each record becomes one JSON object whose keys match the StatisticsInfo field
                // names; an empty list is written as "[]".
                JSONArray jsonArray = new JSONArray();
                for (StatisticsInfo statisticsInfo : statisticsInfoList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("isRouteData", statisticsInfo.isRouteData);
                    jsonObject.put("latitudeCurrent", statisticsInfo.latitudeCurrent);
                    jsonObject.put("longitudeCurrent", statisticsInfo.longitudeCurrent);
                    jsonObject.put("latitudeCorrect", statisticsInfo.latitudeCorrect);
                    jsonObject.put("longitudeCorrect", statisticsInfo.longitudeCorrect);
                    jsonObject.put("pointIDFirst", statisticsInfo.pointIDFirst);
                    jsonObject.put("pointIDSecond", statisticsInfo.pointIDSecond);
                    jsonObject.put("distanceToPointSecond", statisticsInfo.distanceToPointSecond);
                    jsonObject.put("actionPointSecond", statisticsInfo.actionPointSecond);
                    jsonObject.put("isEnterDownstream", statisticsInfo.isEnterDownstream);
                    jsonObject.put("pointIDPreviousSpeak", statisticsInfo.pointIDPreviousSpeak);
                    jsonObject.put("signalStrength", statisticsInfo.signalStrength);
                    jsonObject.put("isNaviEnd", statisticsInfo.isNaviEnd);
                    jsonObject.put("speakString", statisticsInfo.speakString);
                    jsonObject.put("routePointAction", statisticsInfo.routePointAction);
                    jsonObject.put("routePointLatitude", statisticsInfo.routePointLatitude);
                    jsonObject.put("routePointLongitude", statisticsInfo.routePointLongitude);
                    jsonArray.put(jsonObject);
                }
                // The whole array goes on a single line followed by a newline, and close flushes
                // it to disk before the upload reads the file.
                bufferedWriter.write(jsonArray.toString());

                bufferedWriter.newLine();
                bufferedWriter.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The minute-precision pattern uses underscores between year, month, day, hour and minute,
        // so the alias contains no spaces or colons.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.CHINA);
        String date = sdf.format(new Date());
        String appVersionName = MyUtils.getAppVersionName();
        // The alias has the form token_date_version_Android. The aliasName parameter is not used
        // here; it is passed separately as the last argument of upload.
        final String aliasName2 = new StringBuffer().append(SpUtils.getAccess_token_original()).append("_" + date).append("_" + appVersionName).append("_Android").toString();

        UploadOptions options = new UploadOptions.Builder().dir("collectNaviData").aliases(aliasName2) // 设置别名
                .build();


        // The file and callback are final because this anonymous listener uses them after
        // uploadLog2Wantu has returned.
        MyApplication.wantuService.upload(file, options, new UploadListener() {

            @Override
            public void onUploadCancelled(UploadTask uploadTask) {

            }

            @Override
            public void onUploading(UploadTask uploadTask) {
            }

            @Override
            public void onUploadComplete(UploadTask uploadTask) {
                Log.e("mediaservice", "onUploadComplete=" + uploadTask.getResult().url);
                // The temp file is removed before the caller is notified, so the caller can rely
                // only on the remote URL.
                if (file.exists()) {
                    file.delete();
                }
                wanTuUtilsFunc.success(uploadTask.getResult().url);
            }

            @Override
            public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
            }
        }, aliasName);
    }
}
