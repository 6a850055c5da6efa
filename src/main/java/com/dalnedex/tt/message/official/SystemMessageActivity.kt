/*
 * Shows the conversation with the official account "10000" under the "/message/official" route,
 * which the banner's official link targets. The view model starts the session and reports messages
 * through OfficialMessageCallback. onNewMessages appends to or fills the adapter, and
 * onHistoryLoaded prepends older pages requested by pulling up on the list. New IM messages and
 * official name and avatar updates arrive over EventBus, which is registered in onCreate and
 * unregistered in onDestroy. initView must assign mAdapter before initListener uses it, and
 * onDestroy clears the chatting account, call account and foreground flag that initData and
 * initView set.
 */
package com.dalnedex.tt.message.official

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.im.data.OfficialMsg
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.OfficialMessageActivityBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pay.client.CallEventListeners
import app.event.UpdateOfficialInfoEvent
import event.ImMessageEvent
import event.RevokeEvent
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import org.greenrobot.eventbus.ThreadMode
import app.session.ChatRuntime
import app.chat.official.OfficialMsgListener as OfficialMessageCallback
import app.chat.official.ChatOfficialViewModel as OfficialMessageViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.official.message.OfficialMessageAdapter
import app.util2.ResourceUtils
import ui.status.ActivityStatus
import service.ServiceLocator

@Route(path = "/message/official")
class SystemMessageActivity : BaseActivity() {
    private lateinit var mAdapter: OfficialMessageAdapter
    private val binding by lazy {
        OfficialMessageActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(OfficialMessageViewModel::class.java)
    }
    /**
     * The same id that the banner's bind() checks before posting UpdateOfficialInfoEvent.
     */
    private val officialImId = "10000"
    /**
     * The ARouter injector fills these from the matching extras; createStatusBarConfig and
     * initView also read the extras directly.
     */
    @JvmField
    @Autowired(name = "official_avatar")
    var officialAvatar = ""
    @JvmField
    @Autowired(name = "official_name")
    var officialName = "系统通知"

    override fun createStatusBarConfig(): StatusBarConfig {
        val statusBarConfig = StatusBarConfig(contentView = binding.root)
        // The extra wins when present; otherwise the injected or default name stays.
        officialName = intent?.getStringExtra("official_name") ?: officialName
        val titleData = ActionBarTitleData(officialName)
        titleData.backIconRes = 0
        titleData.endText = ResourceUtils.getString(R.string.chat_customer_service)
        // Opens customer service only when IMeApiService is registered in ServiceLocator;
        // otherwise the tap does nothing.
        titleData.endTextClickListener = android.view.View.OnClickListener {
            val service = ServiceLocator.get(IMeApiService::class.java)
            service?.toCustomerService(this)
        }
        statusBarConfig.setTitleData(titleData)
        return statusBarConfig
    }

    override fun initData() {
        super.initData()
        showLoading()
        // The loading view stays until onHistoryLoaded hides it.
        viewModel.startSession(officialImId)
        // Marks this account as the current P2P chat in ChatRuntime; onDestroy resets it to an
        // empty account.
        ChatRuntime.INSTANCE.setChattingAccount(officialImId, SessionTypeEnum.P2P)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imMessageEvent(event: ImMessageEvent) {
        YFLog.debug("ChatOfficialActivity", "imMessageEvent")
        // Scrolls only when addMessage returns true.
        if (viewModel.addMessage(event.message)) {
            scrollToLatest()
        }
    }

    private fun scrollToLatest() {
        // The count is read now and the scroll runs later in a post to the list. An empty list
        // returns early, so position -1 is never requested.
        val count = mAdapter.itemCount
        if (count <= 0) {
            return
        }
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(count - 1)
        }
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setUpFetchListener {
            // The oldest loaded message (index 0) is the anchor for fetching earlier history. With
            // an empty list, nothing is fetched.
            val msgData = mAdapter.data.getOrNull(0)?.message
            if (msgData != null) {
                showLoading()
                // Paired with setUpFetching(false) in onHistoryLoaded.
                mAdapter.setUpFetching(true)
                viewModel.startFetchData(msgData)
            }
        }
        mAdapter.setMessageListener { msgData ->
            viewModel.sendMessage(msgData)
        }
        viewModel.setListener(object : OfficialMessageCallback {
            override fun onNewMessages(msgList: List<OfficialMsg>) {
                // An empty adapter takes the list as new data; otherwise the messages are appended
                // at the end.
                if (mAdapter.itemCount <= 0) {
                    mAdapter.setNewData(msgList)
                } else {
                    mAdapter.addData(msgList)
                }
            }

            override fun onHistoryLoaded(msgList: List<OfficialMsg>) {
                hideLoading()
                mAdapter.setUpFetching(false)
                // An empty page shows the empty status only when nothing is loaded yet. A
                // non-empty page is older history, so it goes before the existing items at index
                // 0.
                if (msgList.isEmpty()) {
                    if (mAdapter.itemCount <= 0) {
                        ActivityStatus.showEmptyStatus(this@SystemMessageActivity)
                    }
                } else {
                    if (mAdapter.itemCount <= 0) {
                        mAdapter.setNewData(msgList)
                    } else {
                        mAdapter.addData(0, msgList)
                    }
                }
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Both are set here and cleared in onDestroy.
        ChatRuntime.INSTANCE.setForeground(true)
        CallEventListeners.instance.setAccount(officialImId)
        // Read again from the extras, becoming empty when absent, and passed to the adapter;
        // updateOfficialInfoEvent can replace it later.
        officialAvatar = intent.getStringExtra("official_avatar").orEmpty()
        mAdapter = OfficialMessageAdapter(officialAvatar)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setUpFetchEnable(true)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatRuntime.INSTANCE.setChattingAccount("", SessionTypeEnum.P2P)
        EventBus.getDefault().unregister(this)
        CallEventListeners.instance.setAccount("")
        ChatRuntime.INSTANCE.setForeground(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRevokeEvent(event: RevokeEvent) {
        YFLog.debug("ChatOfficialActivity", "onRevokeEvent")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOfficialInfoEvent(event: UpdateOfficialInfoEvent) {
        YFLog.debug("ChatOfficialActivity", "updateOfficialInfoEvent")
        getCommonActionBar()?.setTitle(event.nickName)
        // Guards against an event delivered before initView has assigned the adapter.
        if (this::mAdapter.isInitialized) {
            mAdapter.setAvatarUrl(event.avatar)
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Builds an explicit intent using the same extra keys as the route's query parameters and
         * the injector.
         */
        fun start(context: Context, officialName: String, avatar: String) {
            val intent = Intent(context, SystemMessageActivity::class.java)
            intent.putExtra("official_name", officialName)
            intent.putExtra("official_avatar", avatar)
            context.startActivity(intent)
        }
    }
}
