/*
 * Mutable holder for a status code, a message and a DataBean about an activity enrollment. The
 * DataBean has its own status, an activity id, a city and a check reason. A caller reads these
 * through getData() and then the DataBean getters. Data is null until set, and only the DataBean
 * has a toString override.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadRegionActivityEnrollStatusModel {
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
     * Two different status fields exist, one on the outer model and one here, and each is read
     * with getStatus() on its own object.
     */
    public static class DataBean {
        private int status;
        private int activity_id;
        private String activity_city;
        private String check_reason;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_city() {
            return activity_city;
        }

        public void setActivity_city(String activity_city) {
            this.activity_city = activity_city;
        }

        public String getCheck_reason() {
            return check_reason;
        }

        public void setCheck_reason(String check_reason) {
            this.check_reason = check_reason;
        }

        /**
         * Prints all four fields. For example, status 1, activity_id 7 and two null strings print
         * as DataBean{status=1, activity_id=7, activity_city='null', check_reason='null'}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                "status=" + status +
                ", activity_id=" + activity_id +
                ", activity_city='" + activity_city + '\'' +
                ", check_reason='" + check_reason + '\'' +
                '}';
        }
    }
}
