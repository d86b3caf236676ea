/*
 * Lists the app areas whose use is counted, and each constant carries the string key reported for
 * it through getValue. Every key is the constant's own name in lower case, for example
 * NAVIGATION_BOTTOM gives navigation_bottom. The key is stored separately from the name, so
 * renaming a constant leaves its reported key unchanged.
 */
package cn.tormebex.navigation.http.entity.beanEnum;

/**
 * 主要用于统计各个模块点击次数
 *
 */
public enum StatisticsEnum {
    NAVIGATION_BOTTOM("navigation_bottom"),  //底部导航到导航模块
    HELP_BOTTOM("help_bottom"),  //底部导航到求助模块
    FIND_BOTTOM("find_bottom"),  //底部导航到查找模块
    MY_BOTTOM("my_bottom"),  //底部导航到我的模块
    SURROUNDINGS("surroundings"),  //查找区域（周边）
    COLLECT_LOCATE("collect_locate"),  //查找区域(收藏地点)
    SEARCH("search"),  //查找区域(搜索栏)
    DIRECTION("direction"),  //查找区域(方向指示)
    FREE_WALK("free_walk"),  //查找区域(自由行走)
    COLLECTION("collection"),  //查找区域(常规路线收藏)
    LOCATE_COLLECTION("locate_collection"),  //实时位置收藏
    ROUTINE_COLLECTION("routine_collection"),  //路线收藏
    WALK("walk"),  //查找区域(步行)
    BUS("bus"),  //查找区域(公交)
    ROUTINE_DETAIL("routine_detail"),  //路线详情
    START_NAVIGATION_BEFORE("start_navigation_before"),  //点击开始导航前
    ROUTINE_SIMPLE("routine_simple"),  //访问常规路线(简易)
    ROUTINE_COMPLEX("routine_complex"),  //访问常规路线(详细)
    SIMULATE_NAVIGATION("simulate_navigation"),  //查找区域（模拟导航）
    COLLECT_ROUTINE("collect_routine"),  //开始导航（导航过程中收藏路线）
    START_NAVIGATION_AFTER("start_navigation_after"),  //开始导航后
    HELP_RELATIVE("help_relative"),  //求助（导航检查确认联系亲友）
    NAVIGATION_SETTINGS("navigation_settings"),  //导航设置
    KR_LESSON("kr_lesson"),  //达芬奇智能教育
    RECOMMEND_KR_LESSON("recommend_kr_lesson"),  //截图推荐达芬奇
    MAIN_INTERFACE("main_interface"),  //主页面
    NAVIGATION_INTERFACE("navigation_interface"),  //导航页面

    /**
     * Java accepts the comma after the last constant; this lone semicolon closes the constant list
     * so the field and constructor can follow.
     */
    ;

    private final String value;

    StatisticsEnum(String string) {
        this.value = string;
    }

    public String getValue() {
        return value;
    }
}
