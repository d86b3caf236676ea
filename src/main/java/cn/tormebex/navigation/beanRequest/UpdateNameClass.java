/*
 * Holds a user name and a second name, fixed by the constructor, with no getters or setters.
 */
package cn.tormebex.navigation.beanRequest;

public class UpdateNameClass {

    private String user_name;
    private String user_other_name;

    public UpdateNameClass(String user_name, String user_other_name) {
        this.user_name = user_name;
        this.user_other_name = user_other_name;
    }
}
