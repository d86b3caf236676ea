/*
 * Binds a list of points of interest to rows that each show a name and a straight-line distance,
 * in whole metres, from a reference point given at construction. The list comes from Rows.pois
 * applied to the raw list passed in, and getView reads items by position through getItem. Row
 * views are recycled through a ViewHolder held in the view's tag, and rows alternate between two
 * background colours by position parity.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.beanResponse.PoiInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class AddressPoiAdapterHistory extends BaseAdapter {

    private List<PoiInfo> mList;
    private Context mContext;
    /**
     * Reference point that every row's distance is measured from; it must be non-null by the time
     * rows are drawn, since getView reads its latitude and longitude directly.
     */
    private LatLonPoint lp;

    public AddressPoiAdapterHistory(Context context, List<?> poiSearchHistory, LatLonPoint lp) {
        this.mList = Rows.pois(poiSearchHistory);
        this.lp=lp;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            //把布局文件转化成视图对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.free_item_poi_spinner, null);

            //获取视图对象里的控件
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
            viewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.ll_adapter_item=convertView.findViewById(R.id.ll_adapter_item);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups on
            // later binds.
            convertView.setTag(viewHolder);
        } else {
            //获取控件
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a colour because a recycled row otherwise keeps the background from
        // its previous position.
        if(position%2==0){
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        }else{
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }
        //设值
        viewHolder.tvName.setText(""+getItem(position).getPoiName());

        //计算直线距离
        LatLng leftP = new LatLng(lp.getLatitude(), lp.getLongitude());
        LatLng rightP = new LatLng(getItem(position).getPoiLat(), getItem(position).getPoiLng());
        double distance = AMapUtils.calculateLineDistance(leftP, rightP);
        // The cast truncates toward zero, so 1234.9 metres shows as "1234米".
        viewHolder.tvDistance.setText((int)distance+"米");

        return convertView;
    }

    private class ViewHolder {
        //初始化控件
        private TextView tvName,tvDistance;
        private ImageView ivDelete;
        private LinearLayout ll_adapter_item;

    }

}
