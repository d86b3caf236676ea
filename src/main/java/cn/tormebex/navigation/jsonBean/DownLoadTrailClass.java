/*
 * Describes one route as a success flag, a distance, two int counts and an ordered list of points,
 * each with a coordinate pair, an int story type and a story URL string. The counts and the list
 * are separate fields, and nothing here keeps them in step, so a count can differ from the list's
 * size.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownLoadTrailClass implements Serializable{

    private boolean download_result;
    /**
     * A double kept as given; no unit conversion or check for negative values happens here.
     */
    private double routine_distance;
    private int routine_poi_number;
    private int routine_scene_number;
    /**
     * Null until set; the getter returns this same list, so edits made through it change the bean.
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

    public static class RoutineMessageBean implements Serializable{

        private double routine_point_longitude;
        private double routine_point_latitude;
        /**
         * Stored as a raw int with no check against a fixed set of values; readers decide what
         * each number means.
         */
        private int routine_story_type;
        /**
         * Kept as a String; it is not parsed or checked as a URL here.
         */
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
