/*
 * Serializable wrapper for a single occupy_poi_id string, settable through the constructor or the
 * setter.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;

public class QuerySeizePoiClass implements Serializable {
    private String occupy_poi_id;

    public String getOccupy_poi_id() {
        return occupy_poi_id;
    }

    public void setOccupy_poi_id(String occupy_poi_id) {
        this.occupy_poi_id = occupy_poi_id;
    }

    public QuerySeizePoiClass(String occupy_poi_id) {
        this.occupy_poi_id = occupy_poi_id;
    }
}
