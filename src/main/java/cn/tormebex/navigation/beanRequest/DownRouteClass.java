/*
 * Holds a user name and a routine name, set by the constructor, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class DownRouteClass {
    public DownRouteClass(String user_name, String routine_name) {
        this.user_name = user_name;
        this.routine_name = routine_name;
    }

    private String user_name;
    private String routine_name;

}
