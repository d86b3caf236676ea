/*
 * Login request payload: user_name and user_password plus three device fields, all fixed by the
 * constructor with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class LoginPasswordClass {
    private String user_name;
    private String user_password;
    /**
     * Primitive int, so unlike the String fields it can never be null; left unset it would be 0.
     */
    private int user_mobile_system;
    private String user_mobile_version;
    private String user_mobile_token;

    public LoginPasswordClass(String user_name, String user_password, int user_mobile_system, String user_mobile_version, String user_mobile_token) {
        this.user_name = user_name;
        this.user_password = user_password;
        this.user_mobile_system = user_mobile_system;
        this.user_mobile_version = user_mobile_version;
        this.user_mobile_token = user_mobile_token;
    }
}
