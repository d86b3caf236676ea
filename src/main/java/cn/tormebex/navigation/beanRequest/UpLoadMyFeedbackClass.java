/*
 * Holds a user name and a feedback description, both set by the constructor and changeable
 * afterwards through setters.
 */
package cn.tormebex.navigation.beanRequest;

public class UpLoadMyFeedbackClass {

    private String user_name;
    /**
     * Any String is stored exactly as given, including null or an empty string, and no length
     * limit is applied.
     */
    private String feedback_description;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFeedback_description() {
        return feedback_description;
    }

    public void setFeedback_description(String feedback_description) {
        this.feedback_description = feedback_description;
    }

    public UpLoadMyFeedbackClass(String user_name, String feedback_description) {
        this.user_name = user_name;
        this.feedback_description = feedback_description;
    }
}
