/*
 * Shows the outcome of an avatar authentication attempt passed in through the "auth_resp" extra,
 * and lets the user retry it or change their profile avatar. initData reads the result and hands
 * it to showAuthResult, which stores it in mAvatarAuthResult. The click listeners branch on that
 * stored result. A retry sends a cropped album picture to the view model's startAvatarAuth, and
 * its authResult comes back into showAuthResult. Changing the avatar goes through a choice dialog
 * to updateSelfAvatar, whose updateResult only reloads the current avatar image.
 */
package com.dalnedex.tt.me.avatarauth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.ErrorToaster
import image.load
import extras.IntentParamReader
import service.ServiceLocator
import app.picker.PictureConfig
import app.picker.PictureHelper
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import text.isNotBlankText
import toast.ToastUtils2
import app.permission2.PermissionHelper
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible
import account.AccountModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfNewUserRewardTaskCompleteNotify
import com.dalnedex.tt.appbase.dialog.RealPersonSelectPictureDialog
import com.dalnedex.tt.appbase.dialog.UserTaskCompleteDialog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.me.databinding.AvatarAuthResultActivityBinding
import ui.status.DialogAttacher
import org.greenrobot.eventbus.EventBus
import events.UserTaskCompleteEvent
import pub.devrel.easypermissions.EasyPermissions

class AvatarAuthResultActivity : BaseActivity() {

