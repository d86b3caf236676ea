/*
 * Holds a result flag and a list of NoticeListBean entries, each describing one notice by an int
 * id and type, an issuer, a heading, a time as text, a read flag and two link strings. All values
 * pass through the getters and setters unchanged. Nothing here sorts, filters or tracks which
 * notices were read.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadMessageListBean implements Serializable{

    private boolean download_result;
    /**
     * Null until set. The getter returns this same list object rather than a copy.
     */
    private List<NoticeListBean> notice_list;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<NoticeListBean> getNotice_list() {
        return notice_list;
    }

    public void setNotice_list(List<NoticeListBean> notice_list) {
        this.notice_list = notice_list;
    }

    public static class NoticeListBean implements Serializable{

        /**
         * An int code defaulting to 0, and the class does not restrict which values are allowed.
         */
        private int notice_type;
        private String notice_issuer;
        private String notice_url;
        private String notice_head;
        /**
         * setRead_status changes only this field. The bean neither notifies anyone nor persists
         * the change.
         */
        private boolean read_status;
        /**
         * Time is kept as a String, so sorting by it compares text rather than instants unless
         * callers parse it.
         */
        private String notice_time;
        /**
         * Defaults to 0 when never set, and nothing here enforces uniqueness across the list.
         */
        private int notice_id;
        private String share_url;

        public int getNotice_type() {
            return notice_type;
        }

        public void setNotice_type(int notice_type) {
            this.notice_type = notice_type;
        }

        public String getNotice_issuer() {
            return notice_issuer;
        }

        public void setNotice_issuer(String notice_issuer) {
            this.notice_issuer = notice_issuer;
        }

        public String getNotice_url() {
            return notice_url;
        }

        public void setNotice_url(String notice_url) {
            this.notice_url = notice_url;
        }

        public String getNotice_head() {
            return notice_head;
        }

        public void setNotice_head(String notice_head) {
            this.notice_head = notice_head;
        }

        public boolean isRead_status() {
            return read_status;
        }

        public void setRead_status(boolean read_status) {
            this.read_status = read_status;
        }

        public String getNotice_time() {
            return notice_time;
        }

        public void setNotice_time(String notice_time) {
            this.notice_time = notice_time;
        }

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
