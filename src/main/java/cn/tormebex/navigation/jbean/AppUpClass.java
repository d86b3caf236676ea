/*
 * Carries one app_version string, which is set only by the constructor and has no accessor.
 */
package cn.tormebex.navigation.jbean;

public class AppUpClass {
    private String app_version;

    public AppUpClass(String app_version) {
        this.app_version = app_version;
    }
}
