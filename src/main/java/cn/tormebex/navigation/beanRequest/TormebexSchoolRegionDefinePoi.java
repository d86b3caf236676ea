/*
 * Describes one point of interest inside a region: an id, a name, coordinates, an int type code
 * and an action string. The only constructor sets all six values, and setters can replace any of
 * them later. No value is checked or derived, so the getters and toString report exactly what was
 * stored.
 */
package cn.tormebex.navigation.beanRequest;

public class TormebexSchoolRegionDefinePoi {


    /**
     * region_poi_id is a boxed Integer and may hold null; unboxing it into an int without a check
     * throws NullPointerException.
     */
    private Integer region_poi_id;
    private String region_poi_name;
    private double region_poi_latitude;
    private double region_poi_longitude;
    /**
     * region_poi_type is a plain int with no range check, so any code value is accepted;
     * region_poi_action is kept as given, including null.
     */
    private int region_poi_type;
    private String region_poi_action;


    /**
     * Parameter order is id, name, latitude, longitude, type, action. Latitude and longitude are
     * both double, so passing them swapped compiles and stores the point at the mirrored position;
     * type sits between the coordinates and action.
     */
    public TormebexSchoolRegionDefinePoi(Integer region_poi_id, String region_poi_name, double region_poi_latitude, double region_poi_longitude, int region_poi_type, String region_poi_action) {
        this.region_poi_id = region_poi_id;
        this.region_poi_name = region_poi_name;
        this.region_poi_latitude = region_poi_latitude;
        this.region_poi_longitude = region_poi_longitude;
        this.region_poi_type = region_poi_type;
        this.region_poi_action = region_poi_action;
    }

    public Integer getRegion_poi_id() {
        return region_poi_id;
    }

    public void setRegion_poi_id(Integer region_poi_id) {
        this.region_poi_id = region_poi_id;
    }

    public String getRegion_poi_name() {
        return region_poi_name;
    }

    public void setRegion_poi_name(String region_poi_name) {
        this.region_poi_name = region_poi_name;
    }

    public double getRegion_poi_latitude() {
        return region_poi_latitude;
    }

    public void setRegion_poi_latitude(double region_poi_latitude) {
        this.region_poi_latitude = region_poi_latitude;
    }

    public double getRegion_poi_longitude() {
        return region_poi_longitude;
    }

    public void setRegion_poi_longitude(double region_poi_longitude) {
        this.region_poi_longitude = region_poi_longitude;
    }

    public int getRegion_poi_type() {
        return region_poi_type;
    }

    public void setRegion_poi_type(int region_poi_type) {
        this.region_poi_type = region_poi_type;
    }

    public String getRegion_poi_action() {
        return region_poi_action;
    }

    public void setRegion_poi_action(String region_poi_action) {
        this.region_poi_action = region_poi_action;
    }

    @Override
    public String toString() {
        // The name and action are single-quoted while the id, coordinates and type are bare. For
        // id 4, name "A", latitude 1.5, longitude 2.5, type 0 and action null, it prints
        // TormebexSchoolRegionDefinePoi{region_poi_id=4, region_poi_name='A',
        // region_poi_latitude=1.5, region_poi_longitude=2.5, region_poi_type=0,
        // region_poi_action='null'}.
        return "TormebexSchoolRegionDefinePoi{" +
                "region_poi_id=" + region_poi_id +
                ", region_poi_name='" + region_poi_name + '\'' +
                ", region_poi_latitude=" + region_poi_latitude +
                ", region_poi_longitude=" + region_poi_longitude +
                ", region_poi_type=" + region_poi_type +
                ", region_poi_action='" + region_poi_action + '\'' +
                '}';
    }
}
