/*
 * Response model for one accessibility area. An envelope of status, paging fields and a message
 * wraps a DataBean that names the area, gives its coordinates and holds two lists. One list
 * carries the area's routes, and each AreaRoutineListBean owns its detail points as
 * RegionRoutineDetailListBean rows. The other list carries custom markers as AreaDefineListBean.
 * Every level declares no constructor, so it starts empty and is filled through setters. Each
 * getter returns the stored value or list reference without copying. Field names mirror the keys
 * of the sample payload in the comments.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.util.List;

public class KrnaviDownloadAccessibilityAreaDetailModel {

    /**
     * status : 1
     * page_size : 1
     * page_total : 1
     * page_index : 0
     * msg : null
     * data : {"area_name":"爸爸","area_longitude":23.33,"area_latitude":34.44,"area_routine_list":[{"region_routine_id":1234465,"region_routine_name":"忘了从哪来的路","region_routine_detail_list":[{"region_routine_POI_id":"1","region_routine_POI_name":"主义","region_routine_POI_type":1,"region_routine_POI_action":"dada","region_routine_POI_order":3,"region_routine_POI_longitude":21.34,"region_routine_POI_lattitude":23.34,"region_routine_POI_distance":3455,"region_routine_POI_angle":3,"region_routine_POI_road":"asdas"},{"region_routine_POI_id":"2","region_routine_POI_name":"爱","region_routine_POI_type":2,"region_routine_POI_action":"sada","region_routine_POI_order":4,"region_routine_POI_longitude":56.45,"region_routine_POI_lattitude":345.45,"region_routine_POI_distance":45,"region_routine_POI_angle":45,"region_routine_POI_road":"fdsfsa"}]}]}
     */

    private int status;
    /**
     * In the sample, page_index is 0 while page_size and page_total are 1; nothing in this class
     * checks the index against the total.
     */
    private int page_size;
    private int page_total;
    private int page_index;
    /**
     * Can be null, as in the sample, so callers check it before using it as text.
     */
    private String msg;
    /**
     * Null until set, so a read such as getData().getArea_name() needs a null check on data first.
     */
    private DataBean data;

    /**
     * The sample reports status 1 alongside the data; this class attaches no meaning to any status
     * value.
     */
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

    /**
     * Returns the same DataBean instance, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Summarises the envelope. data is appended through DataBean's toString, which DataBean does
     * not override, so only its type name and hash appear, not the area contents. msg is quoted,
     * so a null message prints as 'null'.
     */
    @Override
    public String toString() {
        return "KrnaviDownloadAccessibilityAreaDetailModel{" +
                "status=" + status +
                ", page_size=" + page_size +
                ", page_total=" + page_total +
                ", page_index=" + page_index +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Area payload: its name, a single longitude and latitude for the area itself, and the route
     * and marker lists. Either list stays null until its setter runs, and the sample's
     * area_define_list is an empty array, so code reading it handles both null and empty.
     */
    public static class DataBean {
        /**
         * area_name : 爸爸
         * area_longitude : 23.33
         * area_latitude : 34.44
         * area_routine_list : [{"region_routine_id":1234465,"region_routine_name":"忘了从哪来的路","region_routine_detail_list":[{"region_routine_POI_id":"1","region_routine_POI_name":"主义","region_routine_POI_type":1,"region_routine_POI_action":"dada","region_routine_POI_order":3,"region_routine_POI_longitude":21.34,"region_routine_POI_lattitude":23.34,"region_routine_POI_distance":3455,"region_routine_POI_angle":3,"region_routine_POI_road":"asdas"},{"region_routine_POI_id":"2","region_routine_POI_name":"爱","region_routine_POI_type":2,"region_routine_POI_action":"sada","region_routine_POI_order":4,"region_routine_POI_longitude":56.45,"region_routine_POI_lattitude":345.45,"region_routine_POI_distance":45,"region_routine_POI_angle":45,"region_routine_POI_road":"fdsfsa"}]}]
         * area_define_list : []
         */

        private String area_name;
        /**
         * Stored as doubles; the sample gives 23.33 for longitude and 34.44 for latitude.
         */
        private double area_longitude;
        private double area_latitude;
        /**
         * Routes through the area, kept in the order received; each route owns its own detail
         * list.
         */
        private List<AreaRoutineListBean> area_routine_list;
        /**
         * Custom markers for the area, held apart from the route points and not linked to any
         * route by an ID in these beans.
         */
        private List<AreaDefineListBean> area_define_list;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public double getArea_longitude() {
            return area_longitude;
        }

        public void setArea_longitude(double area_longitude) {
            this.area_longitude = area_longitude;
        }

        public double getArea_latitude() {
            return area_latitude;
        }

        public void setArea_latitude(double area_latitude) {
            this.area_latitude = area_latitude;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<AreaRoutineListBean> getArea_routine_list() {
            return area_routine_list;
        }

        public void setArea_routine_list(List<AreaRoutineListBean> area_routine_list) {
            this.area_routine_list = area_routine_list;
        }

        public List<AreaDefineListBean> getArea_define_list() {
            return area_define_list;
        }

        public void setArea_define_list(List<AreaDefineListBean> area_define_list) {
            this.area_define_list = area_define_list;
        }

        /**
         * Static like the other nested beans, so it can be created on its own. Unlike the route
         * point type, its type field is a boolean, so a marker can be only one of two kinds.
         */
        public static class AreaDefineListBean {//无障碍区域自定义标记点
            /**
             * A String, so an ID such as "1" is held as text, not as a number.
             */
            private String region_POI_id;
            private boolean region_POI_type;//true为出入口,false为楼梯
            private String region_POI_name;
            private String region_POI_action;
            private double region_POI_longitude;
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
        }

        /**
         * One route in the area: a numeric ID, a name and the list of points along it.
         */
        public static class AreaRoutineListBean {
            /**
             * region_routine_id : 1234465
             * region_routine_name : 忘了从哪来的路
             * region_routine_detail_list : [{"region_routine_POI_id":"1","region_routine_POI_name":"主义","region_routine_POI_type":1,"region_routine_POI_action":"dada","region_routine_POI_order":3,"region_routine_POI_longitude":21.34,"region_routine_POI_lattitude":23.34,"region_routine_POI_distance":3455,"region_routine_POI_angle":3,"region_routine_POI_road":"asdas"},{"region_routine_POI_id":"2","region_routine_POI_name":"爱","region_routine_POI_type":2,"region_routine_POI_action":"sada","region_routine_POI_order":4,"region_routine_POI_longitude":56.45,"region_routine_POI_lattitude":345.45,"region_routine_POI_distance":45,"region_routine_POI_angle":45,"region_routine_POI_road":"fdsfsa"}]
             */

            private int region_routine_id;
            private String region_routine_name;
            /**
             * Points along this route. The sample's two points carry order 3 and then 4, and the
             * bean keeps whatever order the list arrives in without sorting by that field.
             */
            private List<RegionRoutineDetailListBean> region_routine_detail_list;

            public String getRegion_routine_name() {
                return region_routine_name;
            }

            public void setRegion_routine_name(String region_routine_name) {
                this.region_routine_name = region_routine_name;
            }

            /**
             * region_routine_id is an int, so the sample's 1234465 fits, but an ID above
             * 2147483647 cannot be held.
             */
            public int getRegion_routine_id() {
                return region_routine_id;
            }

            public void setRegion_routine_id(int region_routine_id) {
                this.region_routine_id = region_routine_id;
            }

            /**
             * Returns the live list, so callers that sort or filter it in place change the route
             * stored here.
             */
            public List<RegionRoutineDetailListBean> getRegion_routine_detail_list() {
                return region_routine_detail_list;
            }

            public void setRegion_routine_detail_list(List<RegionRoutineDetailListBean> region_routine_detail_list) {
                this.region_routine_detail_list = region_routine_detail_list;
            }

            /**
             * One point along a route: ID, name, action text, type code, order, coordinates,
             * distance, angle and road name. Each value is a plain field with a matching getter
             * and setter, and the getters appear in a different order from the fields.
             */
            public static class RegionRoutineDetailListBean {
                /**
                 * region_routine_POI_id : 1
                 * region_routine_POI_name : 主义
                 * region_routine_POI_type : 1
                 * region_routine_POI_action : dada
                 * region_routine_POI_order : 3
                 * region_routine_POI_longitude : 21.34
                 * region_routine_POI_lattitude : 23.34
                 * region_routine_POI_distance : 3455
                 * region_routine_POI_angle : 3
                 * region_routine_POI_road : asdas
                 */

                private String region_routine_POI_id;
                private String region_routine_POI_name;
                private String region_routine_POI_action;
                /**
                 * An int code here, unlike the boolean type on custom markers; the sample uses 1
                 * and 2, and no value is checked.
                 */
                private int region_routine_POI_type;
                /**
                 * Position of the point in its route as sent. For the sample the two points are 3
                 * and 4, not 0 and 1, so this value is not a list index.
                 */
                private int region_routine_POI_order;
                /**
                 * Coordinates as doubles, for example 21.34 and 23.34 for the first sample point.
                 */
                private double region_routine_POI_longitude;
                private double region_routine_POI_lattitude;
                /**
                 * Distance and angle are ints, so the sample values 3455 and 3 for the first point
                 * and 45 and 45 for the second fit, while a fractional value would not.
                 */
                private int region_routine_POI_distance;
                private int region_routine_POI_angle;
                private String region_routine_POI_road;

                public String getRegion_routine_POI_action() {
                    return region_routine_POI_action;
                }

                public void setRegion_routine_POI_action(String region_routine_POI_action) {
                    this.region_routine_POI_action = region_routine_POI_action;
                }

                public String getRegion_routine_POI_name() {
                    return region_routine_POI_name;
                }

                public void setRegion_routine_POI_name(String region_routine_POI_name) {
                    this.region_routine_POI_name = region_routine_POI_name;
                }

                public double getRegion_routine_POI_longitude() {
                    return region_routine_POI_longitude;
                }

                public void setRegion_routine_POI_longitude(double region_routine_POI_longitude) {
                    this.region_routine_POI_longitude = region_routine_POI_longitude;
                }

                public String getRegion_routine_POI_id() {
                    return region_routine_POI_id;
                }

                public void setRegion_routine_POI_id(String region_routine_POI_id) {
                    this.region_routine_POI_id = region_routine_POI_id;
                }

                public String getRegion_routine_POI_road() {
                    return region_routine_POI_road;
                }

                public void setRegion_routine_POI_road(String region_routine_POI_road) {
                    this.region_routine_POI_road = region_routine_POI_road;
                }

                public int getRegion_routine_POI_order() {
                    return region_routine_POI_order;
                }

                public void setRegion_routine_POI_order(int region_routine_POI_order) {
                    this.region_routine_POI_order = region_routine_POI_order;
                }

                public int getRegion_routine_POI_angle() {
                    return region_routine_POI_angle;
                }

                public void setRegion_routine_POI_angle(int region_routine_POI_angle) {
                    this.region_routine_POI_angle = region_routine_POI_angle;
                }

                public int getRegion_routine_POI_distance() {
                    return region_routine_POI_distance;
                }

                public void setRegion_routine_POI_distance(int region_routine_POI_distance) {
                    this.region_routine_POI_distance = region_routine_POI_distance;
                }

                public int getRegion_routine_POI_type() {
                    return region_routine_POI_type;
                }

                public void setRegion_routine_POI_type(int region_routine_POI_type) {
                    this.region_routine_POI_type = region_routine_POI_type;
                }

                public double getRegion_routine_POI_lattitude() {
                    return region_routine_POI_lattitude;
                }

                public void setRegion_routine_POI_lattitude(double region_routine_POI_lattitude) {
                    this.region_routine_POI_lattitude = region_routine_POI_lattitude;
                }
            }
        }
    }
}
