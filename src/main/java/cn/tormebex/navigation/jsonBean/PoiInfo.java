/*
 * Holds one point of interest or route record as a plain mutable value: a name, coordinates,
 * distance, address, identifiers, assorted flags, and start and end coordinates for a route.
 * Callers build it through whichever constructor matches the data they have, and every field that
 * constructor does not take keeps its Java default: 0.0 for doubles, false for booleans, null for
 * String and Integer. The getters and setters then read or change single fields. Implementing
 * Serializable lets instances go through Java object serialization, which every field type here
 * supports.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;

public class PoiInfo implements Serializable {
    private String poiName;
    /**
     * Latitude and the next field's longitude are raw doubles; 0.0 is also what is left when a
     * constructor omits them, so a point at 0,0 cannot be told apart from one never set.
     */
    private double poiLat;
    private double poiLng;
    /**
     * Distance is stored as the caller gives it; nothing here computes or checks it, and it stays
     * 0.0 unless a distance-taking constructor or setPoiDistance sets it.
     */
    private double poiDistance;
    private String poiAddress;
    /**
     * The four start and end coordinates are set together only by the five-argument routeName
     * constructor, or one at a time by their setters.
     */
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    private String routeName;
    /**
     * Integer rather than int, so an object built without it returns null from getType, and
     * unboxing that null into an int throws NullPointerException.
     */
    private Integer type;
    /**
     * Set, together with StoryUrl, only by the constructor taking two coordinates, an Integer and
     * a String; like type, it may be null.
     */
    private Integer StoryType;
    private String StoryUrl;
    private String district;
    private boolean isSeize;
    /**
     * Both values are Strings, so a rating is kept as the text given and is not parsed as a
     * number.
     */
    private String tel,rating;
    private String poiId;
    /**
     * This Integer id is separate from the String poiId; only the (Integer, String) constructor
     * and setId set it.
     */
    private Integer id;
    /**
     * Set only by the constructors with an isBusRoute parameter and by setBusRoute; no constructor
     * sets both this and isSeize.
     */
    private boolean isBusRoute;
    /**
     * No constructor sets adapter, so it is null until setAdapter is called.
     */
    private Integer adapter;

    /**
     * Keeps name, address, id and the bus-route flag without coordinates, so poiLat and poiLng
     * read back as 0.0.
     */
    public PoiInfo(String poiName, String poiAddress, boolean isBusRoute, String poiId) {
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
        this.isBusRoute = isBusRoute;
    }

    /**
     * The widest constructor: the same as the nine-argument one below, plus district.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress,
                   String district, boolean isSeize, String poiId, String tel, String rating) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.district = district;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
    }

    /**
     * Has the same leading shape as the six-argument constructor below, but here the boolean goes
     * to isBusRoute, whereas there it goes to isSeize; picking the wrong one stores the flag in
     * the other field without any error.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, boolean isBusRoute) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isBusRoute = isBusRoute;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress,
                   boolean isSeize, String poiId, String tel, String rating) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, boolean isSeize, String poiId) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
    }

    /**
     * Told apart from the routeName constructor only by types: here the fourth and fifth arguments
     * are Strings (address, id), not doubles.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, String poiId) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
    }

    /**
     * Sets only id and address; poiName stays null.
     */
    public PoiInfo(Integer id, String poiAddress) {
        this.poiAddress = poiAddress;
        this.id = id;
    }


    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
    }

    /**
     * Route form: fills routeName and the start and end fields, leaving poiName null and poiLat
     * and poiLng 0.0.
     */
    public PoiInfo(String routeName, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        this.routeName = routeName;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
    }

    /**
     * When the fourth argument is an int, Java picks this constructor over the Integer type one,
     * because widening int to double is tried before boxing. For example, new PoiInfo("A", 1.0,
     * 2.0, 3) stores 3.0 as the distance and leaves type null; pass an Integer object to reach the
     * type constructor.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
    }

    /**
     * A route name plus a named point; it differs from the (String, double, double, String)
     * address constructor by having the second parameter as a String.
     */
    public PoiInfo(String routeName, String poiName, double poiLat, double poiLng) {
        this.routeName = routeName;
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, Integer type) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.type = type;
    }

    /**
     * No name here; it sets only the coordinates and the two story fields.
     */
    public PoiInfo(double poiLat, double poiLng, Integer storyType, String storyUrl) {
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.StoryType = storyType;
        this.StoryUrl = storyUrl;
    }

    public PoiInfo(String poiName, double poiDistance) {
        this.poiName = poiName;
        this.poiDistance = poiDistance;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getPoiLat() {
        return poiLat;
    }

    public void setPoiLat(double poiLat) {
        this.poiLat = poiLat;
    }

    public double getPoiLng() {
        return poiLng;
    }

    public void setPoiLng(double poiLng) {
        this.poiLng = poiLng;
    }

    public double getPoiDistance() {
        return poiDistance;
    }

    public void setPoiDistance(double poiDistance) {
        this.poiDistance = poiDistance;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStoryType() {
        return StoryType;
    }

    public void setStoryType(Integer storyType) {
        StoryType = storyType;
    }

    public String getStoryUrl() {
        return StoryUrl;
    }

    public void setStoryUrl(String storyUrl) {
        StoryUrl = storyUrl;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Integer getAdapter() {
        return adapter;
    }

    public void setAdapter(Integer adapter) {
        this.adapter = adapter;
    }

    /**
     * A route-name-only constructor declared among the accessors; every other field keeps its
     * default.
     */
    public PoiInfo(String routeName) {
        this.routeName = routeName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public boolean isSeize() {
        return isSeize;
    }

    public void setSeize(boolean seize) {
        isSeize = seize;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isBusRoute() {
        return isBusRoute;
    }

    public void setBusRoute(boolean busRoute) {
        isBusRoute = busRoute;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

}
