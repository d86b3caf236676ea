/*
 * Holds one set of achievement figures as plain mutable fields: counts, a level, a score, a
 * distance total and a boolean result flag. Each value is read and written through its own getter
 * and setter, with no checks and no derived values. The class implements Serializable without
 * declaring a serialVersionUID, so the JVM computes the version from the class shape. Adding,
 * removing or renaming a field therefore stops older serialized instances from being read back.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;

public class AchieveInfoBean implements Serializable {
    /**
     * Each int counter starts at 0 when never set. Nothing here rejects negative values or guards
     * against overflow, so whatever a setter receives is stored as is.
     */
    private int occupy_locate_total;
    /**
     * The only floating-point figure in the class, so fractional values are kept rather than
     * truncated.
     */
    private double user_routine_distance;
    private int invite_share_total;
    /**
     * Defaults to false, so an instance where this was never set reads the same as one explicitly
     * set to false.
     */
    private boolean download_result;
    private int find_locate_total;
    private int collect_routine_total;
    private int user_step_total;
    /**
     * Level and score are independent fields, and neither setter updates the other.
     */
    private int level;
    private int score;
    private int routine_share_total;
    private int collect_locate_total;

    public int getOccupy_locate_total() {
        return occupy_locate_total;
    }

    public void setOccupy_locate_total(int occupy_locate_total) {
        this.occupy_locate_total = occupy_locate_total;
    }

    public double getUser_routine_distance() {
        return user_routine_distance;
    }

    public void setUser_routine_distance(double user_routine_distance) {
        this.user_routine_distance = user_routine_distance;
    }

    public int getInvite_share_total() {
        return invite_share_total;
    }

    public void setInvite_share_total(int invite_share_total) {
        this.invite_share_total = invite_share_total;
    }

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public int getFind_locate_total() {
        return find_locate_total;
    }

    public void setFind_locate_total(int find_locate_total) {
        this.find_locate_total = find_locate_total;
    }

    public int getCollect_routine_total() {
        return collect_routine_total;
    }

    public void setCollect_routine_total(int collect_routine_total) {
        this.collect_routine_total = collect_routine_total;
    }

    public int getUser_step_total() {
        return user_step_total;
    }

    public void setUser_step_total(int user_step_total) {
        this.user_step_total = user_step_total;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRoutine_share_total() {
        return routine_share_total;
    }

    public void setRoutine_share_total(int routine_share_total) {
        this.routine_share_total = routine_share_total;
    }

    public int getCollect_locate_total() {
        return collect_locate_total;
    }

    public void setCollect_locate_total(int collect_locate_total) {
        this.collect_locate_total = collect_locate_total;
    }
}
