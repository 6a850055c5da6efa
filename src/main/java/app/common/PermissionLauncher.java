package app.common;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Asks for a set of permissions with a rationale text (PermissionHelper's call permissions); the
 * answer reaches the activity's EasyPermissions callbacks under requestCode (BaseActivity).
 */
public final class PermissionLauncher {
    public static final PermissionLauncher INSTANCE = new PermissionLauncher();

    private PermissionLauncher() {
    }

    /** flag: both callers pass false; nothing in the tree says what true would change, so it is not read. */
    public void request(Activity activity, int requestCode, int rationaleRes, String[] permissions, boolean flag) {
        EasyPermissions.requestPermissions(activity, activity.getString(rationaleRes), requestCode, permissions);
    }
}
