/*
 * Login request payload with only a user_name and the three device fields; unlike
 * LoginPasswordClass it carries no password.
 */
package cn.tormebex.navigation.beanRequest;

public class LoginVerifyClass {
    private String user_name;
    /**
     * Primitive int, never null.
     */
    private int user_mobile_system;
    private String user_mobile_version;
    private String user_mobile_token;

    public LoginVerifyClass(String user_name, int user_mobile_system, String user_mobile_version, String user_mobile_token) {
        this.user_name = user_name;
        this.user_mobile_system = user_mobile_system;
        this.user_mobile_version = user_mobile_version;
        this.user_mobile_token = user_mobile_token;
    }
}
