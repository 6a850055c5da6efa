/*
 * Decides whether the app may draw overlay windows and opens the matching settings screen, picking
 * a vendor helper through RomUtils or the platform route by API level. Below Android M, checks and
 * opens both run through a chain of vendor tests. An unmatched ROM gets a reflective
 * Settings.canDrawOverlays call for checks, and nothing is opened. From M on, only a few vendors
 * get their own handling and the rest use ACTION_MANAGE_OVERLAY_PERMISSION. isOverlayAllowed is
 * the entry point for checks and can return true early on some older releases.
 */
package permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import rom.RomUtils;
import rom.VendorBPermission;
import rom.VendorCPermission;
import rom.VendorDPermission;
import rom.VendorEPermission;
import rom.VendorFPermission;
import rom.VendorHPermission;

/**
 * An utility that help to check if overlay permission is granted.
 */
public class OverlayPermission {

    /**
     * Call the open permission manager with different OS way of dealing with it.
     *
     * @param context the app context
     */
    public static void openOverlaySettingsByRom(Context context) {
        // Only ActivityNotFoundException is caught here, so a vendor screen that does not exist on
        // the device leaves the call doing nothing; other exceptions propagate to the caller.
        try {
            // Before M the vendor chain is the only route: a ROM that matches none of the six
            // tests opens nothing, and the return keeps control from falling into the M-and-later
            // branch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (RomUtils.isVendorDRom()) {
                    openVendorDSettings(context);
                } else if (RomUtils.isVendorCRom()) {
                    openVendorCSettings(context);
                } else if (RomUtils.isVendorBRom()) {
                    openVendorBSettings(context);
                } else if (RomUtils.isVendorFRom()) {
                    openVendorFSettings(context);
                } else if (RomUtils.isVendorERom()) {
                    openVendorESettings(context);
                } else if (RomUtils.isVendorHRom()) {
                    openVendorHSettings(context);
                }
                return;
            }
            // From M on, only vendors C and H keep their own screens, tested in that order; every
            // other ROM goes to the platform overlay settings.
            if (RomUtils.isVendorCRom()) {
                openVendorCSettings(context);
            } else if (RomUtils.isVendorHRom()) {
                openVendorHSettings(context);
            } else {
                openManageOverlaySettings(context);
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Checks if SYSTEM_ALERT_WINDOW permission is granted for this app.
     *
     * @param context the app context
     * @return if the overlay permission is granted.
     */
    public static boolean isOverlayAllowed(Context context) {
        // Vendor D needs API above 19 to take this branch, while vendor C always takes it; both
        // end in the same checkOverlayPermission call as the last line, so the branch only matters
        // by skipping the early true below.
        if ((RomUtils.isVendorDRom() && Build.VERSION.SDK_INT > 19)
            || RomUtils.isVendorCRom()) {
            return checkOverlayPermission(context);

        }

        // For API 19 through 23 the permission is assumed granted unless RomUtils reports that the
        // ROM needs the legacy check; for example, API 22 on a ROM where
        // requiresLegacyOverlayCheck is false returns true without asking the system.
        if (Build.VERSION.SDK_INT < 24
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
            && !RomUtils.requiresLegacyOverlayCheck()) {
            return true;
        }

        return checkOverlayPermission(context);
    }

    /**
     * Checks the overlay permission through the ROM specific helper, or the system check otherwise.
     *
     * @param context the app context
     * @return whether the app has the permission
     */
    public static boolean checkOverlayPermission(Context context) {
        // The order of this chain matters: a ROM matching more than one test gets the first
        // matching helper. Vendor H has no pre-M check here and falls through to
        // canDrawOverlaysReflect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtils.isVendorDRom()) {
                return isVendorDOverlayAllowed(context);
            } else if (RomUtils.isVendorCRom()) {
                return isVendorCOverlayAllowed(context);
            } else if (RomUtils.isVendorBRom()) {
                return isVendorBOverlayAllowed(context);
            } else if (RomUtils.isVendorFRom()) {
                return isVendorFOverlayAllowed(context);
            } else if (RomUtils.isVendorERom()) {
                return isVendorEOverlayAllowed(context);
            } else {
                // canDrawOverlaysReflect returns true below M, so any unmatched pre-M ROM counts
                // as allowed.
                return canDrawOverlaysReflect(context);
            }
        }
        if (RomUtils.isVendorCRom()) {
            return isVendorCOverlayAllowed(context);
        }

