/*
 * Holds a result flag and a list of saved places, each a name with a coordinate pair. Its flag is
 * collect_result, read through isCollect_result, not the download_result used by the sibling
 * beans.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownLoadPoiBean implements Serializable {

    private boolean collect_result;
    /**
     * Null until set; the getter returns this same list, so changes made through it reach the
     * bean.
     */
    private List<CollectMessageBean> collect_message;

    public boolean isCollect_result() {
        return collect_result;
    }

    public void setCollect_result(boolean collect_result) {
        this.collect_result = collect_result;
    }

    public List<CollectMessageBean> getCollect_message() {
        return collect_message;
    }

    public void setCollect_message(List<CollectMessageBean> collect_message) {
        this.collect_message = collect_message;
    }

    /**
     * Static, so entries can exist without an outer instance.
     */
    public static class CollectMessageBean implements Serializable{

        /**
         * Stored as set, without range checks.
         */
        private double location_latitude;
        private String location_name;
        private double location_longitude;

        public double getLocation_latitude() {
            return location_latitude;
        }

        public void setLocation_latitude(double location_latitude) {
            this.location_latitude = location_latitude;
        }

        public String getLocation_name() {
            return location_name;
        }

        public void setLocation_name(String location_name) {
            this.location_name = location_name;
        }

        public double getLocation_longitude() {
            return location_longitude;
        }

        public void setLocation_longitude(double location_longitude) {
            this.location_longitude = location_longitude;
        }
    }
}
