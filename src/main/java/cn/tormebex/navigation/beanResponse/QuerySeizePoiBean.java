/*
 * Response bean with a require_result flag and a require_detail list whose entries each hold just
 * a user_name.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class QuerySeizePoiBean implements Serializable {
    private boolean require_result;
    private List<RequireDetailBean> require_detail;

    public boolean isRequire_result() {
        return require_result;
    }

    /**
     * Returns null, not an empty list, while require_detail has not been set.
     */
    public List<RequireDetailBean> getRequire_detail() {
        return require_detail;
    }

    public static class RequireDetailBean implements Serializable {
        private String user_name;

        public String getUser_name() {
            return user_name;
        }
    }
}
