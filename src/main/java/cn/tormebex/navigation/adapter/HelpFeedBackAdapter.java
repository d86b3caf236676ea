/*
 * Lists the user's feedback as striped rows: the description, then whether it has been answered.
 * Both methods test for the newer KrnaviDownloadMyFeedbackModel type first and cast every other
 * element to the older DownLoadMyFeedBackBean type.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownLoadMyFeedBackBean;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadMyFeedbackModel;

import java.util.List;

/**
 * My feedback (old or new FeedbackListBean): the description and whether it has been answered.
 */
public class HelpFeedBackAdapter extends TextRowAdapter {

    public HelpFeedBackAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        if (item instanceof KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean) {
            return ((KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean) item).getFeedback_description();
        }
        return ((DownLoadMyFeedBackBean.FeedbackListBean) item).getFeedback_description();
    }

    @Override
    protected String status(Object item) {
        if (item instanceof KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean) {
            // A true deal status reads 已回复 and false reads 未回复. The label is never null, so the
            // status line is always visible.
            return ((KrnaviDownloadMyFeedbackModel.DataBean.FeedbackListBean) item).isFeedback_deal_status() ? "已回复" : "未回复";
        }
        return ((DownLoadMyFeedBackBean.FeedbackListBean) item).isFeedback_deal_status() ? "已回复" : "未回复";
    }
}
