/*
 * Holds a user name and an image URL string, set by the constructor, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class ImageUrlClass {

    private String user_name;
    private String image_url;

    public ImageUrlClass(String user_name, String image_url) {
        this.user_name = user_name;
        this.image_url = image_url;
    }

}