        if (RomUtils.isVendorHRom()) {
            return isVendorHOverlayAllowed(context);
        }
        // From O on, ROMs flagged by usesVendorDOverlayCheck use vendor D's helper instead of the
        // platform call; on M through N they fall through to the reflective check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && RomUtils.usesVendorDOverlayCheck()) {
            return isVendorDOverlayAllowed(context);
        }

        return canDrawOverlaysReflect(context);

    }

    /**
     * Open the permission manager settings according to the OS version.
     *
     * @param context the app context
     */
    public static void openManageOverlaySettings(Context context) {
        // Below M this does nothing, since ACTION_MANAGE_OVERLAY_PERMISSION exists only from M
        // onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                startManageOverlayIntent(context);
            } catch (Exception e) {
                Log.e("", Log.getStackTraceString(e));
            }
        }
    }

    public static void startManageOverlayIntent(Context context) {
        try {
            // The action string is read through reflection on Settings rather than referenced
            // directly; a missing field throws, the exception is logged, and no screen opens.
            Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");

            String value = field.get(null).toString();

            Intent intent = new Intent(value);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
            // start the settings screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package: URI points the settings screen at this app's own entry.
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            // A failed start, including ActivityNotFoundException, is caught and logged here, so
            // it never reaches the catch in openOverlaySettingsByRom.
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("", Log.getStackTraceString(e));
        }

    }

    /**
     * Check the overlay permission using reflection.
     *
     * @param context the app context
     * @return whether the app has the permission
     */
    public static boolean canDrawOverlaysReflect(Context context) {
        // Starts as true, so the method reports granted below M and also when the reflective call
        // fails.
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Method canDrawOverlays = Settings.class.getDeclaredMethod("canDrawOverlays", Context.class);
                canDrawOverlays.setAccessible(true);

                // Invokes the static Settings.canDrawOverlays with the given context; the null
                // receiver is accepted because the method is static.
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                Log.e("", Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * This wrapper and the ones below pass the context straight to the vendor classes in the rom
     * package and add no logic of their own.
     */
    public static void openVendorFSettings(Context context) {
        VendorFPermission.openSettings(context);
    }

    public static void openVendorBSettings(Context context) {
        VendorBPermission.openSettings(context);
    }

    public static boolean isVendorBOverlayAllowed(Context context) {
        return VendorBPermission.checkPermission(context);
    }

    public static void openVendorCSettings(Context context) {
        VendorCPermission.openSettings(context);
    }

    public static boolean isVendorCOverlayAllowed(Context context) {
        return VendorCPermission.checkPermission(context);
    }

    public static void openVendorDSettings(Context context) {
        VendorDPermission.openSettings(context);
    }

    public static boolean isVendorDOverlayAllowed(Context context) {
        return VendorDPermission.checkPermission(context);
    }

    public static void openVendorESettings(Context context) {
        VendorEPermission.openSettings(context);
    }

    public static boolean isVendorEOverlayAllowed(Context context) {
        return VendorEPermission.checkPermission(context);
    }

    public static boolean isVendorFOverlayAllowed(Context context) {
        return VendorFPermission.checkPermission(context);
    }

    public static void openVendorHSettings(Context context) {
        VendorHPermission.openSettings(context);
    }

    public static boolean isVendorHOverlayAllowed(Context context) {
        return VendorHPermission.checkPermission(context);
    }
}
