/*
 * Response bean holding a download_result flag and a list of problems, each an id, a description
 * and an answer, all read through getters only.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadProblemListBean implements Serializable {
    private boolean download_result;
    private List<ProblemListBean> problem_list;

    public boolean isDownload_result() {
        return download_result;
    }

    /**
     * No default list is assigned, so this returns null until a parser fills problem_list.
     */
    public List<ProblemListBean> getProblem_list() {
        return problem_list;
    }

    /**
     * Static and Serializable, so each entry can be created without an outer instance and is
     * serialized along with the parent bean.
     */
    public static class ProblemListBean implements Serializable {
        private int problem_id;
        private String problem_description;
        private String problem_answer;

        public int getProblem_id() {
            return problem_id;
        }

        public String getProblem_description() {
            return problem_description;
        }

        public String getProblem_answer() {
            return problem_answer;
        }
    }
}
