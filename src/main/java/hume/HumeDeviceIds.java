package hume;

import android.content.Context;

/**
 * Stand-in for the channel ids a Hume channel package writes into the installed APK's signing block
 * (not rebuilt): a build from this tree carries none, so both are null and HttpHelper falls back to
 * DeviceIdFallback.
 */
public final class HumeDeviceIds {
    private HumeDeviceIds() {
    }

    public static String getHumeEc(Context context) {
        return null;
    }

    public static String getHumeEv() {
        return null;
    }
}
