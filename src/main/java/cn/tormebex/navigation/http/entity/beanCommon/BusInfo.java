/*
 * Describes one bus line: its id, name, fare, total length, and first and last departure times
 * kept as plain strings. Three constructors fill different subsets, and there is no no-argument
 * constructor, so every instance starts from one of them. Fields a constructor leaves out stay
 * null for strings and 0.0f for the floats until a setter fills them.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import java.io.Serializable;

/*
 * 公交线路相基本信息
 *
 * */
public class BusInfo implements Serializable {


    private String busLineId;//公交ID
    private String busLineName;//公交线路名称
    private float basicPrice;//公交票价
    private float distance;//公交路线总距离

    private String firstBusTimeStr;//公交首班车时间
    private String lastBusTimeStr;//公交末班车时间

    /**
     * Full form; the time strings are stored as given, with no parsing or format check.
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
     * Sets only the schedule; id and name stay null, and price and distance stay 0.0f.
     */
    public BusInfo(String firstBusTimeStr, String lastBusTimeStr) {
        this.firstBusTimeStr = firstBusTimeStr;
        this.lastBusTimeStr = lastBusTimeStr;
    }

    /**
     * Line data without a schedule; getFirstBusTimeStr and getLastBusTimeStr return null for such
     * an instance.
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
