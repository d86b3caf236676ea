/*
 * Carries a user name and a routine name, set together by the constructor and replaceable one at a
 * time by setters. Unlike FreeMarkClass, it is not Serializable and holds no list of points.
 */
package cn.tormebex.navigation.beanRequest;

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
