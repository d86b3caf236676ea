/*
 * Holds a user name and an invite code for upload; the constructor sets both, and there are no
 * accessors.
 */
package cn.tormebex.navigation.jbean;

//上传包 添加邀请码
public class UpLoadInviteRecordClass {
    /**
     * "invite_code":"SKDIFJ"
     *
     */
    private String user_name;
    private String invite_code;

    public UpLoadInviteRecordClass(String user_name, String invite_code) {
        this.user_name = user_name;
        this.invite_code = invite_code;
    }
}
