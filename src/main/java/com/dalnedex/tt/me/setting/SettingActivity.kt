/*
 * Runs the settings screen: each row of the inflated binding either opens a route or activity, or
 * asks SettingViewModel for data. initData binds the home red-point data to kvoHelper, starts the
 * user-config and examine-state requests, and restores the permission-guide red point from
 * DataStorage. initListener attaches the click handlers and observes logoutResult and
 * examineState. Logout goes through a password-status check, then either the password-setting flow
 * or a confirm dialog, then signOut, and the result hides the loading view. The about-us red dot
 * changes only through the KVO callback isShowUpgradeRedDot, and onDestroy releases every KVO
 * binding.
 */
package com.dalnedex.tt.me.setting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import account.AccountModel
import app.call6.CallRuntime
import callback.RequestCallback2
import app.common.AppConfig
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.env.AppEnv
import kvoevent.KvoEvent
import kvo.KvoHelper
import app.network.ServerUrls
import app.redpoint2.MainRedPointManager
import app.router.FMRouter
import service.ServiceLocator
import app.account2.SmsCodeResult
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import text.isNotBlankText
import app.util2.DevConfig
import app.util2.ResourceUtils
import viewutil.setVisible
import viewutil.setVisibleIf
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.dev.DevActivity
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.aboutus.AboutActivity
import com.dalnedex.tt.me.beauty.FaceUnityActivity
import com.dalnedex.tt.me.databinding.SettingActivityBinding
import com.dalnedex.tt.me.helpercenter.HelpCenterActivity
import com.dalnedex.tt.me.sayhisetting.AccostSettingActivity
import com.dalnedex.tt.mix.api.IMixApiService
import toast.ToastUtils2

@Route(path = "/setting/home")
class SettingActivity : BaseActivity() {

