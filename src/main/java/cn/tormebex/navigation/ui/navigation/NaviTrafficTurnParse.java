/*
 * For the user's current step and link on an AMap route, builds one spoken phrase and hands it
 * with the link's bearing to a callback. When the user is within 10 m of the link's last point and
 * a next link exists in the same step, it announces a junction, with traffic-light wording if the
 * step and link both report lights, naming the turn between the two links' end-to-end bearings.
 * The three previous-state fields keep the same step and link from being announced twice.
 * Afterwards a non-empty bend phrase from the shared NaviPoiCornerComputeControl replaces the
 * text.
 */
package cn.tormebex.navigation.ui.navigation;

import android.text.TextUtils;

import cn.tormebex.navigation.ui.map.GetCustomPoiPointControl;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * 描述：解析交通路口和路口动作
 */

public class NaviTrafficTurnParse {

    /**
     * Static and replaced on every getInstance call, yet the bend tracker's progress is itself
     * static, so a fresh object does not restart it.
     */
    private static NaviPoiCornerComputeControl aNaviPoiCornerComputeControl;
    private AMapNaviLink aMapNaviLinkNext = null;
    /**
     * Step and link of the last junction announcement; both start at 0 because int fields default
     * to zero.
     */
    private int current_step_previous;
    private int current_link_previous;
    /**
     * Set on the first announcement and never cleared in this class, so later announcements rely
     * on the step or link having changed.
     */
    private boolean announced_previous;


    //获取单例
    public static class SingletonHolder {
        private final static NaviTrafficTurnParse control = new NaviTrafficTurnParse();
    }
    //获取单例API
    public static NaviTrafficTurnParse getInstance(){
        aNaviPoiCornerComputeControl = new NaviPoiCornerComputeControl();
        return NaviTrafficTurnParse.SingletonHolder.control;
    }

    /**
     * 红绿灯路口分析
     */
    public void getTrafficTurnDesc(List<AMapNaviStep> steps, int current_step, int current_link, LatLonPoint aLatLonPoint, NaviTrafficTurnParseFunc aNaviTrafficTurnParseFunc){
        // current_step and current_link must be valid indices and the link must have at least one
        // coordinate, otherwise the list lookups throw.
        AMapNaviStep aMapNaviStep = steps.get(current_step);
        //获取当前状态有多少个红绿灯路口
        int trafficLightNumber = aMapNaviStep.getTrafficLightNumber();
        //获取当前状态的道路分段
        List<AMapNaviLink> aMapNaviLinks = aMapNaviStep.getLinks();
        //获取当前道路分段
        AMapNaviLink aMapNaviLink = aMapNaviLinks.get(current_link);
        //获取当前分段的线段
        List<NaviLatLng> coords = aMapNaviLink.getCoords();
        //是否有红绿灯
        boolean trafficLights = aMapNaviLink.getTrafficLights();

        //获取当前位置到该段路线尾部的距离
        NaviLatLng naviLatLngEnd = coords.get(coords.size() - 1);
        LatLng my_latlng = new LatLng(aLatLonPoint.getLatitude(),aLatLonPoint.getLongitude());
        int distance = (int) AMapUtils.calculateLineDistance(my_latlng, new LatLng(naviLatLngEnd.getLatitude(),naviLatLngEnd.getLongitude()));

        NaviLatLng strartNaviLatLng = coords.get(0);
        NaviLatLng endNaviLatLng = coords.get(coords.size() - 1);
        // Bearing of the whole link from its first to its last point; bends in between are
        // ignored.
        double current_road_angle = GetCustomPoiPointControl.getPoiAngle00(new LatLng(strartNaviLatLng.getLatitude(),strartNaviLatLng.getLongitude()),new LatLng(endNaviLatLng.getLatitude(),endNaviLatLng.getLongitude()));

        //初始描述
        String desc = "";
        //以下是给下一段路线的处理
        if (current_link < aMapNaviLinks.size() - 1){

            aMapNaviLinkNext = aMapNaviLinks.get(current_link + 1);
            //获取下一条路线的角度
            List<NaviLatLng> road_coords_list_next = aMapNaviLinkNext.getCoords();
            int road_coords_list_size_next = road_coords_list_next.size();
            double angle_next = GetCustomPoiPointControl.getPoiAngle00(new LatLng(road_coords_list_next.get(0).getLatitude(), road_coords_list_next.get(0).getLongitude()), new LatLng(road_coords_list_next.get(road_coords_list_size_next - 1).getLatitude(), road_coords_list_next.get(road_coords_list_size_next -1).getLongitude()));
            String angle_result = GetCustomPoiPointControl.getCorner(current_road_angle, angle_next);

            if (!this.announced_previous || this.current_step_previous != current_step || this.current_link_previous != current_link){
                if (distance < 10) {
                    this.announced_previous = true;
                    //近,10米之内
                    if (trafficLightNumber > 0 && trafficLights) {
                        //当前道路是有红绿灯的
                        desc = "红绿灯路口" + angle_result + "遵守交通规则";
                        this.current_step_previous = current_step;
                        this.current_link_previous = current_link;
                    } else {
                        //否则就是正常的路口。
                        desc = "路口" +  angle_result + "请注意安全";
                        this.current_step_previous = current_step;
                        this.current_link_previous = current_link;
                    }
                }
            }
        }

        //黄线描述
        if(!(this.current_step_previous != current_step && this.current_link_previous != current_link)){
            String lineCorner = aNaviPoiCornerComputeControl.linkPoiCornerNanalyse(coords,aLatLonPoint);
            if(!TextUtils.isEmpty(lineCorner)){
                desc = lineCorner;
            }
        }

        // desc may be empty, and the bearing is truncated to whole degrees.
        aNaviTrafficTurnParseFunc.getTrafficTurnDescSuccess(desc, (int)current_road_angle);
    }


    /**
     * 路口监听接口
     */
    public interface NaviTrafficTurnParseFunc {
        void getTrafficTurnDescSuccess(String desc, int currentAngle);
    }
}
