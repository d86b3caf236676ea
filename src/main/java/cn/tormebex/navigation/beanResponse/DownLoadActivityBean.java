/*
 * Holds a result flag and a list of CityListBean entries, each with an int id, a city name and a
 * boolean status. CityListBean is the only class here that overrides toString, printing its three
 * fields.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadActivityBean implements Serializable{

    private boolean download_result;
    /**
     * Null until set. The getter hands back this same list object.
     */
    private List<CityListBean> city_list;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<CityListBean> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<CityListBean> city_list) {
        this.city_list = city_list;
    }

    public static class CityListBean implements Serializable{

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

        /**
         * Builds the text by concatenation in field order. For id 3, city "A" and status true it
         * gives CityListBean{activity_id=3, activity_city='A', activity_status=true}, and a null
         * city prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "CityListBean{" +
                    "activity_id=" + activity_id +
                    ", activity_city='" + activity_city + '\'' +
                    ", activity_status=" + activity_status +
                    '}';
        }
    }
}
