/*
 * Holds an int status, a text msg and a data field typed as WechatSignResponse from the beanCommon
 * package.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import cn.tormebex.navigation.http.entity.beanCommon.WechatSignResponse;

public class KrnaviSignPrepayidWechatPayModel {
    private int status;
    private String msg;
    /**
     * Unlike the sibling models, this class has no nested DataBean and reuses the shared type; it
     * is null until setData.
     */
    private WechatSignResponse data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public WechatSignResponse getData() {
        return data;
    }

    public void setData(WechatSignResponse data) {
        this.data = data;
    }
}
