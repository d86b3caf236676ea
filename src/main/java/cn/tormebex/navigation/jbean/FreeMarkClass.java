/*
 * Serializable route record: a user_name, a routine_name and an ordered list of named points, each
 * with latitude and longitude. It has no constructor of its own, so every field starts null and is
 * filled through setters.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;
import java.util.List;

public class FreeMarkClass implements Serializable {


    private String user_name;
    private String routine_name;
    /**
     * Null until setRoutine_detail is called; the setter stores the caller's list itself, so later
     * changes to that list show through the getter.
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

    public List<RoutineDetailBean> getRoutine_detail() {
        return routine_detail;
    }

    public void setRoutine_detail(List<RoutineDetailBean> routine_detail) {
        this.routine_detail = routine_detail;
    }

    /**
     * Must remain Serializable, because serializing a FreeMarkClass also writes each point in
     * routine_detail, and a non-serializable element would throw NotSerializableException.
     */
    public static class RoutineDetailBean implements Serializable {
        /**
         * Arguments run name, latitude, longitude; new RoutineDetailBean("A", 31.2, 121.5) stores
         * 31.2 as the latitude, so swapping the two doubles silently moves the point.
         */
        public RoutineDetailBean(String routine_point_name, double routine_point_latitude, double routine_point_longitude) {
            this.routine_point_name = routine_point_name;
            this.routine_point_latitude = routine_point_latitude;
            this.routine_point_longitude = routine_point_longitude;
        }



        private String routine_point_name;

        public double getRoutine_point_longitude() {
            return routine_point_longitude;
        }

        public void setRoutine_point_longitude(double routine_point_longitude) {
            this.routine_point_longitude = routine_point_longitude;
        }

        private double routine_point_latitude;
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
    }
}
