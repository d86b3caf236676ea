/*
 * Carries an account and a user name as public fields set by the constructor; there are no
 * setters, but the fields can still be written directly.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class NIMMessageInfo {
    public String account;
    public String userName;

    public NIMMessageInfo( String account, String userName) {
        this.account = account;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "NIMMessageInfo{" +
                "account='" + account + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
