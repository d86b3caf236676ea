/*
 * Carries three yes/no judgements and a free-text description for one help record identified by
 * help_id, all as public fields that are set directly.
 */
package cn.tormebex.navigation.http.entity.beanRespond;

public class UploadblindjudgeClass {

    public String help_id;
    public boolean blind_judge_one;
    public boolean blind_judge_two;
    public boolean blind_judge_three;
    public String blind_judge_description;

    /**
     * help_id is printed without quotes even though it is a String, unlike the description.
     */
    @Override
    public String toString() {
        return "UploadblindjudgeClass{" +
                "help_id=" + help_id +
                ", blind_judge_one=" + blind_judge_one +
                ", blind_judge_two=" + blind_judge_two +
                ", blind_judge_three=" + blind_judge_three +
                ", blind_judge_description='" + blind_judge_description + '\'' +
                '}';
    }

}
