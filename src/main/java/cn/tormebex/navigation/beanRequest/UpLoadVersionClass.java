/*
 * Request payload of user_name, app_version and user_city, all Strings fixed at construction, none
 * checked for null or empty.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadVersionClass {
    private String user_name;
    private String app_version;
    private String user_city;

    public UpLoadVersionClass(String user_name, String app_version, String user_city) {
        this.user_name = user_name;
        this.app_version = app_version;
        this.user_city = user_city;
    }
}
