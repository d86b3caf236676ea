/*
 * Holds a string user_owner and an int loginposition_owner, both fixed at construction with no
 * accessors.
 */
package cn.tormebex.navigation.jbean;

public class PositionCreateClass {

    private String user_owner;
    private int loginposition_owner;

    public PositionCreateClass(String user_owner, int loginposition_owner) {
        this.user_owner = user_owner;
        this.loginposition_owner = loginposition_owner;
    }
}
