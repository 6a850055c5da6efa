/*
 * Hosts the conversation list. On the first lazy load it creates the adapter, wires row clicks,
 * long clicks and view-model observers, and requests the matchmaking notice. Each observed message
 * list replaces the adapter data and decides between showing the list, an empty status or an error
 * with a retry action. Lifecycle callbacks run the notice countdown, request the entrance info,
 * and pause or resume the visible Suspendable holders. EventBus subscribers are registered from
 * onCreate to onDestroy, while the adapter only exists after onLazyLoad, so each handler that
 * touches the adapter checks first that it is initialized.
 */
package com.dalnedex.tt.message.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import antifraud.AntiFraudWarnDialog
import app.antifraud.AntiFraudWarnDialogItem
import app.messagedialog.MessageMenuDialog
import app.recycler.Suspendable
import app.util2.ResourceUtils
import cancel.Cancellable
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRemarkResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.message.databinding.ConversationFragmentBinding
import com.dalnedex.tt.message.history.HistoryContactListActivity
import com.dalnedex.tt.message.official.SystemMessageActivity
import com.dalnedex.tt.message.torroto.TorroToActivity
import com.dalnedex.tt.user.api.pojo.CacheUserRemarkBean
import event.LoginEvent
import event.UserBlackEvent
import events.UserDeleteEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import message.MessageViewModel
import message.RecentContactHelper
import message2.MessageListAdapter
import objectbox.ObjectBoxHelper
import org.greenrobot.eventbus.ThreadMode
import service.ServiceLocator
import statusbar.StatusBarConfig
import user.profile.HeightWeightFormatter

class MessageFragment : LazyFragment(), Cancellable {

