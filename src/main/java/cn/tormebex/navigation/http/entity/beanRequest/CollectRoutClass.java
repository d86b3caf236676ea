/*
 * Request body for saving a regular route for a user, carrying the user name and the route name.
 * The only constructor sets both values and has no no-argument form; the setters can change them
 * later.
 */
package cn.tormebex.navigation.http.entity.beanRequest;

import java.io.Serializable;

public class CollectRoutClass implements Serializable {

    /**
     *    收藏常规路线请求
     *
     */
    private String user_name;  //用户名/手机号

    private String routine_name;  //常规路线名(起始+目标点)

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRoutine_name() {
        return routine_name;
    }

    public void setRoutine_name(String routine_name) {
        this.routine_name = routine_name;
    }

    public CollectRoutClass(String user_name, String routine_name) {
        this.user_name = user_name;
        this.routine_name = routine_name;
    }

    /**
     * Both values are quoted, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CollectRoutClass{" +
                "user_name='" + user_name + '\'' +
                ", routine_name='" + routine_name + '\'' +
                '}';
    }

}
