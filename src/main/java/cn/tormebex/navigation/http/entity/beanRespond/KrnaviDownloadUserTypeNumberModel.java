/*
 * Mutable holder for a status code, a message and a DataBean carrying two int counts, a user total
 * and a volunteer number. Both are read through getData() and then their getters, and data is null
 * until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadUserTypeNumberModel {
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
     * The two counts are set separately, and nothing here requires volunteer_number to be no
     * larger than user_total.
     */
    public static class DataBean {
        private int user_total;
        private int volunteer_number;

        public int getUser_total() {
            return user_total;
        }

        public void setUser_total(int user_total) {
            this.user_total = user_total;
        }

        public int getVolunteer_number() {
            return volunteer_number;
        }

        public void setVolunteer_number(int volunteer_number) {
            this.volunteer_number = volunteer_number;
        }
    }
}
