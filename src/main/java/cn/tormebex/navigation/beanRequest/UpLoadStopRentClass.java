/*
 * Request payload carrying only user_name; unlike UpLoadStartRentClass it has no device_code.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadStopRentClass {
    private String user_name;

    public UpLoadStopRentClass(String user_name) {
        this.user_name = user_name;
    }
}
