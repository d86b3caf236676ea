/*
 * Holds an int status, a text msg and a nested DataBean with one string named code. Accessors read
 * or write single fields.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviSendMessageModel {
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
     * getData gives null until setData runs, so check it before reading code, which is itself null
     * until set.
     */
    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
