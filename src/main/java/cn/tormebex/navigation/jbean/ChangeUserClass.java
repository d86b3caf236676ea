/*
 * Package-private holder for a user_name and password, set only by the constructor.
 */
package cn.tormebex.navigation.jbean;

class ChangeUserClass {
    private String user_name;
    private String password;

    public ChangeUserClass(String user_name, String password) {
        this.user_name = user_name;
        this.password = password;
    }
}
