/*
 * Reads the partner's IM id, uid and user info from the intent, connects the list and the input
 * bar to itself, and starts ChatViewModel's requests in initData. Results come back in two ways:
 * through LiveData observed in initListener, and through ChatMessageListener callbacks, since this
 * activity is the view model's chatListener. Those callbacks keep the local messages list in step
 * with the list view, oldest first. EventBus delivers revoke and local-save events on the main
 * thread between register in initView and unregister in onDestroy. ChatRuntime is told when the
 * chat resumes, stops and is destroyed.
 */
package com.dalnedex.tt.message.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.gift.GiftMessageView
import app.gift.GiftPanelView
import app.gift.GiftSelectCallback
import app.permission2.PermissionRequester
import app.picker.PictureConfig
import app.picker.PictureHelper
import chat.ChatMessageListener
import chat.callback.InputPanelCallback
import chat.callback.MessageActionListener
import chat.callback.MessageBatchListener
import chat.callback.MessageResendListener
import chatmenu.ChatPopMenu
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import chat.menu.ChatMenuDialog
import com.dalnedex.tt.message.chat.dialog.CallFeedbackDialog
import com.dalnedex.tt.message.chat.ui.ChatTopBar
import com.dalnedex.tt.message.databinding.ChatActivityBinding
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.mix.api.gift.IGiftApiService
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.api.TextEditConfigure
import com.dalnedex.tt.user.edit.contentedit.EditUserInfoTextActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import account.AccountModel
import app.banner.api.MessageBannerSource
import app.router.FMRouter
import app.session.ChatRuntime
import com.dalnedex.tt.appbase.image.enitity.ImagePreviewInfo
import com.dalnedex.tt.appbase.video.player.VideoPlayerActivity
import com.dalnedex.tt.appbase.video.player.pojo.VideoFile
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.previewlibrary.GPreviewBuilder
import app.util2.ResourceUtils
import callback.Callback3
import callback2.ResultCallback
import cn.com.dalnedex.network.respon.HttpErrorRsp
import events.MessageUpdateEvent
import events.RevokeMessageEvent
import gift.GiftState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ServiceLocator
import statusbar.StatusBarConfig
import toast.ToastUtils2
import imext.getCallDuration
import imext.getCallId
import java.io.File

/**
 * The one-to-one chat screen. IMessageApiService.toChat starts it with the extras uid, imid,
 * user_info and user_avatar. It hosts the top bar, the message list (ChatContentView) and the
 * input bar (MessageBottomLayout), and runs the chat through ChatViewModel.
 */
class ChatActivity : BaseActivity(), InputPanelCallback, ChatMessageListener {

    private val vb: ChatActivityBinding by lazy { ChatActivityBinding.inflate(layoutInflater, null, false) }
    /**
     * Created in initView; every later step that uses it runs after that point.
     */
    private lateinit var viewModel: ChatViewModel
    /**
     * The partner's IM account, or empty when the extra is missing; it keys the list, the input
     * bar, the view model and ChatRuntime.
     */
    private var imId: String = ""
    /**
     * 0 means unknown; showUser fills it from the first user info that arrives.
     */
    private var uid: Long = 0L
    private var userInfo: UserInfo? = null
    /**
     * A copy of the messages shown, oldest first. New messages are appended and history pages are
     * put in front. It is used to skip duplicates and to match status updates.
     */
    private val messages = ArrayList<FLIMMessage>()
    /**
     * Created on the first long press and reused afterwards.
     */
    private var popMenu: ChatPopMenu? = null
    /** The gift panel (IMixApiService names it the gift anim layout) and the layer that plays gifts. */
    private var giftPanel: GiftMessageView? = null
    private var giftAnim: GiftPanelView? = null

    override fun createStatusBarConfig(): StatusBarConfig = StatusBarConfig(contentView = vb.root)

