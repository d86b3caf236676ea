/*
 * Lists point-of-interest search results, with each row showing the name, a distance from a fixed
 * reference point and the address. Items come from Rows.pois applied to the raw list and are read
 * by position through getItem. Rows are recycled via a ViewHolder stored in the view's tag and
 * alternate background colours by parity. Items marked as bus routes get a blank distance, and
 * other distances are shown in metres or kilometres depending on their size.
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
import cn.tormebex.navigation.beanResponse.PoiInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class AddressPoiAdapterSearch extends BaseAdapter {

    private List<PoiInfo> mList;
    private Context mContext;
    /**
     * Reference point for distances; it is only read for items that are not bus routes, but for
     * those it must be non-null.
     */
    private LatLonPoint lp;

    public AddressPoiAdapterSearch(Context context, List<?> poiSearchHistory, LatLonPoint lp) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            //把布局文件转化成视图对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.free_item_poi_search, null);

            //获取视图对象里的控件
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvDistance = convertView.findViewById(R.id.tv_distance);
            viewHolder.tvDetail = convertView.findViewById(R.id.tv_detail);
            viewHolder.ll_adapter_item=convertView.findViewById(R.id.ll_adapter_item);
            convertView.setTag(viewHolder);
        } else {
            //获取控件
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if(position%2==0){
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        }else{
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }


        //设值
        viewHolder.tvName.setText(getItem(position).getPoiName());

        //公交特殊处理
        if(getItem(position).isBusRoute()){
            // A single space, rather than an empty string, fills the distance field for bus-route
            // items.
            viewHolder.tvDistance.setText(" ");
        }else{
            //计算直线距离
            LatLng leftP = new LatLng(lp.getLatitude(), lp.getLongitude());
            LatLng rightP = new LatLng(getItem(position).getPoiLat(), getItem(position).getPoiLng());
            int distance = (int )AMapUtils.calculateLineDistance(leftP, rightP);
            // Above 100000 metres, integer division gives whole kilometres, so 123456 becomes
            // "123千米"; exactly 100000 falls to the next branch and shows "100.0千米".
            if(distance>100000){
                distance/=1000;
                viewHolder.tvDistance.setText(distance+"千米");
            }else if(distance>1000){
                // Dropping the last digit and then dividing by 100.0 yields kilometres to two
                // decimals, truncated: 2345 becomes 234 and then "2.34千米".
                double m_distance=distance/10/100.0;
                viewHolder.tvDistance.setText(m_distance+"千米");
            }else{
                // Up to and including 1000 the value stays in metres, so 1000 shows "1000米".
                int m_distance=distance/1;
                viewHolder.tvDistance.setText(m_distance+"米");
            }
        }

        // The empty-string prefix turns a null address into the text "null".
        viewHolder.tvDetail.setText(""+getItem(position).getPoiAddress());

        return convertView;
    }

    private class ViewHolder {
        //初始化控件
        private TextView tvName, tvDetail,tvDistance;
        private LinearLayout ll_adapter_item;
    }


}
