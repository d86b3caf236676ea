/*
 * Login request payload of wechat_id and wechat_nick_name plus device fields; it matches
 * LoginQqClass field for field apart from the two id names.
 */
package cn.tormebex.navigation.beanRequest;

public class LoginWeChatClass {
    private String wechat_id;
    private String wechat_nick_name;
    /**
     * Primitive int, never null, while the String fields beside it may be null.
     */
    private int user_mobile_system;
    private String user_mobile_version;
    private String user_mobile_token;

    public LoginWeChatClass(String wechat_id, String wechat_nick_name, int user_mobile_system, String user_mobile_version, String user_mobile_token) {
        this.wechat_id = wechat_id;
        this.wechat_nick_name = wechat_nick_name;
        this.user_mobile_system = user_mobile_system;
        this.user_mobile_version = user_mobile_version;
        this.user_mobile_token = user_mobile_token;
    }
}
