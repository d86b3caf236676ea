/*
 * Holds a result flag and a list of places, each with a name, an address, a point id and a
 * coordinate pair. The flag is get_result, so its accessors come out as isGet_result,
 * getGet_message and setGet_message.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownLoadSeizePoiBean implements Serializable {

    private boolean get_result;
    /**
     * Null until set; getGet_message returns this list itself, not a copy.
     */
    private List<GetMessageBean> get_message;

    public boolean isGet_result() {
        return get_result;
    }

    public void setGet_result(boolean get_result) {
        this.get_result = get_result;
    }

    public List<GetMessageBean> getGet_message() {
        return get_message;
    }

    public void setGet_message(List<GetMessageBean> get_message) {
        this.get_message = get_message;
    }

    public static class GetMessageBean implements Serializable{

        /**
         * Latitude and longitude default to 0.0 when never set, which cannot be told apart from a
         * real zero value.
         */
        private double occupy_latitude;
        private String occupy_name;
        /**
         * The id is a String stored unchanged, with no check for empty ids or for the same id in
         * several entries.
         */
        private String occupy_poi_id;
        private String occupy_address;
        private double occupy_longitude;

        public String getOccupy_poi_id() {
            return occupy_poi_id;
        }

        public void setOccupy_poi_id(String occupy_poi_id) {
            this.occupy_poi_id = occupy_poi_id;
        }

        public String getOccupy_name() {
            return occupy_name;
        }

        public void setOccupy_name(String occupy_name) {
            this.occupy_name = occupy_name;
        }

        public String getOccupy_address() {
            return occupy_address;
        }

        public void setOccupy_address(String occupy_address) {
            this.occupy_address = occupy_address;
        }

        public double getOccupy_longitude() {
            return occupy_longitude;
        }

        public void setOccupy_longitude(double occupy_longitude) {
            this.occupy_longitude = occupy_longitude;
        }

        public double getOccupy_latitude() {
            return occupy_latitude;
        }

        public void setOccupy_latitude(double occupy_latitude) {
            this.occupy_latitude = occupy_latitude;
        }
    }
}
