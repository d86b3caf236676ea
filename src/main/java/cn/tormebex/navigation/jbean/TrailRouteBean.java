/*
 * Serializable download result: a download_result flag and a list of entries that each hold only a
 * routine_name. With no constructors, the flag starts false and the list starts null until the
 * setters run.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;
import java.util.List;

public class TrailRouteBean implements Serializable{


    private boolean download_result;
    private List<RoutineMessageBean> routine_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<RoutineMessageBean> getRoutine_message() {
        return routine_message;
    }

    public void setRoutine_message(List<RoutineMessageBean> routine_message) {
        this.routine_message = routine_message;
    }

    /**
     * Must stay Serializable so the routine_message list can be written along with its parent.
     */
    public static class RoutineMessageBean implements Serializable {

        private String routine_name;

        public String getRoutine_name() {
            return routine_name;
        }

        public void setRoutine_name(String routine_name) {
            this.routine_name = routine_name;
        }
    }
}
