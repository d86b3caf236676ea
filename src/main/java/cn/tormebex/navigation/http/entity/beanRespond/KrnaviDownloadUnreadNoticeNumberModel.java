/*
 * Mutable holder for a status code, a message and a DataBean carrying one unread count. The count
 * is read through getData() and then getUnread_notice_number(), and data is null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadUnreadNoticeNumberModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a count that was never set reads 0, the same as an actual zero.
         */
        private int unread_notice_number;

        public int getUnread_notice_number() {
            return unread_notice_number;
        }

        public void setUnread_notice_number(int unread_notice_number) {
            this.unread_notice_number = unread_notice_number;
        }
    }
}
