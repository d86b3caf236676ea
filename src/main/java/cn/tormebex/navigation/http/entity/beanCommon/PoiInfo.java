/*
 * Holds either a point of interest or a route segment in one wide type: name, coordinates,
 * distance, address, phone, rating, ids, start and end coordinates, story fields and flags. Many
 * overloaded constructors each fill a different subset and leave the rest at defaults: null for
 * String and Integer fields, 0.0 for doubles, 0 for crossroad and false for the booleans. Which
 * fields mean anything depends on the constructor that built the object. Getters cannot tell a
 * zero that was set from one never set. Every field has a public setter, so an instance can be
 * completed after construction.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

import java.io.Serializable;

/**
 * Serializable; every field is a primitive, a boxed number or a string.
 */
public class PoiInfo implements Serializable {

    private Integer id;//故事id
    private int crossroad;
    private String poiName;
    private double poiLat;
    private double poiLng;
    private double poiDistance;
    private String poiAddress;
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    /**
     * Integer rather than int, so getType returns null when unset, and unboxing that into an int
     * throws NullPointerException.
     */
    private Integer type;
    private String routeName;
    /**
     * Capitalised field names; the accessors still use the usual getStoryType and setStoryType
     * names.
     */
    private Integer StoryType;
    private String StoryUrl;
    /**
     * No constructor sets this; it is filled only through setAdapter.
     */
    private Integer adapter;//给导航路程adapter用的


    private String tel;//电话号码
    private String rating;//星级
    private boolean isSeize;//是否被占用

    private String poiId;


    private boolean isBusRoute;//是否为公交路线

    private String district;//二级区划名称，具体二级区划名字视具体情况而定，（传poi的id有值），"厦门"
    private String desType;//二级标签名   "酒店"


    /**
     * Route-segment form: start and end coordinates, distance, crossroad value and route name;
     * poiLat and poiLng stay 0.0.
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
     * Leaves both coordinates at 0.0, so no map position can be read from such an instance.
     */
    public PoiInfo(String poiName, String poiAddress, boolean busRoute, String poiId) {
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.poiId = poiId;

        this.isBusRoute = busRoute;
    }

    /**
     * The parameter poiString is stored in poiName. This is the only constructor that sets
     * district.
     */
    public PoiInfo(String poiString, double poiLat, double poiLng, double poiDistance, String poiAddress, String district, boolean isSeize, String poiId, String tel, String rating) {
        this.poiName = poiString;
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
     * Only constructor that sets desType; otherwise it fills the same fields as the nine-argument
     * form below.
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


    public PoiInfo(String poiString, double poiLat, double poiLng, double poiDistance, String poiAddress, boolean isSeize, String poiId, String tel, String rating) {
        this.poiName = poiString;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
    }

    public PoiInfo(String poiString, double poiLat, double poiLng, String poiAddress, boolean isSeize, String poiId) {
        this.poiName = poiString;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
    }

    public PoiInfo(String poiString, double poiLat, double poiLng, String poiAddress, String poiId) {
        this.poiName = poiString;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
    }

    /**
     * The string goes into poiAddress, not poiName, so getPoiName returns null for an instance
     * built this way. This is also the only constructor that sets id.
     */
    public PoiInfo(Integer id, String poiString) {
        this.poiAddress = poiString;
        this.id = id;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
    }

    /**
     * Same as the route-segment form above but without distance or crossroad, which stay 0.
     */
    public PoiInfo(String routeName, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        this.routeName = routeName;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
    }

    /**
     * Overload choice matters here: new PoiInfo("A", 1.0, 2.0, 3) picks this constructor over the
     * Integer-type one, because int widens to double without boxing. The 3 becomes poiDistance 3.0
     * and type stays null. Only an Integer argument such as Integer.valueOf(3) reaches the type
     * constructor.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
    }

    /**
     * Two leading Strings: the first is routeName and the second poiName, so swapped arguments put
     * the place name into routeName.
     */
    public PoiInfo(String routeName, String nameString, double latitude, double longitude) {
        this.routeName = routeName;
        this.poiName = nameString;
        this.poiLat = latitude;
        this.poiLng = longitude;
    }

    /**
     * Reached only with an Integer fourth argument; a plain int literal selects the poiDistance
     * constructor above instead.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, Integer type) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.type = type;
    }

    /**
     * Story form: only the coordinates and story fields; poiName stays null.
     */
    public PoiInfo(double latitude, double longitude, Integer storyType, String storyUrl) {
        this.poiLat = latitude;
        this.poiLng = longitude;
        this.StoryType = storyType;
        this.StoryUrl = storyUrl;
    }

    /**
     * Name and distance only; the coordinates stay 0.0.
     */
    public PoiInfo(String poiName, double poiDistance) {
        this.poiName = poiName;
        this.poiDistance = poiDistance;
    }

    /**
     * Same fields as the nine-argument form minus the flag, phone, rating and poiId, which keep
     * their defaults.
     */
    public PoiInfo(String poiName, double latitude, double longitude, double distance, String poiAddress) {
        this.poiName = poiName;
        this.poiLat = latitude;
        this.poiLng = longitude;
        this.poiDistance = distance;
        this.poiAddress = poiAddress;
    }

    public PoiInfo(String nameString, double latitude, double longitude) {
        this.poiName = nameString;
        this.poiLat = latitude;
        this.poiLng = longitude;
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
     * Route-name-only form placed among the accessors; every other field keeps its default.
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

    /**
     * Returns null unless the (Integer, String) constructor or setId filled it.
     */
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


    /**
     * Null unless set by the ten-argument constructor that takes district, or by setDistrict.
     */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Null unless set by the constructor ending in desType, or by setDesType.
     */
    public String getDesType() {
        return desType;
    }

    public void setDesType(String desType) {
        this.desType = desType;
    }
}
