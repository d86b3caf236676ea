/*
 * Holds the user name for a logout request; getPrepayid and setPrepayid read and write that one
 * user_name field.
 */
package cn.tormebex.navigation.http.entity.beanRequest;

public class KrbanglogoutClass {

    /**
     * 注销用户的签名请求
     */
    private String user_name;

    public String getPrepayid() {
        return user_name;
    }

    public void setPrepayid(String user_name) {
        this.user_name = user_name;
    }

    public KrbanglogoutClass(String user_name) {
        this.user_name = user_name;
    }


}
