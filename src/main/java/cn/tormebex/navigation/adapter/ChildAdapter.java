/*
 * Keeps its own copy of one bus line's stations and draws each station name as a platform one-line
 * text row. Because addAll copies the items into the internal list, later changes to the caller's
 * list do not reach the display until addAll is called again.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

/** The stations of one bus line, one name a row. */
public class ChildAdapter extends BaseAdapter {

    private final Context context;
    private final List<BusStationItem> list = new ArrayList<>();

    public ChildAdapter(Context context) {
        this.context = context;
    }

    public void addAll(List<BusStationItem> items) {
        // Clearing first makes addAll a replace rather than an append, so calling it twice with
        // the same stations still leaves a single copy.
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1's root view is a TextView, which is what lets the row be cast
            // directly when its text is set.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getBusStationName());
        return convertView;
    }
}
