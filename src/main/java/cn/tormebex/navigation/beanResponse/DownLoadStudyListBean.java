/*
 * Wraps a boolean download flag and a list of course entries; each entry holds an int id, a
 * boolean read flag and three strings, and all values pass through the accessors unchanged.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadStudyListBean implements Serializable{

    private boolean download_result;
    /**
     * Null before setCourse_list runs; the setter keeps the caller's list object, so later changes
     * to that list show through getCourse_list.
     */
    private List<CourseListBean> course_list;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    public static class CourseListBean implements Serializable{

        private int course_id;
        /**
         * Defaults to false when never set, which isRead_status reports exactly as it would an
         * explicit false.
         */
        private boolean read_status;
        private String course_header;
        private String course_issuer;
        /**
         * Kept as a plain String; no parsing or format check happens in this class.
         */
        private String course_time;

        public boolean isRead_status() {
            return read_status;
        }

        public void setRead_status(boolean read_status) {
            this.read_status = read_status;
        }

        public String getCourse_header() {
            return course_header;
        }

        public void setCourse_header(String course_header) {
            this.course_header = course_header;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getCourse_issuer() {
            return course_issuer;
        }

        public void setCourse_issuer(String course_issuer) {
            this.course_issuer = course_issuer;
        }

        public String getCourse_time() {
            return course_time;
        }

        public void setCourse_time(String course_time) {
            this.course_time = course_time;
        }
    }
}
