/*
 * Holds one user_name, which is set by the constructor and never read back.
 */
package cn.tormebex.navigation.jbean;

public class GetUserInfoClass {
    private String user_name;

    public GetUserInfoClass(String user_name) {
        this.user_name = user_name;
    }
}
