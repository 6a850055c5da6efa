// Stand-in for the NetEase IM SDK (not the real SDK): the data sync after a login.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
