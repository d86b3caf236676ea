/*
 * Holds one user name, set by the constructor, with no accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadInviteRecordClass {
    public DownLoadInviteRecordClass(String user_name) {
        this.user_name = user_name;
    }

    private String user_name;

}
