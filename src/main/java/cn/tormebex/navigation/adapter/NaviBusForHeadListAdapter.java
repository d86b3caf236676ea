/*
 * Lists plain strings, one per row, with the row backgrounds alternating between two colours. Rows
 * are recycled through a ViewHolder stored in each view's tag.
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

import java.util.ArrayList;

public class NaviBusForHeadListAdapter extends BaseAdapter {
    ArrayList<String> linksAllList=new ArrayList<>();
    private Context mContext;

    public NaviBusForHeadListAdapter(Context context, ArrayList<String> linksAllList) {
        this.mContext = context;
        // The caller's list becomes the backing data, and getCount reads its size directly, so it
        // must not be null.
        this.linksAllList = linksAllList;
    }


    @Override
    public int getCount() {
        return linksAllList.size();
    }

    @Override
    public String getItem(int position) {
        return linksAllList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Only a newly inflated view has its children looked up. A recycled view takes its holder
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.bus_setgment_list_adapter, null);
            holder.tvBusLineName = (TextView) view.findViewById(R.id.tv_busLineName);
            holder.llAdapterItem = (LinearLayout) view.findViewById(R.id.ll_adapter_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Even rows get color_4c27270 and odd rows get color_bg. The colour is set on every call
        // because a recycled view may come from a row of the other parity.
        if (position % 2 == 0) {
            holder.llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
        } else {
            holder.llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
        }
        holder.tvBusLineName.setText(getItem(position));

        return view;
    }

    private class ViewHolder {
        private LinearLayout llAdapterItem;
        private TextView tvBusLineName;
    }
}
