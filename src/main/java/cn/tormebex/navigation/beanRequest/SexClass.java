/*
 * Pairs a user name with an integer sex code, both fixed at construction, with no getters or
 * setters.
 */
package cn.tormebex.navigation.beanRequest;

public class SexClass {

    private String user_name;
    private int user_sex;

    public SexClass(String user_name, int user_sex) {
        this.user_name = user_name;
        this.user_sex = user_sex;
    }
}
