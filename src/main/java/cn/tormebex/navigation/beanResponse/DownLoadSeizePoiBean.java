/*
 * Holds a boolean outcome flag and a list of entries, each pairing three strings (address, name,
 * identifier) with a longitude and latitude; every accessor reads or writes one field directly
 * with no validation.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 下载占用点XXPOI(List<POI>)对应的实体类
 */

public class DownLoadSeizePoiBean implements Serializable {

    private boolean get_result;
    /**
     * Null until setGet_message is called, so readers should check before iterating; the list
     * passed in is kept as is, not copied.
     */
    private List<GetMessageBean> get_message;
    public boolean isGet_result() {
        return get_result;
    }

    public void setGet_result(boolean get_result) {
        this.get_result = get_result;
    }

    public List<GetMessageBean> getGet_message() {
        return get_message;
    }

    public void setGet_message(List<GetMessageBean> get_message) {
        this.get_message = get_message;
    }

    /**
     * Declared static and Serializable, so instances stand alone and can travel inside a
     * serialized outer bean.
     */
    public static class GetMessageBean implements Serializable{
        private String occupy_address;
        private String occupy_name;
        private String occupy_poi_id;
        /**
         * Longitude is declared before latitude but both are reached only by name, so field order
         * has no effect on callers; each reads 0.0 when never set.
         */
        private double occupy_longitude;
        private double occupy_latitude;

        public String getOccupy_poi_id() {
            return occupy_poi_id;
        }

        public void setOccupy_poi_id(String occupy_poi_id) {
            this.occupy_poi_id = occupy_poi_id;
        }

        public String getOccupy_name() {
            return occupy_name;
        }

        public void setOccupy_name(String occupy_name) {
            this.occupy_name = occupy_name;
        }

        public String getOccupy_address() {
            return occupy_address;
        }

        public void setOccupy_address(String occupy_address) {
            this.occupy_address = occupy_address;
        }

        public double getOccupy_longitude() {
            return occupy_longitude;
        }

        public void setOccupy_longitude(double occupy_longitude) {
            this.occupy_longitude = occupy_longitude;
        }

        public double getOccupy_latitude() {
            return occupy_latitude;
        }

        public void setOccupy_latitude(double occupy_latitude) {
            this.occupy_latitude = occupy_latitude;
        }
    }
}
