/*
 * Serializable result holder made of a boolean download flag and a list of nested entries, each
 * carrying only a route name. The outer and nested classes both use the implicit default
 * constructor, so the flag starts false and the other fields null until setters fill them.
 */
package cn.tormebex.navigation.beanRequest;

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

    /**
     * Returns the stored list reference itself, so callers share it with this object; it is null
     * until the setter has run.
     */
    public List<RoutineMessageBean> getRoutine_message() {
        return routine_message;
    }

    public void setRoutine_message(List<RoutineMessageBean> routine_message) {
        this.routine_message = routine_message;
    }

    /**
     * Static, so it can be created without an outer instance; it is Serializable so the list held
     * by the outer class can be serialized.
     */
    public static class RoutineMessageBean implements Serializable{

        private String routine_name;

        public String getRoutine_name() {
            return routine_name;
        }

        public void setRoutine_name(String routine_name) {
            this.routine_name = routine_name;
        }
    }
}
