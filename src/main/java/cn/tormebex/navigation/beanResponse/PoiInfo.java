/*
 * Holds one place or route record as a mutable, serializable bean. Each constructor fills only the
 * fields its caller supplies, and every field can be read or replaced later through its getter and
 * setter. Fields a constructor does not take keep Java defaults: coordinates and distance read
 * 0.0, crossroad reads 0, the two flags read false, and every String or Integer reads null.
 * Nothing checks ranges or ties fields together, so a reader must know which constructor built an
 * instance before trusting a value such as a 0.0 latitude.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;

public class PoiInfo implements Serializable {
    private String poiName;
    private double poiLat;
    private double poiLng;
    /**
     * Stored exactly as passed, with no unit conversion. Constructors without a distance argument
     * leave it at 0.0, which looks the same as a real zero distance.
     */
    private double poiDistance;
    private String poiAddress;
    private String district;
    /**
     * The four start and end coordinates are set only by the crossroad constructor, the
     * routeName-plus-four-doubles constructor and their setters. Everywhere else they stay 0.0.
     */
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    /**
     * type, StoryType, adapter and id are boxed Integers, so they stay null unless set. Unboxing
     * one into an int while it is null throws NullPointerException.
     */
    private Integer type;
    private Integer StoryType;
    private String StoryUrl;
    private String routeName;
    /**
     * No constructor takes this value, so it changes only through setAdapter.
     */
    private Integer adapter;
    private String tel;
    private String rating;
    /**
     * Exposed as isSeize() and setSeize(boolean), which makes the JavaBeans property name "seize"
     * rather than "isSeize".
     */
    private boolean isSeize;
    private Integer id;
    private boolean isBusRoute;
    private String poiId;
    /**
     * A primitive, so it reads 0 unless the first constructor or setCrossroad sets it.
     */
    private int crossroad;
    private String desType;

    /**
     * Builds a segment record from start and end coordinates, a distance, a crossroad count and a
     * route name. All POI name, coordinate and id fields stay null or 0.0.
     */
    public PoiInfo(double startLatitude, double startLongitude, double endLatitude, double endLongitude, double poiDistance, int crossroad, String routeName) {
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.poiDistance = poiDistance;
        this.crossroad = crossroad;
        this.routeName = routeName;
    }

    /**
     * Sets only the name, address, bus-route flag and id, so getPoiLat and getPoiLng return 0.0
     * for such an instance.
     */
    public PoiInfo(String poiName, String poiAddress, boolean isBusRoute, String poiId) {
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
        this.isBusRoute = isBusRoute;
    }

    /**
     * The only constructor that sets district. Apart from the setter, it is the only way to get a
     * non-null getDistrict.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress, String district, boolean isSeize, String poiId, String tel, String rating) {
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

    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, boolean isBusRoute) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isBusRoute = isBusRoute;
    }

    /**
     * The only constructor that sets desType. The otherwise identical nine-argument overload below
     * leaves desType null.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress, boolean isSeize, String poiId, String tel, String rating, String desType) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
        this.desType = desType;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress, boolean isSeize, String poiId, String tel, String rating) {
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

    /**
     * Differs from the five-argument overloads below by its boolean fifth argument. Java picks
     * between them purely by the static types at the call site.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, boolean isSeize, String poiId) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, String poiId) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
    }

    /**
     * Sets only id and address. The name, coordinates and flags keep their defaults.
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
     * Argument order is start latitude, start longitude, end latitude, end longitude. Swapping
     * them compiles silently because all four are doubles.
     */
    public PoiInfo(String routeName, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        this.routeName = routeName;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
    }

    /**
     * Competes with the (String, double, double, Integer) overload below. A call such as new
     * PoiInfo("a", 1.0, 2.0, 3) resolves here, because widening int to double is tried before
     * boxing to Integer. The 3 therefore becomes poiDistance 3.0 and type stays null.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
    }

    /**
     * The two leading Strings are routeName then poiName. Passing them in the wrong order still
     * compiles.
     */
    public PoiInfo(String routeName, String poiName, double poiLat, double poiLng) {
        this.routeName = routeName;
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
    }

    /**
     * Reached only when the fourth argument is statically an Integer, for example
     * Integer.valueOf(3) or a variable of type Integer. A bare int literal goes to the distance
     * overload instead.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, Integer type) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.type = type;
    }

    /**
     * Leaves poiName null, so code that reads the name of such a record gets null.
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

    public int getCrossroad() {
        return crossroad;
    }

    public void setCrossroad(int crossroad) {
        this.crossroad = crossroad;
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

    public void setStoryType(Integer sryType) {
        this.StoryType = sryType;
    }

    public String getStoryUrl() {
        return StoryUrl;
    }

    public void setStoryUrl(String StoryUrl) {
        this.StoryUrl = StoryUrl;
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
     * Sets only routeName. Every other field keeps its default.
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

    public String getDesType() {
        return desType;
    }

    public void setDesType(String desType) {
        this.desType = desType;
    }
}
