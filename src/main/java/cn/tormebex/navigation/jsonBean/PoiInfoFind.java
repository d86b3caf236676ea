/*
 * Holds one search result entry: a POI name string, its id, an Integer type with a description, a
 * direction and an address. Six constructors fill different subsets, each of them including
 * poiString and type; fields left out stay null. Unlike PoiInfo, it has no coordinates and does
 * not implement Serializable.
 */
package cn.tormebex.navigation.jsonBean;

public class PoiInfoFind {
    private String  poiString;   // POI名称
    private String poiId;    // poiId
    /**
     * A boxed Integer, so it is null when a caller passes null, and unboxing that into an int
     * throws.
     */
    private Integer type;
    private String typeDes;
    /**
     * Direction is free text; nothing here checks its content.
     */
    private String direction;
    private String poiAddress;

    public PoiInfoFind(String poiString, String poiId, Integer type,
                       String typeDes, String direction,String poiAddress) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
        this.direction = direction;
        this.poiAddress = poiAddress;
    }

    public PoiInfoFind(String poiString, String poiId, Integer type,
                       String typeDes, String direction) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
        this.direction = direction;
    }

    /**
     * This constructor skips poiId, so its parameters go name, type, direction; having the Integer
     * second tells it apart from the (String, String, Integer) constructor.
     */
    public PoiInfoFind(String poiString, Integer type,
                       String direction) {
        this.poiString = poiString;
        this.type = type;
        this.direction = direction;
    }

    public PoiInfoFind(String poiString, String poiId, Integer type, String typeDes) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
    }

    public PoiInfoFind(String poiString, String poiId, Integer type) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
    }

    /**
     * The smallest form: only name and type.
     */
    public PoiInfoFind(String poiString, Integer type) {
        this.poiString = poiString;
        this.type = type;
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
