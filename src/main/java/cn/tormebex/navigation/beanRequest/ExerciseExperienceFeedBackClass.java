/*
 * Serializable record of one feedback entry: an activity id, a user name and six yes/no answers.
 * It can be built all at once through the full constructor, or empty and then filled through
 * setters. No value is checked or derived, so each getter returns exactly what was last stored.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class ExerciseExperienceFeedBackClass implements Serializable {

    private int activity_id;
    private String user_name;
    /**
     * The six answers are primitive booleans, so an answer never set reads as false, the same as
     * an explicit no.
     */
    private boolean question_one;
    private boolean question_two;
    private boolean question_three;
    private boolean question_four;
    private boolean question_five;
    private boolean question_six;

    /**
     * Leaves activity_id at 0, user_name null and all six answers false until the setters are
     * called.
     */
    public ExerciseExperienceFeedBackClass() {
    }

    /**
     * The six boolean parameters sit side by side, so a swapped answer still compiles. For
     * example, (7, name, true, false, false, false, false, false) sets only question_one to true.
     */
    public ExerciseExperienceFeedBackClass(int activity_id, String user_name, boolean question_one,
                                           boolean question_two, boolean question_three,
                                           boolean question_four, boolean question_five, boolean question_six) {
        this.activity_id = activity_id;
        this.user_name = user_name;
        this.question_one = question_one;
        this.question_two = question_two;
        this.question_three = question_three;
        this.question_four = question_four;
        this.question_five = question_five;
        this.question_six = question_six;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public boolean isQuestion_one() {
        return question_one;
    }

    public void setQuestion_one(boolean question_one) {
        this.question_one = question_one;
    }

    public boolean isQuestion_two() {
        return question_two;
    }

    public void setQuestion_two(boolean question_two) {
        this.question_two = question_two;
    }

    public boolean isQuestion_three() {
        return question_three;
    }

    public void setQuestion_three(boolean question_three) {
        this.question_three = question_three;
    }

    public boolean isQuestion_four() {
        return question_four;
    }

    public void setQuestion_four(boolean question_four) {
        this.question_four = question_four;
    }

    public boolean isQuestion_five() {
        return question_five;
    }

    public void setQuestion_five(boolean question_five) {
        this.question_five = question_five;
    }

    public boolean isQuestion_six() {
        return question_six;
    }

    public void setQuestion_six(boolean question_six) {
        this.question_six = question_six;
    }
}
