/*
 * Wraps the single prepay ID string returned for an order; it is set by the constructor and can be
 * read or replaced through the accessors.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class WechatOrderSignClass {

    /**
     * 服务器返回的订单可使用prepay id
     */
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
