/*
 * Carries a single boxed problem id, fixed at construction, which may be null.
 */
package cn.tormebex.navigation.beanRequest;

public class DowmLoadProblemIsAvailableClass {
    private Integer problem_id;

    public DowmLoadProblemIsAvailableClass(Integer problem_id) {
        this.problem_id = problem_id;
    }
}
