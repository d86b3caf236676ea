/*
 * Carries a user name and a location name, both fixed at construction and without getters.
 */
package cn.tormebex.navigation.beanRequest;

public class DeletePoiClass {
    private String user_name;
    private String location_name;

    public DeletePoiClass(String user_name, String location_name) {
        this.user_name = user_name;
        this.location_name = location_name;
    }
}
