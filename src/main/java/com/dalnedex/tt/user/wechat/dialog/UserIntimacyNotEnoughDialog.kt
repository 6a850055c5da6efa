/*
 * Full-screen-width dialog that shows both avatars and the intimacy level, and whose submit button
 * hands control back to the caller. Submit dismisses first and then runs callback. Close only
 * dismisses and never runs the callback, and with a null callback submit simply closes. The tips
 * link stacks WechatUnlockTipsDialog over this one.
 */
package com.dalnedex.tt.user.wechat.dialog

import android.content.Context
import android.os.Bundle
import account.AccountModel
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.UserInfoIntimacyNotEnoughDialogBinding
import app.dialog.DialogConfig
import image.ImageLoader2
import app.display.ScreenUtils

class UserIntimacyNotEnoughDialog(
    private val context: Context,
    private val callback:(()->Unit)?,
    private val remoteAvatar: String?,
    private val intimacyLevel: String,
) : YFVBBaseDialog(context, "UserIntimacyNotEnoughDialog") {

    private val vb: UserInfoIntimacyNotEnoughDialogBinding by lazy {
        UserInfoIntimacyNotEnoughDialogBinding.inflate(layoutInflater, null, false)
    }

    override fun createConfigure(): DialogConfig {
        return DialogConfig(vb.root, ScreenUtils.getScreenWidth())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb.ivCLose.setOnClickListener {
            this.dismiss()
        }

        vb.tvSubmit.setOnClickListener {

            dismiss()
            callback?.invoke()

        }

        vb.tvTips.setOnClickListener {
            WechatUnlockTipsDialog(context).show()
        }

        // The own avatar comes from the cached account profile rather than a constructor argument.
        ImageLoader2.loadImage(vb.ivAvatarSelf, AccountModel.instance.userInfo?.avatar, R.drawable.shape_user_avatar_default_bg)

        ImageLoader2.loadImage(vb.ivAvatarRemote, remoteAvatar, R.drawable.shape_user_avatar_default_bg)
        vb.tvLevel.text = intimacyLevel
    }

}
