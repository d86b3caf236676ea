/*
 * Pairs a qq_id string with a tel string. Both come from the constructor and can be replaced later
 * through setters, with no format checks.
 */
package cn.tormebex.navigation.beanRequest;

public class QQBindTelClass {
    private String qq_id;
    private String  tel;

    public String getQq_id() {
        return qq_id;
    }

    public void setQq_id(String qq_id) {
        this.qq_id = qq_id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public QQBindTelClass(String qq_id, String tel) {
        this.qq_id = qq_id;
        this.tel = tel;
    }
}
