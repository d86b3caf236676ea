/*
 * Carries one user_name, which is set by the constructor and has no accessor.
 */
package cn.tormebex.navigation.jbean;

public class DownLoadInviteRecordClass {
    private String user_name;

    public DownLoadInviteRecordClass(String user_name) {
        this.user_name = user_name;
    }
}
