// Stand-in for the NetEase IM SDK (not the real SDK).
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
