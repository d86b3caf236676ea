/*
 * Request payload holding only a user_name, fixed at construction, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadSeizePoiClass {
    private String user_name;

    public DownLoadSeizePoiClass(String user_name) {
        this.user_name = user_name;
    }
}
