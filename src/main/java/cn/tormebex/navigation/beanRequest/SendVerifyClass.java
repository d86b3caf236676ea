/*
 * Holds a user name and an int message type, set only at construction.
 */
package cn.tormebex.navigation.beanRequest;

public class SendVerifyClass {
    private String user_name;
    private int message_type;

    public SendVerifyClass(String user_name, int message_type) {
        this.user_name = user_name;
        this.message_type = message_type;
    }


}
