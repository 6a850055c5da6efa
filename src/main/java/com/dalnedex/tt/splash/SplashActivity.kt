/*
 * Splash entry screen that decides where a launch goes. initData first drops repeated launcher
 * starts and face-auth deep links, caches any other URI for the router, then either shows the
 * privacy dialog or checks the stored session. Agreeing to privacy leads through an optional
 * phone-state permission prompt into the login flow. A valid existing session, or the end of the
 * countdown, leads to MainActivity instead.
 */
package com.dalnedex.tt.splash

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.MainActivity
import com.dalnedex.tt.auth.UserGender
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.calling.CallingActivity
import com.dalnedex.tt.databinding.SplashActivityBinding
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.mix.api.IMixApiService
import com.ixvovex.note.R

import account.AccountModel
import analytics.Analytics
import pay.client.CallEventListeners
import app.common.DeviceUtil
import statusbar.StatusBarConfig
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.dialog2.PrivacyDialog
import app.env.AppEnv
import event.PrivacyAgreedEvent
import app.privacy.PrivacyAgreementStore
import app.router.DeepLinkHandler
import app.router.FMRouter
import service.ServiceLocator
import app.account.UserSession
import app.activity.ActivityTracker

import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseActivity() {
    /**
     * Inflated without a parent; its root is handed to the base class as the content view in
     * createStatusBarConfig.
     */
    private val vb by lazy { SplashActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private fun checkLoginState() {
        val info = AccountModel.instance.userInfo
        YFLog.info(
            TAG,
            "checkIsLogin isLogin=${UserSession.INSTANCE.isLoggedIn}, userInfo=$info"
        )

        // Goes to login when there is no cached user info, the gender is still UserGender.UNSET,
        // or the session is not logged in; only a logged-in user with a set gender reaches
        // MainActivity.
        if (info == null || info.sex == UserGender.UNSET.value || !UserSession.INSTANCE.isLoggedIn) {
            goToLogin()
        } else {
            goToMain()
        }
    }

    /**
     * Returns the flag as it was read before any dialog, so on first launch it returns false while
     * the dialog is still open and initData stops there; the dialog callbacks carry the flow on
     * from then.
     */
    private fun checkPrivacyAgreed(): Boolean {
        val privacyAgreed = PrivacyAgreementStore.INSTANCE.isPrivacyAgreed
        if (!privacyAgreed) {
            val dialog = PrivacyDialog(this,
                R.string.privacy_dialog_button_disagree_and_exit,
                object : PrivacyDialog.PrivacyListener {
                    override fun onPositive(dialog: Dialog) {
                        dialog.dismiss()
                        // The flag is saved before the event is posted, so a subscriber that reads
                        // the store on delivery already sees it set.
                        PrivacyAgreementStore.INSTANCE.setPrivacyAgreed()
                        EventBus.getDefault().post(PrivacyAgreedEvent())
                        // The first-dialog analytics events are only logged when AppEnv reports
                        // the app as launched today.
                        if (AppEnv.INSTANCE.isLaunchedToday) {
                            Analytics.logEvent("FirstPrivacyDialogAgreeBtnClick")
                        }
                        // After agreeing, the flow leads to login through requestPhonePermission
                        // without checking the stored session.
                        requestPhonePermission()
                    }

                    override fun onNegative(dialog: Dialog) {
                        if (AppEnv.INSTANCE.isLaunchedToday) {
                            Analytics.logEvent("FirstPrivacyDialogDisagreeBtnClick")
                        }
                        dialog.dismiss()
                        // Refusing closes the splash and tells AppEnv to disable the splash.
                        finish()
                        AppEnv.INSTANCE.disableSplash()
                    }
                })
            if (AppEnv.INSTANCE.isLaunchedToday) {
                dialog.setOnShowListener { di -> onFirstPrivacyDialogShow(di) }
            }
            dialog.show()
        }
        return privacyAgreed
    }
    private fun onFirstPrivacyDialogShow(di: DialogInterface) {
        Analytics.logEvent("FirstPrivacyDialogShow")
    }

    private fun requestPhonePermission() {
        // The prompt is shown only below API 27 when READ_PHONE_STATE is not yet held and the mix
        // service reports isCurrentVersionIsExamine() as false; a missing service yields null,
        // which is not equal to false, so it also skips the prompt. Every other case falls through
        // to goToLogin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                val appleService = ServiceLocator.get(IMixApiService::class.java)
                if (appleService?.isCurrentVersionIsExamine() == false) {
                    // CommonDialogConfig is a Java class: the defaults go through its mask constructor.
                    val config = CommonDialogConfig(
                        "权限申请", 0,
                        "为保障您的账号安全，请授权我们使用设备信息权限，设备信息仅用于生成设备标识。", 0, false,
                        "取消", 0, "确认", null, 0, false, false, 0, 0, 0,
                        29530, null
                    )
                    CommonDialog(this, config, object : CommonDialog.DialogListener {
                        override fun onPositiveClick(dialog: Dialog) {
                            dialog.dismiss()
                            EasyPermissions.requestPermissions(
                                this@SplashActivity,
                                getString(R.string.permission_phone),
                                REQUEST_CODE_READ_PHONE_STATE,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        }

                        override fun onNegativeClick(dialog: Dialog) {
                            dialog.dismiss()
                            goToLogin()
                        }
                    }, "SplashReadPhoneStateDialog").show()
                    // Returning leaves navigation to the dialog buttons and the permission
                    // callbacks, so the final goToLogin does not also run.
                    return
                }
            }
        }
        goToLogin()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        YFLog.debug(TAG, "onPermissionsDenied $perms")
        // A denial goes to login whatever the request code.
        goToLogin()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Only the phone-state request continues to login here.
        if (requestCode == REQUEST_CODE_READ_PHONE_STATE) {
            DeviceUtil.INSTANCE.imei
            goToLogin()
        }
    }

    /**
     * Clears the call listeners and IM login info, starts the login flow, then finishes the
     * splash; if no login service is registered, the splash just closes.
     */
    private fun goToLogin() {
        CallEventListeners.clearAll()
        AccountModel.instance.updateImLoginInfo(null)
        ServiceLocator.get(ILoginApiService::class.java)?.login(this, true, false)
        finish()
    }

    private fun goToMain() {
        // When MainActivity is already tracked, every activity except MainActivity and
        // CallingActivity is cleared rather than starting a second MainActivity; otherwise a new
        // one is started and the splash finishes.
        if (ActivityTracker.instance.containsActivity(MainActivity::class.java.name)) {
            ActivityTracker.instance.clearExcept(
                MainActivity::class.java.name,
                CallingActivity::class.java.name
            )
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    override fun createStatusBarConfig(): StatusBarConfig? {
        // Full screen with a transparent status bar background and no status bar spacing.
        return StatusBarConfig(contentView = vb.root).apply {
            setLightStatusBar(false)
            setBackgroundColorRes(R.color.color_transparent)
            setFullScreen(true)
            showStatusBarSpace = false
        }
    }

    override fun initData() {
        // A launcher intent carries both ACTION_MAIN and CATEGORY_LAUNCHER; with a non-root splash
        // and FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash just finishes so the existing task shows.
        val isLauncher = intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == android.content.Intent.ACTION_MAIN
        // Started again from the launcher while the task already exists
        if (!isTaskRoot && (intent.flags and android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && isLauncher) {
            finish()
            return
        }
        // Face-auth deep links are consumed by the handler and close the splash; any other URI is
        // cached for FMRouter before the privacy and login checks.
        if (DeepLinkHandler.instance.handleFaceAuthUri(intent?.data)) {
            finish()
            return
        }
        FMRouter.instance.cacheUri(intent?.data)
        val privacy = checkPrivacyAgreed()
        YFLog.info(TAG, "privacy=$privacy")
        if (privacy) {
           checkLoginState()
        }
    }

    override fun initListener() {
        vb.countdownLayout.mCountdownListener = object : SplashCountdownLayout.CountdownListener {
            override fun onCountdownFinished() {
                // When the countdown ends, the splash goes to MainActivity directly, without
                // checkLoginState.
                goToMain()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YFLog.info(TAG, "onCreate data=${intent?.data}")
    }

    companion object {
        private final val TAG = "SplashActivity"
        /**
         * Shared by the permission request and the check in onPermissionsGranted.
         */
        private final val REQUEST_CODE_READ_PHONE_STATE = 1011
    }
}
