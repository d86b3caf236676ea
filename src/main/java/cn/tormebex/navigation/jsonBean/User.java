/*
 * Carries display data for one list item: a name, a show name, content text, int ids for title,
 * image, next image and introduction, and string indexes for a device and an image. Nine
 * constructors each fill a different subset, and there are no setters, so values are fixed once an
 * object is built. Unset ints read 0 and unset strings null.
 */
package cn.tormebex.navigation.jsonBean;

public class User {
    private String content;
    private String name;
    private int titleId;
    private int imageId;
    private int nextimageId;
    private int introduceId;
    private String showName;
    private String deviceIndex;
    private String imageIndex;

    public User(String  name) {
        this.name = name;
    }
    public User(int titleId) {
        this.titleId = titleId;
    }
    public User(String name, String content) {
        this.name = name;
        this.content = content;
    }
    public User(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }
    /**
     * (String, int, int) sets imageId and nextimageId, while (int, int, int) below sets titleId,
     * imageId and introduceId, so the type of the first argument decides which fields the ints
     * land in.
     */
    public User(String name, int imageId, int nextimageId) {
        this.name = name;
        this.imageId = imageId;
        this.nextimageId = nextimageId;
    }
    public User(int titleId, int imageId, int introduceId) {
        this.titleId = titleId;
        this.imageId = imageId;
        this.introduceId = introduceId;
    }
    public User(String name, String showName, String deviceIndex) {
        this.name = name;
        this.showName = showName;
        this.deviceIndex = deviceIndex;
    }
    public User(String name, String showName, String deviceIndex, String imageIndex) {
        this.name = name;
        this.showName = showName;
        this.deviceIndex = deviceIndex;
        this.imageIndex = imageIndex;
    }
    /**
     * Has the same types as the four-String constructor except for the leading int; this one sets
     * imageId and leaves imageIndex null, while that one sets imageIndex and leaves imageId 0.
     */
    public User(int imageId, String name, String showName, String deviceIndex) {
        this.name = name;
        this.showName = showName;
        this.imageId = imageId;
        this.deviceIndex = deviceIndex;
    }

    public String getContent() {
        return content;
    }
    public String getName() {
        return name;
    }
    public String getShowName() {
        return showName;
    }
    public String getDeviceIndex() {
        return deviceIndex;
    }
    public String getImageIndex() {
        return imageIndex;
    }
    public int getImageId() {
        return imageId;
    }
    /**
     * Spelled with a lower-case n; it returns nextimageId, which only the (String, int, int)
     * constructor sets.
     */
    public int getnextImageId() {
        return nextimageId;
    }
    public int getTitleId() {
        return titleId;
    }
    public int getIntroduceId() {
        return introduceId;
    }

}
