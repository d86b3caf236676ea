/*
 * Mutable holder for a status code, a message and a DataBean that wraps a list of place entries.
 * Each entry has a name, an address, a latitude, a longitude and a string id. A caller goes from
 * getData() to getFind_locate_list() and then into each entry, checking for null at each level,
 * because data, the list and every String field stay null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.util.List;

public class KrnaviDownloadFindLocateModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public static class DataBean {
        private List<FindLocateListBean> find_locate_list;

        public List<FindLocateListBean> getFind_locate_list() {
            return find_locate_list;
        }

        /**
         * Stores the list reference itself, not a copy, so a caller that changes the passed list
         * afterwards also changes what this getter returns.
         */
        public void setFind_locate_list(List<FindLocateListBean> find_locate_list) {
            this.find_locate_list = find_locate_list;
        }

        /**
         * One result entry. Its coordinates are primitives and its text fields are Strings, so
         * unset values show up as 0.0 and null respectively.
         */
        public static class FindLocateListBean {
            private String find_locate_name;
            private String find_locate_address;
            /**
             * The unset default of 0.0 is also a valid coordinate, so this field alone can't tell
             * a missing value from a real zero.
             */
            private double find_locate_latitude;
            private double find_locate_longitude;
            /**
             * Held as a String, so any leading zeros or non-digit characters in the id are kept
             * exactly as given.
             */
            private String find_locate_poi_id;

            public String getFind_locate_name() {
                return find_locate_name;
            }

            public void setFind_locate_name(String find_locate_name) {
                this.find_locate_name = find_locate_name;
            }

            public String getFind_locate_address() {
                return find_locate_address;
            }

            public void setFind_locate_address(String find_locate_address) {
                this.find_locate_address = find_locate_address;
            }

            public double getFind_locate_latitude() {
                return find_locate_latitude;
            }

            public void setFind_locate_latitude(double find_locate_latitude) {
                this.find_locate_latitude = find_locate_latitude;
            }

            public double getFind_locate_longitude() {
                return find_locate_longitude;
            }

            public void setFind_locate_longitude(double find_locate_longitude) {
                this.find_locate_longitude = find_locate_longitude;
            }

            public String getFind_locate_poi_id() {
                return find_locate_poi_id;
            }

            public void setFind_locate_poi_id(String find_locate_poi_id) {
                this.find_locate_poi_id = find_locate_poi_id;
            }
        }
    }
}
