package rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Overlay permission on vendor E's system (OverlayPermission). Which system that is stays unnamed in the
 * tree (see RomUtils), so this uses the platform's overlay permission: its check and its settings page.
 */
public final class VendorEPermission {
    private VendorEPermission() {
    }

    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
