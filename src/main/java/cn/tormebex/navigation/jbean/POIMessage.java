/*
 * Point-of-interest record with a name string, a direction, an id and an address. Three
 * constructors set progressively more of these four fields.
 */
package cn.tormebex.navigation.jbean;


public class POIMessage {
    private String poiString;
    private String poiDirection;
    private String poiId;
    private String poiAddress;
    /**
     * Leaves poiId and poiAddress null; the parameter poString is stored as poiString.
     */
    public POIMessage(String poString, String poiDirection) {
        this.poiString = poString;
        this.poiDirection = poiDirection;
    }
    /**
     * Leaves poiAddress null until setPoiAddress is called.
     */
    public POIMessage(String poString, String poiDirection,String poiId ) {
        this.poiString = poString;
        this.poiDirection = poiDirection;
        this.poiId = poiId;
    }
    public POIMessage(String poString, String poiDirection,String poiId ,String poiAddress ) {
        this.poiString = poString;
        this.poiDirection = poiDirection;
        this.poiId = poiId;
        this.poiAddress = poiAddress;
    }
    public String getPoiAddress() {
        return poiAddress;
    }
    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public  String getPoiString() {
        return poiString;
    }

    public void setPoiString(String poiString) {
        this.poiString = poiString;
    }

    public String getPoiDirection() {
        return poiDirection;
    }

    public void setPoiDirection(String poiDirection) {
        this.poiDirection = poiDirection;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
