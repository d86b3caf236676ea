/*
 * Shows groups of bus stops as a list whose rows each carry a title and a nested list of
 * BusStationItem entries. Titles come from listParent and stop groups from busStationListParent,
 * both read at the same position, while the row count follows the stop groups. Each bind recycles
 * the row through a tag-held ViewHolder, alternates the background by parity, and attaches a
 * ChildAdapter holding that position's stops to the nested ChildListView.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.customview.ChildListView;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class ParentAdapter extends BaseAdapter implements ListAdapter {

    /**
     * Titles are matched to stop groups by index, so this list needs at least as many entries as
     * busStationListParent, or getView fails with an index error.
     */
    public List<String> listParent=new ArrayList<>();
    private List<List<BusStationItem>> busStationListParent=new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public ParentAdapter(Context context,List<String> listParent,List<List<BusStationItem>> busStationListParent) {
        this.listParent = listParent;
        this.busStationListParent = busStationListParent;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from the stop groups, not from the titles.
        return busStationListParent.size();
    }

    @Override
    public List<BusStationItem> getItem(int position) {
        // Returns the whole stop list for one row rather than a single stop.
        return busStationListParent.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_bus_station_list_adapter2, null);

            //获取视图对象里的控件
            viewHolder.tvBusLineName = (TextView) convertView.findViewById(R.id.tv_busLineName);
            viewHolder.lvChild= (ChildListView) convertView.findViewById(R.id.lv_child);
            viewHolder.llAdapterItem=convertView.findViewById(R.id.ll_adapter_item);
            // Stored so that recycled rows reuse the looked-up views.
            convertView.setTag(viewHolder);
        } else {
            //获取控件
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a colour, since reused rows keep their prior background.
        if(position%2==0){
            viewHolder.llAdapterItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        }else{
            viewHolder.llAdapterItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }

        String string=listParent.get(position);
        // The empty-string prefix shows a null title as "null".
        viewHolder.tvBusLineName.setText(""+string);
        // This feeds a fresh adapter with this position's stations on every bind. The nested
        // list is then re-attached so it reads them.
        ChildAdapter childAdapter = new ChildAdapter(mContext);
        childAdapter.addAll(busStationListParent.get(position));
        viewHolder.lvChild.setAdapter(childAdapter);
        viewHolder.lvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    public class ViewHolder {
        private LinearLayout llAdapterItem;
        private TextView tvBusLineName;
        private ChildListView lvChild;
    }

}
