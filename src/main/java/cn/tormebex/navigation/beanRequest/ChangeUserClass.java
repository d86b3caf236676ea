/*
 * Package-private holder of a user name and password, set only by its constructor, with no
 * accessors.
 */
package cn.tormebex.navigation.beanRequest;

class ChangeUserClass{
    private String user_name;
    private String password;

    public ChangeUserClass(String user_name, String password) {
        this.user_name = user_name;
        this.password = password;
    }

}
