/*
 * Shows a gift message in the chat list. The base holder binds the shared parts first, then the
 * GiftAttachment supplies a name and an icon URL. The icon goes into one of two image views,
 * picked by message direction. initContainer inflates the gift layout into the base container, and
 * it must run before bindMessage because giftBinding is lateinit.
 */
package app.chat.holder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.viewholder2.ChatBaseMessageViewHolder
import image.ImageLoader2
import viewutil.setGone
import viewutil.setVisible
import com.dalnedex.tt.appbase.biz.im.attachment.GiftAttachment
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding
import com.dalnedex.tt.message.databinding.ChatVhGiftBinding

class GiftViewHolder(vb: ChatVhBaseMessageBinding, viewType: Int) : ChatBaseMessageViewHolder(vb, viewType) {

    lateinit var giftBinding: ChatVhGiftBinding

    /**
     * Both avatars' bottom edges are constrained to messageBody once, at construction, so every
     * later bind keeps this alignment.
     */
    init {
        (vb.avatarMine.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = R.id.messageBody
        (vb.fromAvatar.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = R.id.messageBody
    }

    override fun initContainer(container: ViewGroup) {
        giftBinding = ChatVhGiftBinding.inflate(inflater, container, true)
    }

    override fun bindMessage(message: FLIMMessage, oldMessage: FLIMMessage?) {
        super.bindMessage(message, oldMessage)
        // If the attachment is missing or is not a GiftAttachment, the method stops here, and the
        // name and icon views keep whatever an earlier bind set.
        val giftAttachment = (message.nimMessage.attachment as? GiftAttachment) ?: return
        val giftInfo = giftAttachment.giftInfo
        val icon = giftInfo.icon
        giftBinding.tvGiftName.text = giftInfo.name
        // Incoming gifts use the end icon view and outgoing gifts use the start one, and the other
        // view is hidden, so exactly one icon shows after each bind.
        if (isIncoming(message)) {
            ImageLoader2.load(giftBinding.ivGiftIconEnd, icon, R.drawable.shape_image_default_bg)
            setGone(giftBinding.ivGiftIconStart)
            setVisible(giftBinding.ivGiftIconEnd)
        } else {
            ImageLoader2.load(giftBinding.ivGiftIconStart, icon, R.drawable.shape_image_default_bg)
            setVisible(giftBinding.ivGiftIconStart)
            setGone(giftBinding.ivGiftIconEnd)
        }
    }


    override fun canShowBubble() = false

}
