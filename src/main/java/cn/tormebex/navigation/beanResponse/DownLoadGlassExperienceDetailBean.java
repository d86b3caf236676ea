/*
 * Stores the details of one activity: a ranking, a count, an address, a start time, two boolean
 * flags and a share link, each with a plain getter and setter. Unlike most beans here it does not
 * implement Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package cn.tormebex.navigation.beanResponse;

public class DownLoadGlassExperienceDetailBean {
    private int ranking;
    /**
     * Held as an int defaulting to 0, so an unset start time cannot be told apart from a stored 0.
     */
    private int activity_start_time;
    private boolean activity_status;
    private int number;
    private String activity_address;
    /**
     * Defaults to false, which is indistinguishable from a result explicitly set to false.
     */
    private boolean download_result;
    private String activity_share_url;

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
