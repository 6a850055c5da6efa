package message2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ConversationListAdapterBinding
import image.ImageLoader2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import viewutil.setVisibleIf

/**
 * The conversation list (message tab) and the history-contact list: one row per MessageData. Chat rows
 * (messageType 2) show avatar, name, last message, time, unread count, intimacy and the online dot; the
 * entrance rows (0 history contacts, 1 who visited me) use the same row with their name, text and count.
 * showTags = false (history list) hides the "recently chatted" and official tags.
 */
class MessageListAdapter(private val showTags: Boolean = true) :
    BaseMultiItemQuickAdapter<MessageData, BaseViewHolder>(ArrayList()) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ConversationListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }

    override fun convert(helper: BaseViewHolder, item: MessageData) {
        val vb = ConversationListAdapterBinding.bind(helper.itemView)
        ImageLoader2.loadImage(vb.avatar, item.avatar, R.drawable.shape_user_avatar_default_bg)
        vb.name.text = item.name
        vb.message.text = item.ssbMessage ?: item.message
        vb.time.text = if (item.time > 0) TIME_FORMAT.format(Date(item.time)) else ""
        val unread = item.unreadNum
        vb.unread.setVisibleIf(unread > 0)
        vb.unread.text = if (unread > 99) "99+" else unread.toString()
        val isChat = item.isChatMsg
        vb.intimacy.setVisibleIf(isChat && item.intimacy > 0f)
        vb.intimacy.text = String.format(Locale.US, "%.1f\u2103", item.intimacy)
        vb.onlineTag.setVisibleIf(isChat && item.online == 1)
        vb.recentlyChatTag.setVisibleIf(showTags && isChat && item.recentlyChat)
        vb.officialChatTag.setVisibleIf(showTags && isChat && item.classification == MessageData.CLASSIFICATION_SERVER_SAY_HI)
        vb.read.setVisibleIf(false)
        vb.root.isSelected = item.isTop
    }

    private companion object {
        val TIME_FORMAT = SimpleDateFormat("MM-dd HH:mm", Locale.US)
    }
}
