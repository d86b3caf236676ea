/*
 * Holds a user name and an activity id, set only by the constructor and without getters.
 */
package cn.tormebex.navigation.beanRequest;

public class AliPayOrderClass {
    private String user_name;
    private Integer activity_id;

    public AliPayOrderClass(String user_name, Integer activity_id) {
        this.user_name = user_name;
        this.activity_id = activity_id;
    }
}
