/*
 * Holds a success flag and a list of named points, each with a latitude and a longitude. No
 * constructor is declared, so Java supplies a public no-argument one and every field starts at its
 * default: false, 0.0 or null.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownFreeMarkDetailBean implements Serializable {

    private boolean download_result;
    /**
     * Stays null until set, so callers check for null before iterating.
     */
    private List<RoutineMessageBean> routine_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<RoutineMessageBean> getRoutine_message() {
        return routine_message;
    }

    public void setRoutine_message(List<RoutineMessageBean> routine_message) {
        this.routine_message = routine_message;
    }

    public static class RoutineMessageBean implements Serializable{

        /**
         * Stored exactly as set; no range check is made.
         */
        private double routine_point_latitude;
        private String routine_point_name;
        private double routine_point_longitude;

        public double getRoutine_point_latitude() {
            return routine_point_latitude;
        }

        public void setRoutine_point_latitude(double routine_point_latitude) {
            this.routine_point_latitude = routine_point_latitude;
        }

        public String getRoutine_point_name() {
            return routine_point_name;
        }

        public void setRoutine_point_name(String routine_point_name) {
            this.routine_point_name = routine_point_name;
        }

        public double getRoutine_point_longitude() {
            return routine_point_longitude;
        }

        public void setRoutine_point_longitude(double routine_point_longitude) {
            this.routine_point_longitude = routine_point_longitude;
        }
    }
}
