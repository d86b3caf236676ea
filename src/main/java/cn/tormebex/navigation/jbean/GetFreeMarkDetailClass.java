/*
 * Pair of user_name and routine_name with getters and setters; unlike FreeMarkClass, it is not
 * Serializable and carries no points.
 */
package cn.tormebex.navigation.jbean;

public class GetFreeMarkDetailClass {


    private String user_name;
    private String routine_name;

    public GetFreeMarkDetailClass(String user_name, String routine_name) {
        this.user_name = user_name;
        this.routine_name = routine_name;
    }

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
}
