/*
 * Carries a header string, an int id and an int type, all set once by the constructor. The class
 * has no setters, so the values stay fixed, and it implements Serializable.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    private String messageHeader;
    private int messageId;
    private int messageType;

    public MessageInfo(String messageHeader, int messageId, int messageType) {
        this.messageHeader = messageHeader;
        this.messageId = messageId;
        this.messageType = messageType;
    }

    public String getMessageHeader() {
        return messageHeader;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }
}
