/*
 * Read-only holder for five strings (partnerid, prepayid, noncestr, timestamp, sign) with a
 * toString that prints all of them.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

/**
 * There is no constructor and no setter, so each getter returns null unless something writes the
 * private fields reflectively.
 */
public class WechatSignResponse {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, so an unset sign shows as
        // sign='null'.
        return "WechatSignResponse{" +
                "partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
