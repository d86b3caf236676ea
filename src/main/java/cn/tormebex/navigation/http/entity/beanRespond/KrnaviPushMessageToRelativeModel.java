/*
 * Holds an int status, a text msg and a nested DataBean with a help_id string and an int number.
 * Accessors read or write one field each, with no checks.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviPushMessageToRelativeModel {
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
     * Until it is set, getData returns null. Inside it, help_id starts null and number starts 0.
     */
    public static class DataBean {
        private String help_id;
        private int number;

        public String getHelp_id() {
            return help_id;
        }

        public void setHelp_id(String help_id) {
            this.help_id = help_id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
