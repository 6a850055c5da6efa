package com.dalnedex.tt.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.display.DensityUtils
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView
import com.dalnedex.tt.message.R
import image.ImageLoader2

/** A chat row's round avatar (the peer's or mine) beside the bubble; the row's holder sets the picture and the click. */
class ChatUserAvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val avatarView = RoundedImageView(context).also {
        val size = DensityUtils.dpToPx(40f)
        it.setCornerRadius(size / 2f)
        addView(it, LayoutParams(size, size))
    }

    fun setAvatar(url: String?) {
        ImageLoader2.loadImage(avatarView, url, R.drawable.shape_user_avatar_default_bg)
    }
}
