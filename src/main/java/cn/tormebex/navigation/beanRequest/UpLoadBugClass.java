/*
 * Holds a user name and a bug text, both set by the constructor and editable through setters, and
 * prints them through a readable toString.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadBugClass {
    private String user_name;
    private String bug;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getBug() {
        return bug;
    }

    public void setBug(String bug) {
        this.bug = bug;
    }

    public UpLoadBugClass(String user_name, String bug) {
        this.user_name = user_name;
        this.bug = bug;
    }

    /**
     * Produces text such as UpLoadBugClass{user_name='u1', bug='crash'}; a null field prints as
     * null, and quote marks inside a value are copied unescaped.
     */
    @Override
    public String toString() {
        return "UpLoadBugClass{" +
                "user_name='" + user_name + '\'' +
                ", bug='" + bug + '\'' +
                '}';
    }
}
