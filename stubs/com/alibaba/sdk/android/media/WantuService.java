// Stand-in for Alibaba Wantu's WantuService: an upload service that copies the file to the app's
// files folder (files/wantu/<dir>/<alias or file name>) and reports its file:// URL on the main looper.
package com.alibaba.sdk.android.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WantuService {
    private static final WantuService INSTANCE = new WantuService();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    /**
     * Empty in this stub, so the call does nothing, while the Wantu SDK switches uploads to HTTP
     * DNS resolution.
     */
    public static void enableHttpDNS() {
    }

    public static void enableLog() {
    }

    public static WantuService getInstance() {
        return INSTANCE;
    }

    public void asyncInit(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The token is never read here, while the Wantu SDK uses it to authorise the upload.
     */
    public void upload(File file, UploadOptions options, final UploadListener listener, String token) {
        File target = null;
        String error = null;
        if (context == null) {
            error = "WantuService not initialised";
        } else {
            File dir = new File(context.getFilesDir(), "wantu");
            if (options != null && options.dir != null) {
                dir = new File(dir, options.dir);
            }
            String name = options != null && options.aliases != null ? options.aliases : file.getName();
            target = new File(dir, name);
            try {
                copy(file, target);
            } catch (IOException e) {
                error = e.toString();
            }
        }
        final UploadTask task = new UploadTask(error == null ? new UploadTask.Result(target.toURI().toString()) : null);
        final String reason = error;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUploading(task);
                if (reason == null) {
                    listener.onUploadComplete(task);
                } else {
                    listener.onUploadFailed(task, new FailReason(reason));
                }
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
