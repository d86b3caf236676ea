/*
 * Holds an int status, a text msg and a nested DataBean holding user_type, access_token_original,
 * ease_account and ease_token. Each accessor touches a single field with no checks, and anything
 * unset stays 0 or null.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviLoginWithWechatModel {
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
     * It has the same fields as the DataBean of the blind, password and QQ login models, but it is
     * its own nested type and cannot be swapped with theirs.
     */
    public static class DataBean {
        /**
         * As a primitive int, this reads 0 when unset, which looks the same as a real 0.
         */
        private int user_type;
        private String access_token_original;
        private String ease_account;
        private String ease_token;

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getAccess_token_original() {
            return access_token_original;
        }

        public void setAccess_token_original(String access_token_original) {
            this.access_token_original = access_token_original;
        }

        public String getEase_account() {
            return ease_account;
        }

        public void setEase_account(String ease_account) {
            this.ease_account = ease_account;
        }

        public String getEase_token() {
            return ease_token;
        }

        public void setEase_token(String ease_token) {
            this.ease_token = ease_token;
        }
    }
}
