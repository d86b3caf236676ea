/*
 * Holds a single user name, set only by the constructor.
 */
package cn.tormebex.navigation.beanRequest;

public class RegisterClass {
    private String user_name;

    public RegisterClass(String user_name) {
        this.user_name = user_name;
    }

}
