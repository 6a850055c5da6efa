/*
 * Reads a code of at least four digits from VerificationCodeInput, then either turns teen mode off
 * or sets a password and turns it on. When the mode is on, one entry is compared with the stored
 * password. When it is off, the first entry is kept in firstPwd, and a second entry must match it
 * before enable is called. The input listener stores each completed code in pwdInput, and the
 * confirm click reads it. After a successful disable or enable, nothing here finishes the screen.
 * It closes when a TeenModeStatusChangeEvent arrives on the EventBus.
 */
package com.dalnedex.tt.me.teenmode

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.me.databinding.TeenModePwdSettingActivityBinding
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import event.TeenModeStatusChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.teen.TeenModeManager
import toast.ToastUtils2
import app.util2.KeyboardHelper

@Route(path = "/setting/teenModePwdSetting")
class TeenModeInputActivity : BaseActivity() {



    /**
     * Null until the first entry in the set-password flow. A mismatch leaves it unchanged. For
     * example, after "1234" then "1235", the next entry is still compared with "1234".
     */
    var firstPwd:String? = null;
    /**
     * Holds the last code reported by onComplete. Whether the confirm button is enabled depends on
     * onChanged, not on this field.
     */
    var pwdInput:String? = null;
    private val binding: TeenModePwdSettingActivityBinding by lazy {
        TeenModePwdSettingActivityBinding.inflate(LayoutInflater.from(
                this), null, false)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        val title = if (TeenModeManager.INSTANCE.isEnabled()) "关闭青少年模式" else "开启青少年模式"
        val statusBarConfig =
            StatusBarConfig(
                    contentView = binding.root
            )
        statusBarConfig.setTitleData((ActionBarTitleData(title)))
        statusBarConfig.setStatusBarColor(Color.WHITE)
        return statusBarConfig
    }

    private fun onConfirmClick(view: View) {
        KeyboardHelper.hideKeyboard(this)
        if (TeenModeManager.INSTANCE.isEnabled()) {

            // A single matching entry is enough to disable. A wrong entry clears the input and
            // keeps the mode on.
            if (pwdInput == TeenModeManager.INSTANCE.getPassword()) {
                // remove
                TeenModeManager.INSTANCE.disable()
                return
            }
            binding.layoutCodeInput.clearInput(true)
            ToastUtils2.instance.showText("密码错误，请重新输入")
            return
        }

        // The first confirm in the set flow only stores the code and asks for it again.
        if (firstPwd.isNullOrEmpty()) {
            firstPwd = pwdInput
            binding.tvTips.text = "请确认密码"
            binding.layoutCodeInput.clearInput(true)
            return
        }

        if (firstPwd == pwdInput) {
            //set password;
            TeenModeManager.INSTANCE.enable(pwdInput!!)
            return
        }

        // set password error
        binding.layoutCodeInput.clearInput(true)
        ToastUtils2.instance.showText("两次密码输入不一致，请重新输入")


    }

    override fun initListener() {
        binding.layoutCodeInput.setOnCompleteListener(object : VerificationCodeInput.Listener {
            override fun onComplete(content: String) {
               pwdInput = content
            }

            override fun onChanged(content: String) {
                // The button is enabled only for four or more characters, so "123" disables it and
                // "1234" enables it.
                binding.tvBtn.isEnabled = !(content.isNullOrEmpty() || content.length < 4)
            }
        })
        binding.tvBtn.setOnClickListener { onConfirmClick(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the keyboard after 500 ms on the main thread, focused on the first cell of the
        // code input.
        YFTaskExecutor.instance.runOnMainDelay( {
            showKeyboard()
        }, 500)
        if (TeenModeManager.INSTANCE.isEnabled()) {
            // The prompt asks for the existing password when the mode is on, and for a new one
            // when it is off.
            binding.tvTips.text = "请输入密码";
        } else {
            binding.tvTips.text = "请设置密码";
        }
    }


    private fun showKeyboard() {
        // If the input has no children, no keyboard is shown.
        val child = binding.layoutCodeInput.getChildAt(0)
        if (child != null) {
            KeyboardHelper.showKeyboard(this, child)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is what lets onTeenModeStatusChangeEvent close this screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeenModeStatusChangeEvent(event: TeenModeStatusChangeEvent){
        //after teen mode status changed, close this activity.
        finish()
    }


}