    override fun initView(savedInstanceState: Bundle?) {
        imId = intent.getStringExtra(EXTRA_IMID) ?: ""
        uid = intent.getLongExtra(EXTRA_UID, 0L)
        userInfo = intent.getParcelableExtra(EXTRA_USER_INFO)
        YFLog.info(TAG, "open chat imId=$imId uid=$uid")
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        // Set before initData starts any request, so callbacks from the view model find this
        // activity.
        viewModel.chatListener = this
        vb.contentView.setImId(imId)
        vb.bottomLayout.chatImId = imId
        vb.bottomLayout.binding.voiceButton.setWeChatVoiceView(vb.voiceView)
        vb.bottomLayout.setInputPanelCallback(this)
        // A user_info extra is shown at once, and it can also set uid before initData runs.
        userInfo?.let { showUser(it) }
        // The gift layers exist only when IMixApiService is registered; without it both stay null
        // and the gift action does nothing.
        ServiceLocator.get(IMixApiService::class.java)?.let { mix ->
            val fill = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            giftPanel = mix.getGiftPanelLayout(this).also { vb.giftContainer.addView(it.layout, fill) }
            giftAnim = mix.getGiftAnimLayout(this).also { vb.giftContainer.addView(it.layout, fill) }
        }
        // Registered here and unregistered in onDestroy, which covers the lifetime of the
        // subscriber methods below.
        EventBus.getDefault().register(this)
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
        // The holders (ChatBaseMessageViewHolder) call: onContentClick for my own avatar, onAvatarLongPress for the
        // other user's, onAvatarClick for the mark of a message whose send failed, onSubActionClick for a bubble.
        vb.contentView.setItemClickListener(object : MessageActionListener {
            override fun onContentClick(v: View) {
                AccountModel.instance.userInfo?.let { openProfile(it.uid, it) }
            }
            override fun onContentLongClick(v: View, msg: FLIMMessage) = showPopMenu(v, msg)
            override fun onAvatarClick(v: View, msg: FLIMMessage) = viewModel.sendMessage(msg, resend = true)
            override fun onSubActionClick(v: View, actionType: Int, msg: FLIMMessage) = openContent(msg)
            /** ChatMessageAdapter asks here for the page older than msg, its first message. */
            override fun onMessageRetry(msg: FLIMMessage) = viewModel.queryMessageList(msg, QueryDirectionEnum.QUERY_OLD)
            override fun onMessageLongPress(v: View, msg: FLIMMessage): Boolean {
                showPopMenu(v, msg)
                return true
            }

            override fun onAvatarLongPress(v: View, msg: FLIMMessage) = openProfile(uid, userInfo)
        })
        viewModel.userInfo.observe(this) { showUser(it) }
        // The triple's first and second values are passed in swapped order, as setIntimacy expects
        // them.
        viewModel.intimacy.observe(this) { vb.topBar.setIntimacy(it.second, it.first, it.third) }
        viewModel.redNum.observe(this) { vb.topBar.setUnread(it) }
        viewModel.msgReceipt.observe(this) { receipt ->
            vb.contentView.messageListView.messageAdapter.updateReceiptTime(receipt.time)
        }
        viewModel.imMsgStatus.observe(this) { status ->
            viewModel.findMessageByStatus(messages, status)?.let { vb.contentView.updateMessage(it) }
        }
        viewModel.errorRsp.observe(this) { rsp -> rsp?.message?.let { ToastUtils2.instance.showText(it) } }
        // A null value is treated as true.
        viewModel.isExamine.observe(this) { vb.topBar.setMIsExamine(it ?: true) }
        viewModel.canUseCard.observe(this) { vb.bottomLayout.setCanUseMsgCard(it) }
        viewModel.quickBreakingResult.observe(this) { result -> vb.shortcutContainer.showItems(result.data, uid, result.isSuccess) }
        // A tapped shortcut phrase is sent as an ordinary text message.
        vb.shortcutContainer.setMClickCallback { word -> viewModel.sendTextMessage(word) }
        // Only the third value of the result, which holds a message, is used here: it is shown as
        // a toast when present.
        viewModel.collectResult.observe(this) { result -> result.third?.message?.let { ToastUtils2.instance.showText(it) } }
        viewModel.giftList.observe(this) { list ->
            if (list != null) {
                giftAnim?.refresh()
                // The panel is refreshed before the new list is set; a null list changes nothing.
                giftAnim?.setGiftList(list)
            }
        }
        giftPanel?.setListener(object : GiftSelectCallback {
            override fun onSelect(gift: GiftData) = viewModel.sendGiftMessage(gift)
        })
    }

