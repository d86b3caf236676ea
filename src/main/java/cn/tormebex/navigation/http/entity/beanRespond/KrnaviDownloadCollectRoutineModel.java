/*
 * Response model for a user's saved regular routes. An envelope of status, paging fields and a
 * message wraps a DataBean whose single list holds one CollectRoutineMessageBean per saved route.
 * Each entry gives the route's display name, distance and crossroad count, plus the names and
 * coordinates of its start and end. All levels start empty through the implicit constructor and
 * are filled by setters. Getters hand back the stored objects without copying.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.io.Serializable;
import java.util.List;

public class KrnaviDownloadCollectRoutineModel {


    /**
     * status : 1
     * page_size : 1
     * page_total : 1
     * page_index : 1
     * msg : success
     * data : {"collect_routine_message":[{"final_name":"终点名","navigation_name":"蓝天大厦→阿里巴巴","navigation_routine_distance":125.5,"final_longitude":23.33,"navigation_routine_crossroad":3,"final_latitude":34.33,"start_name":"起点名","start_longitude":234.33,"start_latitude":34.33}]}
     */

    private int status;
    /**
     * The sample gives page_size, page_total and page_index all as 1; the class does not check
     * them against each other.
     */
    private int page_size;
    private int page_total;
    private int page_index;
    /**
     * Null until set, so callers do not assume it holds text.
     */
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As in the area model, data is added through DataBean's toString, which is not overridden, so
     * the output does not list the saved routes.
     */
    @Override
    public String toString() {
        return "KrnaviDownloadCollectRoutineModel{" +
                "status=" + status +
                ", page_size=" + page_size +
                ", page_total=" + page_total +
                ", page_index=" + page_index +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds only the route list, which is null until set, so callers check both data and the list
     * before iterating.
     */
    public static class DataBean {
        private List<CollectRoutineMessageBean> collect_routine_message;

        public List<CollectRoutineMessageBean> getCollect_routine_message() {
            return collect_routine_message;
        }

        public void setCollect_routine_message(List<CollectRoutineMessageBean> collect_routine_message) {
            this.collect_routine_message = collect_routine_message;
        }

        /**
         * Only this nested bean implements Serializable, and all its fields are Strings or
         * primitives, so a single saved route can be written out through Java serialization.
         * DataBean and the enclosing model cannot be serialized this way.
         */
        public static class CollectRoutineMessageBean implements Serializable {
            /**
             * final_name : 终点名
             * navigation_name : 蓝天大厦→阿里巴巴
             * navigation_routine_distance : 125.5
             * final_longitude : 23.33
             * navigation_routine_crossroad : 3
             * final_latitude : 34.33
             * start_name : 起点名
             * start_longitude : 234.33
             * start_latitude : 34.33
             */

            private String final_name;
            private String navigation_name;
            /**
             * The sample distance 125.5 has a fractional part and is held as a double, while the
             * crossroad count below is a whole number such as 3 and fits an int.
             */
            private double navigation_routine_distance;
            private double final_longitude;
            private int navigation_routine_crossroad;
            private double final_latitude;
            /**
             * Start and end each have a name plus a longitude and latitude; the sample puts the
             * start at 234.33, 34.33 and the end at 23.33, 34.33.
             */
            private String start_name;
            private double start_longitude;
            private double start_latitude;


            public String getFinal_name() {
                return final_name;
            }

            public void setFinal_name(String final_name) {
                this.final_name = final_name;
            }

            /**
             * Getters follow no fixed order relative to the fields; each one simply returns its
             * field.
             */
            public double getNavigation_routine_distance() {
                return navigation_routine_distance;
            }

            public void setNavigation_routine_distance(double navigation_routine_distance) {
                this.navigation_routine_distance = navigation_routine_distance;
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

            public int getNavigation_routine_crossroad() {
                return navigation_routine_crossroad;
            }

            public void setNavigation_routine_crossroad(int navigation_routine_crossroad) {
                this.navigation_routine_crossroad = navigation_routine_crossroad;
            }

            public double getFinal_latitude() {
                return final_latitude;
            }

            public void setFinal_latitude(double final_latitude) {
                this.final_latitude = final_latitude;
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
}
