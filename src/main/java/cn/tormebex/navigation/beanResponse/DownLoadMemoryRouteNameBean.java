/*
 * Holds a result flag and a list of entries that each carry only a route name.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadMemoryRouteNameBean implements Serializable{
    private boolean download_result;
    /**
     * Null until set. getNavigation_message returns this list itself, so edits made through it
     * change the bean.
     */
    private List<NavigationMessageBean> navigation_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public List<NavigationMessageBean> getNavigation_message() {
        return navigation_message;
    }

    public void setNavigation_message(List<NavigationMessageBean> navigation_message) {
        this.navigation_message = navigation_message;
    }

    /**
     * Although it shares its name with other nested NavigationMessageBean classes, this one holds
     * just a name string and is not interchangeable with them.
     */
    public static class NavigationMessageBean implements Serializable{

        private String navigation_name;

        public String getNavigation_name() {
            return navigation_name;
        }

        public void setNavigation_name(String navigation_name) {
            this.navigation_name = navigation_name;
        }
    }
}
