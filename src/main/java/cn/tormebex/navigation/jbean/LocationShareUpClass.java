/*
 * Snapshot of a shared trip: a user_name, the start, final and real-time coordinates, and the
 * total and remaining distance. Each value can be read or replaced through a getter and setter
 * pair.
 */
package cn.tormebex.navigation.jbean;

public class LocationShareUpClass {
    private String user_name;

    /**
     * Nine arguments: each point is given latitude first, then longitude, for start, final and
     * realtime in that order, followed by total and then remaining distance. For example, (name,
     * 1, 2, 3, 4, 5, 6, 70, 20) sets start_latitude 1, final_longitude 4 and remain_distance 20.
     */
    public LocationShareUpClass(String user_name, double start_latitude, double start_longitude, double final_latitude, double final_longitude, double realtime_latitude, double realtime_longitude, double total_distance, double remain_distance) {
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

    /**
     * Fields are declared longitude-first, the reverse of the constructor, but they are assigned
     * by name, so the order here does not have to match.
     */
    private double start_longitude;
    private double start_latitude;
    private double final_longitude;
    private  double final_latitude;
    /**
     * Nothing ties remain_distance to total_distance; each keeps whatever the caller passes.
     */
    private double total_distance;
    private double realtime_longitude;
    private double realtime_latitude;
    private double remain_distance;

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
