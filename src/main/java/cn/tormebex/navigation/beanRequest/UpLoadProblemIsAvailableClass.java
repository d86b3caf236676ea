/*
 * Records a user's verdict on a problem: a problem id, the user name and a helpfulness value. All
 * three are set by the constructor and exposed through getters and setters.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadProblemIsAvailableClass {

    /**
     * The Integer fields can hold null, and any code that unboxes a null into an int throws
     * NullPointerException.
     */
    private Integer problem_id;
    private String user_name;
    private Integer problem_helpful;

    public Integer getProblem_id() {
        return problem_id;
    }

    public void setProblem_id(Integer problem_id) {
        this.problem_id = problem_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public Integer getProblem_helpful() {
        return problem_helpful;
    }

    public void setProblem_helpful(Integer problem_helpful) {
        this.problem_helpful = problem_helpful;
    }

    /**
     * The parameter order is id, user name, helpful value; the String in the middle separates the
     * two Integers, but exchanging them still compiles.
     */
    public UpLoadProblemIsAvailableClass(Integer problem_id, String user_name, Integer problem_helpful) {
        this.problem_id = problem_id;
        this.user_name = user_name;
        this.problem_helpful = problem_helpful;
    }
}
