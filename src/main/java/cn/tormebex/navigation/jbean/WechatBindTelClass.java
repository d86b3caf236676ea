/*
 * Carries a WeChat id and a phone number for the binding upload. The constructor sets both, getter
 * and setter pairs read or replace them, and neither value is checked.
 */
package cn.tormebex.navigation.jbean;

//微信绑定电话号码
public class WechatBindTelClass {
    /**
     * "wechat_id",
     *  "tel":"xxx"
     */
    private String wechat_id;
    private String tel;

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
