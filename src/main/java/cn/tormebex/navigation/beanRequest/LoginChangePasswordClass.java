/*
 * Request payload pairing user_name with the password string exactly as passed in, with no
 * accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class LoginChangePasswordClass {
    private String user_name;
    private String password;

    public LoginChangePasswordClass(String user_name, String password) {
        this.user_name = user_name;
        this.password = password;
    }
}
