/*
 * Holds a volunteer's judgement of one help request: the request id, four yes/no answers and a
 * free-text description, which AssistantModel hands unchanged to
 * ModelUtils.KrnaviUploadVolunteerJudge.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class UploadvolunteerjudgeClass {
    public String help_id;
    public boolean volunteer_judge_one;
    public boolean volunteer_judge_two;
    public boolean volunteer_judge_three;
    public boolean volunteer_judge_four;
    public String volunteer_judge_description;

    /**
     * The empty constructor leaves both strings null and every flag false, so the public fields
     * have to be set directly before the object is uploaded.
     */
    public UploadvolunteerjudgeClass() {

    }

    public UploadvolunteerjudgeClass(String help_id, boolean volunteer_judge_one, boolean volunteer_judge_two, boolean volunteer_judge_three, boolean volunteer_judge_four, String volunteer_judge_description) {
        this.help_id = help_id;
        this.volunteer_judge_one = volunteer_judge_one;
        this.volunteer_judge_two = volunteer_judge_two;
        this.volunteer_judge_three = volunteer_judge_three;
        this.volunteer_judge_four = volunteer_judge_four;
        this.volunteer_judge_description = volunteer_judge_description;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and booleans are not, e.g.
        // UploadvolunteerjudgeClass{help_id='7', volunteer_judge_one=true, ...}; a null string
        // prints as 'null' inside the quotes.
        return "UploadvolunteerjudgeClass{" + "help_id='" + help_id + '\'' + ", volunteer_judge_one=" + volunteer_judge_one + ", volunteer_judge_two=" + volunteer_judge_two + ", volunteer_judge_three=" + volunteer_judge_three + ", volunteer_judge_four=" + volunteer_judge_four + ", volunteer_judge_description='" + volunteer_judge_description + '\'' + '}';
    }
}
