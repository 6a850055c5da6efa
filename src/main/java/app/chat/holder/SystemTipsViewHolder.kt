/*
 * Shows a centred system notice whose text comes from a SystemTipsAttachment. Part of the text can
 * be recoloured, and a tap routes to the notice's jumpUrl. The text colour and the background
 * depend on the account user's gender. initContainer must run before bindMessage, because
 * systemTipsBinding is lateinit.
 */
package app.chat.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.viewholder2.ChatBaseMessageViewHolder
import app.color.ColorUtils
import app.router.FMRouter
import com.dalnedex.tt.appbase.biz.im.attachment.SystemTipsAttachment
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding
import com.dalnedex.tt.message.databinding.ChatVhSystemTipsBinding
import account.AccountModel

class SystemTipsViewHolder(vb: ChatVhBaseMessageBinding, viewType: Int) : ChatBaseMessageViewHolder(vb, viewType) {

    lateinit var systemTipsBinding: ChatVhSystemTipsBinding


    override fun initContainer(container: ViewGroup) {
        systemTipsBinding = ChatVhSystemTipsBinding.inflate(inflater, container, true)
        // LinkMovementMethod lets link spans in the text get touch events, and the transparent
        // highlight colour hides the pressed-link highlight.
        systemTipsBinding.systemContent.movementMethod = LinkMovementMethod.getInstance()
        systemTipsBinding.systemContent.highlightColor = Color.TRANSPARENT
    }

    /**
     * Opens jumpUrl through the router with an empty parameter map and -1 as the third argument.
     */
    fun onTipsClick(content: ImCustomNtfContent, view: View) {
        FMRouter.instance.routeByUrl(content.jumpUrl, HashMap<String, Any>(), -1)
    }

    override fun bindMessage(message: FLIMMessage, oldMessage: FLIMMessage?) {
        super.bindMessage(message, oldMessage)
        (binding.messageBody.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.horizontalBias = 0.5f
            binding.messageBody.layoutParams = this
        }
        // With no SystemTipsAttachment, the text and click listener are cleared so a reused holder
        // does not keep the previous tip.
        val attachment = getAttachment<SystemTipsAttachment>(message) ?: run {
            systemTipsBinding.systemContent.text = ""
            systemTipsBinding.systemContent.setOnClickListener(null)
            return
        }

        val imCustomNtfContent = attachment.imCustomNtfContent

        systemTipsBinding.systemContent.setOnClickListener {
            onTipsClick(imCustomNtfContent, it)
        }

        // Only a known male user gets white text; everyone else, including a null userInfo, gets
        // the other ARGB value.
        val textColor = if (AccountModel.instance.userInfo?.isMale() == true) Color.WHITE else -10066330
        systemTipsBinding.systemContent.setTextColor(textColor)

        // A highlightEnd of 0 means no highlight, so the plain message is shown.
        if (imCustomNtfContent.highlightEnd == 0) {
            systemTipsBinding.systemContent.text = imCustomNtfContent.message
        }
        else {
            // highlightEnd is treated as inclusive, which makes the span end highlightEnd + 1. An
            // end at or past the message length shows plain text instead.
            if(imCustomNtfContent.highlightEnd >= imCustomNtfContent.message.length){
                systemTipsBinding.systemContent.text = imCustomNtfContent.message
                return
            }

            val text = SpannableString(imCustomNtfContent.message)
            // Example: message "Tap here now" (length 12), highlightStart 4, highlightEnd 7. The
            // span covers indices 4 to 7 exclusive of 8, which is "here".
            text.setSpan(
                ForegroundColorSpan(ColorUtils.parseColor(imCustomNtfContent.highlightColor, "#FFFFFFFF")),
                imCustomNtfContent.highlightStart, imCustomNtfContent.highlightEnd + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            systemTipsBinding.systemContent.text = text
        }

        // A female user gets the light background; any other user, or a null userInfo, gets the
        // dark one.
        if (AccountModel.instance.userInfo?.isFemale() == true) {
            systemTipsBinding.systemContent.setBackgroundResource(R.drawable.shape_message_chat_tips_light_bg)
        } else {
            systemTipsBinding.systemContent.setBackgroundResource(R.drawable.shape_message_chat_tips_dark_bg)
        }
    }

    /**
     * The base holder is told that this tip is always incoming, has no bubble or sender info, and
     * has non-clickable content. Taps are handled only by the listener set in bindMessage.
     */
    override fun isIncoming(message: FLIMMessage) = true
    override fun canShowBubble() = false
    override fun showSenderInfo() = false
    override fun isContentClickable() = false

}
