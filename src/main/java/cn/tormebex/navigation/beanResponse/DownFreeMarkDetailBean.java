/*
 * Carries a result flag and a list of named points, each given by latitude and longitude, as one
 * Serializable object. Both the outer class and the nested RoutineMessageBean implement
 * Serializable, as Java serialization requires of every object reachable from an instance.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownFreeMarkDetailBean implements Serializable {

    private boolean download_result;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy.
     */
    private List<RoutineMessageBean> routine_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<RoutineMessageBean> getRoutine_message() {
        return routine_message;
    }

    public void setRoutine_message(List<RoutineMessageBean> routine_message) {
        this.routine_message = routine_message;
    }

    public static class RoutineMessageBean implements Serializable{

        /**
         * Latitude and longitude are separate doubles with no range check, so swapped or
         * out-of-range values pass through unchanged.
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
