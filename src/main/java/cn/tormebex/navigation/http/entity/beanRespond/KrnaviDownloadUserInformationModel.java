/*
 * Mutable holder for a status code, a message and a DataBean of user details. The details are a
 * nickname, a telephone, an invite code and an int type. A caller reads them through getData() and
 * then the DataBean getters. Data and the String fields are null until set, and the type reads 0.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadUserInformationModel {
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

    public static class DataBean {
        private String user_nickname;
        /**
         * Held as a String, so leading zeros and any separators in the number are kept exactly as
         * given.
         */
        private String user_telephone;
        private String user_invitecode;
        /**
         * A plain int with no range check, so any int value is accepted and an unset type reads 0.
         */
        private int user_type;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_telephone() {
            return user_telephone;
        }

        public void setUser_telephone(String user_telephone) {
            this.user_telephone = user_telephone;
        }

        public String getUser_invitecode() {
            return user_invitecode;
        }

        public void setUser_invitecode(String user_invitecode) {
            this.user_invitecode = user_invitecode;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }
    }
}
