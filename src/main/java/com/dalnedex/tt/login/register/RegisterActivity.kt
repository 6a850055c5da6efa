/*
 * Collects sex, nickname, age, avatar and an optional invite code from a newly logged-in user,
 * then sends them to UserRegisterVM to finish the profile. The LoginResp arrives as an intent
 * extra and is read in initData. Its user object gets the chosen values, and it is handed to
 * AccountModel only after the replenish request succeeds. Submission can take two passes: a local
 * avatar path is uploaded first, and the avatarCheck observer stores the returned URL and calls
 * submit again. Random nickname and default avatar values come from the view model through
 * LiveData observers registered in initListener.
 */
package com.dalnedex.tt.login.register

import account.AccountModel
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.channel.ChannelManager
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp
import com.dalnedex.tt.appbase.dialog.RealPersonSelectPictureDialog
import com.dalnedex.tt.appbase.service.ICommonApiService
import com.dalnedex.tt.login.R
import com.dalnedex.tt.login.databinding.UserRegisterActivityBinding
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.dialog2.WheelPicker
import app.display.DensityUtils
import ui.status.ActivityStatus
import image.ImageLoader2
import service.ServiceLocator
import app.network.HttpHelper
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import extras.IntentParamReader
import app.picker.PictureConfig
import app.picker.PictureHelper
import app.util2.ResourceUtils
import text.isNotBlankText
import toast.ToastUtils2
import viewutil.setVisibleIf
import text.TextWatcherAdapter as SimpleTextWatcher

/**
 * Every exit path other than a successful registration goes through showBackDialog, where only the
 * negative button finishes the page.
 */
class RegisterActivity :BaseActivity() {

    /**
     * Set from the "login_resp" extra; if the extra is absent the page finishes in initData, so
     * later code can expect a non-null user.
     */
    var loginResp: LoginResp?=null
    var birthMonth:Int=0
    /**
     * Holds either a local file path from the picker or an http URL, either from login or from the
     * upload. Null means the user has no avatar yet, which lets the sex buttons swap in a default
     * avatar.
     */
    private var  avatarTmpPath:String?=null

    //默认头像的连接
    var defaultAvatarUrl:String?=null

    /**
     * Captured in submit so the replenishResult observer can bind it after the profile is saved.
     */
    private var inviteCode:String?=null

