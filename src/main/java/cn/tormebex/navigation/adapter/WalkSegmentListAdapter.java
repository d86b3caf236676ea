/*
 * Turns a list of walking steps into instruction rows, one per step, using a parallel list of
 * navigation steps at the same index to add traffic-light wording. getView reuses rows through a
 * ViewHolder, reads the current step and the next one, then picks one of four text templates by
 * position, orientation and action. The light wording is kept in a field, so the text of a row can
 * depend on earlier binds as well as on its own step.
 */
package cn.tormebex.navigation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.utils.MyUtils;

import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class WalkSegmentListAdapter extends BaseAdapter {


    private Context mContext;
    private AMapNaviStep aMapNaviStep;
    private WalkStep walkStep;
    private WalkStep walkStepNext;
    /**
     * Drives the row count; the constructor replaces it with the caller's list.
     */
    private List<WalkStep> walkStepList = new ArrayList<>();
    /**
     * Matched to walk steps by index only and may be shorter than walkStepList.
     */
    private List<AMapNaviStep> naviStepList = new ArrayList<>();
    private String isLightStr = "" ;

    public WalkSegmentListAdapter(Context applicationContext, List<WalkStep> walkStepList ,List<AMapNaviStep> naviStepList) {
        this.mContext = applicationContext;
        this.walkStepList = walkStepList;
        this.naviStepList = naviStepList;
    }

    @Override
    public int getCount() {
        return walkStepList.size();
    }

    @Override
    public WalkStep getItem(int position) {


        return walkStepList.get(position);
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
            // The holder is kept in the tag so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置列表颜色交错
        if (position % 2 == 0) {
            // Set on every bind because a recycled row may keep the stripe of its previous
            // position.
            holder.llAdapterItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        } else {
            holder.llAdapterItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }

        //当前路段
        walkStep = walkStepList.get(position);

        // isLightStr is a field. A row outside this range keeps the wording set by the row bound
        // before it, unless the action check below clears it. With 3 navi steps, positions 0
        // to 2 set it.
        if(position < naviStepList.size() ){
            aMapNaviStep = naviStepList.get(position);
            aMapNaviStep.getLinks();
            int trafficLightNumber = aMapNaviStep.getTrafficLightNumber();
            // Any positive traffic-light count on the matched navi step selects the traffic-light
            // wording; zero or less selects the plain junction wording.
            if (trafficLightNumber > 0){
                isLightStr = "到达红绿灯路口";
            }else {
                isLightStr = "到达路口";
            }
        }

        // Stays empty on the last row, which is why the last-row template never names a next road.
        String roadNext = "";
        if(position < walkStepList.size() -1 ){
            walkStepNext = walkStepList.get(position + 1);
            roadNext = walkStepNext.getRoad();
            // A missing next-road name becomes 无名道路, the same fallback used for the current road
            // below.
            if(roadNext == null || TextUtils.isEmpty(roadNext)){
                roadNext = "无名道路";
            }
        }

        // The int cast drops the fraction before formatting, so 59.9 becomes 59.
        float duration = walkStep.getDuration();
        String instruction = walkStep.getInstruction();  //获得当前路段的导航提示信息
        String action = walkStep.getAction(); //获得当前路段的行动指令行走方向，如:left为向左
        int distance = (int) walkStep.getDistance();  //获得当前步道路的长度，单位: 米
        String orientation = walkStep.getOrientation();
        String assistantAction = walkStep.getAssistantAction();
        String road = walkStep.getRoad();
        if(road == null||TextUtils.isEmpty(road)){
            road = "无名道路";
        }
        // A step whose assistant action mentions 目的地 replaces the next road with 目的地, even on the
        // last row where roadNext was empty.
        if(assistantAction.contains("目的地")){
            roadNext = "目的地";
        }

        // An empty action clears the light wording, so no junction text is shown for this row and
        // none is left for a later row that skips the navi check.
        if(action == null || TextUtils.isEmpty(action)){
            isLightStr = "";
        }
        String timeString = MyUtils.secondChangeHourAndMinute((int) duration);

        // The first row always uses the straight-ahead template whatever its action, and it wins
        // over the last-row check, so a one-step list shows an empty next road unless 目的地 applies.
        if(position == 0){
            holder.tvBusLineName.setText("沿"+road+"直行"+distance+"米,进入"+roadNext+"( 用时"+timeString+")");

        }else if(position == walkStepList.size() -1 ){
            holder.tvBusLineName.setText("沿"+road+",向"+orientation+"行走"+distance+"米( 用时"+timeString+")");

        }else if(!(TextUtils.isEmpty(orientation))&&action != null&&!(action.equals("直行"))){
            // Road A, orientation 东, 120 m, light wording 到达路口, action 左转 and next road B give
            // 沿A,向东行走120米,到达路口左转进入B followed by the time.
            holder.tvBusLineName.setText("沿"+road+",向"+orientation+"行走"+distance+"米,"+isLightStr+action+"进入"+roadNext +"( 用时"+timeString+")");

        }else {
            // Middle rows with no orientation, no action or a 直行 action land here, and isLightStr
            // is not shown.
            holder.tvBusLineName.setText("沿"+road+"直行"+distance+"米,进入"+roadNext+"( 用时"+timeString+")");
        }

        return convertView;
    }


    private class ViewHolder  {

        private TextView tvBusLineName ;
        private LinearLayout llAdapterItem;
    }
}
