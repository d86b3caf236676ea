/*
 * Holds one user name, set by the constructor, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class GetUserInfoClass {

    private String user_name;

    public GetUserInfoClass(String user_name) {
        this.user_name = user_name;

    }
}
