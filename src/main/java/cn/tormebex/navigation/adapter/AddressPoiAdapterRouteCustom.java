/*
 * Shows saved custom routes in a list, one row per route entry, each with a label, a distance in
 * metres and a crossroad count. getView reuses rows through a ViewHolder kept in the view's tag
 * and alternates the row background by position parity. It takes the label from the part of the
 * stored route name after its first underscore. The list passed in is held directly, so changes
 * made through that reference appear once the adapter is told to refresh.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.DownFreeMarkRouteNameBean;

import java.util.List;

/**
 * 设置路线的 适配器
 */
public class AddressPoiAdapterRouteCustom extends BaseAdapter {

    private List<DownFreeMarkRouteNameBean.NavigationMessageBean> mList;
    private Context mContext;

    public AddressPoiAdapterRouteCustom(Context context, List<DownFreeMarkRouteNameBean.NavigationMessageBean> poiSearchHistory) {
        this.mList = poiSearchHistory;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DownFreeMarkRouteNameBean.NavigationMessageBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //把布局文件转化成视图对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.free_item_custom_route_save, null);

            //获取视图对象里的控件
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
            viewHolder.tv_cross=convertView.findViewById(R.id.tv_cross);
            viewHolder.ll_adapter_item=convertView.findViewById(R.id.ll_adapter_item);
            // The tag carries the holder so that recycled rows skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            //获取控件
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Colour is set in both branches because recycled rows keep their old background.
        if(position%2==0){
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        }else{
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }


        //设值
        DownFreeMarkRouteNameBean.NavigationMessageBean navigationMessageBean=getItem(position);
        // The name must contain "_", e.g. "a_b_c" shows "b_c" and "abc_" shows "". For "abc",
        // [1] throws ArrayIndexOutOfBoundsException. A null name throws NullPointerException.
        String[] name_split=navigationMessageBean.getNavigation_name().split("_", 2);
        viewHolder.tvName.setText(""+ name_split[1]);
        // Values are joined by string concatenation, so a distance of 350 shows "距离350米", a
        // crossroad count of 4 gives "路口4", and a null value shows as "null".
        viewHolder.tvDistance.setText("距离"+navigationMessageBean.getNavigation_routine_distance()+"米");
        viewHolder.tv_cross.setText("路口"+navigationMessageBean.getNavigation_routine_crossroad());

        return convertView;
    }

    private class ViewHolder {
        //初始化控件
        private TextView tvName,tvDistance,tv_cross;
        private LinearLayout ll_adapter_item;
    }

}
