/*
 * Holds the summary of one navigation run for a log upload: the user, route name, straight-line
 * distance, POI count, travel mode and log path. Values go in only through the full constructor
 * and come out only through toString, since the class has no getters or setters.
 */
package cn.tormebex.navigation.http.entity.beanCommon;

public class UpLoadNaviLogClass {

    private String user_name;  //用户name/电话

    private String  routine_name;

    private float routine_distance; //起始终止点直线距离

    private int routine_poi_number; //poi数量

    /**
     * The encoding runs opposite to the flag in SimulateInfo: a walking run there (true) is 0
     * here, and a bus run (false) is 1.
     */
    private int routine_type; //0代表步行，1代表乘公交

    private  String routine_log_url;  //日志路径

    public UpLoadNaviLogClass() { }

    public UpLoadNaviLogClass(String user_name, String routine_name, float routine_distance, int routine_poi_number, int routine_type, String routine_log_url) {
        this.user_name = user_name;
        this.routine_name = routine_name;
        this.routine_distance = routine_distance;
        this.routine_poi_number = routine_poi_number;
        this.routine_type = routine_type;
        this.routine_log_url = routine_log_url;
    }

    @Override
    public String toString() {
        return "UpLoadNaviLogClass{" +
                "user_name='" + user_name + '\'' +
                ", routine_name='" + routine_name + '\'' +
                ", routine_distance=" + routine_distance +
                ", routine_poi_number=" + routine_poi_number +
                ", routine_type=" + routine_type +
                ", routine_log_url='" + routine_log_url + '\'' +
                '}';
    }

}
