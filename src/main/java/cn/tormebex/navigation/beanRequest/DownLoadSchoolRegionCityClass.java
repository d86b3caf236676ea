/*
 * Holds one region city string, with a getter, a setter and a readable toString.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadSchoolRegionCityClass {
    private String region_city;

    public DownLoadSchoolRegionCityClass(String region_city) {
        this.region_city = region_city;
    }

    public String getRegion_city() {
        return region_city;
    }

    public void setRegion_city(String region_city) {
        this.region_city = region_city;
    }

    /**
     * For a region city "X" this returns DownLoadSchoolRegionCityClass{region_city='X'}; a null
     * value prints as 'null'.
     */
    @Override
    public String toString() {
        return "DownLoadSchoolRegionCityClass{" +
                "region_city='" + region_city + '\'' +
                '}';
    }
}
