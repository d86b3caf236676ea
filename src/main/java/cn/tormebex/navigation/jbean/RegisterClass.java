/*
 * Carries one user_name, which is set by the constructor and has no accessor.
 */
package cn.tormebex.navigation.jbean;

public class RegisterClass {
    private String user_name;

    public RegisterClass(String user_name) {
        this.user_name = user_name;
    }
}
