/*
 * Wraps a single occupy_poi_id string in a Serializable object, settable through the constructor
 * or setOccupy_poi_id; null is accepted as is.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class QuerySeizePoiClass implements Serializable{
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
