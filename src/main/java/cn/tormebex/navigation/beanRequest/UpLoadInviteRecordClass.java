/*
 * Holds a user name and an invite code, fixed by the constructor, with no getters or setters.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadInviteRecordClass {

    private String user_name;
    private String invite_code;

    public UpLoadInviteRecordClass(String user_name, String invite_code) {
        this.user_name = user_name;
        this.invite_code = invite_code;
    }
}
