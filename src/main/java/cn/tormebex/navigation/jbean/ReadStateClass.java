/*
 * Pairs an int message_owner with a user_name. The constructor takes the int first; both values
 * stay readable and replaceable through accessors.
 */
package cn.tormebex.navigation.jbean;

public class ReadStateClass {
    private int message_owner;
    private String user_name;

    public int getMessage_owner() {
        return message_owner;
    }

    public void setMessage_owner(int message_owner) {
        this.message_owner = message_owner;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public ReadStateClass(int message_owner, String user_name) {
        this.message_owner = message_owner;
        this.user_name = user_name;
    }
}
