/*
 * Pairs a boolean result with a message string. The flag defaults to false and the message to null
 * until their setters are called, so readers must handle a missing message.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;

public class DownLoadExerciseExperienceStatus implements Serializable {

    private boolean download_result;
    private String download_message;

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }

    public String getDownload_message() {
        return download_message;
    }

    public void setDownload_message(String download_message) {
        this.download_message = download_message;
    }
}
