/*
 * Holds a user's profile: account name, phone, avatar location, region, level, a token and two
 * flags. It declares no constructor, so a new instance has null strings, level 0 and both flags
 * false. By the notes beside the fields, that default reads as a male individual user.
 */
package cn.tormebex.navigation.jbean;

import java.io.Serializable;

public class UserMessageBean implements Serializable {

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

    /* "user_name": "电话号码",
     "user_telephone",
     "user_level": 0,
     "mobile_token",
     "user_region": "深圳市"*/
    private String user_name;
    /**
     * user_head_address is declared beside the phone number, but its accessors sit at the top of
     * the class next to those of the two flags.
     */
    private String user_telephone, user_head_address;
    private String user_region;
    /**
     * No range is enforced on the level; the sample shows 0 as its value.
     */
    private int user_level;
    private String mobile_token;
    private boolean user_sex, user_type; // false 为男 true 女
    //false 为 个人 true 商家

    public String getUser_region() {
        return user_region;
    }

    public void setUser_region(String user_region) {
        this.user_region = user_region;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_telephone() {
        return user_telephone;
    }

    public void setUser_telephone(String user_telephone) {
        this.user_telephone = user_telephone;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getMobile_token() {
        return mobile_token;
    }

    public void setMobile_token(String mobile_token) {
        this.mobile_token = mobile_token;
    }


}
