/*
 * Holds a user_name and an int message_type, set only by the constructor.
 */
package cn.tormebex.navigation.jbean;

public class SendVerifyClass {
    private String user_name;
    private int message_type;

    public SendVerifyClass(String user_name, int message_type) {
        this.user_name = user_name;
        this.message_type = message_type;
    }
}
