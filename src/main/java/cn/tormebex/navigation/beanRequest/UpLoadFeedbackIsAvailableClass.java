/*
 * Pairs a feedback id with a satisfaction value, both boxed Integers set by the constructor and
 * exposed through getters and setters.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadFeedbackIsAvailableClass {

    /**
     * Uses Integer rather than int so either value can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer feedback_id;
    private Integer feedback_satisfy;

    public Integer getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(Integer feedback_id) {
        this.feedback_id = feedback_id;
    }

    public Integer getFeedback_satisfy() {
        return feedback_satisfy;
    }

    public void setFeedback_satisfy(Integer feedback_satisfy) {
        this.feedback_satisfy = feedback_satisfy;
    }

    public UpLoadFeedbackIsAvailableClass(Integer feedback_id, Integer feedback_satisfy) {
        this.feedback_id = feedback_id;
        this.feedback_satisfy = feedback_satisfy;
    }
}
