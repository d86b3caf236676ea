/*
 * Carries a boolean outcome flag and a list of named coordinate entries, with getter and setter
 * pairs that store and return each value unchanged.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 下载收藏的XXPOI(List<POI>)对应的实体类
 */

public class DownLoadPoiBean implements Serializable{

    private boolean collect_result;
    /**
     * Null until setCollect_message runs; the getter returns this same reference, so a caller that
     * edits the returned list edits the bean's contents too.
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
     * Static, so entries can be built without an outer instance, and Serializable, so a filled
     * list can be serialized with the outer bean provided the list implementation itself is
     * serializable.
     */
    public static class CollectMessageBean implements Serializable{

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
