/*
 * Wraps five help-center requests (submitting feedback, paging the user's own feedback, paging
 * common problems, voting whether a problem answer helped, and rating a reply to feedback) by
 * handing each to ModelUtils with an anonymous RxJava Observer. Each Observer turns the
 * ResponseBody into its response bean with RetrofitClient.responseBodyToJavaBean and reads status
 * and msg. Status 0 leads to the Success callback on the HelpModelInterface given to the
 * constructor, -1 to the Fail callback with the server message, and onError to the Error callback.
 * No state is shared between calls beyond that listener, so they may be issued in any order.
 */
package cn.tormebex.navigation.model;

import android.content.Context;

import cn.tormebex.navigation.http.api.ModelUtils;
import cn.tormebex.navigation.http.api.RetrofitClient;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadMyFeedbackModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadProblemHelpfulModel;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviUploadReplyFeedbackSatisfyModel;
import cn.tormebex.navigation.utils.LogUtils;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * One listener receives the outcome of every request this instance starts, so a screen that fires
 * several requests at once tells them apart only by which callback is invoked.
 */
public class HelpModel {

    private Context context;
    /**
     * Set once in the constructor and dereferenced in every Observer without a check, so it must
     * be non-null before any request is made.
     */
    private HelpModelInterface modelInterface;

    public HelpModel(Context context, HelpModelInterface modelInterface) {
        this.context = context;
        this.modelInterface = modelInterface;
    }


