/*
 * Lists courses as striped rows, with the course header on top and the course time below. A null
 * course time hides the second line, because the base adapter treats a null status as absent.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.jsonBean.DownLoadStudyListBean;

import java.util.List;

/**
 * Courses: the heading, then the time.
 */
public class MessageListStudyAdapter extends TextRowAdapter {

    public MessageListStudyAdapter(Context context, List<DownLoadStudyListBean.CourseListBean> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        return ((DownLoadStudyListBean.CourseListBean) item).getCourse_header();
    }

    @Override
    protected String status(Object item) {
        return ((DownLoadStudyListBean.CourseListBean) item).getCourse_time();
    }
}
