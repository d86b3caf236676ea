// Stand-in for Alibaba Wantu's UploadTask: one upload; its result holds the stored file's url.
package com.alibaba.sdk.android.media.upload;

public class UploadTask {
    private final Result result;

    public UploadTask(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        public final String url;

        public Result(String url) {
            this.url = url;
        }
    }
}
