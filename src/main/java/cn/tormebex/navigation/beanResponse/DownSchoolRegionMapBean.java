/*
 * Models a region as a name, a latitude and longitude centre, a boolean flag and two lists:
 * standalone point definitions and routines. Each routine carries a name, an int id and its own
 * list of detail points, which add an order, angle, distance and action to the point fields, so
 * the data nests three levels deep. All types are Serializable and their accessors store and
 * return values directly. The toString overrides build a readable one-line dump, printing nested
 * lists through their elements' own toString.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 下载校园地图包对应的实体类
 */

public class DownSchoolRegionMapBean implements Serializable{
    private double region_latitude;
    private String region_name;
    private double region_longitude;
    private boolean download_result;
    /**
     * Null until setRegion_define_list is called; the setter keeps the given list object, so later
     * changes to it are visible through the getter.
     */
    private List<RegionDefineListBean> region_define_list;
    /**
     * Same sharing rule as region_define_list; each element in turn holds its own nested detail
     * list.
     */
    private List<RegionRoutineListBean> region_routine_list;

    public double getRegion_latitude() {
        return region_latitude;
    }

    public void setRegion_latitude(double region_latitude) {
        this.region_latitude = region_latitude;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public double getRegion_longitude() {
        return region_longitude;
    }

    public void setRegion_longitude(double region_longitude) {
        this.region_longitude = region_longitude;
    }

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<RegionDefineListBean> getRegion_define_list() {
        return region_define_list;
    }

    public void setRegion_define_list(List<RegionDefineListBean> region_define_list) {
        this.region_define_list = region_define_list;
    }

    public List<RegionRoutineListBean> getRegion_routine_list() {
        return region_routine_list;
    }

    public void setRegion_routine_list(List<RegionRoutineListBean> region_routine_list) {
        this.region_routine_list = region_routine_list;
    }

    /**
     * Strings are wrapped in single quotes and numbers and booleans are not, so a null region_name
     * prints as 'null' inside quotes. The lists print through List.toString, which calls each
     * element's toString: define entries show their fields, while routine entries show Object's
     * ClassName@hash form because RegionRoutineListBean has no override. For example, a name A
     * with both lists empty ends in region_name='A', ... region_define_list=[],
     * region_routine_list=[]}, and an unset list prints as null.
     */
    @Override
    public String toString() {
        return "DownSchoolRegionMapBean{" +
                "region_latitude=" + region_latitude +
                ", region_name='" + region_name + '\'' +
                ", region_longitude=" + region_longitude +
                ", download_result=" + download_result +
                ", region_define_list=" + region_define_list +
                ", region_routine_list=" + region_routine_list +
                '}';
    }

    /**
     * Static and Serializable; describes a single point with a string id, a boolean type, a name,
     * a string action and a pair of coordinates.
     */
    public static class RegionDefineListBean implements Serializable{
        private String region_POI_id;
        /**
         * Stored as a boolean, so it holds exactly two states and reads false when never set.
         */
        private boolean region_POI_type;
        private String region_POI_name;
        private String region_POI_action;
        private double region_POI_longitude;
        /**
         * Callers reach this value only through getRegion_POI_lattitude and
         * setRegion_POI_lattitude, whose names copy the field's spelling.
         */
        private double region_POI_lattitude;

        public String getRegion_POI_id() {
            return region_POI_id;
        }

        public void setRegion_POI_id(String region_POI_id) {
            this.region_POI_id = region_POI_id;
        }

        public boolean isRegion_POI_type() {
            return region_POI_type;
        }

        public void setRegion_POI_type(boolean region_POI_type) {
            this.region_POI_type = region_POI_type;
        }

        public String getRegion_POI_name() {
            return region_POI_name;
        }

        public void setRegion_POI_name(String region_POI_name) {
            this.region_POI_name = region_POI_name;
        }

        public String getRegion_POI_action() {
            return region_POI_action;
        }

        public void setRegion_POI_action(String region_POI_action) {
            this.region_POI_action = region_POI_action;
        }

        public double getRegion_POI_longitude() {
            return region_POI_longitude;
        }

        public void setRegion_POI_longitude(double region_POI_longitude) {
            this.region_POI_longitude = region_POI_longitude;
        }

        public double getRegion_POI_lattitude() {
            return region_POI_lattitude;
        }

        public void setRegion_POI_lattitude(double region_POI_lattitude) {
            this.region_POI_lattitude = region_POI_lattitude;
        }

        /**
         * Produces a single line such as RegionDefineListBean{region_POI_id='p1',
         * region_POI_type=false, ...}, quoting the three String fields and leaving the boolean and
         * the doubles bare.
         */
        @Override
        public String toString() {
            return "RegionDefineListBean{" +
                    "region_POI_id='" + region_POI_id + '\'' +
                    ", region_POI_type=" + region_POI_type +
                    ", region_POI_name='" + region_POI_name + '\'' +
                    ", region_POI_action='" + region_POI_action + '\'' +
                    ", region_POI_longitude=" + region_POI_longitude +
                    ", region_POI_lattitude=" + region_POI_lattitude +
                    '}';
        }
    }

    /**
     * Groups a named, int-identified routine with its detail points; it has no toString override,
     * so printing it, or the outer bean's list of it, shows only the class name and hash code.
     */
    public static class RegionRoutineListBean implements Serializable{
        private String region_routine_name;
        private int region_routine_id;
        /**
         * Null until setRegion_routine_detail_list runs; nothing here sorts the elements, so list
         * position need not match each element's region_routine_POI_order value.
         */
        private List<RegionRoutineDetailListBean> region_routine_detail_list;

        public String getRegion_routine_name() {
            return region_routine_name;
        }

        public void setRegion_routine_name(String region_routine_name) {
            this.region_routine_name = region_routine_name;
        }

        public int getRegion_routine_id() {
            return region_routine_id;
        }

        public void setRegion_routine_id(int region_routine_id) {
            this.region_routine_id = region_routine_id;
        }

        public List<RegionRoutineDetailListBean> getRegion_routine_detail_list() {
            return region_routine_detail_list;
        }

        public void setRegion_routine_detail_list(List<RegionRoutineDetailListBean> region_routine_detail_list) {
            this.region_routine_detail_list = region_routine_detail_list;
        }

        /**
         * Nested two levels deep but still static, so it is created as new
         * DownSchoolRegionMapBean.RegionRoutineListBean.RegionRoutineDetailListBean() without any
         * enclosing instance.
         */
        public static class RegionRoutineDetailListBean implements Serializable{

            private String region_routine_POI_action;
            /**
             * An int that reads 0 when unset, so an unset order cannot be told apart from an
             * explicit 0.
             */
            private int region_routine_POI_order;
            private double region_routine_POI_longitude;
            /**
             * Angle and distance are both ints, so fractional values must be rounded by whoever
             * calls the setters; each reads 0 when unset.
             */
            private int region_routine_POI_angle;
            private String region_routine_POI_id;
            private int region_routine_POI_distance;
            /**
             * A boolean like region_POI_type in the define entries, with the same two-state limit
             * and false default.
             */
            private boolean region_routine_POI_type;
            private String region_routine_POI_name;
            private double region_routine_POI_lattitude;

            public String getRegion_routine_POI_action() {
                return region_routine_POI_action;
            }

            public void setRegion_routine_POI_action(String region_routine_POI_action) {
                this.region_routine_POI_action = region_routine_POI_action;
            }

            public int getRegion_routine_POI_order() {
                return region_routine_POI_order;
            }

            public void setRegion_routine_POI_order(int region_routine_POI_order) {
                this.region_routine_POI_order = region_routine_POI_order;
            }

            public double getRegion_routine_POI_longitude() {
                return region_routine_POI_longitude;
            }

            public void setRegion_routine_POI_longitude(double region_routine_POI_longitude) {
                this.region_routine_POI_longitude = region_routine_POI_longitude;
            }

            public int getRegion_routine_POI_angle() {
                return region_routine_POI_angle;
            }

            public void setRegion_routine_POI_angle(int region_routine_POI_angle) {
                this.region_routine_POI_angle = region_routine_POI_angle;
            }

            public String getRegion_routine_POI_id() {
                return region_routine_POI_id;
            }

            public void setRegion_routine_POI_id(String region_routine_POI_id) {
                this.region_routine_POI_id = region_routine_POI_id;
            }

            public int getRegion_routine_POI_distance() {
                return region_routine_POI_distance;
            }

            public void setRegion_routine_POI_distance(int region_routine_POI_distance) {
                this.region_routine_POI_distance = region_routine_POI_distance;
            }

            public boolean isRegion_routine_POI_type() {
                return region_routine_POI_type;
            }

            public void setRegion_routine_POI_type(boolean region_routine_POI_type) {
                this.region_routine_POI_type = region_routine_POI_type;
            }

            public String getRegion_routine_POI_name() {
                return region_routine_POI_name;
            }

            public void setRegion_routine_POI_name(String region_routine_POI_name) {
                this.region_routine_POI_name = region_routine_POI_name;
            }

            public double getRegion_routine_POI_lattitude() {
                return region_routine_POI_lattitude;
            }

            public void setRegion_routine_POI_lattitude(double region_routine_POI_lattitude) {
                this.region_routine_POI_lattitude = region_routine_POI_lattitude;
            }

            /**
             * Lists all nine fields in declaration order, quoting the four Strings; for example,
             * an unset instance prints region_routine_POI_action='null',
             * region_routine_POI_order=0 and so on through region_routine_POI_lattitude=0.0.
             */
            @Override
            public String toString() {
                return "RegionRoutineDetailListBean{" +
                        "region_routine_POI_action='" + region_routine_POI_action + '\'' +
                        ", region_routine_POI_order=" + region_routine_POI_order +
                        ", region_routine_POI_longitude=" + region_routine_POI_longitude +
                        ", region_routine_POI_angle=" + region_routine_POI_angle +
                        ", region_routine_POI_id='" + region_routine_POI_id + '\'' +
                        ", region_routine_POI_distance=" + region_routine_POI_distance +
                        ", region_routine_POI_type=" + region_routine_POI_type +
                        ", region_routine_POI_name='" + region_routine_POI_name + '\'' +
                        ", region_routine_POI_lattitude=" + region_routine_POI_lattitude +
                        '}';
            }
        }
    }
}
