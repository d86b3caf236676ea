/*
 * Holds one record under a region id and a routine id: a string id and name, an int order, a
 * latitude/longitude pair, int type, distance and angle values, and an action string. The values
 * arrive together through an eleven-argument constructor, can be replaced one at a time through
 * setters, and are turned into one line by toString. No method checks ranges or relationships
 * between fields.
 */
package cn.tormebex.navigation.beanRequest;

public class TormebexSchoolRegionRoutePoi {
    /**
     * These two ids are boxed Integer rather than int, so they can be null. A caller that assigns
     * getRegion_id() to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer region_id;
    private Integer region_routine_id;
    private String region_routine_poi_id;
    private String region_routine_poi_name;
    /**
     * An int ordering value; nothing here sorts or deduplicates by it, so two records may hold the
     * same order.
     */
    private int region_routine_poi_order;
    /**
     * Latitude and longitude are doubles with no range check, and the constructor takes latitude
     * first.
     */
    private double region_routine_poi_latitude;
    private double region_routine_poi_longitude;
    /**
     * type, distance and angle are ints with no unit defined here. A double such as 12.9 has to be
     * cast before it is stored, and the cast truncates it to 12.
     */
    private int region_routine_poi_type;
    private int region_routine_poi_distance;
    private int region_routine_poi_angle;
    /**
     * Free text that stays null unless it is provided.
     */
    private String region_routine_POI_action;

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public Integer getRegion_routine_id() {
        return region_routine_id;
    }

    public void setRegion_routine_id(Integer region_routine_id) {
        this.region_routine_id = region_routine_id;
    }

    public String getRegion_routine_poi_id() {
        return region_routine_poi_id;
    }

    public void setRegion_routine_poi_id(String region_routine_poi_id) {
        this.region_routine_poi_id = region_routine_poi_id;
    }

    public String getRegion_routine_poi_name() {
        return region_routine_poi_name;
    }

    public void setRegion_routine_poi_name(String region_routine_poi_name) {
        this.region_routine_poi_name = region_routine_poi_name;
    }

    public int getRegion_routine_poi_order() {
        return region_routine_poi_order;
    }

    public void setRegion_routine_poi_order(int region_routine_poi_order) {
        this.region_routine_poi_order = region_routine_poi_order;
    }

    public double getRegion_routine_poi_latitude() {
        return region_routine_poi_latitude;
    }

    public void setRegion_routine_poi_latitude(double region_routine_poi_latitude) {
        this.region_routine_poi_latitude = region_routine_poi_latitude;
    }

    public double getRegion_routine_poi_longitude() {
        return region_routine_poi_longitude;
    }

    public void setRegion_routine_poi_longitude(double region_routine_poi_longitude) {
        this.region_routine_poi_longitude = region_routine_poi_longitude;
    }

    public int getRegion_routine_poi_type() {
        return region_routine_poi_type;
    }

    public void setRegion_routine_poi_type(int region_routine_poi_type) {
        this.region_routine_poi_type = region_routine_poi_type;
    }

    public int getRegion_routine_poi_distance() {
        return region_routine_poi_distance;
    }

    public void setRegion_routine_poi_distance(int region_routine_poi_distance) {
        this.region_routine_poi_distance = region_routine_poi_distance;
    }

    public int getRegion_routine_poi_angle() {
        return region_routine_poi_angle;
    }

    public void setRegion_routine_poi_angle(int region_routine_poi_angle) {
        this.region_routine_poi_angle = region_routine_poi_angle;
    }

    public String getRegion_routine_POI_action() {
        return region_routine_POI_action;
    }

    public void setRegion_routine_POI_action(String region_routine_POI_action) {
        this.region_routine_POI_action = region_routine_POI_action;
    }

    /**
     * The eleven arguments follow field order. The three int attributes sit next to each other, so
     * swapping distance and angle compiles silently. Passing null for region_id or
     * region_routine_id is allowed because they are Integer.
     */
    public TormebexSchoolRegionRoutePoi(Integer region_id, Integer region_routine_id, String region_routine_poi_id, String region_routine_poi_name, int region_routine_poi_order, double region_routine_poi_latitude, double region_routine_poi_longitude, int region_routine_poi_type, int region_routine_poi_distance, int region_routine_poi_angle, String region_routine_POI_action) {
        this.region_id = region_id;
        this.region_routine_id = region_routine_id;
        this.region_routine_poi_id = region_routine_poi_id;
        this.region_routine_poi_name = region_routine_poi_name;
        this.region_routine_poi_order = region_routine_poi_order;
        this.region_routine_poi_latitude = region_routine_poi_latitude;
        this.region_routine_poi_longitude = region_routine_poi_longitude;
        this.region_routine_poi_type = region_routine_poi_type;
        this.region_routine_poi_distance = region_routine_poi_distance;
        this.region_routine_poi_angle = region_routine_poi_angle;
        this.region_routine_POI_action = region_routine_POI_action;
    }

    @Override
    public String toString() {
        // Each field appears as name=value, with strings in single quotes and a null Integer
        // printed as null, as in region_id=null, region_routine_id=3,
        // region_routine_poi_name='Gate'.
        return "TormebexSchoolRegionRoutePoi{" +
                "region_id=" + region_id +
                ", region_routine_id=" + region_routine_id +
                ", region_routine_poi_id='" + region_routine_poi_id + '\'' +
                ", region_routine_poi_name='" + region_routine_poi_name + '\'' +
                ", region_routine_poi_order=" + region_routine_poi_order +
                ", region_routine_poi_latitude=" + region_routine_poi_latitude +
                ", region_routine_poi_longitude=" + region_routine_poi_longitude +
                ", region_routine_poi_type=" + region_routine_poi_type +
                ", region_routine_poi_distance=" + region_routine_poi_distance +
                ", region_routine_poi_angle=" + region_routine_poi_angle +
                ", region_routine_POI_action='" + region_routine_POI_action + '\'' +
                '}';
    }
}
