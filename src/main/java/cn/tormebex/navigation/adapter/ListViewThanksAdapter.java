/*
 * Shows the thanks list as single-line striped rows carrying each sender's nickname, from either
 * ThanksListBean generation. Elements not of the DownThanksBean type are cast to the newer model
 * type.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;

import cn.tormebex.navigation.beanResponse.DownThanksBean;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadThanksModel;

import java.util.List;

/**
 * Thanks list (old or new ThanksListBean): the nickname; a tap plays the voice.
 */
public class ListViewThanksAdapter extends TextRowAdapter {

    public ListViewThanksAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    protected String name(Object item) {
        if (item instanceof DownThanksBean.ThanksListBean) {
            return ((DownThanksBean.ThanksListBean) item).getNickname();
        }
        return ((KrnaviDownloadThanksModel.DataBean.ThanksListBean) item).getNickname();
    }
}
