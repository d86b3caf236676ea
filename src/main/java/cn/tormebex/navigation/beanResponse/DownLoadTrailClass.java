/*
 * Carries a boolean download flag, a double distance, two int counts and a list of points, each
 * point holding a longitude, a latitude, an int type code and a string. The counts are stored
 * independently of the list, so nothing here keeps routine_poi_number or routine_scene_number tied
 * to the size of routine_message; any agreement between them depends on whoever calls the setters.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadTrailClass implements Serializable {

    private boolean download_result;
    private double routine_distance;
    private int routine_poi_number;
    private int routine_scene_number;
    /**
     * Null until set; getRoutine_message returns the stored list itself rather than a copy, so
     * edits through either reference affect both.
     */
    private List<RoutineMessageBean> routine_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public double getRoutine_distance() {
        return routine_distance;
    }

    public void setRoutine_distance(double routine_distance) {
        this.routine_distance = routine_distance;
    }

    public int getRoutine_poi_number() {
        return routine_poi_number;
    }

    public void setRoutine_poi_number(int routine_poi_number) {
        this.routine_poi_number = routine_poi_number;
    }

    public int getRoutine_scene_number() {
        return routine_scene_number;
    }

    public void setRoutine_scene_number(int routine_scene_number) {
        this.routine_scene_number = routine_scene_number;
    }

    public List<RoutineMessageBean> getRoutine_message() {
        return routine_message;
    }

    public void setRoutine_message(List<RoutineMessageBean> routine_message) {
        this.routine_message = routine_message;
    }

    /**
     * Static nested and Serializable, so points can be created on their own and serialized inside
     * the outer object.
     */
    public static class RoutineMessageBean implements Serializable {
        private double routine_point_longitude;
        private double routine_point_latitude;
        /**
         * An int code that reads 0 when unset; this class attaches no meaning to its values and
         * performs no range check.
         */
        private int routine_story_type;
        private String routine_story_url;

        public double getRoutine_point_longitude() {
            return routine_point_longitude;
        }

        public void setRoutine_point_longitude(double routine_point_longitude) {
            this.routine_point_longitude = routine_point_longitude;
        }

        public double getRoutine_point_latitude() {
            return routine_point_latitude;
        }

        public void setRoutine_point_latitude(double routine_point_latitude) {
            this.routine_point_latitude = routine_point_latitude;
        }

        public int getRoutine_story_type() {
            return routine_story_type;
        }

        public void setRoutine_story_type(int routine_story_type) {
            this.routine_story_type = routine_story_type;
        }

        public String getRoutine_story_url() {
            return routine_story_url;
        }

        public void setRoutine_story_url(String routine_story_url) {
            this.routine_story_url = routine_story_url;
        }
    }
}
