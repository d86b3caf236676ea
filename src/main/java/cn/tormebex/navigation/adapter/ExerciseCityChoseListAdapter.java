/*
 * Shows trial cities as striped rows, with the activity city on top and an open or closed label
 * below, from either CityListBean generation. Each method tests for the DownLoadActivityBean type
 * and casts anything else to the newer model type.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownLoadActivityBean;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadRegionActivityListModel;

import java.util.List;

/**
 * Glasses trial cities (old or new CityListBean): the city and whether its activity is still open.
 */
public class ExerciseCityChoseListAdapter extends TextRowAdapter {

    public ExerciseCityChoseListAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        if (item instanceof DownLoadActivityBean.CityListBean) {
            return ((DownLoadActivityBean.CityListBean) item).getActivity_city();
        }
        return ((KrnaviDownloadRegionActivityListModel.DataBean.CityListBean) item).getActivity_city();
    }

    @Override
    protected String status(Object item) {
        // A true activity status gives 进行中 and false gives 已结束. The label is never null, so the
        // status line always shows for these rows.
        boolean open = item instanceof DownLoadActivityBean.CityListBean
                ? ((DownLoadActivityBean.CityListBean) item).isActivity_status()
                : ((KrnaviDownloadRegionActivityListModel.DataBean.CityListBean) item).isActivity_status();
        return open ? "进行中" : "已结束";
    }
}
