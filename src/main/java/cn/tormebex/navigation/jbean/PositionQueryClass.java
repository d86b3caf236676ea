/*
 * Holds a user_owner and one coordinate. The constructor takes latitude before longitude, so
 * swapping them silently stores a different position, and nothing can be read back out.
 */
package cn.tormebex.navigation.jbean;

public class PositionQueryClass {

    private String user_owner;
    private double loginposition_latitude;
    private double loginposition_longitude;

    public PositionQueryClass(String user_owner, double loginposition_latitude, double loginposition_longitude) {
        this.user_owner = user_owner;
        this.loginposition_latitude = loginposition_latitude;
        this.loginposition_longitude = loginposition_longitude;
    }
}
