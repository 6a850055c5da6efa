/*
 * Full-screen-width dialog that shows both avatars and the intimacy level, with close, tips and
 * submit actions. Unlike the two intimacy dialogs, submit runs callback without dismissing, so the
 * dialog stays open unless the caller closes it. With a null callback, submit does nothing. Close
 * only dismisses, and tips opens WechatUnlockTipsDialog on top.
 */
package com.dalnedex.tt.user.wechat.dialog

import android.content.Context
import android.os.Bundle
import account.AccountModel
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.UserInfoInviteToSetWechatBinding
import app.dialog.DialogConfig
import image.ImageLoader2
import app.display.ScreenUtils

class UserInviteSetWechatDialog(
    private val context: Context,
    private val callback:(()->Unit)?,
    private val remoteAvatar: String?,
    private val intimacyLevel: String,
) : YFVBBaseDialog(context, "UserInviteSetWechatDialog") {

    private val vb: UserInfoInviteToSetWechatBinding by lazy {
        UserInfoInviteToSetWechatBinding.inflate(layoutInflater, null, false)
    }

    override fun createConfigure(): DialogConfig {
        return DialogConfig(
            vb.root,
            ScreenUtils.getScreenWidth()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb.ivCLose.setOnClickListener {
            this.dismiss()
        }

        vb.tvTips.setOnClickListener {
            WechatUnlockTipsDialog(context).show()
        }

        // Dismissal is left to the caller here.
        vb.tvSubmit.setOnClickListener {
            callback?.invoke()
        }

        ImageLoader2.loadImage(vb.ivAvatarSelf, AccountModel.instance.userInfo?.avatar, R.drawable.shape_user_avatar_default_bg)

        ImageLoader2.loadImage(vb.ivAvatarRemote, remoteAvatar, R.drawable.shape_user_avatar_default_bg)
        // intimacyLevel is shown exactly as passed in.
        vb.tvLevel.text = intimacyLevel
    }

}
