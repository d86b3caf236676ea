/*
 * Request payload carrying one boxed, possibly null share_id set by the constructor.
 */
package cn.tormebex.navigation.beanRequest;

public class ShareContentClass {
    private Integer share_id;

    public ShareContentClass(Integer share_id) {
        this.share_id = share_id;
    }
}