    private val viewModel: UserRegisterVM by lazy {
        ViewModelProvider(this).get(UserRegisterVM::class.java)
    }
    private val binding: UserRegisterActivityBinding by lazy {
        UserRegisterActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    var sexSelected = false

    var randomNameUsed = false

    private var ageSelected = false

    /**
     * -1 means the age picker was never used; submit then fills in 35 for male or 28 for female.
     */
    private var age: Int = -1

    override fun createStatusBarConfig(): StatusBarConfig {
        // No title bar (titleData stays null); the page draws under the status bar.
        return StatusBarConfig(contentView = binding.root).apply {
            showStatusBarSpace = false
        }
    }

    override fun initData() {
        val loginResp = IntentParamReader.read(intent, "login_resp", LoginResp::class.java)
        if (loginResp == null) {
            finish()
            return
        }
        this.loginResp = loginResp
        // Requested before any sex is picked, so isFemale is false.
        viewModel.requestRandomUserInfo(skipBuild = true, isFemale = false)
        loginResp?.user?.let {
            binding.etNicknameInput.setText(it.nickname)
            if (it.avatar.isNotEmpty()) {
                avatarTmpPath = it.avatar
                ImageLoader2.loadImage(binding.rivAvatar, it.avatar)
            }
        }
        // Runs after the user fields are filled, so a cached invite code is already in place
        // before the randomUserInfo observer checks whether the field is blank.
        fillInviteCodeFromCache()
    }

    private fun fillInviteCodeFromCache() {
        val cacheInviteCode = ChannelManager.INSTANCE.icode
        // A cached code locks the field: it is disabled and shown in the secondary text colour, so
        // the user cannot edit it.
        if (cacheInviteCode.isNotBlankText) {
            binding.etInviteCode.setText(cacheInviteCode)
            binding.etInviteCode.isEnabled = false
            binding.etInviteCode.setTextColor(ResourceUtils.getColor(R.color.second_text_color))
        }
    }

    override fun initListener() {
        binding.etNicknameInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                refreshState()
            }
        })
        binding.rivAvatar.setOnClickListener {
            showAvatarPicker()
        }
        binding.tvAge.setOnClickListener {
            showAgePicker()
        }
        binding.tvBtnComplete.setOnClickListener {
            submit()
        }
        binding.tvBtnRandom.setOnClickListener {
            // A non-blank return is used at once as the nickname. A blank one shows loading, and
            // the avatar observer later hides it and fills in the name.
            val nickname = viewModel.requestRandomUserInfo(
                skipBuild = false,
                isFemale = binding.tvBtnFemale.isSelected
            )
            if (nickname.isNullOrBlank()) {
                showLoading()
            } else {
                binding.etNicknameInput.setText(nickname.toString())
            }
            randomNameUsed = true
        }
        binding.tvBtnMale.setOnClickListener {
            binding.tvBtnFemale.isSelected = false
            binding.tvBtnMale.isSelected = true
            refreshState()
            // Only swaps in a default avatar when none is set; a picked or login-provided avatar
            // is never replaced by a sex change.
            if (avatarTmpPath == null) {
                defaultAvatarUrl = viewModel.pickRandomName(false)
                ImageLoader2.loadImage(binding.rivAvatar, defaultAvatarUrl)
            }
            sexSelected = true
        }
        binding.tvBtnFemale.setOnClickListener {
            binding.tvBtnMale.isSelected = false
            binding.tvBtnFemale.isSelected = true
            refreshState()
            if (avatarTmpPath == null) {
                defaultAvatarUrl = viewModel.pickRandomName(true)
                ImageLoader2.loadImage(binding.rivAvatar, defaultAvatarUrl)
            }
            sexSelected = true
        }
        binding.rivAvatar.setOnClickListener {
            showAvatarPicker()
        }

        // Result of uploadAvatar. A blank value means the upload failed and loading is dismissed;
        // otherwise the URL replaces the local path, and submit re-runs and now takes the http
        // branch.
        viewModel.avatarCheck.observe(this) {
            if (it.isNullOrBlank()) {
                ToastUtils2.instance.showText(getString(R.string.avatar_upload_fail))
                hideLoading()
            } else {
                avatarTmpPath = it
                submit()
            }
        }

        viewModel.avatar.observe(this) {
            hideLoading()
            if (!it.isNullOrBlank()) {
                binding.etNicknameInput.setText(it)
            } else {
                ToastUtils2.instance.showText(getString(R.string.user_register_no_random_name))
            }
        }

        viewModel.replenishResult.observe(this) {
            hideLoading()
            // On success, the stored login is committed, the main screen opens, any non-empty
            // invite code is bound, and the page finishes. On failure the page stays open and
            // shows the HTTP error.
            if (it.isSuccess()) {
                val resp = loginResp
                if (resp != null) {
                    AccountModel.instance.onLoginSuccess(resp)
                    ServiceLocator.get(ICommonApiService::class.java)?.toMain(this, null)
                    inviteCode?.let { code ->
                        if(code.isNotEmpty()){
                            viewModel.bindInviteCode(code)
                        }
                    }
                } else {
                    ToastUtils2.showTextAtDefault(ToastUtils2.instance, "登录失败", 0, 0L, 0, 0, 30, null)
                }
                finish()
            } else {
                ActivityStatus.showHttpError(this, it.getError() as HttpErrorRsp?)
            }
        }

        viewModel.randomUserInfo.observe(this) {
            it?.let {rsp->
                //未手动选择时默认选中男生，并在昵称为空时自动随机一个昵称
                if (!sexSelected) {
                    binding.tvBtnMale.performClick()
                }

                if (!randomNameUsed) {
                    if (binding.etNicknameInput.text.toString().trim().isEmpty()) {
                        binding.tvBtnRandom.performClick()
                    }
                }

                //邀请码一栏是否隐藏的判断
                val channelId = ChannelManager.INSTANCE.channelId
                // Hidden when the channel id modulo 1000 is 301 or 302; for example, 12301 % 1000
                // = 301 hides the section.
                val isShow = !(channelId % 1000 in listOf(301, 302))
                binding.layoutInviteCode.setVisibleIf(isShow)

                // Only fills a blank field, so a cached code from fillInviteCodeFromCache or the
                // user's own input is kept.
                if (binding.etInviteCode.text.isBlank() && rsp.ipRelatedInviteCode.isNotBlankText && isShow) {
                    binding.etInviteCode.setText(rsp.ipRelatedInviteCode)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Caps the nickname at 10 characters, including text set by the random-name path.
        binding.etNicknameInput.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    private fun refreshState() {

    }

    /**
     * Always opens the confirm dialog instead of leaving directly.
     */
    override fun canExitOnBack(fromUser: Boolean): Boolean {
        showBackDialog()
        return true
    }


    private fun submit() {
        if (!binding.tvBtnMale.isSelected && !binding.tvBtnFemale.isSelected) {
            ToastUtils2.instance.showResource(R.string.register_sex_select)
            return
        }
        val nickname = binding.etNicknameInput.text.toString().trim()
        if (nickname.isEmpty()) {
            ToastUtils2.instance.showResource(R.string.register_input_nickname)
            return
        }
        val sex = if (binding.tvBtnMale.isSelected) 1 else 2
        // For example, a female user who never opened the picker is sent with age 28.
        if (age < 0){
            age=if (sex==1)35 else 28
        }

        // Fallback order: the chosen or login avatar, then defaultAvatarUrl, then a fresh
        // pickRandomName for the selected sex.
        var avatar = avatarTmpPath
        if (avatar == null){
            if (defaultAvatarUrl.isNotBlankText){
                avatar=defaultAvatarUrl
            }else{
                avatar =  if (binding.tvBtnMale.isSelected) {
                    viewModel.pickRandomName(false)
                } else {
                    viewModel.pickRandomName(true)
                }
            }
        }

        // 空值校验
        if (avatar.isNullOrEmpty()) {
            avatar = viewModel.pickRandomName(binding.tvBtnFemale.isSelected)
        }

        showLoading()
        // Anything not starting with "http" is treated as a local file and uploaded first; loading
        // stays visible until avatarCheck or replenishResult hides it.
        if (!avatar.startsWith("http")) {
            viewModel.uploadAvatar(avatar, sex)
            return
        }
        inviteCode = binding.etInviteCode.text.toString().trim()
        // The in-memory user is updated before the request so that onLoginSuccess receives the new
        // values once it succeeds.
        loginResp?.user?.let {
            it.sex = sex
            it.age = age
            it.nickname = nickname
            it.avatar = avatar
        }
        viewModel.replenishUserInfo(
            loginResp?.user?.uid!!, sex, age, nickname,
            avatar,
        )
    }

    private fun showAgePicker() {
        val minYear = 18
        val maxYear = 100
        var defaultYear = age
        if (defaultYear <= 0) {
            defaultYear = if (binding.tvBtnFemale.isSelected) 28 else if (binding.tvBtnMale.isSelected) 35 else minYear
        }
        // The index is the offset from 18. A female default of 28 gives index 10 in the list
        // 18..99, and a male default of 35 gives index 17.
        val selectedIndex = (defaultYear - minYear) / 1
        val years = ArrayList<Int>()
        for (y in minYear until maxYear) years.add(y)
        WheelPicker<Int>(
            ResourceUtils.getString(R.string.register_age),
            0, 0, 0, selectedIndex, DensityUtils.dpToPx(266f), 0f, 78, null
        ).also { picker ->
            picker.listener = object : WheelPicker.SelectionListener<Int> {
                override fun onSelected(result: Int?, index: Int) {
                    picker.dismiss()
                    // A null result returns before ageSelected is set. The wheel index is stored
                    // as birthMonth.
                    setAge(result ?: return, index)
                    ageSelected = true
                }
            }
        }.show(this, years)
    }

    private fun showBackDialog() {
        val registerConfig = CommonDialogConfig(
            titleRes = R.string.register_back_dialog_title,
            messageRes = R.string.register_back_dialog_content,
            negativeButtonRes = R.string.register_back_dialog_negative,
            positiveButtonRes = R.string.register_back_dialog_positive,
        )
        val commonDialog = CommonDialog(
            this, registerConfig,
            object : CommonDialog.DialogListener {
                // The negative button leaves registration by finishing the page; the positive
                // button only closes the dialog so the user can keep filling in the form.
                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                    finish()
                }

                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }, "FillInfoBackDialog"
        )
        commonDialog.show()
    }

    private fun setAge(age: Int, birthMonth: Int) {
        this.age = age
        this.birthMonth = birthMonth
        // Shows the age through the register_year format string.
        binding.tvAge.text = ResourceUtils.formatString(R.string.register_year,age)
        refreshState()
    }

    private fun showAvatarPicker() {
        RealPersonSelectPictureDialog(this,
            object : RealPersonSelectPictureDialog.PictureSelectListener {
                override fun onPictureAccepted(dialog: Dialog) {
                    // Both dialog choices open the picker and differ only in the flag passed to
                    // PictureConfig.
                    pickAvatar(true)
                }

                override fun onPictureRejected(dialog: Dialog) {
                    pickAvatar(false)
                }
            }).show()

    }

    private fun pickAvatar(single: Boolean) {
        PictureHelper.INSTANCE.openPicker(this, PictureConfig(single).apply {
            cropEnabled=true
        }, object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            // Only the first selected item is used, and its compressPath becomes the pending
            // avatar, which submit will upload.
            override fun onResult(localMedia: java.util.ArrayList<LocalMedia>?) {
                localMedia?.firstOrNull()?.let {
                    avatarTmpPath = it.compressPath
                    ImageLoader2.loadImage(binding.rivAvatar, it.compressPath)
                    refreshState()
                }
            }
        })
    }

    companion object{
        fun start(act: Activity, loginResp: LoginResp){
            // The token is set on HttpHelper before launch, and loginResp travels as the
            // "login_resp" extra that initData reads back.
            HttpHelper.INSTANCE.authToken=loginResp.token
            act.startActivity(Intent(act, RegisterActivity::class.java).apply {
                putExtra("login_resp",loginResp)
            })
        }
    }
}
