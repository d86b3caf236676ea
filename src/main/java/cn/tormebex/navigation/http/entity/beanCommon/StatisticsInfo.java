/*
 * Mutable record of one navigation sample. It holds point IDs, the distance to the second point,
 * raw and corrected coordinates, signal strength, the spoken text and end-of-navigation flags.
 * Every field is public and written directly, with no accessors or checks. The String fields start
 * as empty strings, so they print as '' rather than null, while primitives start at 0 or false.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class StatisticsInfo {

    public String pointIDFirst = "";

    public String pointIDSecond = "";

    public String pointIDPreviousSpeak = "";

    public int distanceToPointSecond;

    public String actionPointSecond = "";

    public boolean isNaviEnd;

    public float signalStrength;

    public boolean isEnterDownstream;

    public String routePointAction = "";

    public double routePointLatitude;

    public double routePointLongitude;

    public String speakString = "";

    /**
     * A boxed Integer rather than an int, so it stays null until assigned and prints as null in
     * toString.
     */
    public Integer isRouteData;
    
    public double latitudeCurrent;
    
    public double longitudeCurrent;

    public double latitudeCorrect;

    public double longitudeCorrect;
    
    /**
     * Prints the fields in its own fixed order, starting with speakString and isRouteData rather
     * than following the declaration order.
     */
    @Override
    public String toString() {
        return "StatisticsInfo{" +
                ", speakString='" + speakString + '\'' +
                ", isRouteData=" + isRouteData +
                "latitudeCurrent=" + latitudeCurrent +
                ", longitudeCurrent=" + longitudeCurrent +
                ", actionPointSecond='" + actionPointSecond + '\'' +
                ", latitudeCorrect=" + latitudeCorrect +
                ", longitudeCorrect=" + longitudeCorrect +
                ", pointIDFirst='" + pointIDFirst + '\'' +
                ", pointIDSecond='" + pointIDSecond + '\'' +
                ", pointIDPreviousSpeak='" + pointIDPreviousSpeak + '\'' +
                ", distanceToPointSecond=" + distanceToPointSecond +
                ", actionPointSecond='" + actionPointSecond + '\'' +
                ", isNaviEnd=" + isNaviEnd +
                ", signalStrength=" + signalStrength +
                ", isEnterDownstream=" + isEnterDownstream +
                ", routePointAction='" + routePointAction + '\'' +
                ", routePointLatitude=" + routePointLatitude +
                ", routePointLongitude=" + routePointLongitude +
                '}';
    }
}
