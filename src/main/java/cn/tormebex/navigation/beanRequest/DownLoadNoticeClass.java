/*
 * Serializable holder of a user name and a list of NoticeTypeBean entries, each wrapping one int
 * type. The constructor and setter store the list reference as given, so later changes the caller
 * makes to that list show up here. Java serialization of an instance also needs the list's runtime
 * class to be serializable.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;
import java.util.List;

public class DownLoadNoticeClass implements Serializable {
    private String user_name;
    private List<NoticeTypeBean> notice_type;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public List<NoticeTypeBean> getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(List<NoticeTypeBean> notice_type) {
        this.notice_type = notice_type;
    }

    public DownLoadNoticeClass(String user_name, List<NoticeTypeBean> notice_type) {
        this.user_name = user_name;
        this.notice_type = notice_type;
    }

    /**
     * Static nested, so it can be built without an outer instance. type is whatever int is passed,
     * with no range check, for example new NoticeTypeBean(3).getType() returns 3.
     */
    public static class NoticeTypeBean implements Serializable {
        public NoticeTypeBean(int type) {
            this.type = type;
        }

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
