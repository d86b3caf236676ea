// Stand-in for NetEase NIM's AVChatSurfaceViewRenderer: the view a call's video is drawn on (a
// plain SurfaceView; no video arrives here).
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {
    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }
}
