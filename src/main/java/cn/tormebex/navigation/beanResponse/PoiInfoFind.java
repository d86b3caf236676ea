/*
 * Carries one place-search hit as a plain holder. Its four constructors fill growing subsets of
 * the text, id, type, type description, direction, address and distance fields, and fields they
 * skip stay null. Every field except distance can be changed through a setter. distance has only a
 * getter, so it is fixed at construction.
 */
package cn.tormebex.navigation.beanResponse;

public class PoiInfoFind {

    private String poiString;
    private String poiId;
    private Integer type;
    private String typeDes;
    private String direction;
    private String poiAddress;
    private Integer distance;

    /**
     * Sets text, type, direction and distance. poiId, typeDes and poiAddress stay null.
     */
    public PoiInfoFind(String poiString, Integer type, String direction, Integer distance) {
        this.poiString = poiString;
        this.type = type;
        this.direction = direction;
        this.distance = distance;
    }

    /**
     * The only constructor that sets every field.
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

    /**
     * Takes no direction or distance, so getDirection and getDistance return null for such an
     * instance.
     */
    public PoiInfoFind(String poiString, String poiId, Integer type, String typeDes) {
        this.poiString = poiString;
        this.poiId = poiId;
        this.type = type;
        this.typeDes = typeDes;
    }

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

    /**
     * Returns a boxed Integer. It is null after either constructor that takes no distance, and
     * unboxing it to int then throws NullPointerException.
     */
    public Integer getDistance() {
        return distance;
    }

}
