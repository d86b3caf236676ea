/*
 * Holds a user_name and a user_region, both set only by the constructor.
 */
package cn.tormebex.navigation.jbean;

public class RegionClass {
    private String user_name;
    private String user_region;

    public RegionClass(String user_name, String user_region) {
        this.user_name = user_name;
        this.user_region = user_region;
    }
}
