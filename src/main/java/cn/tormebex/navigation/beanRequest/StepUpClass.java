/*
 * Serializable holder of a user name and an integer step count, both set by the constructor and
 * changeable afterwards through setters.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the Java runtime computes one from the class structure.
 */
public class StepUpClass implements Serializable{

    private String user_name;
    private int user_step_count;

    public StepUpClass(String user_name, int user_step_count) {
        this.user_name = user_name;
        this.user_step_count = user_step_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getUser_step_count() {
        return user_step_count;
    }

    public void setUser_step_count(int user_step_count) {
        this.user_step_count = user_step_count;
    }
}
