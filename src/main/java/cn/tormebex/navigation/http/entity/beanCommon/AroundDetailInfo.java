/*
 * Immutable title/content pair with getters only; it has the same fields as
 * beanResponse.AroundDetailInfo yet is a separate type, so a value of one cannot be passed as the
 * other.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class AroundDetailInfo {
    private String title;
    private String content;

    public AroundDetailInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