    /**
     * Inflated on first access with no parent, so createStatusBarConfig, initData and the
     * listeners all share this one binding, and its root becomes the page content.
     */
    val vb: SettingActivityBinding by lazy {
        val layoutInflater = LayoutInflater.from(this@SettingActivity)
        SettingActivityBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes and keeps its LiveData values.
     */
    val mViewModel: SettingViewModel by lazy {
        ViewModelProvider(this@SettingActivity).get(SettingViewModel::class.java)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        val config = StatusBarConfig(contentView = vb.root)
        config.setTitleData(ActionBarTitleData(getString(R.string.setting_title)))
        return config
    }

    override fun initData() {
        // Connects this activity to the red-point data so KVO can call the annotated methods
        // below. kvoHelper is a property initialized at construction, so it already exists when
        // initData runs.
        kvoHelper.bind(MainRedPointManager.getRedPointData())

        mViewModel.loadUserConfigs()
        mViewModel.checkIsExamine()
        // The permission-guide red point defaults to true, so it shows until
        // onPermissionGuideClick stores false.
        vb.apply {
            //权限引导红点
            vItemPhoneSetting.setLeftRedPointVisible(
                DataStorage.INSTANCE.getBoolean(
                    R.string.db_setting_permission_guide_red_point,
                    true
                )
            )
            // The dev entry is shown only while DevConfig.INSTANCE.isEnabled is true.
            vDev.setVisibleIf(DevConfig.INSTANCE.isEnabled)
        }
    }

    override fun initListener() {
        vb.apply {
            vDev.setOnClickListener { startActivity(android.content.Intent(this@SettingActivity, DevActivity::class.java)) }
            vItemBlackUserList.setOnClickListener {
                FMRouter.instance.routeByUrl("/user/blackedUserList", HashMap<String, Any>(), -1)
            }
            vItemPriceSetting.setOnClickListener {
                // Price settings can't be opened during a call; the user gets a toast instead.
                if (CallRuntime.isInCall) {
                    ToastUtils2.instance.showResource(R.string.price_setting_calling_limit_tips)
                    return@setOnClickListener
                }
                FMRouter.instance.routeByUrl("/setting/priceSetting", HashMap<String, Any>(), -1)
            }
            // These method references match the View parameter of the click listener.
            vItemPwdSetting.setOnClickListener(::onPasswordClick)
            vItemPhoneSetting.setOnClickListener(::onPermissionGuideClick)
            vItemMessageNotify.setOnClickListener(::onNewMsgNotifyClick)
            vItemPrivacySetting.setOnClickListener {
                FMRouter.instance.routeByUrl("/setting/privacySetting", HashMap<String, Any>(), -1)
            }

            // Logout success needs no action here beyond hiding the loading view that
            // onPositiveClick showed; only failure gets a toast.
            mViewModel.logoutResult.observe(this@SettingActivity) { isSuccess ->
                hideLoading()
                if (!isSuccess) {
                    ToastUtils2.instance.showResource(R.string.me_logout_fail)
                }
            }

            // A null or true examine state leaves the price row as it is (see updatePriceSetting).
            mViewModel.examineState.observe(this@SettingActivity) {
                updatePriceSetting(it)
            }

            vItemSayHi.setOnClickListener {
                AccostSettingActivity.start(this@SettingActivity)
            }
            vItemTeenMode.setOnClickListener {
                FMRouter.instance.routeByUrl("/setting/teenModeSetting", HashMap<String, Any>(), -1)
            }
            vHelpCenter.setOnClickListener {
                HelpCenterActivity.start(
                    this@SettingActivity,
                    ResourceUtils.getString(R.string.me_help_center),
                    ServerUrls.INSTANCE.helpUrl
                )
            }
            vItemAboutUs.setOnClickListener {
                AboutActivity.start(this@SettingActivity)
            }
            vItemBeauty.setOnClickListener {
                if (CallRuntime.isInCall) {
                    ToastUtils2.instance.showResource(R.string.beauty_setting_limit_while_calling)
                    return@setOnClickListener
                }
                FaceUnityActivity.start(this@SettingActivity)
            }

            tvBtnLogout.setOnClickListener {
                //查看是否设置过密码，如果没有跳转到密码设置页面，如果有弹出退出弹出
                mViewModel.requestPasswordStatus(object :
                    RequestCallback2<SmsCodeResult?, HttpErrorRsp?> {
                    override fun onResult(
                        success: SmsCodeResult?,
                        error: HttpErrorRsp?,
                        extra: HttpErrorRsp?
                    ) {
                        // A failed request gives success == null and falls through to the confirm
                        // dialog, as does a known password. The password flow is entered only when
                        // the server says no password is set.
                        if (success != null && !success.isPasswordSet) {
                            //说明没有设置密码
                            if (AccountModel.instance.getUserInfo()?.phone.isNotBlankText) {
                                ServiceLocator.get(ILoginApiService::class.java)?.passwordSetting(
                                    this@SettingActivity,
                                    ILoginApiService.LOGOUT_JOIN
                                )
                            } else {
                                showLogoutConfirmPop()
                            }
                        } else {
                            showLogoutConfirmPop()
                        }
                    }

                    private fun showLogoutConfirmPop() {
                        // The callback is asynchronous and may arrive after the page is closing;
                        // showing a dialog on a destroyed window fails.
                        if (isDestroyed || isFinishing) {
                            return
                        }
                        val dialog = CommonDialog(
                            this@SettingActivity,
                            CommonDialogConfig(
                                titleRes = R.string.me_logout_dialog_title,
                                messageRes = R.string.me_logout_dialog_content,
                                negativeButtonRes = R.string.common_cancel,
                                positiveButtonRes = R.string.common_sure
                            ),
                            object : CommonDialog.DialogListener {
                                override fun onNegativeClick(dialog: Dialog) {
                                    dialog.dismiss()
                                }

                                override fun onPositiveClick(dialog: Dialog) {
                                    dialog.dismiss()
                                    // Paired with hideLoading in the logoutResult observer.
                                    showLoading()
                                    mViewModel.signOut()
                                }
                            },
                            "SettingLogoutDialog"
                        )
                        dialog.show()
                    }
                })

            }
            vDeleteAccount.setOnClickListener {
                FMRouter.instance.routeByUrl("/setting/accountCancellation", HashMap<String, Any>(), -1)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // In the foreground with DevConfig enabled, the price row is forced visible. A later
        // examineState of false can hide it again through updatePriceSetting.
        if (AppEnv.INSTANCE.isInForeground && DevConfig.INSTANCE.isEnabled) {
            vb.vItemPriceSetting.setVisible()
        }
    }

    /**
     * With a bound phone, a known password leads to reset and any other result, failure included,
     * leads to first-time setup. Without a phone, the user is sent to phone binding first.
     */
    private fun onPasswordClick(view: View) {
        if (AccountModel.instance.getUserInfo()?.phone.isNotBlankText) {
            mViewModel.requestPasswordStatus(object :
                RequestCallback2<SmsCodeResult?, HttpErrorRsp?> {
                override fun onResult(
                    success: SmsCodeResult?,
                    error: HttpErrorRsp?,
                    extra: HttpErrorRsp?
                ) {
                    if (success != null && success.isPasswordSet) {
                        ServiceLocator.get(ILoginApiService::class.java)?.passwordSetting(
                            this@SettingActivity,
                            ILoginApiService.SETTING_RESET_JOIN
                        )
                    } else {
                        ServiceLocator.get(ILoginApiService::class.java)?.passwordSetting(
                            this@SettingActivity,
                            ILoginApiService.SETTING_SET_JOIN
                        )
                    }
                }
            })
        } else {
            //未绑定手机号，先去绑定
            ToastUtils2.instance.showText(ResourceUtils.getString(R.string.phone_auth_binding_phone))
            FMRouter.instance.routeByUrl("/setting/phoneAuth", HashMap<String, Any>(), -1)
        }
    }

    private fun onPermissionGuideClick(view: View) {
        // The flag is stored before navigating, so the red point stays hidden the next time
        // initData reads it.
        DataStorage.INSTANCE.put(R.string.db_setting_permission_guide_red_point, false)
        vb.vItemPhoneSetting.setLeftRedPointVisible(false)
        FMRouter.instance.routeByUrl("/setting/settingPermissionGuide", HashMap<String, Any>(), -1)
    }

    private fun onNewMsgNotifyClick(view: View) {
        NewMsgNotifySettingActivity.start(this)
    }

    /**
     * Works only when visible is exactly false; null or true returns at once. A user whose info is
     * missing counts as non-male. Male users see the row only when versionType is 1, 2 or 4 and
     * priceSettingMale is 1. For example, with versionType 3 the row is hidden whatever the config
     * says. Non-male users see it when priceSettingFemale is 1. A missing service or config gives
     * 0, which hides the row.
     */
    fun updatePriceSetting(visible: Boolean?) {
        if (visible != false) {
            return
        }
        val info = AccountModel.instance.getUserInfo()
        if (info?.isMale() == true) {
            if (AppConfig.versionType in listOf(
                    1,
                    2,
                    4
                )
            ) {
                val list = ServiceLocator.get(IMixApiService::class.java)?.getAppConfig()?.priceSettingMale ?: 0
                vb.vItemPriceSetting.setVisibleIf(list == 1)
            } else {
                vb.vItemPriceSetting.setVisibleIf(false)
            }
        } else {
            val size = ServiceLocator.get(IMixApiService::class.java)?.getAppConfig()?.priceSettingFemale ?: 0
            vb.vItemPriceSetting.setVisibleIf(size == 1)
        }
    }

    /**
     * Any positive upgrade count shows the dot; zero or less hides it.
     */
    fun updateAboutUsRedDot(count: Int) {
        vb.ivAboutUsRedPoint.setVisibleIf(count > 0)
    }


    /**
     * Must stay alive until onDestroy, where unbindAll drops every binding made in initData.
     */
    private val kvoHelper = KvoHelper(this)

    override fun onDestroy() {
        super.onDestroy()
        kvoHelper.unbindAll()
    }

    //由 KVO 通过注解反射回调
    @KvoMethodAnnotation(
        name = "kvo_app_upgrade",
        sourceClass = HomePageRedPointData::class
    )
    /**
     * A null event value becomes 0, which hides the about-us red dot.
     */
    private fun isShowUpgradeRedDot(event: KvoEvent) {
        val upgradeNum = event.value as Int?
        updateAboutUsRedDot(upgradeNum ?: 0)
    }

    companion object {
        /**
         * Starts the page with an explicit intent and no extras.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, SettingActivity::class.java))
        }
    }
}
