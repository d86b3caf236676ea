// Stand-in for NetEase NIM's AVChatCommonEvent: a call event such as the peer hanging up.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCommonEvent {
    private final long chatId;
    private final String account;

    public AVChatCommonEvent(long chatId, String account) {
        this.chatId = chatId;
        this.account = account;
    }

    public long getChatId() {
        return chatId;
    }

    public String getAccount() {
        return account;
    }
}
