/*
 * Serializable record of one application. User name, full name and telephone are strings; activity
 * id, age and vision status are ints. The only constructor takes all six values, and each setter
 * can replace one afterwards. Nothing is validated, so every getter returns the stored value
 * unchanged.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class ExerciseExperienceApplyClass implements Serializable {
    private String user_name;
    private String user_fullname;
    /**
     * The int fields have no range checks, so a negative age or an unknown status code is stored
     * as given.
     */
    private int activity_id;
    private int user_age;
    private int user_vision_status;
    private String user_tel;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_fullname() {
        return user_fullname;
    }

    public void setUser_fullname(String user_fullname) {
        this.user_fullname = user_fullname;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    public int getUser_vision_status() {
        return user_vision_status;
    }

    public void setUser_vision_status(int user_vision_status) {
        this.user_vision_status = user_vision_status;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    /**
     * The third, fourth and fifth parameters are all int, so swapping activity_id, user_age and
     * user_vision_status still compiles but stores wrong values; pass them in the declared order.
     */
    public ExerciseExperienceApplyClass(String user_name, String user_fullname, int activity_id, int user_age, int user_vision_status, String user_tel) {
        this.user_name = user_name;
        this.user_fullname = user_fullname;
        this.activity_id = activity_id;
        this.user_age = user_age;
        this.user_vision_status = user_vision_status;
        this.user_tel = user_tel;
    }
}
