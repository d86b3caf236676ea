/*
 * Holds an int status, a text msg and a nested DataBean with a user_invitecode string. Each
 * accessor reads or writes one field, with no checks.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviRegisterModel {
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
     * data is null until setData, and user_invitecode is null until setUser_invitecode, so callers
     * test both.
     */
    public static class DataBean {
        private String user_invitecode;

        public String getUser_invitecode() {
            return user_invitecode;
        }

        public void setUser_invitecode(String user_invitecode) {
            this.user_invitecode = user_invitecode;
        }
    }
}
