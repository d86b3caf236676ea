/*
 * Package-private, so only classes in this package can create or use it. Holds a place name with
 * coordinates in two separate forms, double and String, plus distance, address, directions and a
 * search count. Each form is filled only by its own constructors and setters and is never
 * converted into the other. An instance built with String coordinates therefore returns 0.0 from
 * getDPoiLat and getDPoiLng.
 */
package cn.tormebex.navigation.beanResponse;

class PoiResult {
    private String poi_name;
    private double d_poi_lat;
    private double d_poi_lng;
    private double d_poi_distance;
    private String s_poi_address;
    private int i_poi_searchtime;
    private String s_poi_directions;
    private String s_poi_lat;
    private String s_poi_lng;

    public PoiResult(String poi_name, double poi_lat, double poi_lng) {
        this.poi_name = poi_name;
        this.d_poi_lat = poi_lat;
        this.d_poi_lng = poi_lng;
    }

    public PoiResult(String poi_name, double poi_lat, double poi_lng, double poi_distance, String poi_address) {
        this.poi_name = poi_name;
        this.d_poi_lat = poi_lat;
        this.d_poi_lng = poi_lng;
        this.d_poi_distance = poi_distance;
        this.s_poi_address = poi_address;
    }

    /**
     * The only place i_poi_searchtime is set. No setter exists, so getIPoiSearchTimes returns 0
     * for instances built any other way.
     */
    public PoiResult(String poi_name, double poi_lat, double poi_lng, double poi_distance, String poi_address, int searchtime) {
        this.poi_name = poi_name;
        this.d_poi_lat = poi_lat;
        this.d_poi_lng = poi_lng;
        this.d_poi_distance = poi_distance;
        this.s_poi_address = poi_address;
        this.i_poi_searchtime = searchtime;
    }

    /**
     * Fills only the String coordinate fields. The double latitude and longitude stay 0.0.
     */
    public PoiResult(String poi_name, String poi_lat, String poi_lng) {
        this.poi_name = poi_name;
        this.s_poi_lat = poi_lat;
        this.s_poi_lng = poi_lng;
    }

    /**
     * Sets distance and directions but no coordinates.
     */
    public PoiResult(String poi_name, double poi_distance, String poi_directions) {
        this.poi_name = poi_name;
        this.d_poi_distance = poi_distance;
        this.s_poi_directions = poi_directions;
    }

    public void setPoiName(String name) {
        this.poi_name = name;
    }

    /**
     * Overloaded with the String version below, and the static argument type picks the field. A
     * double goes to d_poi_lat. A String, or a bare null literal (which cannot become a double),
     * goes to s_poi_lat.
     */
    public void setPoiLat(double poi_lat) {
        this.d_poi_lat = poi_lat;
    }

    public void setPoiLng(double poi_lng) {
        this.d_poi_lng = poi_lng;
    }

    public void setPoiLat(String poi_lat) {
        this.s_poi_lat = poi_lat;
    }

    public void setPoiLng(String poi_lng) {
        this.s_poi_lng = poi_lng;
    }

    /**
     * The argument is stored in d_poi_distance, the same field the distance constructors fill and
     * getDPoisDistance reads.
     */
    public void setPoisDistance(double time) {
        this.d_poi_distance = time;
    }

    public void setPoiDirections(String directions) {
        this.s_poi_directions = directions;
    }

    public String getSPoiLat() {
        return this.s_poi_lat;
    }

    public String getSPoiLng() {
        return this.s_poi_lng;
    }

    public String getPoiName() {
        return this.poi_name;
    }

    public double getDPoiLat() {
        return this.d_poi_lat;
    }

    public double getDPoiLng() {
        return this.d_poi_lng;
    }

    public double getDPoisDistance() {
        return this.d_poi_distance;
    }

    /**
     * Reads the count set only by the six-argument constructor.
     */
    public int getIPoiSearchTimes() {
        return this.i_poi_searchtime;
    }

    public String getSPoiAddress() {
        return this.s_poi_address;
    }

    public String getSPoiDirections() {
        return this.s_poi_directions;
    }
}
