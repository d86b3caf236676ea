/*
 * Lists common problems as single-line striped rows showing only the problem description.
 * DownLoadProblemListBean elements are read directly, and every other element is cast to the
 * KrnaviDownloadProblemsModel type, which fails for a foreign type.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownLoadProblemListBean;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadProblemsModel;

import java.util.List;

/**
 * Common problems (old or new ProblemListBean): the question.
 */
public class HelpProblemAdapter extends TextRowAdapter {

    public HelpProblemAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        if (item instanceof DownLoadProblemListBean.ProblemListBean) {
            return ((DownLoadProblemListBean.ProblemListBean) item).getProblem_description();
        }
        return ((KrnaviDownloadProblemsModel.DataBean.ProblemListBean) item).getProblem_description();
    }
}
