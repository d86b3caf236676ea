/*
 * Holds a user name and a user region, both fixed by the constructor.
 */
package cn.tormebex.navigation.beanRequest;

public class RegionClass {
    private String user_name;
    private String user_region;

    public RegionClass(String user_name, String user_region) {
        this.user_name = user_name;
        this.user_region = user_region;
    }

}
