/*
 * Shows a guide screen of permission rows (notifications, overlay, auto-start, battery
 * optimisation, call permissions, background start, show-while-locked), each marking itself as
 * enabled or offering a settings button. Every time the screen resumes, refreshGuides re-reads
 * each permission and swaps the button and "enabled" label, so coming back from a system settings
 * page updates the rows. Clicks route to the ROM-specific or generic settings screen for that
 * permission. Which rows and guide texts appear depends on the RomUtil checks. The call-permission
 * request uses request code 1017, and onPermissionsDenied reacts only to that code.
 */
package com.dalnedex.tt.me.setting

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.permission.CallPermissionDialogUtil
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.PermissionGuideActivityBinding
import app.env.AppEnv
import app.permission.AutoStartPermissionUtil
import app.permission.BatteryOptimizationsPermissionUtil
import app.permission.NotificationPermissionUtils
import app.permission.StartBackgroundPermissionChecker
import app.common.AppSettingsOpener
import app.permission2.PermissionHelper
import app.util2.ResourceUtils
import rom.RomUtil
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import viewutil.setGone
import viewutil.setVisible
import permission.OverlayPermission
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastUtils2

/**
 * 权限引导页
 */
@Route(path = "/setting/settingPermissionGuide")
class PermissionGuideActivity : BaseActivity() {
    /**
     * Inflated lazily with no parent; the first access is in createStatusBarConfig, which hands
     * the root to the status bar config as the content view.
     */
    private val binding: PermissionGuideActivityBinding by lazy {PermissionGuideActivityBinding.inflate(LayoutInflater.from(this@PermissionGuideActivity), null, false)}

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setTitleData(ActionBarTitleData(getString(R.string.setting_phone_permission_setting)))
            setBackgroundColor(0xfff5f5f5.toInt())
        }
    }

    /**
     * Each row's whole layout is the click target, not just its button, so tapping an
     * already-enabled row also reaches the handler.
     */
    override fun initListener() {
        binding.layoutNotice.setOnClickListener { onNoticeClick() }
        binding.layoutFloatWindow.setOnClickListener { onFloatWindowClick() }
        binding.layoutAutoStart.setOnClickListener { onAutoStartClick() }
        binding.layoutBatteryOpt.setOnClickListener { onBatteryOptClick() }
        binding.layoutCall.setOnClickListener { onCallClick() }
        binding.layoutStartBackground.setOnClickListener { onStartBackgroundClick() }
        binding.layoutShowWhileLock.setOnClickListener { onShowWhileLockClick() }
    }

    override fun initView(saveInstanceState: Bundle?) {
        // Both descriptions fill the app-name placeholder into a format string; they are set once,
        // unlike the status rows refreshed in onResume.
        binding.tvFloatWindowDesc.text = ResourceUtils.formatString(R.string.permission_guide_float_window_desc, ResourceUtils.getString(R.string.app_name_placeholder))
        binding.tvBatteryOptDesc.text = ResourceUtils.formatString(R.string.permission_guide_battery_opt_desc, ResourceUtils.getString(R.string.app_name_placeholder))
    }

    /**
     * 通知权限跳转系统权限设置页
     */
    private fun onNoticeClick() {
        // Both branches open notification settings; when notifications are already enabled, the
        // page opens only if the app is reported in the foreground. The same pattern is used by
        // the overlay, battery, call and background-start handlers.
        if(NotificationPermissionUtils.INSTANCE.isNotificationEnabled(this)) {
            if (AppEnv.INSTANCE.isInForeground()) {
                NotificationPermissionUtils.INSTANCE.openNotificationSettings(this)
            }
        } else {
            NotificationPermissionUtils.INSTANCE.openNotificationSettings(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking here is what reflects changes the user made in a settings page they just
        // returned from.
        refreshGuides()
    }

    /**
     * 刷新所有设置项状态
     */
    private fun refreshGuides() {
        // The updates are independent of one another, so their order does not affect the result.
        updateNoticeGuide()
        updateFloatWindowGuide()
        updateAutoStartGuide()
        updateBatteryOptGuide()
        updateCallGuide()
        updateShowWhileLockGuide()
        updateStartBackgroundGuide()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Only logs the combined call-permission state; the call row is refreshed by the next
        // onResume, not here.
        val granted = PermissionHelper.INSTANCE.hasAllCallPermissions(0)
        YFLog.info(TAG, "onPermissionsGranted $granted, $perms")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        YFLog.info(TAG, "onPermissionsDenied $perms ${requestCode}")
        // 1017 is the request code passed by onCallClick, so denials from any other request are
        // only logged.
        if (requestCode == 1017) {
            //用户拒绝并勾选了不再提示
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                // Permanently denied ("don't ask again") permissions are passed to
                // PermissionHelper with the request code; a plain denial only shows a toast.
                PermissionHelper.INSTANCE.isPermanentlyDenied(requestCode)
            } else {
                ToastUtils2.instance.showResource(R.string.video_call_need_permission)
            }
        }
    }

    /**
     * 更新通知开关栏样式
     */
    private fun updateNoticeGuide() {
        // The button and the "enabled" label are mutually exclusive: exactly one of them is
        // visible after each update.
        if (NotificationPermissionUtils.INSTANCE.isNotificationEnabled(this)) {
            binding.tvBtnSettingNotice.setGone()
            binding.tvNoticeEnableLabel.setVisible()
        } else {
            binding.tvNoticeEnableLabel.setGone()
            binding.tvBtnSettingNotice.setVisible()
        }
    }

    /**
     * 更新悬浮窗开关栏样式
     */
    private fun updateFloatWindowGuide() {
        if (OverlayPermission.isOverlayAllowed(this)) {
            binding.tvBtnSettingFloatWindow.setGone()
            binding.tvFloatWindowEnableLabel.setVisible()
        } else {
            binding.tvFloatWindowEnableLabel.setGone()
            binding.tvBtnSettingFloatWindow.setVisible()
        }
    }

    private fun onFloatWindowClick() {
        if (OverlayPermission.isOverlayAllowed(this)) {
            if (AppEnv.INSTANCE.isInForeground()) {
                // Opening the overlay settings goes through the ROM-aware helper in both branches;
                // the foreground check only gates the already-allowed case.
                OverlayPermission.openOverlaySettingsByRom(this)
            }
        } else {
            OverlayPermission.openOverlaySettingsByRom(this)
        }
    }

    /**
     * 更新自动启动开关栏样式
     */
    private fun updateAutoStartGuide() {
        // First match wins, and Honor is tested before Huawei, so a device matching both gets the
        // Honor text. On ROMs matching none of these, the guide text and row keep their layout
        // defaults. The Meizu branch hides the whole row, and nothing here shows it again.
        if (RomUtil.isOppo()) {
            binding.tvAutoStartGuide.setVisible()
            binding.tvAutoStartGuide.setText(R.string.permission_guide_auto_run_guide_oppo)
        } else if (RomUtil.isHonor()) {
            binding.tvAutoStartGuide.setVisible()
            binding.tvAutoStartGuide.setText(R.string.permission_guide_auto_run_guide_hornor)
        } else if (RomUtil.isHuawei()) {
            binding.tvAutoStartGuide.setVisible()
            binding.tvAutoStartGuide.setText(R.string.permission_guide_auto_run_guide_hw)
        } else if (RomUtil.isMeizu()) {
            binding.layoutAutoStart.setGone()
        }
    }

    private fun onAutoStartClick() {
        // Only MIUI and Vivo get the dedicated auto-start screen; every other ROM falls back to
        // the app's settings page.
        if (RomUtil.isMiui() || RomUtil.isVivo()) {
            AutoStartPermissionUtil.INSTANCE.goToAutoStartSettings(this)
        } else {
            PermissionHelper.INSTANCE.openAppSettings(this)
        }
    }

    /**
     * 更新权限忽略电池优化栏样式
     */
    private fun updateBatteryOptGuide() {
        // Here "disabled" means battery optimisation is being ignored for the app. Below API 23 it
        // is treated as true, so the row always shows the enabled label.
        val disabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BatteryOptimizationsPermissionUtil.INSTANCE.isIgnoringBatteryOptimizations()
        } else {
            //低于安卓6.0，默认忽略电池优化
            true
        }
        if (disabled) {
            //隐藏按钮
            binding.tvBtnSettingBatteryOpt.setGone()
            //显示已开启文本
            binding.tvBatteryOptEnableLabel.setVisible()
        } else {
            //显示按钮
            binding.tvBatteryOptEnableLabel.setGone()
            binding.tvBtnSettingBatteryOpt.setVisible()
        }
    }

    private fun onBatteryOptClick() {
        // The same test as updateBatteryOptGuide, repeated so the click reacts to the current
        // state rather than to the state from the last resume.
        val disabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BatteryOptimizationsPermissionUtil.INSTANCE.isIgnoringBatteryOptimizations()
        } else {
            //低于安卓6.0，默认忽略电池优化
            true
        }
        if (disabled) {
            if (AppEnv.INSTANCE.isInForeground()) {
                jumpBatteryOptSettings()
            }
        } else {
            jumpBatteryOptSettings()
        }
    }

    private fun jumpBatteryOptSettings() {
        // Below API 23 this does nothing, so on such devices a click on the battery row has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val result = BatteryOptimizationsPermissionUtil.INSTANCE.requestIgnoreBatteryOptimizations(this)
            // A false result from the exemption request falls back to the generic permission
            // settings page.
            if (!result) {
                PermissionHelper.INSTANCE.openPermissionSettings(this)
            }
        }
    }

    /**
     * 更新通话权限栏样式
     */
    private fun updateCallGuide() {
        // The argument 0 is passed unchanged here, in onCallClick and in onPermissionsGranted, so
        // all three check the same permission set.
        if (PermissionHelper.INSTANCE.hasAllCallPermissions(0)) {
            //隐藏按钮
            binding.tvBtnSettingCall.setGone()
            //显示已开启文本
            binding.tvCallEnableLabel.setVisible()
        } else {
            //显示按钮
            binding.tvCallEnableLabel.setGone()
            binding.tvBtnSettingCall.setVisible()
        }
    }

    private fun onCallClick() {
        if (PermissionHelper.INSTANCE.hasAllCallPermissions(0)) {
            if (AppEnv.INSTANCE.isInForeground()) {
                // Request code 1017 ties the outcome to the handling in onPermissionsDenied.
                CallPermissionDialogUtil.showPermissionRequestDialog(0, 1017)
            }
        } else {
            CallPermissionDialogUtil.showPermissionRequestDialog(0, 1017)
        }
    }

    /**
     * 更新后台启动权限栏样式
     */
    private fun updateStartBackgroundGuide() {
        // On OPPO, Honor and Huawei the row is hidden and the early return skips the status check.
        // Every other ROM shows the row explicitly.
        when {
            //华为、荣耀、OPPO不显示
            RomUtil.isOppo() || RomUtil.isHonor() || RomUtil.isHuawei() -> {
                //隐藏
                binding.layoutStartBackground.setGone()
                return
            }
            //其他需处理
            else -> {
                binding.layoutStartBackground.setVisible()
            }
        }

        //后台打开引导文本
        if (RomUtil.isMiui()) {
            //小米显示引导文本
            binding.tvStartBackgroundGuide.setVisible()
            // Only MIUI gets the guide text, formatted with the app name; other ROMs keep the
            // layout default.
            binding.tvStartBackgroundGuide.text = ResourceUtils.formatString(R.string.permission_guide_start_background_guide_miui, ResourceUtils.getString(R.string.app_name_placeholder))
        }

        //后台打开权限状态
        val allowed = StartBackgroundPermissionChecker.isBackgroundStartAllowed(this)
        // The allowed state decides the button-or-label swap below, in the same way as the other
        // rows.
        YFLog.debug(TAG, "initStartBackground $allowed")
        if (allowed) {
            //隐藏按钮
            binding.tvBtnSettingStartBackground.setGone()
            //显示已开启文本
            binding.tvStartBackgroundEnableLabel.setVisible()
        } else {
            //显示按钮
            binding.tvStartBackgroundEnableLabel.setGone()
            binding.tvBtnSettingStartBackground.setVisible()
        }
    }

    private fun onStartBackgroundClick() {
        // Named "may" because the checker's answer only selects whether the foreground check
        // applies; the settings page is opened either way.
        val mayEnabled = StartBackgroundPermissionChecker.isBackgroundStartAllowed(this)
        if (mayEnabled) {
            if (AppEnv.INSTANCE.isInForeground()) {
                jumpStartBackgroundSettings()
            }
        } else {
            jumpStartBackgroundSettings()
        }
    }

    /**
     * 引导用户开启后台打开页面权限
     */
    private fun jumpStartBackgroundSettings() {
        // Only Vivo (app details page) and MIUI (permission settings page) are handled. On any
        // other ROM where the row is visible, tapping it does nothing.
        when {
            RomUtil.isVivo() -> {
                //跳转应用详情页
                AppSettingsOpener().openAppSettings(this)
            }
            RomUtil.isMiui() -> {
                //跳转权限设置页
                PermissionHelper.INSTANCE.openPermissionSettings(this)
            }
        }
    }

    /**
     * 更新后台显示权限栏样式
     */
    private fun updateShowWhileLockGuide() {
        // Made visible first so the branch below for OPPO, Honor and Huawei can hide it. Vivo is
        // tested before the others, so its text wins on a device matching several checks.
        binding.layoutShowWhileLock.setVisible()
        when {
            RomUtil.isVivo() -> {
                binding.tvShowWhileLockGuide.setVisible()
                binding.tvShowWhileLockGuide.text = ResourceUtils.formatString(R.string.permission_guide_show_while_lock_guide_vivo, ResourceUtils.getString(R.string.app_name_placeholder))
            }
            RomUtil.isOppo() || RomUtil.isHonor() || RomUtil.isHuawei() -> {
                //隐藏
                binding.layoutShowWhileLock.setGone()
            }
            RomUtil.isMiui() -> {
                binding.tvShowWhileLockGuide.setVisible()
                binding.tvShowWhileLockGuide.text = ResourceUtils.formatString(R.string.permission_guide_show_while_lock_guide_miui, ResourceUtils.getString(R.string.app_name_placeholder))
            }
        }
    }

    private fun onShowWhileLockClick() {
        if (RomUtil.isVivo()) {
            // On Vivo this row opens the overlay settings; every other ROM gets the generic
            // permission settings page.
            OverlayPermission.openOverlaySettingsByRom(this)
        } else {
            //跳转权限设置页
            PermissionHelper.INSTANCE.openPermissionSettings(this)
        }
    }

    companion object {
        private const val TAG = "PermissionGuideActivity"
    }
}
