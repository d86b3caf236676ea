/*
 * Holds one step of a navigation route as a Serializable bean: the road link's class, type, name
 * and traffic-light flag, plus a guidance point with its position, action, angle and length.
 * Fields are public, and each of the five constructors that take arguments fills a different
 * subset, leaving the rest at Java defaults (null, 0, false). No constructor sets isReaded or
 * iconType, so callers assign them directly. toString prints every field.
 */
package cn.tormebex.navigation.ui.navigation;

import java.io.Serializable;

public class CustomAMapNaviLink implements Serializable {
    //路段状态(是否有红绿灯)
    public boolean linkTrafficLights;
    //道路类型
    public int LinkRoadClass;
    /**
     * Stored apart from LinkRoadClass; each constructor except the one taking angle and length
     * sets both.
     */
    public int linkRoadType;
    public String linkRoadName;
    //路段终点类型
    public int poiTarget;
    //路书中的引导信息
    public String id;
    public String name;
    public int poiType;
    public String poiAction;
    public double poiLat;
    public double poiLng;
    /**
     * angle and length are set only by the constructor that takes them; otherwise they stay 0.
     */
    public float angle;
    public float length;
    /**
     * No constructor sets iconType, yet toString prints it first.
     */
    public int iconType;

    /**
     * The only constructor besides the angle-and-length one that sets id; name, angle, length and
     * sceneNumber keep their defaults.
     */
    public CustomAMapNaviLink(String id, int poiType, String poiAction, double poiLat, double poiLng, int linkRoadClass, int linkRoadType, String linkRoadName, boolean linkTrafficLights, int poiTarget) {
        this.id = id;
        this.poiType = poiType;
        this.poiAction = poiAction;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.LinkRoadClass = linkRoadClass;
        this.linkRoadType = linkRoadType;
        this.linkRoadName = linkRoadName;
        this.linkTrafficLights = linkTrafficLights;
        this.poiTarget = poiTarget;
    }

    /**
     * Leaves id and name null, and toString then prints them as null.
     */
    public CustomAMapNaviLink(int poiType, String poiAction, double poiLat, double poiLng, int linkRoadClass, int linkRoadType, String linkRoadName, boolean linkTrafficLights, int poiTarget) {
        this.poiType = poiType;
        this.poiAction = poiAction;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.LinkRoadClass = linkRoadClass;
        this.linkRoadType = linkRoadType;
        this.linkRoadName = linkRoadName;
        this.linkTrafficLights = linkTrafficLights;
        this.poiTarget = poiTarget;
    }

    /**
     * Same as the constructor above plus name; id stays null.
     */
    public CustomAMapNaviLink(int poiType, String poiAction, double poiLat, double poiLng, int linkRoadClass, int linkRoadType, String linkRoadName, boolean linkTrafficLights, int poiTarget, String name) {
        this.poiType = poiType;
        this.poiAction = poiAction;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.LinkRoadClass = linkRoadClass;
        this.linkRoadType = linkRoadType;
        this.linkRoadName = linkRoadName;
        this.linkTrafficLights = linkTrafficLights;
        this.poiTarget = poiTarget;
        this.name = name;
    }

    /**
     * Adds sceneNumber to the common set; id and name stay null.
     */
    public CustomAMapNaviLink(int poiType, String poiAction, double poiLat, double poiLng, int linkRoadClass, int linkRoadType, String linkRoadName, boolean linkTrafficLights, int poiTarget, int sceneNumber) {
        this.poiType = poiType;
        this.poiAction = poiAction;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.LinkRoadClass = linkRoadClass;
        this.linkRoadType = linkRoadType;
        this.linkRoadName = linkRoadName;
        this.linkTrafficLights = linkTrafficLights;
        this.poiTarget = poiTarget;
        this.sceneNumber = sceneNumber;
    }

    /**
     * The only constructor that sets angle and length; LinkRoadClass and linkRoadType are not
     * parameters here and stay 0.
     */
    public CustomAMapNaviLink(boolean linkTrafficLights, int poiTarget, String id, String name, int poiType, float angle, float length, String poiAction, double poiLat, double poiLng, String linkRoadName) {
        this.linkTrafficLights = linkTrafficLights;
        this.poiTarget = poiTarget;
        this.id = id;
        this.name = name;
        this.poiType = poiType;
        this.angle = angle;
        this.length = length;
        this.poiAction = poiAction;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.linkRoadName = linkRoadName;
    }
    /**
     * Leaves every field at its default, so each value must be assigned through the public fields.
     */
    public CustomAMapNaviLink() {
    }

    /**
     * Although declared after the constructors, it is initialised before any constructor body
     * runs; only the constructor taking sceneNumber sets it.
     */
    public int sceneNumber;
    /**
     * No code here sets it, so each new object starts with it false.
     */
    public boolean isReaded;

    /**
     * Joins the fields in a fixed order and wraps string values in single quotes; a null id or
     * name prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CustomAMapNaviLink{" +
                "iconType=" + iconType +
                ", linkTrafficLights=" + linkTrafficLights +
                ", poiTarget=" + poiTarget +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", poiType=" + poiType +
                ", angle=" + angle +
                ", length=" + length +
                ", poiAction='" + poiAction + '\'' +
                ", poiLat=" + poiLat +
                ", poiLng=" + poiLng +
                ", LinkRoadClass=" + LinkRoadClass +
                ", linkRoadType=" + linkRoadType +
                ", linkRoadName='" + linkRoadName + '\'' +
                ", sceneNumber=" + sceneNumber +
                ", isReaded=" + isReaded +
                '}';
    }
}
