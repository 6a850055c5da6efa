/*
 * Full-screen-width dialog that shows both users' avatars and the intimacy level, with a button
 * that asks the user service to unlock WeChat for userId. Close and submit both dismiss it. The
 * tips link opens WechatUnlockTipsDialog on top while this dialog stays open.
 */
package com.dalnedex.tt.user.wechat.dialog

import android.content.Context
import android.os.Bundle
import account.AccountModel
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.databinding.UserInfoIntimacyEnoughDialogBinding
import app.dialog.DialogConfig
import image.ImageLoader2
import app.display.ScreenUtils
import service.ServiceLocator

class UserIntimacyEnoughDialog(
    private val context: Context,
    private val userId: Long,
    private val remoteAvatar: String?,
    private val intimacyLevel: String,
) : YFVBBaseDialog(context, "UserIntimacyEnoughDialog") {

    private val vb: UserInfoIntimacyEnoughDialogBinding by lazy {
        UserInfoIntimacyEnoughDialogBinding.inflate(layoutInflater, null, false)
    }

    override fun createConfigure(): DialogConfig {
        return DialogConfig(
            vb.root,
            ScreenUtils.getScreenWidth()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb.ivClose.setOnClickListener {
            this.dismiss()
        }

        vb.tvSubmit.setOnClickListener {
            // If ServiceLocator returns no IUserApiService, the safe call sends nothing, yet the
            // dialog is still dismissed.
            ServiceLocator.get(IUserApiService::class.java)?.applyToUnlockWechat(userId)
            dismiss()
        }

        vb.tvTips.setOnClickListener {
            WechatUnlockTipsDialog(context).show()
        }

        // The own avatar is read from the cached account profile; both images get the same default
        // drawable.
        ImageLoader2.loadImage(vb.ivAvatarSelf, AccountModel.instance.userInfo?.avatar, R.drawable.shape_user_avatar_default_bg)

        ImageLoader2.loadImage(vb.ivAvatarRemote, remoteAvatar, R.drawable.shape_user_avatar_default_bg)
        vb.tvLevel.text = intimacyLevel
    }

}
