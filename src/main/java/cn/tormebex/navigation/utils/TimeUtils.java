/*
 * Formats a duration given in seconds as Chinese hour/minute/second text, using the coarsest form
 * the value needs.
 */
package cn.tormebex.navigation.utils;

public class TimeUtils {

    /**
     * 将秒数转换为时分秒
     * @param second 秒数
     * @return xx小时xx分xx秒
     */
    public static String secondChangeHourAndMinute(int second){
        String timeString = "";
        // The comparisons are strict, so exactly 3600 takes the minutes branch and gives 60分0秒,
        // and 60 gives 60秒. For example, 3725 gives 1小时2分5秒.
        if (second > 3600) {
            int hour = second / 3600;
            int minute = (second - hour * 3600) / 60;
            int ss = second - hour * 3600 - minute * 60;
            timeString = hour + "小时" + minute + "分" + ss + "秒";
        } else if (second > 60) {
            int minute = second / 60;
            int ss = second - minute * 60;
            timeString = minute + "分" + ss + "秒";
        } else if (second > 0) {
            timeString = second + "秒";
        }
        // Zero or negative input matches no branch and returns an empty string.
        return timeString;
    }

}
