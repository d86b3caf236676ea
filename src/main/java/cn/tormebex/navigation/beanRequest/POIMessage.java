/*
 * Bundles up to four strings about one point of interest. Three constructors take the first two,
 * three or all four values. Any field that is not passed stays null until its setter is called.
 */
package cn.tormebex.navigation.beanRequest;

public class POIMessage {
    private String poiString;
    private String poiDirection;
    private String poiId;
    private String poiAddress;

    /**
     * Leaves poiId and poiAddress null, so code that reads them from an instance built this way
     * must handle null.
     */
    public POIMessage(String poiString, String poiDirection) {
        this.poiString = poiString;
        this.poiDirection = poiDirection;
    }

    /**
     * Leaves only poiAddress null. Call setPoiAddress afterwards, or use the four-argument
     * constructor, to fill it.
     */
    public POIMessage(String poiString, String poiDirection, String poiId) {
        this.poiString = poiString;
        this.poiDirection = poiDirection;
        this.poiId = poiId;
    }

    public POIMessage(String poiString, String poiDirection, String poiId, String poiAddress) {
        this.poiString = poiString;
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

    public String getPoiString() {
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
