/*
 * Holds a success flag and a list of entries, each holding only a route name.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class DownLoadMemoryRouteNameBean implements Serializable {

    private boolean download_result;
    /**
     * Null until set; the getter returns this list, not a copy.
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
     * Carries only navigation_name, unlike the same-named nested types in
     * DownFreeMarkRouteNameBean and DownLoadMemoryRouteDetailBean, so code moved between them must
     * not expect coordinates here.
     */
    public static class NavigationMessageBean implements Serializable {

        private String navigation_name;

        public String getNavigation_name() {
            return navigation_name;
        }

        public void setNavigation_name(String navigation_name) {
            this.navigation_name = navigation_name;
        }
    }
}
