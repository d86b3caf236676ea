/*
 * Turns the gap between the phone heading and a link angle into a spoken word. getHeadString gives
 * a direction to move and getHeadStringEnd gives the side a target is on. Both wrap the gap once
 * into [-180, 180], then sort it by size into front (under 23), side (23 to 110) or back (over
 * 110).
 */
package cn.tormebex.navigation.ui.navigation.view;

/**
 * 功能:根据手机朝向与路段角度的偏差计算方向提示
 */

public class NaviPhoneDirectionControl {


    //偏差角度归一到[-180,180]后判断方向
    public String getHeadString(double mAngle,double m_first_link_angle) {
        String head_string = "向前";
        // The int cast truncates the gap. Example: heading 350 and link 10 give 340, which wraps
        // to -20; its absolute value 20 is under 23, so the result is "向前". A single wrap fixes
        // only gaps within ±540.
        int offest_angle = (int) (mAngle - m_first_link_angle);

        if (offest_angle > 180){
            offest_angle = offest_angle - 360;
        }else if (offest_angle < -180){
            offest_angle = offest_angle + 360;
        }


        // A positive gap means the left side and a negative gap the right. A gap of exactly 0
        // matches neither branch and keeps the default front word. Example: heading 10, link 100
        // gives -90, which is "向右".
        if (offest_angle > 0 && offest_angle <= 180) {
            if (offest_angle < 23) {
                head_string = "向前";
            } else if (offest_angle > 110) {
                head_string = "向后";
            } else {
                head_string = "向左";
            }
        } else if (offest_angle < 0 && offest_angle >= -180) {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 23) {
                head_string = "向前";
            } else if (offest_angle > 110) {
                head_string = "向后";
            } else {
                head_string = "向右";
            }
        }
        return head_string;
    }


  //偏差角度归一到[-180,180]后判断方位
    public String getHeadStringEnd(double mAngle,double m_first_link_angle) {
        String head_string = "前方";
        int offest_angle = (int) (mAngle - m_first_link_angle);

        if (offest_angle > 180){
            offest_angle = offest_angle - 360;
        }else if (offest_angle < -180){
            offest_angle = offest_angle + 360;
        }


        if (offest_angle > 0 && offest_angle <= 180) {
            if (offest_angle < 23) {
                head_string = "前方";
            } else if (offest_angle > 110) {
                head_string = "后方";
            } else {
                head_string = "左侧";
            }
        } else if (offest_angle < 0 && offest_angle >= -180) {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 23) {
                head_string = "前方";
            } else if (offest_angle > 110) {
                head_string = "后方";
            } else {
                head_string = "右侧";
            }
        }
        return head_string;
    }
}
