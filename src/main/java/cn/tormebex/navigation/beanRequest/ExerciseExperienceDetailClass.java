/*
 * Request payload carrying a single activity_id, boxed so it may be null.
 */
package cn.tormebex.navigation.beanRequest;

public class ExerciseExperienceDetailClass {
    private Integer activity_id;

    public ExerciseExperienceDetailClass(Integer activity_id) {
        this.activity_id = activity_id;
    }
}
