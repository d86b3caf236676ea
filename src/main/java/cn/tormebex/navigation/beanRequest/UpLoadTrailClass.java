/*
 * Serializable holder for a trail. It stores the user and trail names, a double distance, two
 * integer counts and a list of point entries, each entry holding a longitude, a latitude, an
 * integer story type and a story URL string. The outer class has only the implicit default
 * constructor, so its fields start as null, 0 or 0.0 until setters fill them. Each entry, by
 * contrast, is built through its four-argument constructor.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;
import java.util.List;

public class UpLoadTrailClass implements Serializable{

    private String user_name;
    private String routine_name;
    /**
     * A double, unlike the int distance in the saved-route holder, so fractional values are kept.
     */
    private double routine_distance;
    private int routine_poi_number;
    private int routine_scene_number;
    /**
     * Holds the list reference that was passed in, not a copy, so later changes to the caller's
     * list also show through getRoutine_detail; the field is null until the setter has run.
     */
    private List<RoutineDetailBean> routine_detail;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRoutine_name() {
        return routine_name;
    }

    public void setRoutine_name(String routine_name) {
        this.routine_name = routine_name;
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

    public List<RoutineDetailBean> getRoutine_detail() {
        return routine_detail;
    }

    public void setRoutine_detail(List<RoutineDetailBean> routine_detail) {
        this.routine_detail = routine_detail;
    }

    /**
     * Static and Serializable so the outer class's list can be serialized. Because it declares a
     * four-argument constructor, Java supplies no no-argument constructor for it.
     */
    public static class RoutineDetailBean implements Serializable{

        private double routine_point_longitude;
        private double routine_point_latitude;
        private int routine_story_type;
        /**
         * Stored as a plain String, so nothing here checks that it is a well-formed URL.
         */
        private String routine_story_url;

        /**
         * Takes longitude before latitude, matching the field order; for example, (116.4, 39.9, 1,
         * "x") stores 116.4 as the longitude.
         */
        public RoutineDetailBean(double routine_point_longitude, double routine_point_latitude, int routine_story_type, String routine_story_url) {
            this.routine_point_longitude = routine_point_longitude;
            this.routine_point_latitude = routine_point_latitude;
            this.routine_story_type = routine_story_type;
            this.routine_story_url = routine_story_url;
        }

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
