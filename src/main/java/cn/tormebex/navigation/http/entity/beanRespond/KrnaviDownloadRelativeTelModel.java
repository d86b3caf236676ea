/*
 * Mutable holder for a status code, a message and a DataBean listing contact entries, each with a
 * phone string and a given name. A caller goes from getData() to getRelation_list() and then into
 * each entry. Data, the list and both strings stay null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.util.List;

public class KrnaviDownloadRelativeTelModel {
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
        private List<RelationListBean> relation_list;

        public List<RelationListBean> getRelation_list() {
            return relation_list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so edits to that list show up
         * here.
         */
        public void setRelation_list(List<RelationListBean> relation_list) {
            this.relation_list = relation_list;
        }

        public static class RelationListBean {
            /**
             * The phone number is a String, so leading zeros or a leading plus sign are kept
             * exactly as given.
             */
            private String relative_tel;
            private String relative_given_name;

            public String getRelative_tel() {
                return relative_tel;
            }

            public void setRelative_tel(String relative_tel) {
                this.relative_tel = relative_tel;
            }

            public String getRelative_given_name() {
                return relative_given_name;
            }

            public void setRelative_given_name(String relative_given_name) {
                this.relative_given_name = relative_given_name;
            }
        }
    }
}
