/*
 * Holds a user_name and an int user_sex, set only by the constructor.
 */
package cn.tormebex.navigation.jbean;

public class SexClass {
    private String user_name;
    private int user_sex;

    public SexClass(String user_name, int user_sex) {
        this.user_name = user_name;
        this.user_sex = user_sex;
    }
}
