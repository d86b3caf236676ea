/*
 * Serializable pair of user_name and navigation_name with getters and setters. It matches
 * DeleteMemoryRouteClass field for field, but the two are separate types and cannot stand in for
 * each other.
 */
package cn.tormebex.navigation.jbean;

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
