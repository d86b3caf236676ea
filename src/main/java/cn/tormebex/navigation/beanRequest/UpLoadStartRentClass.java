/*
 * Request payload of user_name and device_code, both Strings set once by the constructor with no
 * accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadStartRentClass {
    private String user_name;
    private String device_code;

    public UpLoadStartRentClass(String user_name, String device_code) {
        this.user_name = user_name;
        this.device_code = device_code;
    }
}
