/*
 * Holds a user name, a place name and the place's coordinates, all fixed by the constructor, with
 * no getters or setters.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadPoiClass {

    private String user_name;
    private String location_name;
    private double location_longitude;
    private double location_latitude;

    /**
     * Takes longitude before latitude, which matches the field order.
     */
    public UpLoadPoiClass(String user_name, String location_name, double location_longitude, double location_latitude) {
        this.user_name = user_name;
        this.location_name = location_name;
        this.location_longitude = location_longitude;
        this.location_latitude = location_latitude;
    }
}
