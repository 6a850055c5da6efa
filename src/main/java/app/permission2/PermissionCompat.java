/*
 * Maps an Android runtime permission, or a group of them, to one of three status strings that the
 * request code in this package switches on. getPermissionStatus checks the grant first and the
 * rationale flag second, and logs each result. getGroupStatus calls it once per permission and
 * folds the answers into a single status.
 */
package app.permission2;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Reads runtime permission statuses as "open", "reject" or "forbid".
 * It is a singleton object.
 */
public final class PermissionCompat {
    public static final PermissionCompat INSTANCE = new PermissionCompat();
    private PermissionCompat() {
    }

    /**
     * "open" when the check equals PERMISSION_GRANTED. Otherwise it is "reject" when ActivityCompat.shouldShowRequestPermissionRationale returns
     * true and "forbid" when it returns false.
     */
    public static final String getPermissionStatus(Activity activity, String permission) {
        final String status;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            status = "open";
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            status = "reject";
        } else {
            status = "forbid";
        }
        YFLog.INSTANCE.debug("PermissionCompat", "getPermissionStatus permission=" + permission + ", status=" + status);
        return status;
    }

    /**
     * Starts at "forbid", becomes "reject" if any member is "reject", and becomes "open" only when
     * every member is open. Example: [open, reject] gives reject, and [open, forbid] gives forbid.
     * An empty array gives open, since a count of 0 equals its length.
     */
    public static final String getGroupStatus(Activity activity, String[] permissions) {
        int idx = 0;
        String finalStatus = "forbid";
        for (String permission : permissions) {
            String permissionStatus = getPermissionStatus(activity, permission);
            if (Intrinsics.areEqual(permissionStatus, "reject")) {
                finalStatus = "reject";
            } else if (Intrinsics.areEqual(permissionStatus, "open")) {
                idx++;
            }
        }

        if (idx == permissions.length) {
            finalStatus = "open";
        }
        return finalStatus;
    }
}
