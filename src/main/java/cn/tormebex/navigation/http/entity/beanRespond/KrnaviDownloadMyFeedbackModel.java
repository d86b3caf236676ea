/*
 * Mutable holder for a status code, a message and a DataBean listing feedback entries. A caller
 * goes from getData() to getFeedback_list() and then into each entry. Each entry has an int id, a
 * description, an answer and two boolean flags. Data and the list are null until set, and the
 * flags read false until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.io.Serializable;
import java.util.List;

public class KrnaviDownloadMyFeedbackModel {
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
        private List<FeedbackListBean> feedback_list;

        public List<FeedbackListBean> getFeedback_list() {
            return feedback_list;
        }

        /**
         * Keeps the passed list reference, so the caller and this bean share one list object.
         */
        public void setFeedback_list(List<FeedbackListBean> feedback_list) {
            this.feedback_list = feedback_list;
        }

        /**
         * Only the entry class implements Serializable. Passing the whole model or its DataBean to
         * Java object serialization throws NotSerializableException, while a single entry can be
         * written on its own.
         */
        public static class FeedbackListBean implements Serializable {
            /**
             * Primitive int, so an entry with no id set reads 0.
             */
            private int feedback_id;
            private String feedback_description;
            private String feedback_answer;
            /**
             * The boolean getters use the is prefix, so bean introspection names these properties
             * feedback_deal_status and feedback_satisfy. Both read false until set.
             */
            private boolean feedback_deal_status;
            private boolean feedback_satisfy;

            public int getFeedback_id() {
                return feedback_id;
            }

            public void setFeedback_id(int feedback_id) {
                this.feedback_id = feedback_id;
            }

            public String getFeedback_description() {
                return feedback_description;
            }

            public void setFeedback_description(String feedback_description) {
                this.feedback_description = feedback_description;
            }

            public String getFeedback_answer() {
                return feedback_answer;
            }

            public void setFeedback_answer(String feedback_answer) {
                this.feedback_answer = feedback_answer;
            }

            public boolean isFeedback_deal_status() {
                return feedback_deal_status;
            }

            public void setFeedback_deal_status(boolean feedback_deal_status) {
                this.feedback_deal_status = feedback_deal_status;
            }

            public boolean isFeedback_satisfy() {
                return feedback_satisfy;
            }

            public void setFeedback_satisfy(boolean feedback_satisfy) {
                this.feedback_satisfy = feedback_satisfy;
            }
        }
    }
}