    /**
     * Inflated with no parent. createStatusBarConfig passes binding.root as the content view, so
     * the layout is attached there rather than by inflation.
     */
    private val binding by lazy { AvatarAuthResultActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    private val viewModel by lazy { ViewModelProvider(this).get(AvatarAuthViewModel::class.java) }

    /**
     * Only showAuthResult assigns this, and both click listeners read it, so it must be set before
     * any click is handled.
     */
    private lateinit var mAvatarAuthResult: AvatarAuthResult

    override fun initData() {
        val result = IntentParamReader.read(intent, "auth_resp", AvatarAuthResult::class.java)
            ?: return finish()
        val user = AccountModel.instance.userInfo
        if (user != null) {
            binding.ivCurrAvatar.load(user.avatar, R.drawable.shape_user_avatar_default_bg)
        }
        showAuthResult(result)
    }

    override fun initListener() {
        binding.ivCurrAvatar.setOnClickListener {
            // After a success, both the avatar and the button close the page. After a failure, the
            // avatar opens the picture-choice dialog to replace the profile avatar, while the
            // button starts a new authentication.
            if (mAvatarAuthResult.result) {
                finish()
            } else {
                showSelectPictureDialog()
            }
        }
        binding.tvBtnAuth.setOnClickListener {
            if (mAvatarAuthResult.result) {
                finish()
            } else {
                pickAvatarFromAlbum()
            }
        }
        viewModel.authResult.observe(this) {
            hideLoading()
            // A null result only shows a generic failure toast. A failure with errCode 403 shows
            // the server's error text, or the limit message if that text is blank, and leaves the
            // page as it was. Any other result, success or failure, redraws the page. For example,
            // result false with errCode 500 reaches showAuthResult and shows the failed state.
            if (it == null) {
                ToastUtils2.instance.showResource(R.string.avatar_auth_fail)
            } else if (!it.result && it.errCode == 403) {
                if (it.error.isNotBlankText) {
                    ToastUtils2.instance.showText(it.error)
                } else {
                    ToastUtils2.instance.showResource(R.string.avatar_auth_limit_fail)
                }
            } else {
                showAuthResult(it)
            }
        }
        viewModel.updateResult.observe(this) { result ->
            hideLoading()
            if (!result.isSuccess) {
                ErrorToaster.showError(result.error)
            } else {
                // The loading indicator is hidden on both outcomes. The current avatar reloads
                // only when the returned new avatar is not blank.
                if (result.data?.newAvatar.isNotBlankText) {
                    binding.ivCurrAvatar.load(result.data?.newAvatar)
                }
            }
        }
        viewModel.errorMessage.observe(this) {
            ToastUtils2.instance.showText(it)
        }
    }

    private fun pickAvatarFromAlbum() {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // The picker can answer after this activity is finishing or destroyed, so the
                // result is dropped then. An empty list, or a missing compressPath, returns before
                // any loading indicator is shown.
                if (isDestroyed || isFinishing) return
                val path = result?.firstOrNull()?.compressPath ?: return
                showLoading()
                viewModel.startAvatarAuth(path)
            }

            override fun onCancel() {}
        }
        // Cropping is enabled. The true passed here is the same constructor argument that
        // pickAvatar passes as fromCamera.
        val config = PictureConfig(true).apply {
            setCropEnabled(true)
        }
        PictureHelper.INSTANCE.openPicker(this, config, listener)
    }

    private fun showAuthResult(result: AvatarAuthResult) {
        mAvatarAuthResult = result
        if (result.result) {
            binding.ivAuthResult.setGone()
            binding.tvAuthResult.setText(R.string.avatar_auth_result_success)
            val nickname = AccountModel.instance.userInfo?.nickname ?: ""
            binding.tvAuthReason.text =
                Html.fromHtml("恭喜<font color=\"#9D00CF\">${TextUtils.htmlEncode(nickname)}</font>获得官方标识")
            binding.tvBtnAuth.setText(R.string.avatar_auth_complete)
            binding.layoutRealPeople.setVisible()
            // The customer-service end button is hidden on success and shown again on failure.
            getCommonActionBar()?.setEndTextButtonVisible(View.GONE)
            // showAuthResult runs from both initData and the observer, so every successful result
            // that carries a reward notice opens the reward dialog.
            result.rewardTaskCompleteNotify?.also { showTaskCompleteDialog(it) }
        } else {
            binding.ivAuthResult.setVisible()
            binding.tvAuthResult.setText(R.string.avatar_auth_result_failed)
            binding.tvAuthReason.setText(result.error)
            binding.tvBtnAuth.setText(R.string.avatar_auth_restart)
            getCommonActionBar()?.setEndTextButtonVisible(View.VISIBLE)
        }
        // The submitted picture is shown in both states, with the default shape while it loads or
        // if it is missing.
        binding.ivNewAvatar.load(result.avatarPath, R.drawable.shape_user_avatar_default_bg)
    }

    private fun showSelectPictureDialog() {
        RealPersonSelectPictureDialog(
            this,
            object : RealPersonSelectPictureDialog.PictureSelectListener {
                // Each choice dismisses the dialog first. Accept calls pickAvatar(true) and reject
                // calls pickAvatar(false).
                override fun onPictureAccepted(dialog: Dialog) {
                    dialog.dismiss()
                    pickAvatar(true)
                }

                override fun onPictureRejected(dialog: Dialog) {
                    dialog.dismiss()
                    pickAvatar(false)
                }

            }
        ).show()
    }

    private fun pickAvatar(fromCamera: Boolean) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (isDestroyed || isFinishing) return
                val path = result?.firstOrNull()?.compressPath ?: return
                showLoading()
                viewModel.updateSelfAvatar(path)
            }

            override fun onCancel() {}
        }
        val config = PictureConfig(fromCamera).apply {
            setCropEnabled(true)
        }
        PictureHelper.INSTANCE.openPicker(this, config, listener)
    }

    private fun showTaskCompleteDialog(result: IMNtfNewUserRewardTaskCompleteNotify) {
        // The lambda handed to the dialog posts a UserTaskCompleteEvent on the default EventBus.
        // DialogAttacher shows the dialog after showReward has filled it.
        val dialog = UserTaskCompleteDialog(this) {
            EventBus.getDefault().post(UserTaskCompleteEvent())
        }
        dialog.showReward(result)
        DialogAttacher.showDialog(dialog)
    }

    /**
     * Sets a white status bar and the title. The end text opens customer service through
     * ServiceLocator, and does nothing if no IMeApiService is found.
     */
    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(contentView = binding.root).apply {
        setStatusBarColor(R.color.white)
        setTitleData(
            ActionBarTitleData(
                title = ResourceUtils.getString(R.string.avatar_auth_title),
                endText = ResourceUtils.getString(R.string.feedback_customer_service),
                endTextClickListener = {
                    ServiceLocator.get(IMeApiService::class.java)?.toCustomerService(this@AvatarAuthResultActivity)
                }
            )
        )
    }

    // 1019 and 1020 are the permission requests for picking a picture
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Code 1019 reopens the picker with true and code 1020 with false, matching the accept and
        // reject choices. Other codes are handled only by super.
        when (requestCode) {
            1019 -> pickAvatar(true)
            1020 -> pickAvatar(false)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // App settings open only when some permission was permanently denied and the request was
        // one of the two picture codes. Other denials get nothing beyond super.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 1019 || requestCode == 1020) {
                PermissionHelper.INSTANCE.openAppSettings(this)
            }
        }
    }

    companion object {
        fun start(act: Activity, avatarAuthResult: AvatarAuthResult) {
            val intent = Intent(act, AvatarAuthResultActivity::class.java).apply {
                // The key must match the one initData reads. AvatarAuthResult must be a type that
                // putExtra accepts, such as Parcelable or Serializable.
                putExtra("auth_resp", avatarAuthResult)
            }
            act.startActivity(intent)
        }
    }
}