    private lateinit var adapter: MessageListAdapter
    private var isPaused: Boolean = false
    /**
     * Makes the first onResume skip resumeVisibleHolders(), because no earlier onPause has paused
     * those holders.
     */
    private var isFirstResume = true
    /**
     * Inflated without a parent on first access, whether that comes from createConfigure() or
     * onLazyLoad().
     */
    private val binding by lazy {
        ConversationFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun createConfigure(): StatusBarConfig = StatusBarConfig(contentView = binding.root).apply {
        setStatusBarColor(0)
    }

    override fun onLazyLoad() {
        adapter = MessageListAdapter()
        binding.recyclerView.adapter = adapter
        bindEvents()
        viewModel.requestMatchmakingCollingNotice()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(e: LoginEvent) {
        YFLog.debug("MessageFragment", "onLoginEvent=${e.type}")
        // Only a type of 2 calls onExit(); every other type is just logged.
        if (e.type == 2) {
            viewModel.onExit()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.notice.refreshAndStartCountdown()
        viewModel.requestTorroToEntranceInfo()
        isPaused = false
        if (isFirstResume) {
            isFirstResume = false
        } else {
            resumeVisibleHolders()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        pauseVisibleHolders()
    }

    override fun onStop() {
        super.onStop()
        binding.notice.stopCountdown()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemark(event: UserRemarkResp) {
        if (!::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }

    private fun bindEvents() {
        // Returns true, so the long press is consumed even when the position has no item or no
        // menu is shown.
        adapter.setOnItemLongClickListener { _, _, position ->
            val data = adapter.getItem(position)
            if (data != null) showItemMenu(data, position)
            return@setOnItemLongClickListener true
        }

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position) ?: return@setOnItemClickListener
            // Routes by messageType: 0 opens the contact history, 1 opens TorroTo, and 2 opens a
            // conversation. Any other value does nothing.
            when (data.messageType) {
                0 ->
                    HistoryContactListActivity.start(requireActivity())

                1 ->
                    TorroToActivity.start(requireActivity())

                2 -> {
                    val isSystemConversation =
                        HeightWeightFormatter.INSTANCE.isSystemUser(data.imId)
                    // System users open the system message page with the row's name and avatar
                    // instead of a chat.
                    if (isSystemConversation) {
                        SystemMessageActivity.start(
                            requireActivity(),
                            data.name,
                            data.avatar
                        )
                        return@setOnItemClickListener
                    }

                    val messageService =
                        ServiceLocator.get(IMessageApiService::class.java)
                    // If the locator returns no service, the click does nothing.
                    messageService?.toChat(
                        requireActivity(),
                        data.uid,
                        data.imId,
                        data.userInfo,
                        data.avatar
                    )
                }
            }
        }
        // A null list is treated as a load failure and shows an error with a retry action that
        // calls showLoading(). A non-null empty list shows the empty status. Example:
        // setNewData(emptyList()) leaves itemCount at 0, so the empty status is shown.
        viewModel.messages.observe(this) {
            hideLoading()
            adapter.setNewData(it)
            if (adapter.itemCount <= 0) {
                if (it == null) {
                    showStatusWithAction(
                        R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.common_failed_to_load_data),
                        ResourceUtils.getString(R.string.common_retry)
                    ) { showLoading() }
                } else {
                    showStatus(
                        R.drawable.app_empty_icon,
                        ResourceUtils.getString(R.string.page_status_empty)
                    )
                }
            } else {
                hideStatusLayout()
            }
        }
        viewModel.antiFraudWarnDialog.observe(this) {
            showDialog(it)
        }
        // Whatever value is emitted, this only hides the loading indicator.
        viewModel.noticeVisible.observe(this) {
            hideLoading()
        }
        viewModel.matchmakingCollingNotice.observe(this) {
            binding.notice.setMatchmakingCollingNotice(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userDelete(event: UserDeleteEvent) {
        if (!::adapter.isInitialized) return
        // Loops over a copy so that the row can be removed an item from the adapter. Stops after the first
        // row that matches the uid, and only acts when the delete succeeded.
        for (item in adapter.data.toList()) {
            if (item.uid == event.uid && event.result.success) {
                // Takes the index from the live adapter data, not from the copy, so remove() gets
                // the row's current position.
                viewModel.deleteConversation(item, false, 0)
                adapter.remove(adapter.data.indexOf(item))
                break
            }
        }
    }

    /**
     * 反诈骗弹窗
     */
    private fun showDialog(item: AntiFraudWarnDialogItem) {
        AntiFraudWarnDialog(requireActivity(), item).show()
        // Records through the helper when the warning was shown, right after showing it.
        RecentContactHelper.INSTANCE.saveAntiFraudWarnDialogTime()
    }

    /**
     * 长按菜单
     */
    private fun showItemMenu(data: MessageData, position: Int) {
        // Offers the menu only for chat rows that don't belong to a system user; for any other row
        // a long press does nothing.
        if (data.isChatMsg() &&
            !HeightWeightFormatter.INSTANCE.isSystemUser(data.imId)
        ) {
            val listener = object : MessageMenuDialog.MessageMenuListener {
                override fun onDelete(msg: MessageData) {
                    viewModel.deleteConversation(msg, false, 0)
                    // Looks the row up by object rather than by the long-pressed position, because
                    // the list can change while the dialog is open. A missing row gives -1 and is
                    // skipped.
                    val index = adapter.data.indexOf(msg)
                    if (index >= 0) adapter.remove(index)
                }

                override fun onStick(msg: MessageData) {
                    viewModel.topMessage(msg)
                }
            }
            MessageMenuDialog(requireActivity(), data, true, listener).show()
        }
    }

    /**
     * When the list can still scroll up, it jumps to the top and returns true; when it is already
     * at the top, it returns false.
     */
    override fun isCancelled(): Boolean {
        return if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.scrollToPosition(0)
            true
        } else {
            false
        }
    }

    private fun pauseVisibleHolders() {
        val lm = binding.recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            val start = lm.findFirstVisibleItemPosition()
            val end = lm.findLastVisibleItemPosition()
            // Only holders that are currently bound and implement Suspendable are paused; for any
            // other position the safe cast yields null and it is skipped.
            for (pos in start..end) {
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(pos)
                (holder as? Suspendable)?.onPause()
            }
        }
    }

    private fun resumeVisibleHolders() {
        val lm = binding.recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            val start = lm.findFirstVisibleItemPosition()
            val end = lm.findLastVisibleItemPosition()
            for (pos in start..end) {
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(pos)
                (holder as? Suspendable)?.onRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: UserBlackEvent) {
        YFLog.debug("MessageFragment", "blackSuccessEvent ${event.uid}")
        if (!::adapter.isInitialized) return
        // Changes only the first row with a matching uid, found in a snapshot of the list. It
        // saves the row with update() and notifies the DAO instead of notifying the adapter
        // directly.
        val data = adapter.data.toList().find { it.uid == event.uid }
        if (data != null) {
            data.setBlacked(event.blacked)
            data.userInfo?.updateBlacked(event.blacked)
            data.update()
            ObjectBoxHelper.INSTANCE.messageDao?.notifyUpdate(data)
        }
    }

    /**
     * Does the same full refresh as the UserRemarkResp handler, but for the cached remark event.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemark(event: CacheUserRemarkBean) {
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
    }
}
