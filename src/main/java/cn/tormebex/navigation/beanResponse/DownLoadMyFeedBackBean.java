/*
 * Holds a result flag and a list of FeedbackListBean entries. Each entry pairs a feedback text and
 * id with an answer text and two boolean flags. Both classes are Serializable holders whose
 * setters store values exactly as given.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadMyFeedBackBean implements Serializable{


    private boolean download_result;
    /**
     * Null until set. The getter returns the same list object, not a copy.
     */
    private List<FeedbackListBean> feedback_list;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<FeedbackListBean> getFeedback_list() {
        return feedback_list;
    }

    public void setFeedback_list(List<FeedbackListBean> feedback_list) {
        this.feedback_list = feedback_list;
    }

    public static class FeedbackListBean implements Serializable{
        /**
         * A String that stays null until set, so an entry with no answer yields null here rather
         * than empty text.
         */
        private String feedback_answer;
        /**
         * The two flags are independent booleans defaulting to false, and nothing here requires
         * one to be set before the other.
         */
        private boolean feedback_deal_status;
        private String feedback_description;
        /**
         * An int id defaulting to 0, and duplicate ids across entries are not detected.
         */
        private int feedback_id;
        private boolean feedback_satisfy;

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

        public String getFeedback_description() {
            return feedback_description;
        }

        public void setFeedback_description(String feedback_description) {
            this.feedback_description = feedback_description;
        }

        public int getFeedback_id() {
            return feedback_id;
        }

        public void setFeedback_id(int feedback_id) {
            this.feedback_id = feedback_id;
        }

        public boolean isFeedback_satisfy() {
            return feedback_satisfy;
        }

        public void setFeedback_satisfy(boolean feedback_satisfy) {
            this.feedback_satisfy = feedback_satisfy;
        }
    }
}
