/*
 * Checks whether this app may post notifications and opens the matching system settings, falling
 * back step by step when a screen cannot be launched. openNotificationSettings tries the app
 * notification page, then openAppDetailsSettings tries the app details page, and
 * openSystemSettings opens the top-level settings; only the first two catch
 * ActivityNotFoundException, so a failure in the last one reaches the caller.
 */
package app.permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.env.AppEnv;

import com.dalnedex.tt.base.log.YFLog;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPermissionUtils {

    public static final NotificationPermissionUtils INSTANCE = new NotificationPermissionUtils();

    /**
     * 跳转到系统通知设置页面
     * 支持 Android 8.0+ (API 26+) 及低版本
     *
     * @param context 上下文
     */
    public final void openNotificationSettings(Context context) {
        Intent intent = new Intent();

        // On API 26 and above the package goes in Settings.EXTRA_APP_PACKAGE; below that the
        // extras are keyed by the literal strings app_package and app_uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 使用 APP_NOTIFICATION_SETTINGS
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppEnv.INSTANCE.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, AppEnv.INSTANCE.getAppContext().getApplicationInfo().uid);
        } else {
            // Android 8.0 以下使用旧的 API
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", AppEnv.INSTANCE.getPackageName());
            intent.putExtra("app_uid", AppEnv.INSTANCE.getAppContext().getApplicationInfo().uid);
        }

        // 添加 FLAG_ACTIVITY_NEW_TASK 标志，确保从非 Activity 上下文也能正常跳转
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 如果无法跳转到通知设置，则跳转到应用详情页
            openAppDetailsSettings(context);
            // The fallback runs before logging, so if openSystemSettings throws further down, this
            // log line is never written.
            YFLog.INSTANCE.error("NotificationPermissionUtils", "跳转通知设置失败，已降级到应用详情页", e);
        }
    }

    /**
     * 检查系统通知权限是否已开启
     *
     * @param context 上下文
     * @return true 表示通知已开启，false 表示通知未开启
     */
    public final boolean isNotificationEnabled(Context context) {
        // 1. 检查系统通知是否全局开启
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // A globally disabled notification switch short-circuits to false before any runtime
        // permission check.
        boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();

        if (!areNotificationsEnabled) {
            return false;
        }

        // 2. Android 13+ (API 33+) 需要检查 POST_NOTIFICATIONS 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the POST_NOTIFICATIONS runtime permission must also be granted; for
            // example, notifications switched on but the permission denied yields false.
            int permissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
            return permissionStatus == PackageManager.PERMISSION_GRANTED;
        }

        // 3. Android 13 以下，只需要检查系统通知开关
        return true;
    }

    /**
     * 跳转到应用详情页（作为备用方案）
     */
    public final void openAppDetailsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets the given Context's own package name rather than the AppEnv package name used
        // above.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 如果连应用详情页都无法打开，则跳转到系统设置
            openSystemSettings(context);
        }
    }

    /**
     * 跳转到系统设置页面（最后的备用方案）
     */
    public final void openSystemSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
