/*
 * Mutable holder for a status code, a message and a DataBean listing problem entries. Each entry
 * has an int id, a description and an answer. A caller goes from getData() to getProblem_list()
 * and then into each entry. The DataBean, the list and the String fields are null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.io.Serializable;
import java.util.List;

public class KrnaviDownloadProblemsModel {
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
        private List<ProblemListBean> problem_list;

        public List<ProblemListBean> getProblem_list() {
            return problem_list;
        }

        /**
         * Keeps the given list reference, so changes made through the caller's list also appear
         * here.
         */
        public void setProblem_list(List<ProblemListBean> problem_list) {
            this.problem_list = problem_list;
        }

        /**
         * Only this entry class is Serializable, so Java serialization works for single entries
         * but not for the DataBean or outer model that contain them.
         */
        public static class ProblemListBean implements Serializable {
            /**
             * Primitive int, so an unset id reads 0.
             */
            private int problem_id;
            private String problem_description;
            private String problem_answer;

            public int getProblem_id() {
                return problem_id;
            }

            public void setProblem_id(int problem_id) {
                this.problem_id = problem_id;
            }

            public String getProblem_description() {
                return problem_description;
            }

            public void setProblem_description(String problem_description) {
                this.problem_description = problem_description;
            }

            public String getProblem_answer() {
                return problem_answer;
            }

            public void setProblem_answer(String problem_answer) {
                this.problem_answer = problem_answer;
            }
        }
    }
}
