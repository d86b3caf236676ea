// Stand-in for NetEase NIM's AVChatNotifyOption: extra text sent with a call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
}
