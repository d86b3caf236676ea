package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownLoadMyFeedBackBean;

import java.util.List;

/**
 * My feedback: the description and whether it has been answered.
 */
public class HelpFeedBackAdapter extends TextRowAdapter {

    public HelpFeedBackAdapter(Context context, List<DownLoadMyFeedBackBean.FeedbackListBean> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((DownLoadMyFeedBackBean.FeedbackListBean) item).getFeedback_description();
    }

    @Override
    protected String status(Object item) {
        return ((DownLoadMyFeedBackBean.FeedbackListBean) item).isFeedback_deal_status() ? "已回复" : "未回复";
    }
}
