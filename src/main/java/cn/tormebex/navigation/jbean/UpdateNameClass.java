/*
 * Pairs a user name with its new other name for upload; only the constructor sets them, and there
 * are no accessors.
 */
package cn.tormebex.navigation.jbean;

//上传包
public class UpdateNameClass {
    /*
    * "user_name", "user_other_name"
* */

    private String user_name;
    private String user_other_name;

    public UpdateNameClass(String user_name, String user_other_name) {
        this.user_name = user_name;
        this.user_other_name= user_other_name;
    }


}
