/*
 * Runs the real-person avatar check, starting with the image picker or camera and ending with the
 * result screen. initData leaves at once if the account is already verified; otherwise it shows
 * the current avatar and picks the button text. A placeholder avatar leads to the picture dialog
 * and an upload through updateSelfAvatar, whose reply goes to handleAuthResult. Any other avatar
 * leads to a confirm dialog, the camera and startAvatarAuth, whose reply is routed by the
 * authResult observer. Each reply hides the loading shown when the image was handed to the view
 * model.
 */
package com.dalnedex.tt.me.avatarauth

import account.AccountModel
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import result.ApiResult
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.dialog.RealPersonSelectPictureDialog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.AvatarAuthActivityBinding
import config.PlaceholderValues
import app.avatar.AvatarAuthConfirmDialog
import imageloader.loadImage
import app.permission2.PermissionRequester
import app.picker.PictureConfig
import app.picker.PictureHelper
import app.social.UserUpdateResp
import pub.devrel.easypermissions.EasyPermissions
import app.display.ScreenUtils
import status.showHttpError
import statusbar.StatusBarConfig
import text.isNotBlankText
import toast.ToastUtils2
import app.permission2.PermissionHelper

@Route(path = "/setting/avatarAuth")
class AvatarAuthActivity : BaseActivity() {
    /**
     * Inflated on first use; createStatusBarConfig passes vb.root as the content view, so the
     * binding exists before initData and initListener touch it.
     */
    private val vb by lazy { AvatarAuthActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val mViewModel by lazy { ViewModelProvider(this).get(AvatarAuthViewModel::class.java) }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setStatusBarColor(R.color.color_transparent)
        }
    }

    override fun initData() {
        // finish() does not stop this method, so the return is what keeps the rest of setup from
        // running for a verified account.
        if (AccountModel.instance.userInfo?.isAvatarAuth() == true) {
            finish()
            ToastUtils2.instance.showText("已完成真人头像认证")
            return
        }

        AccountModel.instance.userInfo?.also {
            vb.ivAvatar.loadImage(it.avatar, R.drawable.shape_user_avatar_default_bg)

            val avatar = AccountModel.instance.userInfo?.avatar
            // The same placeholder check decides the tap action in initListener, so the two
            // conditions must stay alike.
            vb.tvBtnAuth.setText(if (avatar == PlaceholderValues.placeholderSecret || avatar == PlaceholderValues.placeholderName) R.string.avatar_auth_upload_head_auth else R.string.avatar_auth_start)
        }

        // Keep the title below the transparent status bar
        val params = vb.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtils.getStatusBarHeight(this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)

        // 1019: camera, 1020: album
        when (requestCode) {
            1019 -> pickImages(true)

            1020 -> pickImages(false)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)

        // Only a permanent denial for one of these two codes opens the app settings; an ordinary
        // denial does nothing, and the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 1019 || requestCode == 1020) PermissionHelper.INSTANCE.openAppSettings(this)
        }
    }

    override fun initListener() {
        vb.ivAvatar.setOnClickListener { showPictureSelectDialog() }

        vb.ivBtnBack.setOnClickListener { finish() }

        vb.tvBtnAuth.setOnClickListener {
            val avatar = AccountModel.instance.userInfo?.avatar
            if (avatar == PlaceholderValues.placeholderSecret || avatar == PlaceholderValues.placeholderName) {
                showPictureSelectDialog()
            } else {
                showChoiceDialog()
            }
        }

        mViewModel.authResult.observe(this) {
            hideLoading()

            if (it != null) {
                // Only a failure with errCode 403 stays on this screen. For example, result=false
                // with errCode=500 still opens the result screen and closes this one, while 403
                // shows the server's error text, or the limit message when that text is blank.
                if (it.result || it.errCode != 403) {
                    AvatarAuthResultActivity.start(this, it)

                    finish()
                } else {
                    if ((it.error).isNotBlankText) {
                        ToastUtils2.instance.showText(it.error)
                    } else {
                        ToastUtils2.instance.showResource(R.string.avatar_auth_limit_fail)
                    }
                }
            } else {
                // A null result means no reply object was produced, so a generic failure toast is
                // shown instead.
                ToastUtils2.instance.showResource(R.string.avatar_auth_fail)
            }
        }

        mViewModel.updateResult.observe(this) {
            handleAuthResult(it)
        }

        mViewModel.errorMessage.observe(this) {
            ToastUtils2.instance.showText(it)
        }
    }

    /**
     * Handles the upload reply only. A failure shows the HTTP error. A success with a blank
     * newAvatar changes nothing on screen.
     */
    private fun handleAuthResult(result: ApiResult<UserUpdateResp, HttpErrorRsp>) {
        hideLoading()

        if (!result.isSuccess) {
            showHttpError(result.error)

            return
        }

        if ((result.data?.newAvatar).isNotBlankText) {
            vb.ivAvatar.loadImage(result.data?.newAvatar)

            // Only the label changes here; a tap still checks AccountModel's avatar to choose
            // between the picture dialog and the confirm dialog.
            vb.tvBtnAuth.setText(getString(R.string.avatar_auth_start))
        }
    }

    private fun openCamera() {
        // On grant, opens the picker with cropping on and PictureConfig(true). The first item's
        // compressPath goes to startAvatarAuth, so its reply reaches authResult and not
        // updateResult.
        PermissionRequester.INSTANCE.requestCamera(this, {
            PictureHelper.INSTANCE.openPicker(this, PictureConfig(true).also {
                it.setCropEnabled(true)
            }, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The picker can return after the activity is closing; showing loading or
                    // starting a request then would act on a dead screen.
                    if (isDestroyed || isFinishing) return

                    result?.firstOrNull()?.compressPath?.also {
                        showLoading()
                        mViewModel.startAvatarAuth(it)
                    }
                }

                override fun onCancel() {}
            })
        }, 0, 0)
    }

    private fun showChoiceDialog() {
        // Skip falls back to the picture dialog (upload path), and confirm goes to the camera
        // (verification path).
        AvatarAuthConfirmDialog(this, object : AvatarAuthConfirmDialog.Listener {
            override fun onSkip(dialog: Dialog) {
                dialog.dismiss()

                showPictureSelectDialog()
            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()

                openCamera()
            }
        }).show()
    }

    private fun showPictureSelectDialog() {
        RealPersonSelectPictureDialog(this,
                object : RealPersonSelectPictureDialog.PictureSelectListener {
                    override fun onPictureAccepted(dialog: Dialog) {
                        dialog.dismiss()

                        pickImages(true)
                    }

                    override fun onPictureRejected(dialog: Dialog) {
                        dialog.dismiss()

                        pickImages(false)
                    }
                }
        ).show()
    }

    /**
     * The flag is passed straight to PictureConfig. An empty list or a null compressPath starts no
     * upload and shows no loading.
     */
    private fun pickImages(picker: Boolean) {
        PictureHelper.INSTANCE.openPicker(this, PictureConfig(picker).also {
            it.setCropEnabled(true)
        }, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                if (isDestroyed || isFinishing) return

                result?.firstOrNull()?.compressPath?.also {
                    showLoading()
                    mViewModel.updateSelfAvatar(it)
                }
            }

            override fun onCancel() {
            }
        })
    }

    companion object {
        /**
         * The route path on the class also opens this screen; this helper is a direct Intent
         * start.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, AvatarAuthActivity::class.java))
        }
    }
}
