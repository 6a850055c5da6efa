/*
 * Shows and edits message notification settings, mixing server-side user configs with switches
 * stored locally in ReminderSettings. Server keys are toggled by sending the negation of the
 * cached enabled field through SettingViewModel.updateConfig with a loading indicator; the
 * userConfigs observer then hides loading, applies the returned list to the fields and switches,
 * and posts UserConfigChangedEvent. Local switches (sound, ring, vibrate) flip the stored value
 * and the view directly with no request. initData loads the configs and shows defaults until they
 * arrive, and the video match row appears only for female users.
 */
package com.dalnedex.tt.me.setting

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.MessageNotifySettingActivityBinding
import app.config.ReminderSettings
import account.AccountModel
import viewutil.setVisible
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import org.greenrobot.eventbus.EventBus
import event.UserConfigChangedEvent

@Route(path = "/setting/newMsgNotify")
class NewMsgNotifySettingActivity :
    BaseActivity() {
    private val binding: MessageNotifySettingActivityBinding by lazy {
        MessageNotifySettingActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }
    /**
     * Cached state for server configs, true until applyConfigList replaces it; each toggle sends
     * the negation of these, so a toggle before the first load sends false.
     */
    private var offlinePushEnabled = true
    private var sysGreetEnabled = true
    private var strangerMessageEnabled = true
    private var callInviteEnabled = true
    private var acceptVideoMatchEnabled = true

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setTitleData(ActionBarTitleData(getString(R.string.message_new_msg)))
            setBackgroundColor(0xfff4f4f4.toInt())
        }
    }

    override fun initListener() {
        // Only the switch itself triggers this update, while the rows below react to clicks on the
        // whole layout.
        binding.layoutSystemPush.setSwitchClickListener { 
            showLoading()
            viewModel.updateConfig("OFFLINE_PUSH_NOTIFY", !offlinePushEnabled)
        }
        binding.layoutMessageSound.setSwitchClickListener {
            // Reads the stored value rather than the view, so the view and storage stay matched
            // even if they drifted.
            val setOn = !ReminderSettings.INSTANCE.isMessageSoundEnabled()
            binding.layoutMessageSound.setSwitchEnable(setOn)
            ReminderSettings.INSTANCE.setMessageSoundEnabled(setOn)
        }
        binding.layoutCallRing.setSwitchClickListener {
            val setOn = !ReminderSettings.INSTANCE.isCallRingEnabled()
            binding.layoutCallRing.setSwitchEnable(setOn)
            ReminderSettings.INSTANCE.setCallRingEnabled(setOn)
        }
        binding.layoutVibrate.setSwitchClickListener {
            val setOn = !ReminderSettings.INSTANCE.isVibrateEnabled()
            binding.layoutVibrate.setSwitchEnable(setOn)
            ReminderSettings.INSTANCE.setVibrateEnabled(setOn)
        }
        // Runs after both the initial load and every update, so it also ends the loading shown by
        // each toggle.
        viewModel.userConfigs.observe(this) {
            hideLoading()
            applyConfigList(it)
            // Tells other screens that user configs changed, including on the first load.
            EventBus.getDefault().post(UserConfigChangedEvent())
        }
        binding.layoutSysSayHi.setOnClickListener {
            showLoading()
            viewModel.updateConfig("SYS_GREET", !sysGreetEnabled)
        }
        binding.layoutStrangerMessage.setOnClickListener {
            showLoading()
            viewModel.updateConfig("STRANGER_MESSAGE", !strangerMessageEnabled)
        }
        binding.layoutCallInvite.setOnClickListener {
            showLoading()
            viewModel.updateConfig("CALL_INVITE", !callInviteEnabled)
        }
        binding.layoutCallPair.setOnClickListener {
            showLoading()
            viewModel.updateConfig("ACCEPT_VIDEO_MATCH", !acceptVideoMatchEnabled)
        }
    }

    override fun initData() {
        viewModel.loadUserConfigs()
        // Local switches are set from storage at once; server switches show cached defaults until
        // the observer fires.
        binding.layoutCallRing.setSwitchEnable(ReminderSettings.INSTANCE.isCallRingEnabled())
        binding.layoutVibrate.setSwitchEnable(ReminderSettings.INSTANCE.isVibrateEnabled())
        binding.layoutMessageSound.setSwitchEnable(ReminderSettings.INSTANCE.isMessageSoundEnabled())
        binding.layoutSysSayHi.setSwitchEnable(sysGreetEnabled)
        binding.layoutStrangerMessage.setSwitchEnable(strangerMessageEnabled)
        binding.layoutCallInvite.setSwitchEnable(callInviteEnabled)
        AccountModel.instance.userInfo.let {
            // Missing user info hides the video match row, same as for a non-female user.
            if (it != null && it.isFemale()) {
                binding.layoutCallPair.setVisible()
                binding.layoutCallPairDesc.setVisible()
                binding.layoutCallPair.setSwitchEnable(acceptVideoMatchEnabled)
            }
        }
    }

    /**
     * Null lists and unknown keys are ignored; a key absent from the list keeps its previous
     * value. Labels come from the server's configName.
     */
    private fun applyConfigList(configs: List<UserConfigInfo>?) {
        YFLog.debug("SettingActivity", "setConfigList=$configs")
        configs?.forEach { 
            when (it.key) {
                "CALL_INVITE" -> {
                    callInviteEnabled = it.on()
                    binding.layoutCallInvite.setSwitchEnable(it.on())
                    binding.layoutCallInvite.setLabelText(it.configName)
                }
                "SYS_GREET" -> {
                    sysGreetEnabled = it.on()
                    binding.layoutSysSayHi.setSwitchEnable(it.on())
                    binding.layoutSysSayHi.setLabelText(it.configName)
                }
                "ACCEPT_VIDEO_MATCH" -> {
                    acceptVideoMatchEnabled = it.on()
                    binding.layoutCallPair.setSwitchEnable(it.on())
                    binding.layoutCallPair.setLabelText(it.configName)
                }
                "OFFLINE_PUSH_NOTIFY" -> {
                    offlinePushEnabled = it.on()
                    binding.layoutSystemPush.setLabelText(it.configName)
                    // The push row uses the updated field rather than calling on() again, with the
                    // same result.
                    binding.layoutSystemPush.setSwitchEnable(offlinePushEnabled)
                }
                "STRANGER_MESSAGE" -> {
                    strangerMessageEnabled = it.on()
                    binding.layoutStrangerMessage.setSwitchEnable(it.on())
                    binding.layoutStrangerMessage.setLabelText(it.configName)
                }
            }
        }
    }

    companion object {
        /**
         * Plain explicit launch, separate from the route path used by ARouter.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, NewMsgNotifySettingActivity::class.java))
        }
    }
    
}
