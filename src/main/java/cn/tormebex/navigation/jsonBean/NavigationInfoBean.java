/*
 * Holds a flat summary of seven int counters and scores plus a success flag, with no nested
 * objects or lists. The implicit no-argument constructor leaves every int at 0 and the flag false,
 * so a bean whose setters never ran looks like a failed result with all counts at zero.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;

public class NavigationInfoBean implements Serializable{

    /**
     * Each int setter stores any value it is given, negative values included, up to
     * Integer.MAX_VALUE.
     */
    private int occupy_locate_total;
    private int find_locate_total;
    private int score;
    private int routine_share_total;
    private int invite_share_total;
    private int user_step_total;
    /**
     * A plain int set on its own; nothing here derives it from score or from any other field.
     */
    private int level;
    private boolean download_result;

    public int getFind_locate_total() {
        return find_locate_total;
    }

    public void setFind_locate_total(int find_locate_total) {
        this.find_locate_total = find_locate_total;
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

    public int getInvite_share_total() {
        return invite_share_total;
    }

    public void setInvite_share_total(int invite_share_total) {
        this.invite_share_total = invite_share_total;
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

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public int getOccupy_locate_total() {
        return occupy_locate_total;
    }

    public void setOccupy_locate_total(int occupy_locate_total) {
        this.occupy_locate_total = occupy_locate_total;
    }
}
