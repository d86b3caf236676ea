/*
 * Request payload of user_name, location_name and new_location_name, all Strings fixed by the
 * constructor with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class PoiUpClass {
    private String user_name;
    private String location_name;
    private String new_location_name;

    public PoiUpClass(String user_name, String location_name, String new_location_name) {
        this.user_name = user_name;
        this.location_name = location_name;
        this.new_location_name = new_location_name;
    }
}
