/*
 * Lists news messages as striped rows: the message header, then the message time followed by a
 * space and 已读 or 未读 from the read flag. Both casts match the constructor's element type, the
 * jsonBean MessageListBean.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.jsonBean.DownLoadMessageListBean;

import java.util.List;

/**
 * News messages: the heading, then the time and read state.
 */
public class MessageListNewsAdapter extends TextRowAdapter {

    public MessageListNewsAdapter(Context context, List<DownLoadMessageListBean.MessageListBean> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((DownLoadMessageListBean.MessageListBean) item).getMessage_header();
    }

    @Override
    protected String status(Object item) {
        DownLoadMessageListBean.MessageListBean bean = (DownLoadMessageListBean.MessageListBean) item;
        return bean.getMessage_time() + (bean.isRead_status() ? " 已读" : " 未读");
    }
}
