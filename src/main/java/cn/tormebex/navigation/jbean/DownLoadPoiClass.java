/*
 * Holds a single user_name, which is set at construction and never exposed.
 */
package cn.tormebex.navigation.jbean;


public class DownLoadPoiClass {
    private String user_name;
    public DownLoadPoiClass(String user_name) {
        this.user_name = user_name;
    }
}
