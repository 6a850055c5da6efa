/*
 * Shows the teen mode status screen, whose title, button label and back button depend on whether
 * TeenModeManager reports the mode as enabled. The button opens TeenModeInputActivity, where the
 * password is set or checked. The activity registers on the default EventBus in onCreate and
 * unregisters in onDestroy. Any TeenModeStatusChangeEvent delivered in between finishes it.
 */
package com.dalnedex.tt.me.teenmode

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.TeenModeSettingActivityBinding
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import event.TeenModeStatusChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.teen.TeenModeManager
import app.util2.ResourceUtils

@Route(path = "/setting/teenModeSetting")
class TeenModeActivity : BaseActivity() {

    override fun createStatusBarConfig(): StatusBarConfig {

        // The title is read from TeenModeManager at the moment the status bar config is built.
        val title: String = if (TeenModeManager.INSTANCE.isEnabled()) {
            "青少年模式已开启"
        } else {
            "青少年模式未开启"
        }
        // Reading binding.root here inflates the lazy layout if nothing has touched it yet.
        val statusBarConfig =
            StatusBarConfig(
                    contentView = binding.root
            )
        statusBarConfig.setTitleData((ActionBarTitleData(title)))
        statusBarConfig.setStatusBarColor(Color.WHITE)
        return statusBarConfig
    }

    /**
     * Kept public with a View parameter and called from the button's click listener in initView.
     */
    fun openPwdSetting(view: View) {
        val intent = Intent()
        intent.setClass(this, TeenModeInputActivity::class.java)
        this.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onTeenModeStatusChangeEvent to be delivered; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the enabled flag as is: back exit is allowed while teen mode is on and refused while
     * it is off.
     */
    override fun canExitOnBack(fromUser: Boolean): Boolean {
        return TeenModeManager.INSTANCE.isEnabled()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        val appName = ResourceUtils.getString(R.string.app_name)
        binding.tvDesc.text = "平台禁止未满18周岁的未成年人注册使用，若您是未成年人，请退出应用，感谢您的理解与配合。"
        binding.tvBtn.setOnClickListener {  openPwdSetting(it) }

        getCommonActionBar()?.setBackButtonVisible(!TeenModeManager.INSTANCE.isEnabled())
        if (TeenModeManager.INSTANCE.isEnabled()) {
            binding.tvBtn.setText("关闭青少年模式")
        } else {
            binding.tvBtn.text = "开启青少年模式"
        }

        // The teen_mode_tips format receives the app name for two arguments.
        binding.textView5.text = ResourceUtils.getString(R.string.teen_mode_tips, appName, appName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeenModeStatusChangeEvent(event: TeenModeStatusChangeEvent){
        finish()
    }

    /**
     * Inflated with no parent on first access, from either createStatusBarConfig or initView.
     */
    private val binding by lazy {
        TeenModeSettingActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }
}
