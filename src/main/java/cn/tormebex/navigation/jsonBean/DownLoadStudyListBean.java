/*
 * Holds a success flag and a list of course headers, each with a header, an int id, an issuer and
 * a time string. Every field is plain storage: setters keep their argument as given, and unset
 * fields read false, 0 or null.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownLoadStudyListBean implements Serializable {

    private boolean download_result;
    /**
     * Null until set; the getter hands back this list itself.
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

    public static class CourseListBean implements Serializable {

        private String course_header;
        /**
         * Zero is the default, so an entry whose id was never set reads as id 0.
         */
        private int course_id;
        private String course_issuer;
        /**
         * Text as given, not parsed into a date.
         */
        private String course_time;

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
