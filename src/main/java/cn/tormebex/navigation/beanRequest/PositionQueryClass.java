/*
 * Holds an owner string and a coordinate pair set once by the constructor, passed latitude then
 * longitude; no getters or setters are declared.
 */
package cn.tormebex.navigation.beanRequest;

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
