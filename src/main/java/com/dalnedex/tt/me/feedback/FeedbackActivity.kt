/*
 * Collects free-text feedback and a phone value and sends them through FeedbackViewModel. Typing
 * turns the submit button on or off. Submitting shows a loading state and hides the keyboard. The
 * view model's feedbackSentData result either closes the screen with a success toast or hides
 * loading and shows a failure toast. The title bar's end text hides the keyboard and opens
 * customer service through IMeApiService when the locator returns one.
 */
package com.dalnedex.tt.me.feedback

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.util2.KeyboardHelper
import app.util2.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.me.databinding.FeedbackActivityBinding
import feedback2.FeedbackViewModel
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import service.ServiceLocator
import toast.ToastUtils2

@Route(path = "/setting/feedback")
class FeedbackActivity : BaseActivity() {
    private val binding: FeedbackActivityBinding by lazy {
        FeedbackActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so the observer in initListener and the
     * submit click share one instance.
     */
    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this).get(FeedbackViewModel::class.java)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(binding.root).apply {
            setTitleData(ActionBarTitleData(
                ResourceUtils.getString(R.string.me_feedback),
                showUnderLine = false,
                endTextClickListener = {
                    // Right title action opens customer service
                    KeyboardHelper.hideKeyboard(this@FeedbackActivity, binding.etContentInput)
                    val meApi = ServiceLocator.get(IMeApiService::class.java)
                    meApi?.toCustomerService(this@FeedbackActivity)
                }))
        }
    }

    override fun initListener() {
        binding.etContentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Submit is enabled only when the content has at least one non-whitespace character,
            // so empty or all-space input such as "   " disables it; the phone field plays no
            // part.
            override fun afterTextChanged(s: Editable?) {
                binding.tvBtnSubmit.isEnabled =
                    !binding.etContentInput.text.toString().isBlank()
            }
        })

        viewModel.feedbackSentData.observe(this) {
            if (it) {
                ToastUtils2.instance.showResourceText(R.string.feedback_submit_success)
                finish()
            } else {
                // Loading is hidden only on failure, which leaves the form open with its text
                // intact; on success finish() closes the screen.
                hideLoading()
                ToastUtils2.instance.showResource(R.string.feedback_submit_fail)
            }
        }

        binding.tvBtnSubmit.setOnClickListener {
            showLoading()
            // The phone text is sent exactly as typed, including an empty string when the field is
            // left blank.
            val content = binding.etContentInput.text.toString()
            val phone = binding.etPhoneInput.text.toString()
            KeyboardHelper.hideKeyboard(this, binding.etContentInput)
            viewModel.submitFeedback(content, phone)
        }

        // The keyboard is shown for the content field 500 ms later, posted on that view's queue
        // rather than opened at once.
        binding.etContentInput.postDelayed({
            KeyboardHelper.showKeyboard(this, binding.etContentInput)
        }, 500)

    }

    override fun canExitOnBack(isFinishingByDispatch: Boolean): Boolean {
        // The keyboard is hidden on every back attempt, before the base class decides whether the
        // screen may exit.
        KeyboardHelper.hideKeyboard(
            this,
            binding.etContentInput
        )
        return super.canExitOnBack(isFinishingByDispatch)
    }

    companion object {
        
        /**
         * Plain explicit launch from the given activity, with no extras.
         */
        fun start(act: Activity){
            val intent = Intent(act, FeedbackActivity::class.java)
            act.startActivity(intent)
        }
    }
}
