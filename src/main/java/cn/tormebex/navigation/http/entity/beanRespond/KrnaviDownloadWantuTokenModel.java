/*
 * Holds an int status, a text msg and a nested DataBean with one token string. Each accessor reads
 * or writes a single field, and nothing is checked.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadWantuTokenModel {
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
     * getData stays null until setData is called, so callers check it before they read the token;
     * token itself is null until setToken.
     */
    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
