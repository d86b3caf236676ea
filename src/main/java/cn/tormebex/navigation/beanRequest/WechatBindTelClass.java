/*
 * Pairs a wechat_id string with a telephone number; both are set by the constructor and editable
 * through setters.
 */
package cn.tormebex.navigation.beanRequest;

public class WechatBindTelClass {

    private String wechat_id;
    private String tel;

    /**
     * Both parameters are Strings, so passing the telephone number first still compiles and stores
     * the values in the wrong fields.
     */
    public WechatBindTelClass(String wechat_id, String tel) {
        this.wechat_id = wechat_id;
        this.tel = tel;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
