/*
 * Serializable pair of a user name and a navigation name, with the same fields and accessors as
 * DeleteMemoryRouteClass but as a separate type. The constructor sets both, setters may replace
 * them later, and no value is checked.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class DownLoadMemoryRouteDetailClass implements Serializable {
    private String user_name;
    private String navigation_name;

    public DownLoadMemoryRouteDetailClass(String user_name, String navigation_name) {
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
