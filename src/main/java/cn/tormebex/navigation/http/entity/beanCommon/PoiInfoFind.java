/*
 * Describes a point found near the user: display text, id, an integer type with its description, a
 * direction text, an address, a whole-number distance, a region description and map coordinates.
 * Eight constructors fill different subsets. Unset fields stay null, including the Integer ones,
 * so getDistance and getType can return null. Every field has a public getter and setter.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import com.amap.api.maps.model.LatLng;

public class PoiInfoFind {

    private String regionDescription;
    private String poiString;
    private String poiId;
    private Integer type;
    private String typeDes;
    private String direction;
    private String poiAddress;
    /**
     * Integer, so unboxing a null distance into an int throws NullPointerException.
     */
    private Integer distance;
    /**
     * The field shares its name with the LatLng type. In expressions inside this class the bare
     * name LatLng means this field, which is why the constructors write LatLng = lng without this,
     * while the declaration still uses the name as a type.
     */
    private LatLng LatLng;

    public PoiInfoFind(String poiString, Integer type, LatLng lng) {
        this.poiString = poiString;
        this.type = type;
        LatLng = lng;
    }

    public PoiInfoFind(String poiString, Integer type, String direction, Integer distance) {
        this.poiString = poiString;
        this.type = type;
        this.direction = direction;
        this.distance = distance;
    }

    public PoiInfoFind(String poiString, Integer type, String direction, Integer distance, LatLng lng) {
        this.poiString = poiString;
        this.type = type;
        this.direction = direction;
        this.distance = distance;
        LatLng = lng;
    }

    /**
     * Only constructor that sets regionDescription.
     */
    public PoiInfoFind(String poiString, Integer type, String direction, Integer distance, LatLng lng, String regionDescription) {
        this.poiString = poiString;
        this.type = type;
        this.direction = direction;
        this.distance = distance;
        LatLng = lng;
        this.regionDescription = regionDescription;
    }

    /**
     * Only constructor that sets poiAddress; it leaves the coordinates null.
     */
    public PoiInfoFind(String poiString, String poiId, Integer type, String typeDes, String direction, String poiAddress, Integer distance) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
        this.direction = direction;
        this.poiAddress = poiAddress;
        this.distance = distance;
    }

    public PoiInfoFind(String poiString, String poiId, Integer type, String typeDes, LatLng lng) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
        LatLng = lng;
    }

    public PoiInfoFind(String poiString, String poiId, Integer type, String typeDes, LatLng lng, String direction) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
        LatLng = lng;
        this.direction = direction;
    }


    /**
     * Text and type only; direction, distance and coordinates stay null.
     */
    public PoiInfoFind(String poiString, Integer type) {
        this.poiString = poiString;
        this.type = type;
    }

    public String getRegionDescription() {
        return regionDescription;
    }

    public void setRegionDescription(String regionDescription) {
        this.regionDescription = regionDescription;
    }

    public LatLng getLatLng() {
        return LatLng;
    }

    /**
     * The parameter is named lng, so the plain assignment reaches the field without a clash.
     */
    public void setLatLng(LatLng lng) {
        LatLng = lng;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    /**
     * Leaves out regionDescription and the coordinates, so two instances that differ only there
     * print alike; null fields print as "null".
     */
    @Override
    public String toString() {
        return "PoiInfoFind{" +
                "poiString='" + poiString + '\'' +
                ", poiId='" + poiId + '\'' +
                ", type=" + type +
                ", typeDes='" + typeDes + '\'' +
                ", direction='" + direction + '\'' +
                ", poiAddress='" + poiAddress + '\'' +
                ", distance=" + distance +
                '}';
    }

    public String getPoiString() {
        return poiString;
    }

    public void setPoiString(String poiString) {
        this.poiString = poiString;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }
}
