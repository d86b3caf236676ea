/*
 * Fills a spinner-style list with points of interest, with each row showing the name and the
 * straight-line distance, in whole metres, from a reference point supplied at construction. Unlike
 * the search and history adapters, it keeps the caller's List<PoiInfo> as given. Rows are recycled
 * through a ViewHolder kept in the tag and alternate background colour by position parity.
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

public class AddressPoiAdapterSpinner extends BaseAdapter {

    private List<PoiInfo> mList;
    private Context mContext;
    private LatLonPoint lp;

    public AddressPoiAdapterSpinner(Context context, List<PoiInfo> poiSearchHistory, LatLonPoint lp) {
        // Only the reference is kept, so the caller's later edits to this list show once the
        // adapter is refreshed, and getCount reflects the list's current size.
        this.mList = poiSearchHistory;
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
        // The id equals the position, so it does not stay with an item across reordering.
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
            // The tag holds the view references so that recycled rows skip the lookups.
            convertView.setTag(viewHolder);
        } else {
            //获取控件
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches run on every bind because a reused row would otherwise keep the colour
        // from its previous position.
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
        // The cast drops the fraction, so 87.6 metres shows "87米".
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
