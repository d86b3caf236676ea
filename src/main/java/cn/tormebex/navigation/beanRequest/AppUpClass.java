/*
 * Holds one version string, fixed by the constructor, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class AppUpClass {
    private String app_version;

    public AppUpClass(String app_version) {
        this.app_version = app_version;
    }
}
