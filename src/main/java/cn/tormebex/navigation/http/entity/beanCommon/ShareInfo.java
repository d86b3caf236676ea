/*
 * Public mutable fields for a shared message and an activity invitation; unset ints read 0 and
 * strings read null.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class ShareInfo {
    public int messageType;
    public String userName;
    public String messageTitle;
    public String messageUrl;

    public String invitation;
    public int activity_id;
    public String activity_share_url;
    public String activity_city;

    public int notice_id;
}
