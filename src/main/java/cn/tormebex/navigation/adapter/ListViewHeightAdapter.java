package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** One text row per value (the pickers' heights, distances, volumes...). */
public class ListViewHeightAdapter extends ArrayAdapter<String> {

    public ListViewHeightAdapter(Context context, List<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
