/*
 * Pairs a user name with a boxed number, both fixed at construction and without getters.
 */
package cn.tormebex.navigation.beanRequest;

public class DownLoadFindPoiClass {
    private String user_name;
    private Integer number;

    public DownLoadFindPoiClass(String user_name, Integer number) {
        this.user_name = user_name;
        this.number = number;
    }
}
