/*
 * Mutable holder for a status code, a message, a page total and a DataBean listing city activity
 * entries. Each entry has an int id, a city name and a boolean status. A caller goes from
 * getData() to getCity_list() and then into each entry. Data and the list stay null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.io.Serializable;
import java.util.List;

public class KrnaviDownloadRegionActivityListModel {
    private int status;
    private String msg;
    /**
     * Sits on the outer model beside status and msg rather than inside DataBean, so it can be read
     * even when data is null. It reads 0 until set.
     */
    private int page_total;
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

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CityListBean> city_list;

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        /**
         * Stores the passed list reference, so the caller and this bean see the same entries.
         */
        public void setCity_list(List<CityListBean> city_list) {
            this.city_list = city_list;
        }

        /**
         * Only this entry class is Serializable, so Java serialization of the outer model or its
         * DataBean fails while single entries can be written.
         */
        public static class CityListBean implements Serializable {
            private int activity_id;
            private String activity_city;
            private boolean activity_status;

            public int getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public String getActivity_city() {
                return activity_city;
            }

            public void setActivity_city(String activity_city) {
                this.activity_city = activity_city;
            }

            public boolean isActivity_status() {
                return activity_status;
            }

            public void setActivity_status(boolean activity_status) {
                this.activity_status = activity_status;
            }
        }
    }
}
