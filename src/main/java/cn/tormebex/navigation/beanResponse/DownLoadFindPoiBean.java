/*
 * Holds a result flag and a list of FindLocateResultBean entries, each giving a place's name,
 * address, longitude, latitude and a string id. Both classes implement Serializable and expose
 * plain getters and setters with no validation, so every value comes back exactly as it was set.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadFindPoiBean implements Serializable{


    private boolean download_result;
    /**
     * Null until set. getFind_locate_result returns the stored list itself, not a copy.
     */
    private List<FindLocateResultBean> find_locate_result;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<FindLocateResultBean> getFind_locate_result() {
        return find_locate_result;
    }

    public void setFind_locate_result(List<FindLocateResultBean> find_locate_result) {
        this.find_locate_result = find_locate_result;
    }

    public static class FindLocateResultBean implements Serializable{

        private String find_locate_name;
        private String find_locate_address;
        /**
         * Longitude is declared before latitude here, unlike some other beans in this package.
         * When building coordinate pairs, take each value by its getter rather than by declaration
         * order.
         */
        private double find_locate_longitude;
        private double find_locate_latitude;
        /**
         * The id is a String, so it must be compared with equals rather than ==, and no format is
         * checked.
         */
        private String find_locate_poi_id;

        public String getFind_locate_name() {
            return find_locate_name;
        }

        public void setFind_locate_name(String find_locate_name) {
            this.find_locate_name = find_locate_name;
        }

        public String getFind_locate_address() {
            return find_locate_address;
        }

        public void setFind_locate_address(String find_locate_address) {
            this.find_locate_address = find_locate_address;
        }

        public double getFind_locate_longitude() {
            return find_locate_longitude;
        }

        public void setFind_locate_longitude(double find_locate_longitude) {
            this.find_locate_longitude = find_locate_longitude;
        }

        public double getFind_locate_latitude() {
            return find_locate_latitude;
        }

        public void setFind_locate_latitude(double find_locate_latitude) {
            this.find_locate_latitude = find_locate_latitude;
        }

        public String getFind_locate_poi_id() {
            return find_locate_poi_id;
        }

        public void setFind_locate_poi_id(String find_locate_poi_id) {
            this.find_locate_poi_id = find_locate_poi_id;
        }
    }
}
