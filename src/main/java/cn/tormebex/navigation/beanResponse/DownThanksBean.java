/*
 * Response bean with a download_result flag and a list of entries, each a nickname and a voice
 * string, read through getters only.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownThanksBean implements Serializable {
    private boolean download_result;
    private List<ThanksListBean> thanks_list;

    public boolean isDownload_result() {
        return download_result;
    }

    /**
     * No default is assigned, so this is null until a parser sets thanks_list.
     */
    public List<ThanksListBean> getThanks_list() {
        return thanks_list;
    }

    public static class ThanksListBean implements Serializable {
        private String nickname;
        private String voice;

        public String getNickname() {
            return nickname;
        }

        public String getVoice() {
            return voice;
        }
    }
}
