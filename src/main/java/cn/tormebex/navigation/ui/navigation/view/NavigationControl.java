/*
 * Maps the gap between a phone heading and a link angle to a move direction, without first
 * wrapping it into [-180, 180]. Gaps beyond ±180 are folded inside their own branches instead. The
 * back threshold here is 150 rather than 110.
 */
package cn.tormebex.navigation.ui.navigation.view;

public class NavigationControl {
    public String getHeadString(double mAngle,double m_first_link_angle) {
        String head_string = "向前";
        int offest_angle = (int) (mAngle - m_first_link_angle);
        // Positive gaps up to 180 mean left and negative ones mean right. A gap of 0 keeps the
        // default "向前".
        if (offest_angle > 0 && offest_angle <= 180) {
            if (offest_angle < 23) {
                head_string = "向前";
            } else if (offest_angle > 150) {
                head_string = "向后";
            } else {
                head_string = "向左";
            }
        } else if (offest_angle < 0 && offest_angle >= -180) {
            offest_angle = Math.abs(offest_angle);
            if (offest_angle < 23) {
                head_string = "向前";
            } else if (offest_angle > 150) {
                head_string = "向后";
            } else {
                head_string = "向右";
            }
        } else if (offest_angle > 180) {
            // A gap over 180 is folded as 360 minus the gap and read as right. Example: 300 gives
            // 60, which is "向右", and 200 gives 160, which is past 150 and so "向后". A gap below
            // -180 folds the same way and reads as left.
            offest_angle = 360 - offest_angle;
            if (offest_angle < 23) {
                head_string = "向前";
            } else if (offest_angle > 150) {
                head_string = "向后";
            } else {
                head_string = "向右";
            }
        } else if (offest_angle < -180) {
            offest_angle = 360 - Math.abs(offest_angle);
            if (offest_angle < 23) {
                head_string = "向前";
            } else if (offest_angle > 150) {
                head_string = "向后";
            } else {
                head_string = "向左";
            }
        }
        return head_string;
    }

}
