/*
 * Starts installing an APK file. On Android 8 and later it first checks whether this app may
 * request installs; if not, it only opens the settings screen for granting that, so the caller
 * must call installApk again after the user returns.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.tencent.bugly.crashreport.CrashReport;
import com.dalnedex.tt.base.log.YFLog;

import java.io.File;

public final class UpgradeInstaller {
    public static final UpgradeInstaller INSTANCE = new UpgradeInstaller();

    public final boolean canInstallUnknownApps(Context context) {
        // Below API 26 there is no per-app install permission, so this returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getPackageManager().canRequestPackageInstalls() : true;
    }


    public final void installApk(Context context, String authority, String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
            // Ask the user to allow installs from this app first
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                YFLog.INSTANCE.error("InstallApkUtil", e);
            }
        } else {
            try {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    installIntent.setDataAndType(FileProvider.getUriForFile(context, authority, new File(filePath)), "application/vnd.android.package-archive");
                } else {
                    installIntent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
                }
                context.startActivity(installIntent);
            } catch (Exception e) {
                // Failures are reported to the crash reporter instead of being thrown to the
                // caller.
                CrashReport.postCatchedException(e);
            }
        }
    }
}
