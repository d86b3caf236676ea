/*
 * Mutable holder for a status code, a message and a DataBean describing one volunteer by nickname,
 * id, help count and help time. A caller reads these through getData() and then the DataBean
 * getters. Data and the nickname are null until set, and the three ints read 0.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadVolunteerInformationModel {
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
     * All four fields are flat, so once data is non-null no further null check is needed except
     * for the nickname String.
     */
    public static class DataBean {
        private String volunteer_nickname;
        private int volunteer_id;
        private int volunteer_help_number;
        /**
         * Stored as an int; its unit is not defined in this class, and it can't hold values above
         * 2147483647.
         */
        private int volunteer_help_time;

        public String getVolunteer_nickname() {
            return volunteer_nickname;
        }

        public void setVolunteer_nickname(String volunteer_nickname) {
            this.volunteer_nickname = volunteer_nickname;
        }

        public int getVolunteer_id() {
            return volunteer_id;
        }

        public void setVolunteer_id(int volunteer_id) {
            this.volunteer_id = volunteer_id;
        }

        public int getVolunteer_help_number() {
            return volunteer_help_number;
        }

        public void setVolunteer_help_number(int volunteer_help_number) {
            this.volunteer_help_number = volunteer_help_number;
        }

        public int getVolunteer_help_time() {
            return volunteer_help_time;
        }

        public void setVolunteer_help_time(int volunteer_help_time) {
            this.volunteer_help_time = volunteer_help_time;
        }
    }
}
