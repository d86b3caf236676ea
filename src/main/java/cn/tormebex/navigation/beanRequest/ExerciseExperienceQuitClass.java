/*
 * Request payload of user_name and activity_id, where activity_id is a primitive int and so can
 * never be null.
 */
package cn.tormebex.navigation.beanRequest;

public class ExerciseExperienceQuitClass {
    private String user_name;
    private int activity_id;

    public ExerciseExperienceQuitClass(String user_name, int activity_id) {
        this.user_name = user_name;
        this.activity_id = activity_id;
    }
}
