/*
 * Keeps a map of conversation rows keyed by IM account and pushes a freshly built list to a single
 * ConversationListener. initService registers the recent-contact observer once. Each batch from
 * that observer updates or creates rows, takes their classification from the last P2P message,
 * notifies the listener and asks IUserApiService for users still missing. Each notification
 * rebuilds the list from the map: a history entrance row that summarises the server-greeting rows,
 * the "visit me" row if one is known, then the remaining rows sorted by RecentContactUtil.
 * Deleting, pinning and a TorroTo answer change the map or an entrance row, then notify again.
 */
package com.dalnedex.tt.message.conversation.service

import androidx.annotation.Keep
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.api.IConversationApiService
import com.dalnedex.tt.user.api.IUserApiService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.dalnedex.tt.message.R
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import message.RecentContactHelper
import message3.ConversationListener
import pay.client.CallEventListeners
import app.util2.ResourceUtils
import recentcontact.RecentContactUtil
import service.ServiceLocator
import torroto.TorroToEntranceModel

/**
 * The conversation list's data source (IConversationApiService, built by its $$Proxy): one MessageData
 * per IM recent contact, kept up to date from MsgServiceObserve.observeRecentContact. Rows of server
 * greetings (classification CLASSIFICATION_SERVER_SAY_HI) are folded into the history list.
 */
@Keep
class ConversationApiService : IConversationApiService {

    /**
     * Insertion-ordered map from IM account to its row. A contact seen again updates its existing
     * row in place instead of adding a duplicate, and deleteConversation removes its entry.
     */
    private val contacts = LinkedHashMap<String, MessageData>()
    private var listener: ConversationListener? = null
    /**
     * Guards initService so the observer is registered only once, however often a listener is set.
     */
    private var observing = false
    /**
     * Created by the first getTorroToEntranceInfo call; until then recent() has no "visit me" row.
     */
    private var torroTo: TorroToEntranceModel? = null
    /** Trims the local history once the service has its first list of conversations (imKeepPeriod / imKeepNum). */
    private var clearTask: IMClearTask? = null

    /**
     * Runs for each batch of changed contacts. A null batch changes no rows but still notifies and
     * reloads the users still missing.
     */
    private val recentObserver = Observer<List<RecentContact>> { list ->
        list?.forEach { contact ->
            val data = contacts.getOrPut(contact.contactId) { MessageData().also { it.imId = contact.contactId } }
            data.unreadNum = contact.unreadCount
            data.time = contact.time
            data.recentMessageId = contact.recentMessageId
            data.message = RecentContactHelper.INSTANCE.buildMessagePreview(contact, data)
            // A null last message leaves the row's classification as it was, which for a new row
            // is the MessageData default.
            NIMClient.getService(MsgService::class.java).queryLastMessage(contact.contactId, SessionTypeEnum.P2P)?.let {
                data.classification = RecentContactUtil.INSTANCE.getClassification(it)
            }
        }
        notifyList()
        // Only rows without userInfo are looked up. loadUsers fills them and notifies again, so a
        // new row first shows without a name or avatar.
        loadUsers(contacts.values.filter { it.userInfo == null }.map { it.imId })
        // clearTask is set after the first batch, so the trim runs once per service instance, on
        // the rows known at that moment.
        if (clearTask == null) clearTask = IMClearTask().also { it.clearByLocalConfig(contacts.values.toList()) }
    }

    /** Name, avatar and uid of the rows whose user is not known yet (IUserApiService, by IM account). */
    private fun loadUsers(imIds: List<String>) {
        if (imIds.isEmpty()) return
        ServiceLocator.get(IUserApiService::class.java)?.getUserInfoListByImIdList(imIds) { users ->
            users?.forEach { user ->
                contacts[user.imAccId]?.let {
                    it.userInfo = user
                    it.uid = user.uid
                    it.name = user.nickname
                    it.avatar = user.avatar
                }
            }
            notifyList()
        }
    }

    override fun initService() {
        if (observing) return
        observing = true
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
    }

    override fun setConversationListener(conversationListener: ConversationListener?) {
        listener = conversationListener
        // Setting a listener also starts observing, then pushes the current rows at once so the
        // listener does not wait for the next change.
        initService()
        notifyList()
    }

    /** The entrance rows (history contacts while there are any, "visit me" when a visitor is known) head the conversations. */
    private fun recent(): List<MessageData> = listOfNotNull(historyEntrance(), torroTo?.torroToMessage) + RecentContactUtil.INSTANCE.sortRecent(
        contacts.values.filter { it.classification != MessageData.CLASSIFICATION_SERVER_SAY_HI }
    )

    /** The type-0 row that opens the history contacts: the newest one's name, and their unread count. */
    private fun historyEntrance(): MessageData? {
        // history() is newest first, so the first element is the latest greeting row; with no
        // greeting rows there is no entrance row.
        val list = history()
        val newest = list.firstOrNull() ?: return null
        return MessageData().also {
            it.messageType = 0
            it.name = ResourceUtils.getString(R.string.message_history_title)
            it.message = newest.name
            it.time = newest.time
            // Example: greeting rows with 2 and 3 unread give one entrance row with unreadNum 5.
            it.unreadNum = list.sumOf { h -> h.unreadNum }
        }
    }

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
        // The IM recent contact is deleted before the local row is removed; delWx and position
        // play no part here.
        CallEventListeners.deleteRecentContact(messageData.imId)
        contacts.remove(messageData.imId)
        notifyList()
    }

    override fun messageTopOperate(messageData: MessageData) {
        // Toggles the pin from the passed row's top value, 1 becoming 0 and anything else 1, and
        // writes it on the map's row. An unknown imId changes nothing but still notifies.
        contacts[messageData.imId]?.top = if (messageData.top == 1) 0 else 1
        notifyList()
    }

    override fun clearHistoryContact() {
        // Each history row goes through deleteConversation, so the listener is notified once per
        // deleted row.
        history().forEach { deleteConversation(it, false, -1) }
    }

    override fun getNextUnreadMsg(msg: String, callback: Function1<MessageData?, Unit>) {
        // Searches the list in display order, entrance rows included, skipping the chat that is
        // already open. The first row with unread messages is returned, or null if there is none.
        callback(recent().firstOrNull { it.imId != msg && it.unreadNum > 0 })
    }

    override fun startUpdateUserOnlineTag() {}

    override fun getTorroToEntranceInfo() {
        (torroTo ?: TorroToEntranceModel().also { torroTo = it }).apply { entranceData.onChange = Runnable { notifyList() } }.requestEntranceInfo()
    }
}
