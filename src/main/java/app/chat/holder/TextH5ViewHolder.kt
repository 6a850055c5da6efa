/*
 * Shows an HTML-formatted notice from a TextH5Attachment, centred in the chat. It is styled like
 * the system tips, with text colour and background chosen by the account user's gender.
 * initContainer must run first, because textH5Binding is lateinit.
 */
package app.chat.holder

import android.graphics.Color
import android.text.Html
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.viewholder2.ChatBaseMessageViewHolder
import com.dalnedex.tt.appbase.biz.im.attachment.TextH5Attachment
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding
import com.dalnedex.tt.message.databinding.ChatVhTextH5Binding
import account.AccountModel

class TextH5ViewHolder(vb: ChatVhBaseMessageBinding, viewType: Int) : ChatBaseMessageViewHolder(vb, viewType) {

    lateinit var textH5Binding: ChatVhTextH5Binding


    override fun initContainer(container: ViewGroup) {
        textH5Binding = ChatVhTextH5Binding.inflate(inflater, container, true)
    }


    override fun bindMessage(message: FLIMMessage, oldMessage: FLIMMessage?) {
        super.bindMessage(message, oldMessage)
        (binding.messageBody.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.horizontalBias = 0.5f
            binding.messageBody.layoutParams = this
        }

        // Without a TextH5Attachment only the text is cleared; the colour and background keep
        // their previous values.
        val attachment = getAttachment<TextH5Attachment>(message) ?: run {
            textH5Binding.content.text = ""
            return
        }

        // Html.fromHtml turns the markup into styled text, so tags set formatting instead of being
        // shown literally.
        textH5Binding.content.text = Html.fromHtml(attachment.content)

        // White text is used only for a known male user; otherwise the other ARGB value is used.
        val textColor = if (AccountModel.instance.userInfo?.isMale() == true) Color.WHITE else -10066330
        textH5Binding.content.setTextColor(textColor)

        // The light background is for a female user; anyone else, including a null userInfo, gets
        // the dark one.
        if (AccountModel.instance.userInfo?.isFemale() == true) {
            textH5Binding.content.setBackgroundResource(R.drawable.shape_message_chat_tips_light_bg)
        } else {
            textH5Binding.content.setBackgroundResource(R.drawable.shape_message_chat_tips_dark_bg)
        }

    }

    /**
     * No bubble and no sender info are shown, and isIncoming is left to the base holder.
     */
    override fun canShowBubble() = false

    override fun showSenderInfo() = false

}
