package com.dalnedex.tt.message.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import chat.ChatMessageListener
import chat.callback.InputPanelCallback
import chat.callback.MessageActionListener
import chat.callback.MessageBatchListener
import chat.callback.MessageResendListener
import chatmenu.ChatPopMenu
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.log.YFLog
import chat.menu.ChatMenuDialog
import com.dalnedex.tt.message.chat.ui.ChatTopBar
import com.dalnedex.tt.message.databinding.ChatActivityBinding
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import app.session.ChatRuntime
import statusbar.StatusBarConfig
import toast.ToastUtils2
import java.io.File

/**
 * The one-to-one chat screen. IMessageApiService.toChat starts it with the extras uid, imid,
 * user_info and user_avatar. It hosts the top bar, the message list (ChatContentView) and the
 * input bar (MessageBottomLayout), and runs the chat through ChatViewModel.
 */
class ChatActivity : BaseActivity(), InputPanelCallback, ChatMessageListener {

    private val vb: ChatActivityBinding by lazy { ChatActivityBinding.inflate(layoutInflater, null, false) }
    private lateinit var viewModel: ChatViewModel
    private var imId: String = ""
    private var uid: Long = 0L
    private var userInfo: UserInfo? = null
    private val messages = ArrayList<FLIMMessage>()
    private var popMenu: ChatPopMenu? = null

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(contentView = vb.root)

    override fun initView(savedInstanceState: Bundle?) {
        imId = intent.getStringExtra(EXTRA_IMID) ?: ""
        uid = intent.getLongExtra(EXTRA_UID, 0L)
        userInfo = intent.getParcelableExtra(EXTRA_USER_INFO)
        YFLog.info(TAG, "open chat imId=$imId uid=$uid")
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        viewModel.chatListener = this
        vb.contentView.setImId(imId)
        vb.bottomLayout.chatImId = imId
        vb.bottomLayout.binding.voiceButton.setWeChatVoiceView(vb.voiceView)
        vb.bottomLayout.setInputPanelCallback(this)
        userInfo?.let { showUser(it) }
    }

    override fun initListener() {
        vb.topBar.setOnClickListener(object : ChatTopBar.ChatTopBarListener {
            override fun onBack() = finish()
            override fun onMoreClick() = showUserMenu()
        })
        vb.contentView.setLoadHandler(object : MessageBatchListener {
            override fun onMessagesSelected(msgList: List<FLIMMessage>) {}

            override fun onMessageDeleted(msg: FLIMMessage) {
                viewModel.deleteMessage(msg)
            }
        })
        // The list calls its reader each time a row shows: a received message shown is read.
        vb.contentView.setMessageReader(object : MessageResendListener {
            override fun onMessageResend(msg: FLIMMessage) {
                if (viewModel.isReceivedMessage(msg)) viewModel.sendReadReceipt(msg)
            }
        })
        vb.contentView.setItemClickListener(object : MessageActionListener {
            override fun onContentClick(v: View) {}
            override fun onContentLongClick(v: View, msg: FLIMMessage) = showPopMenu(v, msg)
            override fun onAvatarClick(v: View, msg: FLIMMessage) {}
            override fun onSubActionClick(v: View, actionType: Int, msg: FLIMMessage) {}
            /** ChatMessageAdapter asks here for the page older than msg, its first message. */
            override fun onMessageRetry(msg: FLIMMessage) = viewModel.queryMessageList(msg, QueryDirectionEnum.QUERY_OLD)
            override fun onMessageLongPress(v: View, msg: FLIMMessage): Boolean {
                showPopMenu(v, msg)
                return true
            }

            override fun onAvatarLongPress(v: View, msg: FLIMMessage) {}
        })
        viewModel.userInfo.observe(this) { showUser(it) }
        viewModel.intimacy.observe(this) { vb.topBar.setIntimacy(it.second, it.first, it.third) }
        viewModel.redNum.observe(this) { vb.topBar.setUnread(it) }
        viewModel.msgReceipt.observe(this) { receipt ->
            vb.contentView.messageListView.messageAdapter.updateReceiptTime(receipt.time)
        }
        viewModel.imMsgStatus.observe(this) { status ->
            viewModel.findMessageByStatus(messages, status)?.let { vb.contentView.updateMessage(it) }
        }
        viewModel.errorRsp.observe(this) { rsp -> rsp?.message?.let { ToastUtils2.instance.showText(it) } }
    }

    override fun initData() {
        viewModel.setChatImId(imId, uid)
        viewModel.getUserInfo(imId)
        viewModel.getIntimacy(imId)
        if (uid > 0L) {
            viewModel.getUserPriceInfo(uid)
            viewModel.getRedNum(uid)
        }
        viewModel.getChatMsgList()
    }

