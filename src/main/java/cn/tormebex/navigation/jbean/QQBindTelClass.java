/*
 * Pair of qq_id and tel strings with getters and setters; neither value is validated.
 */
package cn.tormebex.navigation.jbean;

public class QQBindTelClass {
    private String qq_id;
    private String tel;

    public QQBindTelClass(String qq_id, String tel) {
        this.qq_id = qq_id;
        this.tel = tel;
    }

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
}
