// Stand-in for the NetEase IM SDK (not the real SDK): status-bar notification settings, kept as given (the
// stand-in shows no notifications).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public String notificationSound;
    public NotificationFoldStyle notificationFoldStyle;
    public boolean downTimeEnableNotification;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean showBadge;
}
