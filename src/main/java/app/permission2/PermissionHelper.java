/*
 * Helps with call permissions from whichever activity ActivityTracker reports as current.
 * showCallDialog stores each request time per request code in a shared map. isPermanentlyDenied
 * later reads how soon a denial followed, and under 500 ms it sends the user to a settings screen.
 * The permission lists depend on whether the device runs API level TIRAMISU or later.
 */
package app.permission2;

import android.app.Activity;
import android.os.Build;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.log.YFLog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.PermissionLauncher;

import app.util.MapUtils;

import app.common.AppSettingsOpener;

import permission.OverlayPermission;

import app.activity.ActivityTracker;

import rom.RomUtil;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    /**
     * Maps a request code to the last System.currentTimeMillis() recorded for it; a repeat call
     * for the same code overwrites the earlier time.
     */
    public static final Map<Integer, Long> lastRequestTimes = new LinkedHashMap();

    private PermissionHelper() {}

    // --- Utility Methods ---

    /**
     * Records the time of the permission request.
     */
    public final void recordRequestTime(int requestCode) {
        Map<Integer, Long> map = lastRequestTimes;
        Integer keyId = requestCode;
        map.put(keyId, Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Returns true if at least 500 ms passed since the request was recorded;
     * otherwise opens a settings screen and returns false.
     */
    public final boolean isPermanentlyDenied(int requestCode) {
        // A code that was never recorded reads as 0, so duration becomes the current epoch time
        // and the method returns true. Example: a time recorded at 10,000 and checked at 10,300
        // gives 300, which is under 500.
        long lastTime = ((Number) MapUtils.getOrDefault(lastRequestTimes, requestCode, 0L)).longValue();
        long duration = System.currentTimeMillis() - lastTime;
        YFLog.INSTANCE.debug("PermissionHelper", "somePermissionPermanentlyDenied " + duration);

        if (duration < 500) {
            Activity activity = ActivityTracker.instance.getCurrentActivity();
            if (activity != null) {
                // Denied right after the request: send the user to a settings screen.
                if (RomUtil.isCustomRom()) {
                    OverlayPermission.openOverlaySettingsByRom(activity);
                } else {
                    new AppSettingsOpener().openAppSettings(activity);
                }
            }
            // Returns false even when no activity is current and nothing was opened.
            return false;
        }

        return true;
    }

    // --- Public Request Methods ---

    /**
     * Checks if all permissions for a call are granted.
     */
    /** The system's settings page of this app, where its permissions are switched (callers name it both ways). */
    public final void openPermissionSettings(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the screen start from a context that is not an Activity, such as the
        // application context.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void openAppSettings(android.content.Context context) {
        openPermissionSettings(context);
    }

    /**
     * Reads the current activity and returns false when there is none. A value of 0 checks
     * getCallPermissions; any other value checks getMediaPermissions.
     */
    public final boolean hasAllCallPermissions(int isVideoCall) {
        Activity instance = ActivityTracker.instance.getCurrentActivity();
        if (instance == null) {
            return false;
        }
        if (isVideoCall == 0) {
            String[] callPermissions = getCallPermissions();
            return EasyPermissions.hasPermissions(instance, Arrays.copyOf(callPermissions, callPermissions.length));
        } else {
           String[] mediaPermissions = getMediaPermissions();
           return EasyPermissions.hasPermissions(instance, Arrays.copyOf(mediaPermissions, mediaPermissions.length));
        }
    }

    /**
     * Records the request time and requests the permissions for the given call type.
     */
    public final void showCallDialog(int isVideoCall, int operateType) {
        // The time is recorded before the activity check, so it is stored even when no request is
        // made. Only 0 and 1 launch a request; other values do nothing more.
        recordRequestTime(operateType);
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (isVideoCall == 0) {
            PermissionLauncher.INSTANCE.request(activity, operateType, R.string.permission_video_call, getCallPermissions(), false);
        } else if (isVideoCall == 1) {
            PermissionLauncher.INSTANCE.request(activity, operateType, R.string.permission_audio_call, getMediaPermissions(), false);
        }
    }

    public final String[] getMediaPermissions() {
        // From TIRAMISU on, the storage pair is replaced by the three READ_MEDIA permissions, so
        // the list grows from three entries to four.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    public final String[] getCallPermissions() {
        // Both branches return the same pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
        } else {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
        }
    }
}
