/*
 * Carries a rename request made of a user name, the current navigation name and the new one. The
 * constructor fills all three, and getters and setters expose each field separately.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class UpDateMemoryRouteNameClass implements Serializable{

    private String user_name;
    /**
     * The current name and its replacement sit in separate fields, so exchanging them reverses the
     * meaning of the request.
     */
    private String navigation_name;
    private String new_navigation_name;

    /**
     * All three parameters are Strings, so the compiler cannot catch a swapped order; for example,
     * ("u1", "new", "old") would store "new" as the current name.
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
