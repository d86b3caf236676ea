/*
 * Holds user_name and routine_name, both set by the constructor and without accessors.
 */
package cn.tormebex.navigation.jbean;

public class DownRouteClass {
    private String user_name;
    private String routine_name;

    public DownRouteClass(String user_name, String routine_name) {
        this.user_name = user_name;
        this.routine_name = routine_name;
    }
}
