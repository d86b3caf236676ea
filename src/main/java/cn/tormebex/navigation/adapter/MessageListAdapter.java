/*
 * Lists notices as striped rows, with the heading on top and a line of time plus read state below,
 * from either NoticeListBean generation. Both methods check for the DownLoadMessageListBean type
 * and cast any other element to the newer model type.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownLoadMessageListBean;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadNoticeListModel;

import java.util.List;

/**
 * Notices (old or new NoticeListBean): the heading, then the time and read state.
 */
public class MessageListAdapter extends TextRowAdapter {

    public MessageListAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        if (item instanceof DownLoadMessageListBean.NoticeListBean) {
            return ((DownLoadMessageListBean.NoticeListBean) item).getNotice_head();
        }
        return ((KrnaviDownloadNoticeListModel.DataBean.NoticeListBean) item).getNotice_head();
    }

    @Override
    protected String status(Object item) {
        if (item instanceof DownLoadMessageListBean.NoticeListBean) {
            DownLoadMessageListBean.NoticeListBean bean = (DownLoadMessageListBean.NoticeListBean) item;
            // The label follows a space: a read notice with time T shows "T 已读". String
            // concatenation turns a null time into the text "null" rather than hiding the line.
            return bean.getNotice_time() + (bean.isRead_status() ? " 已读" : " 未读");
        }
        KrnaviDownloadNoticeListModel.DataBean.NoticeListBean bean = (KrnaviDownloadNoticeListModel.DataBean.NoticeListBean) item;
        return bean.getNotice_time() + (bean.isRead_status() ? " 已读" : " 未读");
    }
}
