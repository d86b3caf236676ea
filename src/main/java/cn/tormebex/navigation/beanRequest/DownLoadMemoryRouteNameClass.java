/*
 * Wraps only a user name, fixed at construction with no getter.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadMemoryRouteNameClass {
    private String user_name;

    public DownLoadMemoryRouteNameClass(String user_name) {
        this.user_name = user_name;
    }
}
