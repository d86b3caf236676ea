/*
 * Turns a walking route's steps into one line of Chinese directions per row, covering the road,
 * distance, direction, turn action, next road and a formatted time. Each bind looks ahead to the
 * next step for the road being entered, substitutes a placeholder for unnamed roads, and uses the
 * destination instead when the arrival action mentions it. The wording depends on whether the step
 * is first, last, a middle step with a turn, or a straight middle step.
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

import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class AddressRouteDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Scratch fields overwritten on each getView call; they hold only the most recently bound step
     * and its successor.
     */
    private WalkStep walkStep , walkStepNext;
    private List<WalkStep> walkStepList=new ArrayList<>();

    public AddressRouteDetailAdapter(Context context, List<WalkStep> walkStepList) {
        this.walkStepList=walkStepList;
        mContext = context;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            //把布局文件转化成视图对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.free_item_poi_route_detail, null);

            //获取视图对象里的控件
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.ll_adapter_item=convertView.findViewById(R.id.ll_adapter_item);
            convertView.setTag(viewHolder);
        } else {
            //获取控件
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if(position%2==0){
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_4c27270));
        }else{
            viewHolder.ll_adapter_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg));
        }

        walkStep=walkStepList.get(position);
        String roadNext="";
        // The last step has no successor, so its roadNext stays empty unless the destination check
        // below fills it.
        if(position<walkStepList.size()-1){
            walkStepNext=walkStepList.get(position+1);
            roadNext=walkStepNext.getRoad();
            if(roadNext==null||TextUtils.isEmpty(roadNext)){
                roadNext="无名道路";
            }
        }

        float duration=walkStep.getDuration();//步行预计时间
        walkStep.getInstruction();//详细指引
        String action=walkStep.getAction();//指引行动
        int distance= (int) walkStep.getDistance();//行走距离
        String orientation=walkStep.getOrientation();//行走朝向
        String assistantAction=walkStep.getAssistantAction();//抵达后的动作
        String road=walkStep.getRoad();//行走路口名称
        if(road==null||TextUtils.isEmpty(road)){
            road="无名道路";
        }

        // assistantAction must be non-null here, because contains is called on it directly.
        if(assistantAction.contains("目的地")){
            roadNext="目的地";
        }

        // Duration is cast to int before formatting, which drops any fraction.
        String timeString= MyUtils.secondChangeHourAndMinute((int)duration);
        // The first-position check comes before the last-position check, so a one-step list uses
        // the straight-ahead wording.
        if(position==0){
            viewHolder.tvName.setText("沿"+road+"直行"+distance+"米,进入"+roadNext+"( 用时"+timeString+")");
        }else if(position==walkStepList.size()-1){
            viewHolder.tvName.setText("沿"+road+",向"+orientation+"行走"+distance+"米( 用时"+timeString+")");
        }else if(!TextUtils.isEmpty(orientation)&&action!=null&&!action.equals("直行")){
            viewHolder.tvName.setText("沿"+road+",向"+orientation+"行走"+distance+"米,"+action+"进入"+roadNext+"( 用时"+timeString+")");
        }else{
            viewHolder.tvName.setText("沿"+road+"直行"+distance+"米,进入"+roadNext+"( 用时"+timeString+")");
        }

        return convertView;
    }

    private class ViewHolder {
        //初始化控件
        private TextView tvName;
        private LinearLayout ll_adapter_item;
    }

}
