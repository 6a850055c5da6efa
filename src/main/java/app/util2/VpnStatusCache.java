/*
 * Answers whether a VPN is in use, asking the system at most once per 60 seconds and otherwise
 * returning the last answer.
 */
package app.util2;

import com.dalnedex.tt.base.log.YFLog;

import app.env.AppEnv;

/**
 * VPN 状态缓存，避免频繁调用系统接口。
 */
public final class VpnStatusCache {
    public static final VpnStatusCache INSTANCE = new VpnStatusCache();
    private static final long REFRESH_INTERVAL = 60_000L;
    public static long lastCheckTime = 0L;
    public static boolean isUsingVpn = false;

    /**
     * 当前网络是否处于 VPN 状态（1 分钟内缓存）。
     */
    public final boolean isVpnInUse() {
        long current = System.currentTimeMillis();
        boolean getFromSystem = false;
        // lastCheckTime starts at 0, so the first call always refreshes. A call 30 s after a
        // refresh returns the cached value.
        if (current - lastCheckTime > REFRESH_INTERVAL) {
            isUsingVpn = DeviceInfo.isVpnNetworkActive(AppEnv.INSTANCE.getAppContext());
            // The interface scan runs only when the network check finds no VPN.
            if (!isUsingVpn) {
                isUsingVpn = DeviceInfo.isVpnInterfaceUp();
            }
            lastCheckTime = System.currentTimeMillis();
            getFromSystem = true;
        }

        YFLog.INSTANCE.info("VpnUtils", "isCurrUseVpn=" + isUsingVpn + ", getFromSystem=" + getFromSystem);
        return isUsingVpn;
    }
}
