/*
 * Holds a stepcount_owner name and an int stepcount_number, both readable and replaceable through
 * accessors. Nothing rejects negative counts.
 */
package cn.tormebex.navigation.jbean;

public class StepCountClass {


    private String stepcount_owner;
    private int stepcount_number;

    public String getStepcount_owner() {
        return stepcount_owner;
    }

    public void setStepcount_owner(String stepcount_owner) {
        this.stepcount_owner = stepcount_owner;
    }

    public int getStepcount_number() {
        return stepcount_number;
    }

    public void setStepcount_number(int stepcount_number) {
        this.stepcount_number = stepcount_number;
    }

    public StepCountClass(String stepcount_owner, int stepcount_number) {
        this.stepcount_owner = stepcount_owner;
        this.stepcount_number = stepcount_number;
    }
}
