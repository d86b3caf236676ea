/*
 * Mutable holder for a status code, a message and a DataBean of activity details. The details are
 * a number, a ranking, a start time, an address, a share URL and a boolean status. A caller reads
 * them through getData() and then the DataBean getters. Data is null until set, and the fields
 * inside it default to 0, null or false.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadRegionActivityDetailModel {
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
     * The detail fields are all flat, so no further nesting needs a null check beyond data itself.
     */
    public static class DataBean {
        private int number;
        private int ranking;
        /**
         * Stored as an int, so the largest value it can hold is 2147483647; any unit or format for
         * the value is not defined here.
         */
        private int activity_start_time;
        private String activity_address;
        private String activity_share_url;
        /**
         * A primitive boolean, so an unset status reads false and can't be told apart from an
         * explicit false.
         */
        private boolean activity_status;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getActivity_start_time() {
            return activity_start_time;
        }

        public void setActivity_start_time(int activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public String getActivity_address() {
            return activity_address;
        }

        public void setActivity_address(String activity_address) {
            this.activity_address = activity_address;
        }

        public String getActivity_share_url() {
            return activity_share_url;
        }

        public void setActivity_share_url(String activity_share_url) {
            this.activity_share_url = activity_share_url;
        }

        public boolean isActivity_status() {
            return activity_status;
        }

        public void setActivity_status(boolean activity_status) {
            this.activity_status = activity_status;
        }
    }
}
