/*
 * Request payload of a user_name and a nullable region_id, both fixed by the constructor, with no
 * accessors.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadSchoolRegionMapClass {
    private String user_name;
    private Integer region_id;

    public DownLoadSchoolRegionMapClass(String user_name, Integer region_id) {
        this.user_name = user_name;
        this.region_id = region_id;
    }
}
