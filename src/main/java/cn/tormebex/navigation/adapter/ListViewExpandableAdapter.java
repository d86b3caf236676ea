/*
 * Adapts a list of route segments (BusPlanInfo) for an ExpandableListView, one group per segment.
 * A group with isWalkOrBus() true is a walking segment whose children are the strings of its walk
 * detail list; any other group is a bus segment whose children come from the detail list of the
 * checked bus line, and the last checked line wins if several are. A bus group with lines shows a
 * TabLayout of line names. Selecting a tab updates the header text and reports the group and tab
 * index through isChoseBusNumber, and tapping the detail view reports the group through isClick.
 * Nothing here changes the check flags, so child rows follow a new tab only once those flags
 * change and the list is redrawn.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.http.entity.beanCommon.BusChildInfo;
import cn.tormebex.navigation.http.entity.beanCommon.BusPlanInfo;

import java.util.ArrayList;

public class ListViewExpandableAdapter extends BaseExpandableListAdapter {
	private Context mContext;
	/**
	 * Replaced by the constructor's list, and group positions index straight into it.
	 */
	private ArrayList<BusPlanInfo> busPlanInfosList = new ArrayList<>();
	/**
	 * Receives tab and detail clicks and is called without a null check, so it must be non-null
	 * whenever a bus group with lines is on screen.
	 */
	private choseBusNumberInterface modelInterface;

	/**
	 * The tab position handed to isChoseBusNumber equals an index into getBusDetailList(), because
	 * getGroupView adds one tab per line in list order.
	 */
	public interface choseBusNumberInterface {
		void isChoseBusNumber(int groupPosition, int childPosition);

		void isClick(int groupPosition);
	}

	public ListViewExpandableAdapter(Context mContext, ArrayList<BusPlanInfo> busPlanInfosList, choseBusNumberInterface modelInterface) {
		this.mContext = mContext;
		this.busPlanInfosList = busPlanInfosList;
		this.modelInterface = modelInterface;
	}

	@Override
	public int getGroupCount() {
		return busPlanInfosList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A walking group has one child per walk detail string, or 0 when that list is null.
		if (busPlanInfosList.get(groupPosition).isWalkOrBus()) {
			return busPlanInfosList.get(groupPosition).getWalkDetailList() == null?0:busPlanInfosList.get(groupPosition).getWalkDetailList().size();
		}
		// A bus group stays at 0 children when its detail list is null or no line is checked.
		int childrenCount = 0;
		ArrayList<BusChildInfo> busDetailList = busPlanInfosList.get(groupPosition).getBusDetailList();
		if (busDetailList != null) {
			// the last checked bus line decides the count
			for (BusChildInfo busDetailInfo : busDetailList) {
				if (busDetailInfo.isCheck()) {
					childrenCount = busDetailInfo.getBusChildInfoDetailList().size();
				}
			}
		}
		return childrenCount;
	}

	@Override
	public BusPlanInfo getGroup(int groupPosition) {
		return busPlanInfosList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A walking group's child is the plain String at childPosition.
		if (busPlanInfosList.get(groupPosition).isWalkOrBus()) {
			return busPlanInfosList.get(groupPosition).getWalkDetailList().get(childPosition);
		}
		// For bus groups, childPosition is an index into the checked line's detail list. If several
		// lines are checked, the last one wins, the same as in getChildrenCount.
		BusChildInfo busChild = null;
		for (BusChildInfo busDetailInfo : busPlanInfosList.get(groupPosition).getBusDetailList()) {
			if (busDetailInfo.isCheck()) {
				busChild = busDetailInfo;
			}
		}
		if (busChild != null) {
			return busChild.getBusChildInfoDetailList().get(childPosition);
		}
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View contentView;
		// One of three layouts is chosen: walking uses parent1 with the detail view shown only if
		// walk details exist, a bus group with lines uses parent2 with tabs, and a bus group
		// without lines falls back to parent1 with the detail view hidden.
		if (getGroup(groupPosition).isWalkOrBus()) {
			contentView = View.inflate(mContext, R.layout.bus_setgment_list_adapter_parent1, null);
			TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
			TextView tvDetail = (TextView) contentView.findViewById(R.id.tv_detail);
			LinearLayout llAdapterItem = (LinearLayout) contentView.findViewById(R.id.ll_adapter_item);

			tvName.setText(getGroup(groupPosition).getName());
			if (getGroup(groupPosition).getWalkDetailList() != null && getGroup(groupPosition).getWalkDetailList().size() >= 1) {
				tvDetail.setVisibility(View.VISIBLE);
			} else {
				tvDetail.setVisibility(View.GONE);
			}
			// Backgrounds alternate by group index, so groups 0 and 2 get color_4c27270 and group
			// 1 gets color_bg.
			if (groupPosition % 2 == 0) {
				llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
			} else {
				llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
			}
		} else {

			ArrayList<BusChildInfo> busInfoList = getGroup(groupPosition).getBusDetailList();
			if (busInfoList != null && busInfoList.size() > 0) {
				contentView = View.inflate(mContext, R.layout.bus_setgment_list_adapter_parent2, null);
				final TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
				TextView tvDetail = (TextView) contentView.findViewById(R.id.tv_detail);
				LinearLayout llAdapterItem = (LinearLayout) contentView.findViewById(R.id.ll_adapter_item);
				if (groupPosition % 2 == 0) {
					llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
				} else {
					llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
				}
				final TabLayout tabLayout = (TabLayout) contentView.findViewById(R.id.tabs);
				// Checked lines are added as selected tabs and set the header text. If two lines
				// are checked, the later addTab selects its tab and its content string overwrites
				// the header.
				for (BusChildInfo busChildInfo : busInfoList) {
					if (busChildInfo.isCheck()) {
						tabLayout.addTab(tabLayout.newTab().setText(busChildInfo.getBusChildName()), true);
						tv_name.setText(busChildInfo.getContentString());
					} else {
						tabLayout.addTab(tabLayout.newTab().setText(busChildInfo.getBusChildName()), false);
					}
				}
				// The listener is attached only after the tabs are filled, so the selections made
				// in the loop above do not fire isChoseBusNumber.
				tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						// For example, tapping the third tab gives 2, which shows the content
						// string of getBusDetailList().get(2) and reports (groupPosition, 2).
						int childPosition = tab.getPosition();
						tv_name.setText(getGroup(groupPosition).getBusDetailList().get(childPosition).getContentString());
						modelInterface.isChoseBusNumber(groupPosition, childPosition);
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {

					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {

					}
				});
				tvDetail.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						modelInterface.isClick(groupPosition);
					}
				});
			} else {
				contentView = View.inflate(mContext, R.layout.bus_setgment_list_adapter_parent1, null);
				TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
				TextView tvDetail = (TextView) contentView.findViewById(R.id.tv_detail);
				LinearLayout llAdapterItem = (LinearLayout) contentView.findViewById(R.id.ll_adapter_item);
				tvDetail.setVisibility(View.GONE);
				tvName.setText(getGroup(groupPosition).getName());
				if (groupPosition % 2 == 0) {
					llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4c27270));
				} else {
					llAdapterItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_bg));
				}
			}
		}
		// Every group view gets 30 pixels of top padding, whichever layout was inflated.
		contentView.setPadding(0, 30, 0, 0);
		return contentView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
		View contentView = View.inflate(mContext, R.layout.bus_setgment_list_adapter_child, null);
		TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
		if (getGroup(groupPosition).isWalkOrBus()) {
			// Walking children show their detail string as is.
			String detailName = busPlanInfosList.get(groupPosition).getWalkDetailList().get(childPosition);
			tvName.setText(detailName);
		} else {
			// Bus children read childPosition from the checked line's detail list. With no checked
			// line, tvName is left unset.
			for (BusChildInfo busDetailInfo : busPlanInfosList.get(groupPosition).getBusDetailList()) {
				if (busDetailInfo.isCheck()) {
					tvName.setText(busDetailInfo.getBusChildInfoDetailList().get(childPosition));
				}
			}
		}
		return contentView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
