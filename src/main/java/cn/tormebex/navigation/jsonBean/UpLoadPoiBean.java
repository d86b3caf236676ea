/*
 * Models a reply that carries a boolean result flag and a list of named locations. The outer bean
 * owns the list, and each CollectMessageBean holds one location's name, latitude and longitude.
 * Both classes are Serializable, use snake_case fields with getter and setter names built from
 * them, and have only default constructors.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class UpLoadPoiBean implements Serializable {

    private boolean collect_result;
    /**
     * Null until setCollect_message is called; the getter returns the stored list itself, so
     * changes made through it alter this bean.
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
     * A static nested class, so it can be created without an outer instance; it is Serializable so
     * that serializing the outer bean can also write the list entries.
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
