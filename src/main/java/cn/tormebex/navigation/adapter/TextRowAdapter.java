/*
 * Base for the package's one- and two-line list adapters. It keeps the caller's list by reference,
 * counts and fetches straight from it, and builds each row from item_text_status. Subclasses
 * supply name and may supply status, and getView fetches each item once before asking for both.
 * Because the list is not copied, callers change it in place and then call notifyDataSetChanged.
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

import java.util.List;

/**
 * Striped rows of a name and an optional status line over the caller's own list; subclasses say
 * what each item shows.
 */
abstract class TextRowAdapter extends BaseAdapter {
    private Context mContext;
    private List<?> mList;

    TextRowAdapter(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
    }

    protected abstract String name(Object item);

    /** null hides the status line. */
    protected String status(Object item) {
        return null;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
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
        // A new row is inflated and its three views are cached in a ViewHolder tag; a recycled row
        // reuses that tag, so every convertView must come from this adapter.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_text_status, null);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvStatus = (TextView) view.findViewById(R.id.tv_status);
            holder.llAdapterItem = (LinearLayout) view.findViewById(R.id.ll_adapter_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Even positions (0, 2, 4) take color_4c27270 and odd ones take color_bg. Both branches
        // set a color because a recycled row keeps its previous background.
        if (position % 2 == 0) {
            holder.llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
        } else {
            holder.llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
        }
        Object item = getItem(position);
        holder.tvName.setText(name(item));
        String status = status(item);
        holder.tvStatus.setText(status);
        // Visibility is reset on every call, so a recycled row that once hid its status still
        // shows the next item's status.
        holder.tvStatus.setVisibility(status == null ? View.GONE : View.VISIBLE);
        return view;
    }

    private class ViewHolder {
        private TextView tvName;
        private TextView tvStatus;
        private LinearLayout llAdapterItem;
    }
}
