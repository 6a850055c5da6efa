package app.util2;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;

import app.activity.ActivityTracker;
import app.env.AppEnv;

/**
 * Lets the call pages (ringing, in-call) come up over the lock screen: tells whether the screen
 * is locked, and asks the system to dismiss the keyguard for the call page that is attached (or
 * the current page).
 */
public final class CallLockScreenManager {
    public static final CallLockScreenManager instance = new CallLockScreenManager();

    private static WeakReference<Activity> attached = new WeakReference<>(null);

    private CallLockScreenManager() {
    }

    private static KeyguardManager keyguard() {
        Context context = AppEnv.appContext;
        return context == null ? null : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static boolean isScreenLocked() {
        KeyguardManager km = keyguard();
        return km != null && km.isKeyguardLocked();
    }

    /** Over a locked screen the page shows the wallpaper behind it. */
    public static boolean isWallpaperNeeded() {
        return isScreenLocked();
    }

    public static void attach(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    public static void unlockScreen() {
        KeyguardManager km = keyguard();
        Activity activity = attached.get();
        if (activity == null) {
            activity = ActivityTracker.instance.getCurrentActivity();
        }
        if (km != null && activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            km.requestDismissKeyguard(activity, null);
        }
    }
}
