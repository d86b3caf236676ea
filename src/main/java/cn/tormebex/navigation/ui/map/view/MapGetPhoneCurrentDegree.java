/*
 * Wraps an angle in degrees into [-180, 180] and turns NaN into 0; for example 370 becomes 10, 190
 * becomes -170 and -190 becomes 170.
 */
package cn.tormebex.navigation.ui.map.view;

public class MapGetPhoneCurrentDegree {
    public static float getPhoneCurrentDegree(float degree) {
        float degree_r = degree % 360;
        if (degree_r > 180) {
            degree_r -= 360;
        } else if (degree_r < -180) {
            degree_r += 360;
        }
        if (Float.isNaN(degree_r)) {
            degree_r = 0;
        }
        return degree_r;
    }
}