    override fun initData() {
        // Set first, so the requests after it run for this chat.
        viewModel.setChatImId(imId, uid)
        viewModel.getUserInfo(imId)
        viewModel.getIntimacy(imId)
        // The price and unread count need a uid, which comes from the uid extra or from the
        // user_info extra read in initView; with neither they are skipped.
        if (uid > 0L) {
            viewModel.getUserPriceInfo(uid)
            viewModel.getRedNum(uid)
        }
        viewModel.getChatMsgList()
        viewModel.checkIsExamine()
        viewModel.getQuickBreaking()
    }

    private fun showUser(info: UserInfo) {
        userInfo = info
        // Only an unknown uid is filled in; a uid from the intent is kept.
        if (uid == 0L) uid = info.uid
        vb.topBar.setUserInfo(info)
        vb.contentView.setUserInfo(info)
    }

    private fun showUserMenu() {
        // The menu needs the user for its follow and blacklist state, so it opens only after user
        // info has arrived.
        val user = userInfo ?: return
        val dialog = ChatMenuDialog(this, uid, object : ChatMenuDialog.Listener {
            override fun onFollowToggle() = viewModel.checkCollect(user)

            override fun onReport() {
                ServiceLocator.get(IMixApiService::class.java)?.showReportListDialog(this@ChatActivity, "chat", uid, "") {
                    // The report dialog is told whether this screen is still alive before it acts.
                    !isFinishing && !isDestroyed
                }
            }

            /** The menu's remarks row calls this. */
            override fun onShare() {
                val title = ResourceUtils.getString(R.string.user_info_menu_remarks)
                // Edits the "remark_name" field with a 16-character limit, starting from the
                // current remark or an empty string.
                EditUserInfoTextActivity.start(this@ChatActivity, uid, "remark_name",
                    TextEditConfigure(title, title, user.remarkName ?: "", 0, 16))
            }

            override fun onBlacklistChoice(choice: Int) {
                ServiceLocator.get(IUserApiService::class.java)?.showBlackUserDialog(this@ChatActivity, uid, imId, choice,
                    object : Callback3<Boolean, Int, String> {
                        override fun onResult(success: Boolean, blockType: Int, message: String?, err: HttpErrorRsp?) {
                            // A blockType of 1 marks the user as blacklisted, and any other value
                            // clears the mark. The toast shows the message, or else the error's
                            // message.
                            if (success) user.updateBlacked(if (blockType == 1) 1 else 0)
                            (message ?: err?.message)?.let { ToastUtils2.instance.showText(it) }
                        }
                    })
            }
        })
        // The dialog starts from the user's current follow and blacklist state.
        dialog.setFollowStatus(user.relationship)
        dialog.setBlacklisted(user.isBlackedFlag())
        dialog.show()
    }

    /** A user's profile page, as the top bar's avatars open it. */
    private fun openProfile(id: Long, info: UserInfo?) {
        // Nothing opens when IUserApiService is not registered.
        ServiceLocator.get(IUserApiService::class.java)?.toUserInfoActivity(this, id, info)
    }

    /** A tapped bubble: a picture opens in the preview, a downloaded video in the player, a card follows its link. */
    private fun openContent(msg: FLIMMessage) {
        // The image uses its URL, or its local path when the URL is null or blank. A video opens
        // only when its local path is known, and a banner only when it has a jump URL. Other
        // attachments do nothing.
        when (val a = msg.nimMessage.attachment) {
            is ImageAttachment -> GPreviewBuilder.from(this).setData(listOf(ImagePreviewInfo(a.url?.ifBlank { null } ?: a.path)))
                .setCurrentIndex(0).setSingleFling(true).setDrag(false).start()
            is VideoAttachment -> a.path?.let { VideoPlayerActivity.start(this, VideoFile(it, a.duration)) }
            is MessageBannerSource -> a.messageJumpUrl?.let { FMRouter.instance.routeByUrl(it, HashMap<String, Any>(), -1) }
        }
    }

