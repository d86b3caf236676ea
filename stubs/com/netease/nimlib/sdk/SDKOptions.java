// Stand-in for NetEase NIM's SDKOptions: the client's settings.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
