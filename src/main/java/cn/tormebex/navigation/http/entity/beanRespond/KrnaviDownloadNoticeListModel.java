/*
 * Mutable holder for a status code, a message and a DataBean listing notice entries. A caller goes
 * from getData() to getNotice_list() and then reads each entry's id, type, head, issuer, time, two
 * URLs and read flag. Data, the list and every String field stay null until set. The int fields
 * default to 0 and read_status defaults to false.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.io.Serializable;
import java.util.List;

public class KrnaviDownloadNoticeListModel {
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
        private List<NoticeListBean> notice_list;

        public List<NoticeListBean> getNotice_list() {
            return notice_list;
        }

        /**
         * Stores the list reference unchanged, so later edits to that list are visible through
         * getNotice_list().
         */
        public void setNotice_list(List<NoticeListBean> notice_list) {
            this.notice_list = notice_list;
        }

        /**
         * Implements Serializable so one entry can go through Java object serialization; the
         * enclosing DataBean and outer model don't, so serializing either of them fails.
         */
        public static class NoticeListBean implements Serializable {
            private int notice_id;
            /**
             * A plain int with no range check, so any int is accepted and an unset type reads 0.
             */
            private int notice_type;
            private String notice_head;
            private String notice_issuer;
            /**
             * Kept as a String, so no parsing, format check or time-zone handling happens in this
             * class.
             */
            private String notice_time;
            private String notice_url;
            private String share_url;
            /**
             * A primitive boolean, so an entry whose flag was never set reads as false rather than
             * as missing.
             */
            private boolean read_status;

            public int getNotice_id() {
                return notice_id;
            }

            public void setNotice_id(int notice_id) {
                this.notice_id = notice_id;
            }

            public int getNotice_type() {
                return notice_type;
            }

            public void setNotice_type(int notice_type) {
                this.notice_type = notice_type;
            }

            public String getNotice_head() {
                return notice_head;
            }

            public void setNotice_head(String notice_head) {
                this.notice_head = notice_head;
            }

            public String getNotice_issuer() {
                return notice_issuer;
            }

            public void setNotice_issuer(String notice_issuer) {
                this.notice_issuer = notice_issuer;
            }

            public String getNotice_time() {
                return notice_time;
            }

            public void setNotice_time(String notice_time) {
                this.notice_time = notice_time;
            }

            public String getNotice_url() {
                return notice_url;
            }

            public void setNotice_url(String notice_url) {
                this.notice_url = notice_url;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public boolean isRead_status() {
                return read_status;
            }

            public void setRead_status(boolean read_status) {
                this.read_status = read_status;
            }
        }
    }
}
