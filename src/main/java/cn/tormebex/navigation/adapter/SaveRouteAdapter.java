/*
 * Lists saved routes, showing for each one a display name, its distance and its crossroad count on
 * rows with alternating backgrounds. Rows are recycled through a ViewHolder kept in the view's
 * tag. The display name is taken from the stored navigation name after its first underscore.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanRespond.KrnaviDownloadCollectRoutineModel;
import cn.tormebex.navigation.utils.MyUtils;

import java.util.List;

public class SaveRouteAdapter extends BaseAdapter {
    private Context mContext;
    private List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> mList;

    public SaveRouteAdapter(Context mContext, List<KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean> mList) {
        // getCount and getItem read this list directly, so it must be non-null for as long as the
        // adapter is attached.
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated and its views cached only when there is no recycled view to reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_free_item_custom_route_save, null);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            holder.tv_cross = (TextView) view.findViewById(R.id.tv_cross);
            holder.ll_adapter_item = (LinearLayout) view.findViewById(R.id.ll_adapter_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The background is set on every call so that a recycled row takes the colour of its new
        // position, even or odd.
        if (position % 2 == 0) {
            holder.ll_adapter_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
        } else {
            holder.ll_adapter_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
        }
        KrnaviDownloadCollectRoutineModel.DataBean.CollectRoutineMessageBean collectRoutineMessageBean = getItem(position);
        // The name must contain an underscore, and the part after the first one is shown. For
        // "a_b_c" this is "b_c". A name with no underscore throws ArrayIndexOutOfBoundsException.
        String[] name_query = collectRoutineMessageBean.getNavigation_name().split("_", 2);
        holder.tvName.setText(name_query[1]);
        // The distance is cast to int before MyUtils.mToKm. If the value has a fraction it is
        // dropped, so 1234.9 becomes 1234.
        int distance =(int) (collectRoutineMessageBean.getNavigation_routine_distance());
        holder.tvDistance.setText(String.format("距离%s", MyUtils.mToKm(distance)));
        // The %d conversion needs an integral value. A floating or non-numeric crossroad value
        // would make String.format throw IllegalFormatConversionException.
        holder.tv_cross.setText(String.format("路口%d", collectRoutineMessageBean.getNavigation_routine_crossroad()));
        return view;
    }

    private class ViewHolder {
        private TextView tvName;
        private TextView tvDistance;
        private TextView tv_cross;
        private LinearLayout ll_adapter_item;
    }
}
