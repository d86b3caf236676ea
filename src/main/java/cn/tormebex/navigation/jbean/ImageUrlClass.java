/*
 * Holds a user_name and an image_url, both set only by the constructor.
 */
package cn.tormebex.navigation.jbean;

public class ImageUrlClass {
    private String user_name;
    private String image_url;

    public ImageUrlClass(String user_name, String image_url) {
        this.user_name = user_name;
        this.image_url = image_url;
    }
}
