/*
 * Screen where the user types an invitation code and submits it from the title bar's end text. A
 * submission rejects blank input, hides the keyboard, shows loading and passes the trimmed code to
 * InvitationCodeViewModel. The activity observes the view model's success flag, hides loading on
 * every result, and finishes only when the flag is true, so a rejected code leaves the screen open
 * for another try.
 */
package com.dalnedex.tt.me.invitationcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.util2.KeyboardHelper
import app.util2.ResourceUtils
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.BindInviteCodeActivityBinding
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2

class InviteCodeActivity : BaseActivity() {

    private val vb by lazy { BindInviteCodeActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    private val mViewModel by lazy { ViewModelProvider(this)[InvitationCodeViewModel::class.java] }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).also {
            it.setBackgroundColor(0xFFF4F4F4.toInt())
            it.setTitleData(ActionBarTitleData(
                getString(R.string.invite_fill_code),
                endText = getString(R.string.invite_complete),
                endTextColor = ResourceUtils.getColor(R.color.app_color),
                endTextClickListener = {
                    submitInviteCode()
                }
            ))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Input is capped at 12 characters, and longer pasted text is cut by the filter.
        vb.etContentInput.filters = arrayOf(
            InputFilter.LengthFilter(12)
        )
    }

    override fun initData() {
        // The keyboard request is posted on the input view with a 500 ms delay rather than made
        // straight away.
        vb.etContentInput.postDelayed({ KeyboardHelper.showKeyboard(this, vb.etContentInput) }, 500)
    }

    override fun initListener() {
        mViewModel.success.observe(this) { success ->
            hideLoading()
            if (success) finish()
        }
    }

    /**
     * The keyboard is hidden before the back decision is left to the base class.
     */
    override fun canExitOnBack(isFinishing: Boolean): Boolean {
        KeyboardHelper.hideKeyboard(this, vb.etContentInput)
        return super.canExitOnBack(isFinishing)
    }

    private fun submitInviteCode() {
        // Whitespace-only input counts as empty, and the trimmed text is what gets uploaded, so "
        // ab12 " is sent as "ab12".
        if (vb.etContentInput.text.toString().trim().isEmpty()) {
            ToastUtils2.instance.showText(getString(R.string.invite_code_cannot_empty))
            return
        }
        KeyboardHelper.hideKeyboard(this, vb.etContentInput)
        showLoading()
        mViewModel.uploadInvitationCode(vb.etContentInput.text.toString().trim())
    }

    companion object Launcher {
        fun launch(act: Activity) {
            act.startActivity(Intent(act, InviteCodeActivity::class.java))
        }
    }
}
