/*
 * Describes a walking route for upload: a name, a distance, two counts and an ordered list of
 * points. Each point is a RoutineDetailBean with a coordinate and an optional story link, built
 * through its four-argument constructor. The outer class declares no constructor, so it starts
 * with a null list, a 0.0 distance and zero counts, and is filled through setters. Nothing here
 * works out the counts or the distance from the point list; each holds whatever its setter was
 * given.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;
import java.util.List;

//上传包
public class UpLoadTrailClass implements Serializable {
    /*
	    "routine_name":"散步路线1",
	    "routine_distance":22.3,
	    "routine_poi_number":18,
	    "routine_scene_number":3,
	    "routine_detail":[{
		"routine_point_longitude":110,
		"routine_point_latitude":39,
		"routine_story_type":0
		"routine_story_url":""
	}]
* */
    private String user_name;
    private String routine_name;
    private double routine_distance;
    private int routine_poi_number, routine_scene_number;
    /**
     * The setter keeps the caller's list reference and the getter hands it back as is, so later
     * edits to that list change what this object carries.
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

    public static class RoutineDetailBean implements Serializable {
        private double routine_point_longitude, routine_point_latitude;
        private int routine_story_type ;
        // routine_story_type  0没有故事 1有故事
        private String routine_story_url;

        /**
         * Takes longitude before latitude, the reverse of NavigationDetailBean and
         * UpLoadFindPoiClass; with the sample values, (110, 39, 0, "") stores longitude 110 and
         * latitude 39 with no story.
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
