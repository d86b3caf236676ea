/*
 * Serializable triple of user_name, navigation_name and new_navigation_name, with getters and
 * setters for each.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;

public class UpDateMemoryRouteNameClass implements Serializable {


    private String user_name;
    private String navigation_name;
    private String new_navigation_name;

    /**
     * Takes the current navigation_name before new_navigation_name; both are plain strings, so
     * passing them in the wrong order is not caught here.
     */
    public UpDateMemoryRouteNameClass(String user_name, String navigation_name, String new_navigation_name) {
        this.user_name = user_name;
        this.navigation_name = navigation_name;
        this.new_navigation_name = new_navigation_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNavigation_name() {
        return navigation_name;
    }

    public void setNavigation_name(String navigation_name) {
        this.navigation_name = navigation_name;
    }

    public String getNew_navigation_name() {
        return new_navigation_name;
    }

    public void setNew_navigation_name(String new_navigation_name) {
        this.new_navigation_name = new_navigation_name;
    }
}
