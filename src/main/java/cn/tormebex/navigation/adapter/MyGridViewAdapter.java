/*
 * Backs a grid of icons in which at most one position is drawn highlighted. The item count comes
 * from the normal-icon array, so the title and blue arrays must be at least as long.
 * setSelectPosition only stores the index, and the new highlight appears the next time getView
 * runs for the affected cells.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tormebex.navigation.R;

public class MyGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mTitleList;
    private Integer[] mImageListNormal;
    private Integer[] mImageListBlue;
    /**
     * -1 matches no position, so no cell starts highlighted.
     */
    private int clickItemPosition=-1;

    public MyGridViewAdapter(Context mContext, String[] mTitleList, Integer[] mImageListNormal, Integer[] mImageListBlue) {
        this.mContext = mContext;
        this.mImageListNormal = mImageListNormal;
        this.mImageListBlue = mImageListBlue;
        this.mTitleList = mTitleList;
    }
    public void setSelectPosition(int position){
        clickItemPosition=position;
    }

    @Override
    public int getCount() {
        // A null normal-icon array yields an empty grid.
        return mImageListNormal==null?0:mImageListNormal.length;
    }

    @Override
    public String getItem(int position) {
        // Items are not exposed, so callers work with positions only.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Views are recycled through the ViewHolder kept in the view's tag, so findViewById runs
        // only when a new view is inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.grid_view_item, null);
            holder.ivName = (ImageView) view.findViewById(R.id.iv_name);
            holder.llAroundItem = (LinearLayout) view.findViewById(R.id.ll_around_item);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Icon and content description are both reset on every call, so a recycled view never
        // keeps the highlight of the position it last showed. The selected cell's description gets
        // a suffix marking it as selected.
        if (clickItemPosition==position){
            holder.ivName.setImageResource(mImageListBlue[position]);
            holder.llAroundItem.setContentDescription(mTitleList[position]+"已选中");
        }else{
            holder.ivName.setImageResource(mImageListNormal[position]);
            holder.llAroundItem.setContentDescription(""+mTitleList[position]);
        }
        return view;
    }

    private class ViewHolder {
        private ImageView ivName;
        private LinearLayout llAroundItem;
    }
}
