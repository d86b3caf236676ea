/*
 * Login request payload pairing qq_id and qq_nick_name with the same three device fields the other
 * login beans carry.
 */
package cn.tormebex.navigation.beanRequest;

public class LoginQqClass {
    private String qq_id;
    private String qq_nick_name;
    /**
     * Primitive int, so it is never null; the other device fields are Strings and may be.
     */
    private int user_mobile_system;
    private String user_mobile_version;
    private String user_mobile_token;

    public LoginQqClass(String qq_id, String qq_nick_name, int user_mobile_system, String user_mobile_version, String user_mobile_token) {
        this.qq_id = qq_id;
        this.qq_nick_name = qq_nick_name;
        this.user_mobile_system = user_mobile_system;
        this.user_mobile_version = user_mobile_version;
        this.user_mobile_token = user_mobile_token;
    }
}
