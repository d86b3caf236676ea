/*
 * Describes one bus line by id, name, base price and distance, with optional first and last
 * departure times held as text. The six-argument constructor fills every field. The four-argument
 * one leaves both time strings null, so readers of getFirstBusTimeStr and getLastBusTimeStr must
 * allow for null.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;

public class BusInfo implements Serializable{
    private String busLineId;

    private String busLineName;
    /**
     * Price and distance are floats with no unit or range enforced, so any value, including a
     * negative one or NaN, is stored unchanged.
     */
    private float basicPrice;
    private float distance;
    private String firstBusTimeStr;
    private String lastBusTimeStr;

    /**
     * No no-argument constructor is declared, so code that builds an instance must pass at least
     * the id, name, price and distance.
     */
    public BusInfo(String busLineId, String busLineName, float basicPrice, float distance, String firstBusTimeStr, String lastBusTimeStr) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.basicPrice = basicPrice;
        this.distance = distance;
        this.firstBusTimeStr = firstBusTimeStr;
        this.lastBusTimeStr = lastBusTimeStr;
    }

    /**
     * Fits the case where departure times are unknown: both time fields keep their default null
     * until a setter is called.
     */
    public BusInfo(String busLineId, String busLineName, float basicPrice, float distance) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.basicPrice = basicPrice;
        this.distance = distance;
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
