/*
 * Response bean for the detail of a glasses trial activity: whether the user may take part, their
 * ranking, a share link, the fallback activity place, the participant count, a status flag and the
 * start time. No constructor is declared, so every int starts at 0, every boolean at false and
 * every String at null until a setter runs.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

/**
 * 眼镜体验活动详情展示
 *
 */
public class DownLoadGlassExperienceDetailBean {

    private boolean download_result;  //可以参加与否
    private int ranking;   //排名
    private String activity_share_url;  //分享的URL
    private String activity_address;    //没有资格参加时候的活动地点
    private int number;    //参与人数
    /**
     * A single boolean, so only two states can be held.
     */
    private boolean activity_status;  //活动状态（未开始，开始）
    /**
     * Stored as a plain int; the class does no conversion on it, so its meaning rests with whoever
     * fills it.
     */
    private int activity_start_time; //活动开始时间

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(int activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public boolean isActivity_status() {
        return activity_status;
    }

    public void setActivity_status(boolean activity_status) {
        this.activity_status = activity_status;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public String getActivity_share_url() {
        return activity_share_url;
    }

    public void setActivity_share_url(String activity_share_url) {
        this.activity_share_url = activity_share_url;
    }
}