    /** The revoke of a message of this chat, by either side: its bubble gives way to the revoked tip. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRevoked(event: RevokeMessageEvent) {
        // Removed from the local copy first, then the list swaps the bubble; isSelf tells it which
        // side revoked.
        messages.removeAll { it.serverId == event.serverId }
        vb.contentView.replaceMessageByServerId(event.serverId, event.isSelf)
    }

    /** A message sent or saved locally elsewhere (the record of a call that just ended): shown when it is this chat's. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSaved(event: MessageUpdateEvent) {
        // Messages already held are skipped, so a message that is already shown is not handed to
        // the view model again.
        if (!messages.contains(event.message)) viewModel.dequeue(event.message)
    }

    /** The album (photos and videos) or the camera; images go out as image messages, videos through the compressor. */
    private fun pickMedia(camera: Boolean) {
        // The picker opens only after permission is granted; a refusal does nothing.
        PermissionRequester.INSTANCE.requestGalleryPermission(this, camera) { granted ->
            if (granted) {
                val config = PictureConfig(camera)
                // The camera keeps the config's default type, while the album allows every media
                // type.
                if (!camera) config.setMimeType(SelectMimeType.ofAll())
                PictureHelper.INSTANCE.openPicker(this, config, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.forEach { media ->
                            if (PictureMimeType.isHasVideo(media.mimeType)) {
                                viewModel.compressAndSendVideo(media)
                            } else {
                                // The compressed file is used first, then the real path, then the
                                // plain path.
                                viewModel.sendImageMessage(File(media.compressPath ?: media.realPath ?: media.path))
                            }
                        }
                    }

                    override fun onCancel() {}
                })
            }
        }
    }

    /** callType 0 is a video call, 1 an audio call (ICallApiService.createCall, as the profile starts one). */
    private fun startCall(callType: Int) {
        val user = userInfo ?: return
        // The flag after the two zeros is true only for callType 0.
        val data = NewOrReplyCallData("chat", uid, imId, user, callType, 0, 0, callType == 0, false, null)
        ServiceLocator.get(ICallApiService::class.java)?.createCall(this, data)
    }

    /** Opens the gift panel for this user; its gift list comes from IGiftApiService. */
    private fun showGiftPanel() {
        // The panel is null when IMixApiService is missing, and then nothing opens.
        val panel = giftPanel ?: return
        panel.showGift(GIFT_SCENE_CHAT, uid, imId, "chat")
        panel.setImId(imId)
        ServiceLocator.get(IGiftApiService::class.java)?.getGiftList(GIFT_SCENE_CHAT, uid, imId, false, true, object : ResultCallback<GiftState> {
            override fun onResult(result: GiftState?, err: HttpErrorRsp?) {
                // A null result, or a result that arrives after the screen began finishing, is
                // dropped.
                if (result != null && !isFinishing) panel.bind(result)
            }
        })
    }

    private fun showPopMenu(anchor: View, message: FLIMMessage) {
        // The listener dismisses through popMenu, which already holds this menu by the time any
        // action is clicked.
        val menu = popMenu ?: ChatPopMenu(this, object : chatmenu.MessageActionListener {
            override fun onCopy(message: FLIMMessage) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A message without text copies an empty string.
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.nimMessage.content ?: ""))
                popMenu?.dismiss()
            }

            override fun onDelete(message: FLIMMessage) {
                viewModel.deleteMessage(message)
                // Also removed from the local copy, so later duplicate checks and status matches
                // no longer see it.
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
        // The menu gets the list's top on the screen as well as the anchor, to place itself.
        menu.show(anchor, message, location[1])
    }

    override fun onResume() {
        super.onResume()
        // Paired with onChatStop in onPause, so ChatRuntime sees this chat as active only while
        // the screen is resumed.
        ChatRuntime.INSTANCE.onChatResume(imId, SessionTypeEnum.P2P)
    }

    override fun onPause() {
        super.onPause()
        ChatRuntime.INSTANCE.onChatStop(imId, SessionTypeEnum.P2P)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        viewModel.exitChat()
        // The chat is gone: call-pair invites (InviteCallManager) may show again.
        if (ChatRuntime.INSTANCE.chattingAccount == imId) ChatRuntime.INSTANCE.clearChattingAccount(imId, SessionTypeEnum.P2P)
        super.onDestroy()
    }

    // ChatMessageListener

    override fun onMessagesAdd(list: List<FLIMMessage>) {
        // Messages already in the local list are not added again. A read receipt still goes out
        // for every received message in the batch, including repeats.
        for (message in list) {
            if (!messages.contains(message)) {
                messages.add(message)
                vb.contentView.addMessage(message)
                // The record of a call that was connected: ask how the call went.
                val cname = message.getCallId()
                // A type 1002 record with a positive duration and a call id opens one feedback
                // dialog per new message.
                if (message.getFLMsgType() == 1002 && message.getCallDuration() > 0L && !cname.isNullOrEmpty()) {
                    CallFeedbackDialog(this, cname).show()
                }
            }
            if (viewModel.isReceivedMessage(message)) viewModel.sendReadReceipt(message)
        }
        // Scrolls once, after the whole batch has been added.
        vb.contentView.scrollToBottomLater()
    }

    override fun onMessageUpdate(message: FLIMMessage) {
        val index = messages.indexOf(message)
        // The stored entry is replaced by the updated one; the list is told about the change even
        // when the message is not held here.
        if (index >= 0) messages[index] = message
        vb.contentView.updateMessage(message)
    }

    override fun onHistoryLoad(list: List<FLIMMessage>, hasMore: Boolean) {
        // Skips messages already held and sorts the rest oldest first. For example, a page with
        // times 30, 10 and 20 becomes 10, 20, 30 and goes in front of what is shown.
        val fresh = list.filter { !messages.contains(it) }.sortedBy { it.time }
        messages.addAll(0, fresh)
        vb.contentView.appendMessages(fresh)
        // No more history means the list stops asking for older pages.
        vb.contentView.setLoadHistoryComplete(!hasMore)
        // Only the newest received message of the page gets a read receipt.
        fresh.lastOrNull { viewModel.isReceivedMessage(it) }?.let { viewModel.sendReadReceipt(it) }
    }

    override fun onPointStatusUpdate(list: List<ImMsgPointStatus>) {
        // The view model matches the statuses against the local copy; imMsgStatus then refreshes
        // the matched row.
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
        // 1001 is also used as the request code.
        if (progress == 1001) requestPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO), 1001)
    }

    /** The photo action: the album. */
    override fun onSendText() = pickMedia(false)

    /** The camera action. */
    override fun onStopRecording() = pickMedia(true)

    /** The video-call action. */
    override fun onStartRecording() = startCall(0)

    /** The audio-call action. */
    override fun onRetry() = startCall(1)
    override fun onCancel() {}
    /**
     * Returns false for every message.
     */
    override fun canRecall(msg: FLIMMessage?): Boolean = false

    /** The gift action. */
    override fun onPickImage() = showGiftPanel()
    override fun onPickVideo() {
        // Sends a greeting only when user info is known.
        userInfo?.let { viewModel.say_hi(it) }
    }

    companion object {
        private const val TAG = "ChatActivity"
        /**
         * Intent extra keys read in initView.
         */
        const val EXTRA_UID = "uid"
        const val EXTRA_IMID = "imid"
        const val EXTRA_USER_INFO = "user_info"
        const val EXTRA_USER_AVATAR = "user_avatar"
        /** The gift scene of the chat, as ChatViewModel.queryPrice asks the gift price for it. */
        private const val GIFT_SCENE_CHAT = 2
    }
}
