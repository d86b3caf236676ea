/*
 * Builds one list row per school-region route POI, each row showing walking text made from that
 * POI and, except on the last row, the name of the POI after it. getView reuses rows through a
 * ViewHolder kept in the view tag and stripes backgrounds by position. It reads the next element
 * straight from the list, so the list order passed to the constructor is taken as the route order.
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
import cn.tormebex.navigation.beanRequest.TormebexSchoolRegionRoutePoi;

import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class SchoolRegionSegmentListAdapter extends BaseAdapter {

    private Context mContext;
    private AMapNaviStep aMapNaviStep;
    private WalkStep walkStep;
    private WalkStep walkStepNext;

    private String isLightStr = "" ;
    /**
     * Replaced by the constructor with the caller's list reference, not a copy, so changes to that
     * list show up once the adapter is notified.
     */
    List<TormebexSchoolRegionRoutePoi> excelData = new ArrayList<>();

    public SchoolRegionSegmentListAdapter(Context applicationContext, List<TormebexSchoolRegionRoutePoi> excelData) {
        this.mContext = applicationContext;
        this.excelData = excelData;
    }

    @Override
    public int getCount() {
        return excelData.size();
    }

    @Override
    public TormebexSchoolRegionRoutePoi getItem(int position) {

        return excelData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.walk_setgment_list_adapter, null);
            holder.tvBusLineName = convertView.findViewById(R.id.tv_busLineName);
            holder.llAdapterItem = convertView.findViewById(R.id.ll_adapter_item);
            // The holder goes in the tag so a recycled row skips the findViewById lookups; the
            // else branch relies on every row coming from this same inflation.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置列表颜色交错
        if (position % 2 == 0) {
            // The colour is set on every bind, not only on inflation, because a recycled row may
            // still carry the other stripe from its previous position.
            holder.llAdapterItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        } else {
            holder.llAdapterItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }

        TormebexSchoolRegionRoutePoi item = getItem(position);

        //当前路段
        String name = item.getRegion_routine_poi_name();
        String action = item.getRegion_routine_POI_action();
        int distance = item.getRegion_routine_poi_distance();

        // Every row but the last names the next POI: with three POIs, rows 0 and 1 use the next
        // name and row 2 shows the arrival text.
        if(position < excelData.size() -1){
            TormebexSchoolRegionRoutePoi regionRoutePoiNext = excelData.get(position + 1);
            //下个路段
            String name_next = regionRoutePoiNext.getRegion_routine_poi_name();
            // Pieces are joined with no spaces: name A, action 左转, distance 50 and next name B
            // give 沿A左转50米后进入B.
            holder.tvBusLineName.setText("沿" + name + action + distance + "米后进入"+name_next);
        }else{
            holder.tvBusLineName.setText("到达"+name);
        }

        return convertView;
    }

    private class ViewHolder  {

        private TextView tvBusLineName ;
        private LinearLayout llAdapterItem;
    }

}
