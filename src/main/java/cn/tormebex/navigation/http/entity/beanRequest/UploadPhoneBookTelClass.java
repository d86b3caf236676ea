/*
 * Request body for uploading phone book contacts, wrapping a list of RelativeInfo entries that
 * each pair a phone number with a given name. Setters return the object they were called on, so
 * calls chain, for example new RelativeInfo().setRelative_tel(t).setRelative_given_name(n). The
 * list is kept exactly as the caller passed it, so later changes to that list show up here.
 */
package cn.tormebex.navigation.http.entity.beanRequest;

import java.util.ArrayList;

public class UploadPhoneBookTelClass {

    private ArrayList<RelativeInfo> phone_list;


    public UploadPhoneBookTelClass() {
    }

    public UploadPhoneBookTelClass(ArrayList<RelativeInfo> phone_list) {
        this.phone_list = phone_list;
    }

    public ArrayList<RelativeInfo> getPhone_list() {
        return phone_list;
    }

    public UploadPhoneBookTelClass setPhone_list(ArrayList<RelativeInfo> phone_list) {
        this.phone_list = phone_list;
        return this;
    }

    /**
     * Static, so entries can be created without an enclosing UploadPhoneBookTelClass; the
     * no-argument constructor leaves both strings null.
     */
    public static class RelativeInfo{

        private String relative_tel;
        private String relative_given_name;

        public RelativeInfo() {
        }

        public RelativeInfo(String relative_tel, String relative_given_name) {
            this.relative_tel = relative_tel;
            this.relative_given_name = relative_given_name;
        }

        public String getRelative_tel() {
            return relative_tel;
        }

        public RelativeInfo setRelative_tel(String relative_tel) {
            this.relative_tel = relative_tel;
            return this;
        }

        public String getRelative_given_name() {
            return relative_given_name;
        }

        public RelativeInfo setRelative_given_name(String relative_given_name) {
            this.relative_given_name = relative_given_name;
            return this;
        }

        @Override
        public String toString() {
            return "relativeInfo{" +
                    "relative_tel='" + relative_tel + '\'' +
                    ", relative_given_name='" + relative_given_name + '\'' +
                    '}';
        }
    }
}
