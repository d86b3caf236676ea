/*
 * Holds a result flag and a list of NavigationMessageBean entries. Each entry describes one route
 * by name, start and end points, distance and an integer count field. Nothing links the flag to
 * the list, so the list can be null or empty whatever the flag says. Both classes implement
 * Serializable, so an instance can be written with Java serialization as long as the stored list
 * object is itself serializable.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownFreeMarkRouteNameBean implements Serializable {

    private boolean download_result;
    /**
     * Returned by reference from the getter, so adding or removing items through that list changes
     * this object.
     */
    private List<NavigationMessageBean> navigation_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<NavigationMessageBean> getNavigation_message() {
        return navigation_message;
    }

    public void setNavigation_message(List<NavigationMessageBean> navigation_message) {
        this.navigation_message = navigation_message;
    }

    /**
     * Being a static nested class, an entry can be created without an outer instance. Two other
     * beans in this package have a nested class with the same simple name, so imports must name
     * the outer class to tell them apart.
     */
    public static class NavigationMessageBean implements Serializable{

        /**
         * An int defaulting to 0, and any value the setter receives is kept, including negatives.
         */
        private int navigation_routine_crossroad;
        /**
         * Start and end positions are stored as separate longitude and latitude doubles in no
         * paired order. Callers must match start_latitude with start_longitude and final_latitude
         * with final_longitude themselves.
         */
        private double start_longitude;
        private String navigation_name;
        private double final_longitude;
        private String final_name;
        private double final_latitude;
        /**
         * A double, so fractional distances survive, and no unit is enforced here.
         */
        private double navigation_routine_distance;
        private String start_name;
        private double start_latitude;


        public int getNavigation_routine_crossroad() {
            return navigation_routine_crossroad;
        }

        public void setNavigation_routine_crossroad(int navigation_routine_crossroad) {
            this.navigation_routine_crossroad = navigation_routine_crossroad;
        }

        public double getStart_longitude() {
            return start_longitude;
        }

        public void setStart_longitude(double start_longitude) {
            this.start_longitude = start_longitude;
        }

        public String getNavigation_name() {
            return navigation_name;
        }

        public void setNavigation_name(String navigation_name) {
            this.navigation_name = navigation_name;
        }

        public double getFinal_longitude() {
            return final_longitude;
        }

        public void setFinal_longitude(double final_longitude) {
            this.final_longitude = final_longitude;
        }

        public String getFinal_name() {
            return final_name;
        }

        public void setFinal_name(String final_name) {
            this.final_name = final_name;
        }

        public double getFinal_latitude() {
            return final_latitude;
        }

        public void setFinal_latitude(double final_latitude) {
            this.final_latitude = final_latitude;
        }

        public double getNavigation_routine_distance() {
            return navigation_routine_distance;
        }

        public void setNavigation_routine_distance(double navigation_routine_distance) {
            this.navigation_routine_distance = navigation_routine_distance;
        }

        public String getStart_name() {
            return start_name;
        }

        public void setStart_name(String start_name) {
            this.start_name = start_name;
        }

        public double getStart_latitude() {
            return start_latitude;
        }

        public void setStart_latitude(double start_latitude) {
            this.start_latitude = start_latitude;
        }
    }
}
