/*
 * Opens a phone maker's auto-start settings screen by launching an explicit component: the
 * security-center screen on Xiaomi ROMs and the background start-up manager on vivo or iQOO ROMs,
 * with no action at all on any other ROM.
 */
package app.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import app.env.AppEnv;
import app.permission2.PermissionHelper;
import rom.RomUtil;

import com.dalnedex.tt.base.log.YFLog;

/**
 * 跳转各厂商自启动权限设置页的工具类
 */
public final class AutoStartPermissionUtil {

    public static final AutoStartPermissionUtil INSTANCE = new AutoStartPermissionUtil();

    /**
     * 跳转到自启动权限设置界面
     * 需要在 Activity 中调用
     */
    public final void goToAutoStartSettings(Activity activity) {
        try {
            if (RomUtil.isXiaomi()) {
                //小米手机
                startSettingsActivity(activity,
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity");

            } else if (RomUtil.isVivo() || RomUtil.isIqoo()) {
                // vivo 系手机
                startSettingsActivity(activity,
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            }
        } catch (Exception e) {
            // startSettingsActivity catches its own failures and its boolean result is not checked
            // above, so this fallback to the general permission settings runs only when something
            // else in the try block throws, such as the RomUtil checks.
            YFLog.INSTANCE.error("AutoStartPermissionUtil", "goStartUpSetting", e);
            PermissionHelper.INSTANCE.openPermissionSettings(AppEnv.INSTANCE.getAppContext());
        }
    }

    public final boolean startSettingsActivity(Activity activity,
                                               String packageName,
                                               String className) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, className));
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            YFLog.INSTANCE.error("AutoStartPermissionUtil", "goStartUpSetting", e);
        }
        // Reached when the component is missing or cannot be started; the caller learns of it only
        // through this false.
        return false;
    }
}
