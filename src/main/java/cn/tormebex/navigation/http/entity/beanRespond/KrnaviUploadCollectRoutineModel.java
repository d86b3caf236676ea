/*
 * Holds an int status, a text msg and a nested DataBean with one boolean, is_saved, read through
 * isIs_saved.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class KrnaviUploadCollectRoutineModel {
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
     * is_saved is a primitive, so it reads false when never set. data itself is null until
     * setData, so check it before calling isIs_saved.
     */
    public static class DataBean {
        private boolean is_saved;

        public boolean isIs_saved() {
            return is_saved;
        }

        public void setIs_saved(boolean is_saved) {
            this.is_saved = is_saved;
        }
    }
}
