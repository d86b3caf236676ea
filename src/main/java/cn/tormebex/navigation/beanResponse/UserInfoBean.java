/*
 * Models a downloaded user profile as a serializable bean with no constructor, filled entirely
 * through setters. Each primitive boolean defaults to false, including download_result, user_sex
 * and user_type. As a result, a bean whose values were never set looks the same as one that holds
 * explicit false values. Each String field stays null until its setter runs.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;

public class UserInfoBean implements Serializable {


    private boolean download_result;
    private String user_name;
    private String user_invitecode;
    private String user_region;
    private String user_head_address;
    private boolean user_sex;
    private boolean user_type;
    private String user_telephone;

    public String getUser_telephone() {
        return user_telephone;
    }

    public void setUser_telephone(String user_telephone) {
        this.user_telephone = user_telephone;
    }

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public boolean isUser_type() {
        return user_type;
    }

    public void setUser_type(boolean user_type) {
        this.user_type = user_type;
    }

    public boolean isUser_sex() {
        return user_sex;
    }

    public void setUser_sex(boolean user_sex) {
        this.user_sex = user_sex;
    }


    public String getUser_head_address() {
        return user_head_address;
    }

    public void setUser_head_address(String user_head_address) {
        this.user_head_address = user_head_address;
    }

    public String getUser_region() {
        return user_region;
    }

    public void setUser_region(String user_region) {
        this.user_region = user_region;
    }

    public String getUser_invitecode() {
        return user_invitecode;
    }

    public void setUser_invitecode(String user_invitecode) {
        this.user_invitecode = user_invitecode;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
