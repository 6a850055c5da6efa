package com.dalnedex.tt.message.conversation.service

import androidx.annotation.Keep
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.api.IConversationApiService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import message.RecentContactHelper
import message3.ConversationListener
import pay.client.CallEventListeners
import recentcontact.RecentContactUtil

/**
 * The conversation list's data source (IConversationApiService, built by its $$Proxy): one MessageData
 * per IM recent contact, kept up to date from MsgServiceObserve.observeRecentContact. Rows of server
 * greetings (classification CLASSIFICATION_SERVER_SAY_HI) are folded into the history list.
 */
@Keep
class ConversationApiService : IConversationApiService {

    private val contacts = LinkedHashMap<String, MessageData>()
    private var listener: ConversationListener? = null
    private var observing = false

    private val recentObserver = Observer<List<RecentContact>> { list ->
        list?.forEach { contact ->
            val data = contacts.getOrPut(contact.contactId) { MessageData().also { it.imId = contact.contactId } }
            data.unreadNum = contact.unreadCount
            data.time = contact.time
            data.recentMessageId = contact.recentMessageId
            data.message = RecentContactHelper.INSTANCE.buildMessagePreview(contact, data)
        }
        notifyList()
    }

    override fun initService() {
        if (observing) return
        observing = true
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
    }

    override fun setConversationListener(conversationListener: ConversationListener?) {
        listener = conversationListener
        initService()
        notifyList()
    }

    private fun recent(): List<MessageData> = RecentContactUtil.INSTANCE.sortRecent(
        contacts.values.filter { it.classification != MessageData.CLASSIFICATION_SERVER_SAY_HI }
    )

    private fun history(): List<MessageData> =
        contacts.values.filter { it.classification == MessageData.CLASSIFICATION_SERVER_SAY_HI }.sortedByDescending { it.time }

    private fun notifyList() {
        listener?.onMessagesLoaded(recent())
    }

    override fun getHistoryList(callback: Function1<List<MessageData>, Unit>) {
        callback(history())
    }

    override fun deleteConversation(messageData: MessageData, delWx: Boolean, position: Int) {
        YFLog.info("ConversationApiService", "deleteConversation ${messageData.imId}")
        CallEventListeners.deleteRecentContact(messageData.imId)
        contacts.remove(messageData.imId)
        notifyList()
    }

    override fun messageTopOperate(messageData: MessageData) {
        contacts[messageData.imId]?.top = if (messageData.top == 1) 0 else 1
        notifyList()
    }

    override fun clearHistoryContact() {
        history().forEach { deleteConversation(it, false, -1) }
    }

    override fun getNextUnreadMsg(msg: String, callback: Function1<MessageData?, Unit>) {
        callback(recent().firstOrNull { it.imId != msg && it.unreadNum > 0 })
    }

    override fun startUpdateUserOnlineTag() {}

    override fun getTorroToEntranceInfo() {}
}
