/*
 * Holds an Integer region id, an Integer routine id and a name, the same two id fields that
 * TormebexSchoolRegionRoutePoi carries. All three are set by the constructor and can be changed
 * through setters.
 */
package cn.tormebex.navigation.beanRequest;

public class TormebexSchoolRegionRoutine {
    private Integer region_id;
    private Integer region_routine_id;
    private String region_routine_name;

    public TormebexSchoolRegionRoutine(Integer region_id, Integer region_routine_id, String region_routine_name) {
        this.region_id = region_id;
        this.region_routine_id = region_routine_id;
        this.region_routine_name = region_routine_name;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public Integer getRegion_routine_id() {
        return region_routine_id;
    }

    public void setRegion_routine_id(Integer region_routine_id) {
        this.region_routine_id = region_routine_id;
    }

    public String getRegion_routine_name() {
        return region_routine_name;
    }

    public void setRegion_routine_name(String region_routine_name) {
        this.region_routine_name = region_routine_name;
    }

    @Override
    public String toString() {
        // Renders both ids and the quoted name. With both ids null and the name North, the result
        // is TormebexSchoolRegionRoutine{region_id=null, region_routine_id=null,
        // region_routine_name='North'}.
        return "TormebexSchoolRegionRoutine{" +
                "region_id=" + region_id +
                ", region_routine_id=" + region_routine_id +
                ", region_routine_name='" + region_routine_name + '\'' +
                '}';
    }
}
