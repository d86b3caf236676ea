/*
 * Carries one bus line's id, name, base price and distance, and can also carry its first and last
 * bus times as text. The two constructors are the only ways to build one, since no no-argument
 * form is declared; setters can change any field afterwards.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;

public class BusInfo implements Serializable{
    private String busLineId;
    private String busLineName;
    /**
     * Price and distance are float, so a value such as 0.1 is stored only approximately; round
     * before showing or comparing.
     */
    private float basicPrice;
    private float distance;

    /**
     * The times are kept as the given strings; no format is checked or parsed here.
     */
    private String firstBusTimeStr;
    private String lastBusTimeStr;

    /**
     * This four-value form leaves firstBusTimeStr and lastBusTimeStr null, so callers of those
     * getters must allow for null.
     */
    public BusInfo(String busLineId, String busLineName, float basicPrice, float distance) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.basicPrice = basicPrice;
        this.distance = distance;
    }

    public BusInfo(String busLineId, String busLineName, float basicPrice, float distance, String firstBusTimeStr, String lastBusTimeStr) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.basicPrice = basicPrice;
        this.distance = distance;
        this.firstBusTimeStr = firstBusTimeStr;
        this.lastBusTimeStr = lastBusTimeStr;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public void setBusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public float getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(float basicPrice) {
        this.basicPrice = basicPrice;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getFirstBusTimeStr() {
        return firstBusTimeStr;
    }

    public void setFirstBusTimeStr(String firstBusTimeStr) {
        this.firstBusTimeStr = firstBusTimeStr;
    }

    public String getLastBusTimeStr() {
        return lastBusTimeStr;
    }

    public void setLastBusTimeStr(String lastBusTimeStr) {
        this.lastBusTimeStr = lastBusTimeStr;
    }
}
