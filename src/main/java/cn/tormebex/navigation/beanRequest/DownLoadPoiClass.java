/*
 * Holds one user name, set by the constructor, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadPoiClass {
    private String user_name;

    public DownLoadPoiClass(String user_name) {
        this.user_name = user_name;
    }
}