    /**
     * 上传我的反馈
     *
     * @param detail
     */
    public void uploadMyFeedback(String detail) {
        // onCompleted does nothing: all reporting happens in onNext or onError, so a stream that
        // completes without emitting a body produces no callback.
        ModelUtils.KrnaviUploadMyFeedback(detail, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadMyFeedbackError();
                LogUtils.e("uploadMyFeedbackError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The body is parsed before status is read; status 0 means the server accepted the
                // feedback and -1 means it refused it, with msg giving the reason.
                KrnaviUploadMyFeedbackModel krnaviUploadMyFeedbackModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadMyFeedbackModel.class);
                int status = krnaviUploadMyFeedbackModel.getStatus();
                String msg = krnaviUploadMyFeedbackModel.getMsg();
                // Only 0 and -1 are handled; any other status, for example 1, matches neither
                // branch and the listener hears nothing for this request.
                if (status == 0) {
                    modelInterface.uploadMyFeedbackSuccess();
                } else if (status == -1) {
                    modelInterface.uploadMyFeedbackFail(msg);
                }
            }
        });
    }


    /**
     * 下载我的反馈
     *
     * @param page
     * @param pagesize
     */
    public void downloadMyFeedback(int page, int pagesize) {
        // page and pagesize go to ModelUtils unchanged, so the first page index and the allowed
        // page size are whatever that layer and the server apply.
        ModelUtils.KrnaviDownloadMyFeedback(page, pagesize, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadMyFeedbackError();
                LogUtils.e("downloadMyFeedbackError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                KrnaviDownloadMyFeedbackModel krnaviDownloadMyFeedbackModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadMyFeedbackModel.class);
                int status = krnaviDownloadMyFeedbackModel.getStatus();
                String msg = krnaviDownloadMyFeedbackModel.getMsg();
                if (status == 0) {
                    // The DataBean is read only on status 0 and passed to the listener without
                    // inspection.
                    KrnaviDownloadMyFeedbackModel.DataBean data = krnaviDownloadMyFeedbackModel.getData();
                    modelInterface.downloadMyFeedbackSuccess(data);
                } else if (status == -1) {
                    modelInterface.downloadMyFeedbackFail(msg);
                }
            }
        });
    }


    /**
     * 下载常见问题
     *
     * @param page
     * @param pagesize
     *
     */
    public void downloadProblems(int page, int pagesize) {
        // Same flow as downloadMyFeedback, against the common-problems endpoint and its own
        // response bean.
        ModelUtils.KrnaviDownloadProblems(page, pagesize, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.downloadProblemsError();
                LogUtils.e("downloadProblemsError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {

                KrnaviDownloadProblemsModel krnaviDownloadProblemsModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviDownloadProblemsModel.class);
                int status = krnaviDownloadProblemsModel.getStatus();
                String msg = krnaviDownloadProblemsModel.getMsg();
                if (status == 0) {
                    // The page of problems is handed on as received; the listener owns any merging
                    // with earlier pages.
                    KrnaviDownloadProblemsModel.DataBean data = krnaviDownloadProblemsModel.getData();
                    modelInterface.downloadProblemsSuccess(data);
                } else if (status == -1) {
                    modelInterface.downloadProblemsFail(msg);
                }
            }
        });
    }

    /**
     * 上传问题解决反馈，是否有用
     * @param issue_id
     * @param isuseful
     */
    public void uploadProblemHelpful(int issue_id, boolean isuseful) {
        // issue_id and the isuseful vote are forwarded unchanged; the result comes back through
        // the uploadProblemHelpful callbacks.
        ModelUtils.KrnaviUploadProblemHelpful(issue_id, isuseful, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadProblemHelpfulError();
                LogUtils.e("uploadProblemHelpfulError： ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {

                // Status 0 means the vote was recorded and -1 means it was refused with msg; other
                // values produce no callback.
                KrnaviUploadProblemHelpfulModel krnaviUploadProblemHelpfulModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadProblemHelpfulModel.class);
                int status = krnaviUploadProblemHelpfulModel.getStatus();
                String msg = krnaviUploadProblemHelpfulModel.getMsg();
                if (status == 0) {
                    modelInterface.uploadProblemHelpfulSuccess();
                } else if (status == -1) {
                    modelInterface.uploadProblemHelpfulFail(msg);
                }

            }
        });

    }


    /**
     * 上传是否满意问题解决结果
     *
     * @param feedback_id
     * @param issatisfied
     */
    public void uploadReplyFeedbackSatisfy(int feedback_id, boolean issatisfied) {
        // feedback_id and issatisfied are forwarded unchanged to ModelUtils; the outcome comes
        // back through the uploadReplyFeedbackSatisfy callbacks.
        ModelUtils.KrnaviUploadReplyFeedbackSatisfy(feedback_id, issatisfied, new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modelInterface.uploadReplyFeedbackSatisfyError();
                LogUtils.e("uploadReplyFeedbackSatisfyError: ", e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Same status handling as the other uploads: 0 reports success, -1 reports msg,
                // anything else is silent.
                KrnaviUploadReplyFeedbackSatisfyModel krnaviUploadReplyFeedbackSatisfyModel = RetrofitClient.responseBodyToJavaBean(responseBody, KrnaviUploadReplyFeedbackSatisfyModel.class);
                int status = krnaviUploadReplyFeedbackSatisfyModel.getStatus();
                String msg = krnaviUploadReplyFeedbackSatisfyModel.getMsg();
                if (status == 0) {
                    modelInterface.uploadReplyFeedbackSatisfySuccess();
                } else if (status == -1) {
                    modelInterface.uploadReplyFeedbackSatisfyFail(msg);
                }
            }
        });

    }


    /**
     * Each operation has three callbacks: Success for status 0, Fail carrying the server msg for
     * status -1, and Error when the Observer's onError fires and no response was parsed. Only the
     * two download Success callbacks carry data.
     */
    public interface HelpModelInterface {
//    1.上传我的反馈
        void uploadMyFeedbackSuccess();

        void uploadMyFeedbackFail(String msg);

        void uploadMyFeedbackError();

//    2.下载我的反馈

        void downloadMyFeedbackSuccess(KrnaviDownloadMyFeedbackModel.DataBean data);

        void downloadMyFeedbackFail(String msg);

        void downloadMyFeedbackError();

//3.下载常见问题

        void downloadProblemsSuccess(KrnaviDownloadProblemsModel.DataBean data);

        void downloadProblemsFail(String msg);

        void downloadProblemsError();

//4.上传常见问题是否有用

        void uploadProblemHelpfulSuccess();

        void uploadProblemHelpfulFail(String msg);

        void uploadProblemHelpfulError();

//5.上传我的反馈是否满意

        void uploadReplyFeedbackSatisfySuccess();

        void uploadReplyFeedbackSatisfyFail(String msg);

        void uploadReplyFeedbackSatisfyError();
    }

}
