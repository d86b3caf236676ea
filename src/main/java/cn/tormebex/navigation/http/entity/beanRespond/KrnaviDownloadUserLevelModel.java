/*
 * Mutable holder for a status code, a message and a DataBean of seven int counters: level, score,
 * step total, find-locate total, invite times, login days and relative number. A caller reads them
 * through getData() and then the DataBean getters. Data is null until set.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviDownloadUserLevelModel {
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

    /**
     * Every counter is a primitive int, so an unset one reads 0 and the largest value any of them
     * can hold is 2147483647.
     */
    public static class DataBean {
        /**
         * No check ties the level to the score or to the other counters; each field is set on its
         * own.
         */
        private int level;
        private int score;
        private int step_total;
        private int find_locate_total;
        private int invite_times;
        private int login_days;
        private int relative_number;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getStep_total() {
            return step_total;
        }

        public void setStep_total(int step_total) {
            this.step_total = step_total;
        }

        public int getFind_locate_total() {
            return find_locate_total;
        }

        public void setFind_locate_total(int find_locate_total) {
            this.find_locate_total = find_locate_total;
        }

        public int getInvite_times() {
            return invite_times;
        }

        public void setInvite_times(int invite_times) {
            this.invite_times = invite_times;
        }

        public int getLogin_days() {
            return login_days;
        }

        public void setLogin_days(int login_days) {
            this.login_days = login_days;
        }

        public int getRelative_number() {
            return relative_number;
        }

        public void setRelative_number(int relative_number) {
            this.relative_number = relative_number;
        }
    }
}
