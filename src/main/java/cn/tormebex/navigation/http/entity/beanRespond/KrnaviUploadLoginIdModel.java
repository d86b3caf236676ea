/*
 * Holds an int status and a text msg with plain accessors; until set, status reads 0 and msg null.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviUploadLoginIdModel {
    private int status;
    private String msg;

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
}
