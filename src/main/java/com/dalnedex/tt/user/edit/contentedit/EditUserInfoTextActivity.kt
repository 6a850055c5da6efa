/*
 * Screen for editing one text value of a user profile, either a remark name or a profile field
 * picked by an edit type. The companion start packs the edit type, a TextEditConfigure and a user
 * id into the Intent, and initData reads them back to shape the input field. The title bar save
 * action trims the text and hands it to UserInfoContentEditViewModel. The observers set up in
 * initListener then hide the loading state and close the screen once a result arrives.
 */
package com.dalnedex.tt.user.edit.contentedit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.TextEditConfigure
import com.dalnedex.tt.user.databinding.UserContentEditActivityBinding
import org.greenrobot.eventbus.EventBus
import text.isNotBlankText
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.util2.KeyboardHelper
import app.util2.ResourceUtils
import viewutil.setVisible
import text.TextWatcherAdapter as SimpleTextWatcher

class EditUserInfoTextActivity : BaseActivity() {

    /**
     * Chooses the save path: the value "remark_name" goes to the remark update, and any other
     * value goes to updateUserInfo.
     */
    private lateinit var mEditType: String

    private lateinit var mConfigure: TextEditConfigure

    /**
     * Only used for remark edits; it stays 0 when the extra is absent.
     */
    private var userId: Long = 0

    /**
     * Inflated lazily on first access, which happens in createStatusBarConfig, where its root
     * becomes the content view.
     */
    private val binding: UserContentEditActivityBinding by lazy {
        UserContentEditActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel: UserInfoContentEditViewModel by lazy {
        ViewModelProvider(this).get(UserInfoContentEditViewModel::class.java)
    }

    companion object {

        /**
         * The extra keys written here must match the ones initData reads back. userId defaults to
         * 0, and the view model starts no remark request for an id of 0.
         */
        fun start(act: Activity, userId: Long = 0, editType: String, config: TextEditConfigure) {
            val intent = Intent(act, EditUserInfoTextActivity::class.java)
            intent.putExtra("key_edit_type", editType)
            intent.putExtra("key_configure", config)
            intent.putExtra("key_userid", userId)
            act.startActivity(intent)
        }

    }

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(0, binding.root).apply {
        setBackgroundColor(0xFFF4F4F4.toInt())

        setTitleData(ActionBarTitleData(
                endText = ResourceUtils.getString(R.string.user_info_content_save),
                endTextColor = ResourceUtils.getColor(R.color.app_color),
                endTextClickListener = {
                    save()
                }
        ))
    }

    override fun initData() {
        // Without a configuration there is nothing to edit, so the screen shows a parameter error
        // and closes at once.
        val configure = intent.getParcelableExtra<TextEditConfigure>("key_configure")

        if (configure == null) {
            ToastUtils2.instance.showResource(R.string.common_param_error)
            finish()
        } else {
            mConfigure = configure
            mEditType = intent.getStringExtra("key_edit_type")!!
            userId = intent.getLongExtra("key_userid", 0)
            getCommonActionBar()?.setTitle(configure.title ?: "")
            binding.etContentInput.hint = configure.inputHint

            val oldContent = configure.oldContent

            if (oldContent != null) {
                binding.etContentInput.setText(oldContent)
                // Puts the cursor after the prefilled text, for example after the 5th character
                // when the old value has 5 characters.
                binding.etContentInput.setSelection(oldContent.length)
            }

            // A positive inputHeight makes the field a fixed-height box with text starting at the
            // top start corner; 0 or less keeps the layout height.
            if (configure.inputHeight > 0) {
                binding.etContentInput.layoutParams.height = configure.inputHeight
                binding.etContentInput.gravity = Gravity.TOP or Gravity.START
            }

            // Only a positive maxInput caps the length and shows the counter; otherwise the
            // counter view stays hidden.
            if (configure.maxInput > 0) {
                binding.etContentInput.filters = arrayOf(InputFilter.LengthFilter(configure.maxInput))
                binding.tvInputIndex.setVisible()
            }

            // Opens the keyboard 500 ms later instead of immediately.
            binding.etContentInput.postDelayed({
                KeyboardHelper.showKeyboard(this, binding.etContentInput)
            }, 500)
        }
    }

    override fun initListener() {
        binding.etContentInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val toString = editable.toString()
                // Shows the typed length against the cap, for example "12/30" for 12 characters
                // with maxInput 30. It is updated even when the counter view is hidden.
                binding.tvInputIndex.text = "${toString.length}/${mConfigure.maxInput}"
            }
        })

        // Profile field updates report here. Success closes the screen after an optional delayed
        // toast of the server message. Failure shows that message, or a generic failure text when
        // it is empty, and keeps the screen open.
        viewModel.result.observe(this) {
            hideLoading()
            if (it.success) {
                if (it.msg.isNotBlankText) {
                    ToastUtils2.instance.showTextDelayed(it.msg, 1, 400L, 80, app.display.DensityUtils.dpToPx(100f))
                }
                finish()
            } else if (it.msg.isNullOrEmpty()) {
                ToastUtils2.instance.showResource(R.string.user_update_user_info_fail)
            } else {
                ToastUtils2.instance.showText(it.msg)
            }
        }
        // Remark updates report here. A non-null value is posted on the default EventBus and then
        // the screen closes. Null only clears the loading state, because the view model has
        // already shown the error.
        viewModel.remark.observe(this) {
            hideLoading()
            if (it != null) {
                EventBus.getDefault().post(it)
                finish()
            }
        }
    }

    /**
     * Hides the keyboard before the base class decides whether back may close the screen.
     */
    override fun canExitOnBack(fromUser: Boolean): Boolean {
        KeyboardHelper.hideKeyboard(this, binding.etContentInput)
        return super.canExitOnBack(fromUser)
    }

    private fun save() {
        KeyboardHelper.hideKeyboard(this, binding.etContentInput)
        val content = binding.etContentInput.text.toString().trim()
        // The comparison uses the trimmed text, so adding only leading or trailing spaces to the
        // old value counts as unchanged and closes the screen without a request.
        if (mConfigure.oldContent == content) {
            finish()
        } else {
            showLoading()
            if (mEditType == "remark_name") {
                viewModel.updateRemarks(content, userId)
            } else {
                viewModel.updateUserInfo(mEditType, content)
            }
        }
    }

}
