/*
 * Mutable holder for a status code, a message and a DataBean listing entries that each hold a
 * nickname and a voice string. A caller goes from getData() to getThanks_list() and then into each
 * entry. Data, the list and the strings stay null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

import java.util.List;

public class KrnaviDownloadThanksModel {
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
        private List<ThanksListBean> thanks_list;

        public List<ThanksListBean> getThanks_list() {
            return thanks_list;
        }

        /**
         * Stores the list reference unchanged, so the caller's later changes to it are visible
         * here.
         */
        public void setThanks_list(List<ThanksListBean> thanks_list) {
            this.thanks_list = thanks_list;
        }

        /**
         * Both fields are plain Strings with no format check here, so whatever text is set is
         * returned unchanged.
         */
        public static class ThanksListBean {
            private String nickname;
            private String voice;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }
        }
    }
}
