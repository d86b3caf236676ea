/*
 * Holds a boolean download flag and a list of region entries, each with a city and a name string,
 * an int id and a latitude and longitude pair; the accessors only copy values in and out.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownSchoolRegionListBean implements Serializable{

    private boolean download_result;
    /**
     * Null until setRegion_list runs and shared by reference afterwards: edits to the list given
     * to the setter appear in what the getter returns.
     */
    private List<RegionListBean> region_list;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<RegionListBean> getRegion_list() {
        return region_list;
    }

    public void setRegion_list(List<RegionListBean> region_list) {
        this.region_list = region_list;
    }

    /**
     * Static and Serializable, so entries stand alone and serialize with the outer bean when the
     * list implementation allows it.
     */
    public static class RegionListBean implements Serializable{

        private String region_city;
        private double region_latitude;
        private String region_name;
        private double region_longitude;
        /**
         * Primitive int, so a missing value reads back as 0 rather than null and cannot be told
         * apart from a real id of 0.
         */
        private int region_id;

        public String getRegion_city() {
            return region_city;
        }

        public void setRegion_city(String region_city) {
            this.region_city = region_city;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public double getRegion_latitude() {
            return region_latitude;
        }

        public void setRegion_latitude(double region_latitude) {
            this.region_latitude = region_latitude;
        }

        public double getRegion_longitude() {
            return region_longitude;
        }

        public void setRegion_longitude(double region_longitude) {
            this.region_longitude = region_longitude;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
    }
}
