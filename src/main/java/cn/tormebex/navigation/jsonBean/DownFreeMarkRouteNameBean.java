/*
 * Holds a success flag and a list of named routes, each carrying a start and a final coordinate
 * pair. Fields start at Java defaults (false, 0.0, null) through the implicit no-argument
 * constructor, and each setter stores its argument unchanged.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownFreeMarkRouteNameBean implements Serializable {

    private boolean download_result;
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
     * This NavigationMessageBean is a different type from the nested classes of the same simple
     * name in DownLoadMemoryRouteDetailBean and DownLoadMemoryRouteNameBean, which have other
     * fields; qualify it with its outer class when importing.
     */
    public static class NavigationMessageBean implements Serializable{

        /**
         * The start and final pairs are independent fields, so a route with only one pair set
         * reads 0.0 for the other.
         */
        private double final_latitude;
        private String navigation_name;
        private double start_latitude;
        private double final_longitude;
        private double start_longitude;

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

        public double getFinal_latitude() {
            return final_latitude;
        }

        public void setFinal_latitude(double final_latitude) {
            this.final_latitude = final_latitude;
        }

        public double getStart_latitude() {
            return start_latitude;
        }

        public void setStart_latitude(double start_latitude) {
            this.start_latitude = start_latitude;
        }

        public double getFinal_longitude() {
            return final_longitude;
        }

        public void setFinal_longitude(double final_longitude) {
            this.final_longitude = final_longitude;
        }
    }
}
