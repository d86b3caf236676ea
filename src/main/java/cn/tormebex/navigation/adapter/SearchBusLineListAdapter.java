/*
 * Shows bus lines as list rows with the line name, first and last bus times, route length in
 * kilometres and base fare, with alternating row backgrounds. The constructor accepts a list of
 * any element type and keeps the BusInfo list that Rows.buses returns for it. Rows are recycled
 * through a ViewHolder kept in each view's tag.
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
import cn.tormebex.navigation.http.entity.beanCommon.BusInfo;

import java.text.DecimalFormat;
import java.util.List;

public class SearchBusLineListAdapter extends BaseAdapter {
	private Context mContext;
	private List<BusInfo> mList;

	public SearchBusLineListAdapter(Context mContext, List<?> mList) {
		// Every later count and lookup uses the list returned here, not the list the caller passed
		// in.
		this.mList = Rows.buses(mList);
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public BusInfo getItem(int position) {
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
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.lv_search_bus_line_list_adapter, null);
			holder.tvBusLineName = (TextView) view.findViewById(R.id.tv_busLineName);
			holder.tvFirstBusTime = (TextView) view.findViewById(R.id.tv_firstBusTime);
			holder.tvLastBusTime = (TextView) view.findViewById(R.id.tv_lastBusTime);
			holder.tvDistance = (TextView) view.findViewById(R.id.tv_distance);
			holder.tvBasicPrice = (TextView) view.findViewById(R.id.tv_basicPrice);
			holder.llAdapterItem = (LinearLayout) view.findViewById(R.id.ll_adapter_item);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		// Even rows use color_4c27270 and odd rows use color_bg, set on each call for recycled
		// views.
		if (position % 2 == 0) {
			holder.llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
		} else {
			holder.llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
		}
		BusInfo info = getItem(position);
		// The %s conversion turns a null line name into the text "null" rather than throwing.
		holder.tvBusLineName.setText(String.format("%s", info.getBusLineName()));
		// The two times are shown only as a pair, when both are non-null and non-empty. The else
		// branch hides them explicitly because a recycled row may still have them visible from an
		// earlier position.
		if (info.getFirstBusTimeStr() != null && info.getLastBusTimeStr() != null && !info.getFirstBusTimeStr().equals("") && !info.getLastBusTimeStr().equals("")) {
			holder.tvFirstBusTime.setText(String.format("首:%s", info.getFirstBusTimeStr()));
			holder.tvLastBusTime.setText(String.format("末:%s", info.getLastBusTimeStr()));
			holder.tvFirstBusTime.setVisibility(View.VISIBLE);
			holder.tvLastBusTime.setVisibility(View.VISIBLE);
		} else {
			holder.tvFirstBusTime.setVisibility(View.GONE);
			holder.tvLastBusTime.setVisibility(View.GONE);
		}
		// The pattern ".0" gives exactly one decimal place and no required integer digit, so 12.34
		// formats as "12.3" and 0.5 as ".5".
		String distanceStr = new DecimalFormat(".0").format(info.getDistance());
		holder.tvDistance.setText(String.format("全程:%s公里", distanceStr));
		holder.tvBasicPrice.setText(String.format("票价:%s", info.getBasicPrice()));
		return view;
	}

	private class ViewHolder {
		private TextView tvBusLineName;
		private TextView tvFirstBusTime;
		private TextView tvLastBusTime;
		private TextView tvDistance;
		private TextView tvBasicPrice;
		private LinearLayout llAdapterItem;
	}
}
