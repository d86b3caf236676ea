/*
 * Request payload of user_name, a nullable activity_id and spbill_create_ip, each stored exactly
 * as the constructor receives it.
 */
package cn.tormebex.navigation.beanRequest;

public class WechatOrderClass {
    private String user_name;
    private Integer activity_id;
    private String spbill_create_ip;

    public WechatOrderClass(String user_name, Integer activity_id, String spbill_create_ip) {
        this.user_name = user_name;
        this.activity_id = activity_id;
        this.spbill_create_ip = spbill_create_ip;
    }
}
