/*
 * Mutable holder for a status code, a message and a DataBean that wraps a list of named coordinate
 * entries. Data is read from the outer object through getData() and getCollect_message() down to
 * each entry's name, latitude and longitude. Both data and the list stay null until set, so a
 * reader must check each level before walking the entries.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.util.List;

public class KrnaviDownloadCollectLocationModel {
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
        private List<CollectMessageBean> collect_message;

        public List<CollectMessageBean> getCollect_message() {
            return collect_message;
        }

        /**
         * Keeps the caller's list reference as given, so later changes made through that list show
         * up here too.
         */
        public void setCollect_message(List<CollectMessageBean> collect_message) {
            this.collect_message = collect_message;
        }

        /**
         * Latitude and longitude are primitive doubles, so an entry whose coordinates were never
         * set reports 0.0 for both rather than null.
         */
        public static class CollectMessageBean {
            private String location_name;
            private double location_latitude;
            private double location_longitude;

            public String getLocation_name() {
                return location_name;
            }

            public void setLocation_name(String location_name) {
                this.location_name = location_name;
            }

            public double getLocation_latitude() {
                return location_latitude;
            }

            public void setLocation_latitude(double location_latitude) {
                this.location_latitude = location_latitude;
            }

            public double getLocation_longitude() {
                return location_longitude;
            }

            public void setLocation_longitude(double location_longitude) {
                this.location_longitude = location_longitude;
            }
        }
    }
}
