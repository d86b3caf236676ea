/*
 * Serializable pair of user_name and navigation_name, filled by the constructor and changeable
 * through setters. Neither value is checked, so null or empty names are kept as given.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;

public class DeleteMemoryRouteClass implements Serializable {
    private String user_name;
    private String navigation_name;

    public DeleteMemoryRouteClass(String user_name, String navigation_name) {
        this.user_name = user_name;
        this.navigation_name = navigation_name;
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


}