    private fun showUser(info: UserInfo) {
        userInfo = info
        if (uid == 0L) uid = info.uid
        vb.topBar.setUserInfo(info)
        vb.contentView.setUserInfo(info)
    }

    private fun showUserMenu() {
        ChatMenuDialog(this, uid, object : ChatMenuDialog.Listener {
            override fun onFollowToggle() {}
            override fun onReport() {}
            override fun onShare() {}
            override fun onBlacklistChoice(choice: Int) {}
        }).show()
    }

    private fun showPopMenu(anchor: View, message: FLIMMessage) {
        val menu = popMenu ?: ChatPopMenu(this, object : chatmenu.MessageActionListener {
            override fun onCopy(message: FLIMMessage) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.nimMessage.content ?: ""))
                popMenu?.dismiss()
            }

            override fun onDelete(message: FLIMMessage) {
                viewModel.deleteMessage(message)
                messages.remove(message)
                vb.contentView.removeMessage(message)
                popMenu?.dismiss()
            }

            override fun onRecall(message: FLIMMessage) {
                viewModel.revokeMessage(message)
                popMenu?.dismiss()
            }
        }).also { popMenu = it }
        val location = IntArray(2)
        vb.contentView.getLocationOnScreen(location)
        menu.show(anchor, message, location[1])
    }

    override fun onResume() {
        super.onResume()
        ChatRuntime.INSTANCE.onChatResume(imId, SessionTypeEnum.P2P)
    }

    override fun onPause() {
        super.onPause()
        ChatRuntime.INSTANCE.onChatStop(imId, SessionTypeEnum.P2P)
    }

    override fun onDestroy() {
        viewModel.exitChat()
        super.onDestroy()
    }

    // ChatMessageListener

    override fun onMessagesAdd(list: List<FLIMMessage>) {
        for (message in list) {
            if (!messages.contains(message)) {
                messages.add(message)
                vb.contentView.addMessage(message)
            }
            if (viewModel.isReceivedMessage(message)) viewModel.sendReadReceipt(message)
        }
        vb.contentView.scrollToBottomLater()
    }

    override fun onMessageUpdate(message: FLIMMessage) {
        val index = messages.indexOf(message)
        if (index >= 0) messages[index] = message
        vb.contentView.updateMessage(message)
    }

    override fun onHistoryLoad(list: List<FLIMMessage>, hasMore: Boolean) {
        val fresh = list.filter { !messages.contains(it) }.sortedBy { it.time }
        messages.addAll(0, fresh)
        vb.contentView.appendMessages(fresh)
        vb.contentView.setLoadHistoryComplete(!hasMore)
        fresh.lastOrNull { viewModel.isReceivedMessage(it) }?.let { viewModel.sendReadReceipt(it) }
    }

    override fun onPointStatusUpdate(list: List<ImMsgPointStatus>) {
        viewModel.updateMsgPointStatus(messages, list)
    }

    // InputPanelCallback, as MessageBottomLayout calls it

    /** The input bar acts only while this returns true (the screen is still open). */
    override fun isRecording(): Boolean = !isFinishing

    /** The text of the input field, sent as a text message. */
    override fun onFileReady(filePath: String, parent: FLIMMessage?): Boolean {
        viewModel.sendTextMessage(filePath)
        return true
    }

    /** A finished voice recording. */
    override fun onMediaReady(file: File, durationMs: Long, parent: FLIMMessage?): Boolean {
        viewModel.sendAudioMessage(file, durationMs)
        return true
    }

    /** Shows the send button while there is text to send. */
    override fun setRecordingEnabled(isRecording: Boolean) {}

    /** RECORD_AUDIO is missing (1001): ask for it. */
    override fun onProgress(progress: Int) {
        if (progress == 1001) requestPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO), 1001)
    }

    override fun onSendText() {}
    override fun onStopRecording() {}
    override fun onStartRecording() {}
    override fun onRetry() {}
    override fun onCancel() {}
    override fun canRecall(msg: FLIMMessage?): Boolean = false
    override fun onPickImage() {}
    override fun onPickVideo() {
        userInfo?.let { viewModel.say_hi(it) }
    }

    companion object {
        private const val TAG = "ChatActivity"
        const val EXTRA_UID = "uid"
        const val EXTRA_IMID = "imid"
        const val EXTRA_USER_INFO = "user_info"
        const val EXTRA_USER_AVATAR = "user_avatar"
    }
}
