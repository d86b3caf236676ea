/*
 * Holds an int status, a text msg and a nested DataBean with one prepay_id string. Accessors only
 * read or write single fields.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviSignWechatPayModel {
    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This type is separate from the WechatSignResponse used by the prepayid model. getData
     * returns null until setData is called.
     */
    public static class DataBean {
        private String prepay_id;

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }
    }
}
