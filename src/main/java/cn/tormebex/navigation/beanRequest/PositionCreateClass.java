/*
 * Holds an owner string and an int that are fixed at construction; with no accessors, only
 * reflection can read them.
 */
package cn.tormebex.navigation.beanRequest;

public class PositionCreateClass {
    private String user_owner;
    private int loginposition_owner;

    public PositionCreateClass(String user_owner, int loginposition_owner) {
        this.user_owner = user_owner;
        this.loginposition_owner = loginposition_owner;
    }
}
