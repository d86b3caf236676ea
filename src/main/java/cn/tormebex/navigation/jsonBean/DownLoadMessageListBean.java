/*
 * Holds a success flag and a list of message headers, each with an int id, a header, a read flag,
 * a time string and an issuer. The outer and nested classes have only implicit no-argument
 * constructors, so fields hold false, 0 or null until their setters run.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownLoadMessageListBean implements Serializable {

    private boolean download_result;
    private List<MessageListBean> message_list;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageListBean> message_list) {
        this.message_list = message_list;
    }

    public static class MessageListBean implements Serializable {

        /**
         * An int, so zero is both the default and a possible real id; an entry whose id was never
         * set cannot be told apart from id 0.
         */
        private int message_id;
        private String message_header;
        /**
         * The getter uses the is-prefix form for booleans, giving isRead_status.
         */
        private boolean read_status;
        /**
         * Kept as the given text; no date parsing happens here.
         */
        private String message_time;
        private String message_issuer;

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public String getMessage_header() {
            return message_header;
        }

        public void setMessage_header(String message_header) {
            this.message_header = message_header;
        }

        public boolean isRead_status() {
            return read_status;
        }

        public void setRead_status(boolean read_status) {
            this.read_status = read_status;
        }

        public String getMessage_time() {
            return message_time;
        }

        public void setMessage_time(String message_time) {
            this.message_time = message_time;
        }

        public String getMessage_issuer() {
            return message_issuer;
        }

        public void setMessage_issuer(String message_issuer) {
            this.message_issuer = message_issuer;
        }
    }
}
