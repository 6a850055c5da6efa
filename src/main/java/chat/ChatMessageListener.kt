package chat

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus

/** What ChatViewModel tells the chat screen about its message list. */
interface ChatMessageListener {
    fun onMessagesAdd(list: List<FLIMMessage>)
    fun onMessageUpdate(message: FLIMMessage)
    fun onHistoryLoad(list: List<FLIMMessage>, hasMore: Boolean)
    fun onPointStatusUpdate(list: List<ImMsgPointStatus>)
}
