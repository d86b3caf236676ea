/*
 * Describes one stored route: its start and end coordinates, a result flag and a list of named
 * points. The outer class holds the endpoints as four separate doubles, while each
 * NavigationMessageBean holds one point's latitude, longitude and name. Nothing here keeps the
 * endpoints and the list consistent with each other.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadMemoryRouteDetailBean implements Serializable {

    /**
     * All four endpoint coordinates default to 0.0 when never set. Since 0.0 is itself a valid
     * coordinate, an unset value cannot be told from a real one.
     */
    private double start_longitude;
    private double final_longitude;
    private double final_latitude;
    private boolean download_result;
    private double start_latitude;
    /**
     * Returned by reference, and may be null or empty even when download_result is true.
     */
    private List<NavigationMessageBean> navigation_message;

    public double getStart_longitude() {
        return start_longitude;
    }

    public void setStart_longitude(double start_longitude) {
        this.start_longitude = start_longitude;
    }

    public double getFinal_longitude() {
        return final_longitude;
    }

    public void setFinal_longitude(double final_longitude) {
        this.final_longitude = final_longitude;
    }

    public double getFinal_latitude() {
        return final_latitude;
    }

    public void setFinal_latitude(double final_latitude) {
        this.final_latitude = final_latitude;
    }

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public double getStart_latitude() {
        return start_latitude;
    }

    public void setStart_latitude(double start_latitude) {
        this.start_latitude = start_latitude;
    }

    public List<NavigationMessageBean> getNavigation_message() {
        return navigation_message;
    }

    public void setNavigation_message(List<NavigationMessageBean> navigation_message) {
        this.navigation_message = navigation_message;
    }

    /**
     * Two other beans here have a nested class with the same simple name, so import this one
     * through its outer class to avoid mixing them up.
     */
    public static class NavigationMessageBean implements Serializable{

        /**
         * Each entry holds one point, whose latitude and longitude are tied together only by
         * sitting in the same object.
         */
        private double navigation_point_latitude;
        private String navigation_point_name;
        private double navigation_point_longitude;

        public double getNavigation_point_latitude() {
            return navigation_point_latitude;
        }

        public void setNavigation_point_latitude(double navigation_point_latitude) {
            this.navigation_point_latitude = navigation_point_latitude;
        }

        public String getNavigation_point_name() {
            return navigation_point_name;
        }

        public void setNavigation_point_name(String navigation_point_name) {
            this.navigation_point_name = navigation_point_name;
        }

        public double getNavigation_point_longitude() {
            return navigation_point_longitude;
        }

        public void setNavigation_point_longitude(double navigation_point_longitude) {
            this.navigation_point_longitude = navigation_point_longitude;
        }
    }
}
