/*
 * Carries one user's location record as a flat set of values: a name, three latitude/longitude
 * pairs for the start, final and realtime points, and two distance figures. The constructor fills
 * every field in one call. Each field then has its own getter and setter, and no check relates one
 * field to another, so each value can be changed on its own.
 */
package cn.tormebex.navigation.beanRequest;

public class LocationShareUpClass {
    private String user_name;
    private double start_latitude;
    private double start_longitude;
    private double final_latitude;
    private double final_longitude;
    private double realtime_latitude;
    private double realtime_longitude;
    /**
     * These are plain doubles with no unit or range enforced here, and the setters accept any
     * value, including negative numbers or NaN.
     */
    private double total_distance;
    private double remain_distance;

    /**
     * All nine values are required, and there is no no-arg constructor, so any code that builds an
     * instance must supply each one. Every pair is passed latitude before longitude: a start point
     * at latitude 31.2, longitude 121.5 goes in as 31.2 then 121.5. Swapping them still compiles
     * because both are double.
     */
    public LocationShareUpClass(String user_name, double start_latitude, double start_longitude,
                                double final_latitude, double final_longitude, double realtime_latitude,
                                double realtime_longitude, double total_distance, double remain_distance) {
        this.user_name = user_name;
        this.start_latitude = start_latitude;
        this.start_longitude = start_longitude;
        this.final_latitude = final_latitude;
        this.final_longitude = final_longitude;
        this.realtime_latitude = realtime_latitude;
        this.realtime_longitude = realtime_longitude;
        this.total_distance = total_distance;
        this.remain_distance = remain_distance;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public double getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(double total_distance) {
        this.total_distance = total_distance;
    }

    public double getRealtime_longitude() {
        return realtime_longitude;
    }

    public void setRealtime_longitude(double realtime_longitude) {
        this.realtime_longitude = realtime_longitude;
    }

    public double getRealtime_latitude() {
        return realtime_latitude;
    }

    public void setRealtime_latitude(double realtime_latitude) {
        this.realtime_latitude = realtime_latitude;
    }

    public double getRemain_distance() {
        return remain_distance;
    }

    public void setRemain_distance(double remain_distance) {
        this.remain_distance = remain_distance;
    }
}
