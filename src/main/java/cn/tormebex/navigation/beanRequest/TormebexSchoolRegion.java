/*
 * Describes one region: its city, a numeric id, a name and a latitude/longitude pair. The only
 * constructor sets all five values, setters can replace them one at a time, and toString prints
 * them for inspection. Nothing is validated, so coordinates and names are kept exactly as given.
 */
package cn.tormebex.navigation.beanRequest;

public class TormebexSchoolRegion {
    public String getRegion_city() {
        return region_city;
    }

    public void setRegion_city(String region_city) {
        this.region_city = region_city;
    }

    /**
     * region_id is a boxed Integer and may be null if null was passed; unboxing it into an int
     * then throws NullPointerException.
     */
    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public double getRegion_latitude() {
        return region_latitude;
    }

    public void setRegion_latitude(double region_latitude) {
        this.region_latitude = region_latitude;
    }

    public double getRegion_longitude() {
        return region_longitude;
    }

    public void setRegion_longitude(double region_longitude) {
        this.region_longitude = region_longitude;
    }

    /**
     * Arguments go in the order city, id, name, latitude, longitude; latitude and longitude are
     * both double, so passing them swapped compiles silently.
     */
    public TormebexSchoolRegion(String region_city, Integer region_id, String region_name, double region_latitude, double region_longitude) {
        this.region_city = region_city;
        this.region_id = region_id;
        this.region_name = region_name;
        this.region_latitude = region_latitude;
        this.region_longitude = region_longitude;
    }

    private String region_city;
    private Integer region_id;
    private String region_name;
    /**
     * Primitive doubles cannot be null; the constructor always sets both coordinates, and no range
     * check rejects values outside ±90 or ±180.
     */
    private double region_latitude;
    private double region_longitude;

    @Override
    public String toString() {
        // The strings are single-quoted and the numbers are bare; a null region_id prints as
        // region_id=null and a null city as region_city='null'.
        return "TormebexSchoolRegion{" +
                "region_city='" + region_city + '\'' +
                ", region_id=" + region_id +
                ", region_name='" + region_name + '\'' +
                ", region_latitude=" + region_latitude +
                ", region_longitude=" + region_longitude +
                '}';
    }
}
