/*
 * Shows the user's privacy switches (online notify, personalised recommendations, city location,
 * hide busy call, hide user level), all backed by config entries loaded through SettingViewModel.
 * initData starts the load, and the userConfigs observer registered in initListener hides the
 * loading indicator and rebinds every row from the received list. Each switch tap shows loading
 * and asks the view model to store the negation of the matching local flag. Those flags are
 * written only by setConfigList, so the value sent is always based on the last list received, not
 * on the tap itself. Loading is cleared only when userConfigs emits again.
 */
package com.dalnedex.tt.me.setting

import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.PrivacySettingActivityBinding
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import text.isNotBlankText
import viewutil.setVisible
import viewutil.setVisibleIf

/**
 * 隐私设置
 */
@Route(path = "/setting/privacySetting")
class PrivacySettingActivity : BaseActivity() {
    val viewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    /**
     * These defaults apply only until the first config list arrives; a tap before then toggles
     * from them, for example sending false for ONLINE_NOTIFY.
     */
    private var onlineNotify = true
    private var personalizedRecommend = true
    private var showCityLocation = false
    private var hideBusyCall = false
    private var hideUserLevel = false
    private val binding: PrivacySettingActivityBinding by lazy {
        PrivacySettingActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            this.setTitleData(ActionBarTitleData(getString(R.string.setting_privacy)))
            this.setBackgroundColor(0xfff4f4f4.toInt())
        }
    }

    override fun initData() {
        viewModel.loadUserConfigs()
    }

    override fun initListener() {
        // Config keys are plain strings, and they must match the keys handled in setConfigList for
        // the row to update.
        binding.hideBusyCallLayout.setSwitchClickListener {
            showLoading()
            viewModel.updateConfig("HIDE_BUSY_CALL", !hideBusyCall)
        }
        // Unlike the other rows, online notify listens on the switch image itself rather than
        // through the layout's setSwitchClickListener.
        binding.onlineNotifySwitch.setOnClickListener {
            showLoading()
            viewModel.updateConfig("ONLINE_NOTIFY", !onlineNotify)
        }
        // The observer is tied to this activity's lifecycle. Any emission, including the initial
        // load, ends the loading state.
        viewModel.userConfigs.observe(this) {
            hideLoading()
            setConfigList(it)
        }
        binding.personalizedRecommendLayout.setSwitchClickListener {
            // Turning personalisation off needs confirmation in a dialog; turning it on is sent
            // directly.
            if (personalizedRecommend) {
                //弹框提示
                val title = getString(R.string.setting_close_personalization_dialog_title)
                val content = getString(R.string.setting_close_personalization_dialog_content)
                val confirm = getString(R.string.setting_close_personalization_dialog_confirm_btn)
                val cancel = getString(R.string.setting_close_personalization_dialog_cancel_btn)
                CommonDialog(this, CommonDialogConfig(title = title, message = content, positiveButton = confirm, negativeButton = cancel), object : CommonDialog.DialogListener {
                    override fun onPositiveClick(dialog: Dialog) {
                        dialog.dismiss()
                        // The flag is still true at this point unless a new list arrived while the
                        // dialog was open, so this normally sends false.
                        setPersonalizedRecommend(!personalizedRecommend)
                    }

                    override fun onNegativeClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                }, "SettingPersonalizedRecommendDialog").show()
            } else {
                setPersonalizedRecommend(true)
            }
        }
        binding.cityLocationLayout.setSwitchClickListener {
            showLoading()
            setShowCityLocation(!showCityLocation)
        }
        binding.levelVisibleLayout.setSwitchClickListener {
            showLoading()
            setHideUserLevel(!hideUserLevel)
        }
    }

    private fun setPersonalizedRecommend(personalized: Boolean) {
        // This setter shows loading itself, because it is reached from the dialog as well as the
        // switch. The city and level listeners call showLoading before their setters instead.
        showLoading()
        viewModel.updateConfig("PERSONALIZED_RECOMMEND", personalized)
    }

    private fun setShowCityLocation(show: Boolean) {
        viewModel.updateConfig("SHOW_CITY_LOCATION", show)
    }

    private fun setHideUserLevel(hide: Boolean) {
        viewModel.updateConfig("HIDE_USER_LEVEL", hide)
    }

    private fun setConfigList(result: List<UserConfigInfo>?) {
        YFLog.debug(TAG, "setConfigList=${result}")
        // A null list changes nothing. Unknown keys are skipped, and if a key appears twice the
        // later entry wins. Only the online-notify and personalisation rows are made visible here;
        // the other rows keep their layout visibility.
        result?.forEach {
            when (it.key) {
                "ONLINE_NOTIFY" -> {
                    onlineNotify = it.on()
                    binding.onlineNotifyLayout.setVisible()
                    binding.onlineNotifyLabel.text = it.configName
                    binding.friendOnlineNotifyDesc.text = it.desc
                    // The description line is shown only when the config supplies a non-blank
                    // desc.
                    binding.friendOnlineNotifyDesc.setVisibleIf(it.desc.isNotBlankText)
                    binding.onlineNotifySwitch.setImageResource(if (it.on()) R.drawable.app_icon_switch_on else R.drawable.app_icon_switch_off)
                }
                "PERSONALIZED_RECOMMEND" -> {
                    personalizedRecommend = it.on()
                    binding.personalizedRecommendLayout.setVisible()
                    binding.personalizedRecommendLayout.setLabelText(it.configName)
                    binding.personalizedRecommendLayout.setSwitchEnable(it.on())
                }
                "SHOW_CITY_LOCATION" -> {
                    showCityLocation = it.on()
                    binding.cityLocationLayout.setLabelText(it.configName)
                    binding.cityLocationLayout.setSwitchEnable(showCityLocation)
                }
                "HIDE_BUSY_CALL" -> {
                    hideBusyCall = it.on()
                    binding.hideBusyCallLayout.setLabelText(it.configName)
                    binding.hideBusyCallLayout.setSwitchEnable(hideBusyCall)
                }
                "HIDE_USER_LEVEL" -> {
                    // The switch shows the "hide" state directly. For example, on() true sets
                    // hideUserLevel, so the next tap sends false.
                    hideUserLevel = it.on()
                    binding.levelVisibleLayout.setLabelText(it.configName)
                    binding.levelVisibleLayout.setSwitchEnable(hideUserLevel)
                }
            }
        }
    }

    companion object {
        private const val TAG = "PrivacySettingActivity"
    }
}
