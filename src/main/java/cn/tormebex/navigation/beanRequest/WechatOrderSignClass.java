/*
 * Wraps a single prepayid string, which the constructor sets and a setter can replace later.
 */
package cn.tormebex.navigation.beanRequest;

public class WechatOrderSignClass {

    private String prepayid;

    public WechatOrderSignClass(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
}
