package cn.tormebex.navigation.http.entity.beanRequest;

import java.io.Serializable;

public class ExerciseExperienceFeedBackClass implements Serializable {

    /**
     * Each answer is a boolean that defaults to false, so an unanswered question reads as no.
     */
    public int activity_id;  //活动ID
    public boolean question_one;  //题目一是否满意
    public boolean question_two;  //题目二 吊带是否适合?
    public boolean question_three; //题目三 导盲方式是否满足您的需求?
    public boolean question_four; //题目四 振动强度，调节方式是否合理？
    public boolean question_five;  //题目五 固定方式是否合理？
    public boolean question_six;  //题目六 电池续航是否满足您的需求？

}
