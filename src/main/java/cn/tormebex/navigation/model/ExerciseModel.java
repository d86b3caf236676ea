/*
 * Wraps the server calls for region activities: listing them by page, reading the user's
 * enrollment status, loading one activity's details, enrolling, quitting and sending feedback.
 * Each public method hands its arguments and an anonymous rx Observer to ModelUtils, and no result
 * is returned directly. The Observer either reports a failed request through the matching Error
 * callback, or parses the ResponseBody with RetrofitClient into the response bean and checks its
 * status. A status of 0 goes to the Success callback and -1 goes to the Fail callback with the
 * server message; any other status triggers no callback at all.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRequest.ExerciseExperienceFeedBackClass;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityDetailModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityEnrollStatusModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviStandardModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadQuitActivityModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadRegionActivityEnrollModel;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * description：处理与后台服务器交互的部分
 */

public class ExerciseModel {
    /**
     * Listener that receives every outcome of every request made by this object. It must be
     * non-null, because each Observer callback calls it directly.
     */
    private ExerciseRegionActivityModelInterface modelInterface;
    private Context context;

    /**
     * Both references are stored as given. The listener is fixed for the object's lifetime, so one
     * ExerciseModel serves a single presenter or screen.
     */
    public ExerciseModel(Context context, ExerciseRegionActivityModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }

    /**
     * Requests one page of region activities, passing time and page_index to ModelUtils unchanged.
     * On status 0 the listener gets the city list together with the server's total page count, so
     * the caller can tell whether to ask for page_index + 1.
     */
    public void downloadRegionActivityList(int time, int page_index) {
        ModelUtils.KrnaviDownloadRegionActivityList(time, page_index, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            // Runs when the request itself fails rather than returning a status, so no message is
            // available and the no-argument Error callback is used.
            @Override
            public void onError(Throwable e) {
                modelInterface.downloadRegionActivityListError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadRegionActivityListModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadRegionActivityListModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                // page_total is read before the status check but is only passed on in the success
                // branch.
                int page_total = model.getPage_total();
                // Only 0 and -1 are handled. A response with any other status, for example 1,
                // reaches neither callback, so a caller waiting on this request gets no answer.
                if (resultCode == 0) {
                    List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> city_list = model.getData().getCity_list();
                    modelInterface.downloadRegionActivityListSuccess(city_list, page_total);
                } else if (resultCode == -1) {
                    modelInterface.downloadRegionActivityListFail(msg);
                }
            }
        });
    }

    /**
     * Asks the server for the current user's enrollment state. No argument is sent, so which user
     * is meant is decided inside ModelUtils or the request layer.
     */
    public void downloadRegionActivityEnrollStatus() {
        ModelUtils.KrnaviDownloadRegionActivityEnrollStatus(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadRegionActivityEnrollStatusError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadRegionActivityEnrollStatusModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadRegionActivityEnrollStatusModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if (resultCode == 0) {
                    KrnaviDownloadRegionActivityEnrollStatusModel.DataBean data = model.getData();
                    // This success callback carries the server message as well as the data, unlike
                    // the other success callbacks here.
                    modelInterface.downloadRegionActivityEnrollStatusSuccess(msg, data);
                } else if (resultCode == -1) {
                    modelInterface.downloadRegionActivityEnrollStatusFail(msg);
                }
            }
        });
    }

    /**
     * Loads the details of a single activity chosen by activity_id. The parsed DataBean goes to
     * the listener as it is on status 0.
     */
    public void downloadRegionActivityDetail(int activity_id) {
        ModelUtils.KrnaviDownloadRegionActivityDetail(activity_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadRegionActivityDetailError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadRegionActivityDetailModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadRegionActivityDetailModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if (resultCode == 0) {
                    KrnaviDownloadRegionActivityDetailModel.DataBean data = model.getData();
                    modelInterface.downloadRegionActivityDetailSuccess(data);
                } else if (resultCode == -1) {
                    modelInterface.downloadRegionActivityDetailFail(msg);
                }
            }
        });
    }

    /**
     * Sends an enrollment for activity_id, passing the five values to ModelUtils in the same order
     * they arrive. On status 0 the success callback carries no data, so the caller must refresh
     * the enrollment status itself if it needs the new state.
     */
    public void uploadRegionActivityEnrol(int activity_id, String username, int group_type, String phone_number, int crowd) {
        ModelUtils.KrnaviUploadRegionActivityEnroll(activity_id, username, group_type, phone_number, crowd, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadRegionActivityEnrolError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadRegionActivityEnrollModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadRegionActivityEnrollModel.class);
                int resultCode = model.getStatus();
                if (resultCode == 0) {
                    modelInterface.uploadRegionActivityEnrolSuccess();
                } else if (resultCode == -1) {
                    // The message is read only on the -1 branch, because the success callback
                    // takes no message.
                    String msg = model.getMsg();
                    modelInterface.uploadRegionActivityEnrolFail(msg);
                }
            }
        });
    }

    /**
     * Only activity_id goes to the server. from_where is not sent and is only handed back through
     * the success callback, so the caller can tell which screen or action started the quit.
     */
    public void uploadQuitActivity(int activity_id, int from_where) {
        ModelUtils.KrnaviUploadQuitActivity(activity_id, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadQuitActivityError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviUploadQuitActivityModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadQuitActivityModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if (resultCode == 0) {
                    modelInterface.uploadQuitActivitySuccess(from_where);
                } else if (resultCode == -1) {
                    modelInterface.uploadQuitActivityFail(msg);
                }
            }
        });
    }

    /**
     * Sends the feedback object as it is. The reply is parsed into the generic
     * KrnaviStandardModel, because only its status and message are used.
     */
    public void uploadActivityFeedback(ExerciseExperienceFeedBackClass feedBackClass) {
        ModelUtils.KrnaviUploadActivityFeedback(feedBackClass, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadActivityFeedbackError();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviStandardModel model = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviStandardModel.class);
                int resultCode = model.getStatus();
                String msg = model.getMsg();
                if (resultCode == 0) {
                    modelInterface.uploadActivityFeedbackSuccess();
                } else if (resultCode == -1) {
                    modelInterface.uploadActivityFeedbackFail(msg);
                }
            }
        });
    }

    /**
     * Callbacks come in threes per request. Success reports status 0, Fail reports status -1 with
     * the server message, and Error reports that the Observer's onError ran. For one request, at
     * most one of the three is called from here.
     */
    public interface ExerciseRegionActivityModelInterface {
        void downloadRegionActivityListSuccess(List<KrnaviDownloadRegionActivityListModel.DataBean.CityListBean> city_list, int page_total);

        void downloadRegionActivityListFail(String message);

        void downloadRegionActivityListError();

        void downloadRegionActivityEnrollStatusSuccess(String msg, KrnaviDownloadRegionActivityEnrollStatusModel.DataBean dataBean);

        void downloadRegionActivityEnrollStatusFail(String msg);

        void downloadRegionActivityEnrollStatusError();

        void downloadRegionActivityDetailSuccess(KrnaviDownloadRegionActivityDetailModel.DataBean dataBean);

        void downloadRegionActivityDetailFail(String message);

        void downloadRegionActivityDetailError();

        void uploadRegionActivityEnrolSuccess();

        void uploadRegionActivityEnrolFail(String message);

        void uploadRegionActivityEnrolError();

        void uploadQuitActivitySuccess(int from_where);

        void uploadQuitActivityFail(String message);

        void uploadQuitActivityError();

        void uploadActivityFeedbackSuccess();

        void uploadActivityFeedbackFail(String message);

        void uploadActivityFeedbackError();
    }
}
