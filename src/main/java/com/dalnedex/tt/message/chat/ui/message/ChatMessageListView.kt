/*
 * Displays the chat messages in a vertical RecyclerView whose ChatMessageAdapter keeps them oldest
 * first, with an optional profile card as a header row. The adding methods scroll to the last row,
 * except when an older history page is prepended to a list that already has rows. Touches and
 * drags are reported through ChatMessageListViewListener. Click, read and load handlers are stored
 * on the adapter or in fields for the host to supply. Adapter positions count the header row, so
 * methods that work on message indexes shift them by headerLayoutCount.
 */
package com.dalnedex.tt.message.chat.ui.message

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ChatMessageAdapter
import chat.callback.MessageActionListener
import chat.callback.MessageBatchListener
import chat.callback.MessageResendListener
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.message.chat.ui.ChatUserInfoLayout

/**
 * The chat's message list: a RecyclerView over ChatMessageAdapter, oldest message first, with the
 * partner's profile card (ChatUserInfoLayout) as its header.
 */
class ChatMessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Both callbacks are optional; with no listener set, touches and scrolls are not reported.
     */
    interface ChatMessageListViewListener {
        /** The user scrolled the list. */
        fun onUserAction()

        fun onTouch()
    }

    /**
     * Public, so the host can reach the adapter directly, for example to update receipt times.
     */
    val messageAdapter = ChatMessageAdapter()
    private var eventListener: ChatMessageListViewListener? = null
    private var loadHandler: MessageBatchListener? = null
    private var userInfoCard: ChatUserInfoLayout? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
        // Set once here, so history requests are allowed until setLoadHistoryComplete(true).
        messageAdapter.setHasHistory(true)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires once when a drag begins, not for scrolls started in code or for flings
                // that continue after it.
                if (newState == SCROLL_STATE_DRAGGING) eventListener?.onUserAction()
            }
        })
    }

    fun setOnListViewEventListener(listener: ChatMessageListViewListener?) {
        eventListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Reports only the first finger down and still passes every event to RecyclerView, so
        // scrolling is unchanged.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) eventListener?.onTouch()
        return super.onTouchEvent(e)
    }

    fun addChatUserInfoCard(userInfo: UserInfo) {
        // The card is created and added as a header only once; later calls only update it.
        val card = userInfoCard ?: ChatUserInfoLayout(context).also {
            userInfoCard = it
            messageAdapter.addHeaderView(it)
        }
        card.setUserInfo(userInfo)
        // The adapter receives the same user, which it can use for the partner's rows.
        messageAdapter.setRemoteUserInfo(userInfo)
    }

    fun hideUserInfoCard() {
        userInfoCard?.let { messageAdapter.removeHeaderView(it) }
        userInfoCard = null
        // The card field is cleared, so a later addChatUserInfoCard builds a new header.
        messageAdapter.reset()
    }

    /** A page of older history goes in front of what is shown. */
    fun loadMessages(messages: List<FLIMMessage>) {
        messageAdapter.prependNewMessages(messages)
        // Scrolls only when the page is everything the adapter holds, which means this is the
        // first load. For example, 20 loaded into an empty list gives 20 == 20 and a scroll; a
        // later page leaves the position alone.
        if (messageAdapter.getMessages().size == messages.size) scrollToBottom()
    }

    fun addMessages(messages: List<FLIMMessage>) {
        messageAdapter.addMessages(messages)
        scrollToBottom()
    }

    fun addMessage(message: FLIMMessage) {
        // A message whose client id is already shown is not appended again, but the list still
        // scrolls to the end.
        if (messageAdapter.findMessageByClientId(message.clientId) == null) {
            messageAdapter.appendMessage(message)
        }
        scrollToBottom()
    }

    fun insertMessageAt(message: FLIMMessage, index: Int) {
        // The index is passed to addData unchanged.
        messageAdapter.addData(index, message)
    }

    fun removeMessage(message: FLIMMessage) {
        messageAdapter.removeMessage(message)
        // The handler is told after the row is gone.
        loadHandler?.onMessageDeleted(message)
    }

    fun updateMessage(message: FLIMMessage) {
        val index = messageAdapter.indexOfMessage(message)
        if (index >= 0) {
            // The adapter's stored message at that index is asked to refresh its status, not the
            // instance that was passed in.
            messageAdapter.getMessages()[index].notifyStatusChanged()
            // The message index is shifted by the header rows. With the profile card as a header,
            // message 4 is row 5.
            messageAdapter.notifyItemChanged(index + messageAdapter.headerLayoutCount)
        }
    }

    fun getLastMsg(): FLIMMessage? = messageAdapter.getLastMessage()

    /**
     * This is the adapter's full row count, including any header row.
     */
    fun getMessageNum(): Int = messageAdapter.itemCount

    fun scrollToBottom() {
        val count = messageAdapter.itemCount
        // An empty adapter is skipped, since position -1 is invalid.
        if (count > 0) scrollToPosition(count - 1)
    }

    fun setImId(imId: String) {
        messageAdapter.sessionId = imId
    }

    fun setItemClickListener(listener: MessageActionListener?) {
        messageAdapter.setActionListener(listener)
    }

    fun setLoadHandler(handler: MessageBatchListener?) {
        loadHandler = handler
    }

    /** True when the oldest message has been loaded: no more history requests. */
    fun setLoadHistoryComplete(complete: Boolean) {
        // The adapter's load state is the inverse of complete: true keeps history loading on.
        messageAdapter.setLoadState(!complete)
    }

    fun setMessageReader(listener: MessageResendListener?) {
        // The reader is stored on the adapter through setMessageStyle.
        messageAdapter.setMessageStyle(listener)
    }
}
