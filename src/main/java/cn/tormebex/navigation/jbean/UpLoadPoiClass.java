/*
 * Holds a named location and its coordinates for upload under a user name; only the constructor
 * sets them, and it takes longitude before latitude, unlike the latitude-first constructors of the
 * other classes here.
 */
package cn.tormebex.navigation.jbean;

//上传包
public class UpLoadPoiClass {
    /*
  "location_name":"xxx公园",
      "location_longitude":113.2343
    * "location_latitude":23.2343
* */
    private String user_name;
    private String location_name;
    private double location_longitude;
    private double location_latitude;

    public UpLoadPoiClass(String user_name, String location_name, double location_longitude, double location_latitude) {
        this.user_name = user_name;
        this.location_name = location_name;
        this.location_longitude = location_longitude;
        this.location_latitude = location_latitude;
    }
}
