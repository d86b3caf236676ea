/*
 * Serializable user profile holder with two boolean flags, a head address, a region, a name, a
 * telephone, an integer level and a mobile token. It has only the implicit default constructor, so
 * the booleans start false, the level 0 and the strings null until setters run.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class UserMessageBean implements Serializable{

    /**
     * The boolean fields use is-prefixed getters, such as isUser_type, which follows the JavaBeans
     * naming rule for boolean properties.
     */
    private boolean user_type;
    /**
     * Held as a boolean here, while SexClass holds the same concept as an int, so moving a value
     * between the two classes needs an explicit mapping.
     */
    private boolean user_sex;
    private String user_head_address;
    private String user_region;
    private String user_name;
    private String user_telephone;
    private int user_level;
    /**
     * A plain String that is not marked transient, so default serialization writes it along with
     * the other fields.
     */
    private String mobile_token;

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
