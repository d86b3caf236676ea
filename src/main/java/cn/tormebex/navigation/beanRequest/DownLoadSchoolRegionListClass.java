/*
 * Wraps one boxed region id, fixed at construction with no getter.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadSchoolRegionListClass {
    private Integer region_id;

    public DownLoadSchoolRegionListClass(Integer region_id) {
        this.region_id = region_id;
    }
}
