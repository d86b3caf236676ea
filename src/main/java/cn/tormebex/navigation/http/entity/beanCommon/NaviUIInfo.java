/*
 * Plain public holder for a current battery text and a heading angle.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class NaviUIInfo {

    public String electricity;//当前电量
    public int calAngle;//以正北为0°，正东为90°
}
