/*
 * Serializable holder for a saved route. It stores the user and route names, the start and end
 * place names, the start and end coordinates as doubles, and integer distance and crossroad
 * counts. One constructor sets all ten fields, and each field has its own getter and setter, so an
 * instance can still be changed after it is created.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class UpLoadMemoryRouteClass implements Serializable{

    private String user_name;
    private String navigation_name;
    /**
     * The place names are stored apart from their coordinates, and nothing here checks that a name
     * matches its coordinate pair.
     */
    private String start_name;
    private String final_name;
    /**
     * For both points, longitude comes before latitude, both in the field order and in the
     * constructor's parameter order.
     */
    private double start_longitude;
    private double start_latitude;
    private double final_longitude;
    private double final_latitude;
    /**
     * Kept as an int, so a fractional distance must be rounded or truncated before it is passed
     * in.
     */
    private int navigation_routine_distance;
    /**
     * Accepts any int, including zero and negative values, because neither the setter nor the
     * constructor checks the range.
     */
    private int navigation_routine_crossroad;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNavigation_name() {
        return navigation_name;
    }

    public void setNavigation_name(String navigation_name) {
        this.navigation_name = navigation_name;
    }

    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public String getFinal_name() {
        return final_name;
    }

    public void setFinal_name(String final_name) {
        this.final_name = final_name;
    }

    public double getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public double getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public double getFinal_longitude() {
        return final_longitude;
    }

    public void setFinal_longitude(double final_longitude) {
        this.final_longitude = final_longitude;
    }

    public double getFinal_latitude() {
        return final_latitude;
    }

    public void setFinal_latitude(double final_latitude) {
        this.final_latitude = final_latitude;
    }

    public int getNavigation_routine_distance() {
        return navigation_routine_distance;
    }

    public void setNavigation_routine_distance(int navigation_routine_distance) {
        this.navigation_routine_distance = navigation_routine_distance;
    }

    public int getNavigation_routine_crossroad() {
        return navigation_routine_crossroad;
    }

    public void setNavigation_routine_crossroad(int navigation_routine_crossroad) {
        this.navigation_routine_crossroad = navigation_routine_crossroad;
    }

    /**
     * Ten positional parameters include four adjacent doubles. For example, (..., 116.40, 39.90,
     * 121.47, 31.23, ...) sets the start longitude to 116.40, the start latitude to 39.90, the
     * final longitude to 121.47 and the final latitude to 31.23. A swap among these four still
     * compiles, and so does a swap among the four leading Strings.
     */
    public UpLoadMemoryRouteClass(String user_name, String navigation_name, String start_name, String final_name,
                                  double start_longitude, double start_latitude, double final_longitude, double final_latitude,
                                  int navigation_routine_distance, int navigation_routine_crossroad) {
        this.user_name = user_name;
        this.navigation_name = navigation_name;
        this.start_name = start_name;
        this.final_name = final_name;
        this.start_longitude = start_longitude;
        this.start_latitude = start_latitude;
        this.final_longitude = final_longitude;
        this.final_latitude = final_latitude;
        this.navigation_routine_distance = navigation_routine_distance;
        this.navigation_routine_crossroad = navigation_routine_crossroad;
    }
}
