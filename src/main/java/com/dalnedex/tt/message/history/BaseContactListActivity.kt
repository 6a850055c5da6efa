/*
 * Base screen for a conversation list: it inflates a binding, fills a MessageListAdapter and shows
 * an empty-state status when the adapter has no items. A tap calls the subclass's openChat, and a
 * long press opens a menu whose delete action removes that conversation through the conversation
 * service. The screen registers with EventBus in onCreate, then unregisters and drops all KVO
 * bindings in onDestroy, so subclasses can declare @Subscribe methods.
 */
package com.dalnedex.tt.message.history

import user.profile.HeightWeightFormatter as SystemUserChecker
import android.os.Bundle
import android.view.LayoutInflater
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.api.IConversationApiService
import com.dalnedex.tt.message.databinding.ConversationHistoryActivityBinding
import kvo.KvoHelper
import app.messagedialog.MessageMenuDialog
import message2.MessageListAdapter
import org.greenrobot.eventbus.EventBus
import service.ServiceLocator
import app.util2.ResourceUtils

abstract class BaseContactListActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated on first use, with no parent view.
     */
    val vb by lazy {
        ConversationHistoryActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    val helper = KvoHelper(this)

    val mAdapter by lazy {
        MessageListAdapter(false)
    }

    fun showList(list: MutableList<MessageData>) {
        // Posted to the UI thread so callers can pass results from any thread; the empty state is
        // judged from itemCount after setList.
        runOnUiThread {
            mAdapter.setList(list)
            if (mAdapter.itemCount <= 0) {
                showStatus(
                    R.drawable.app_empty_icon,
                    ResourceUtils.getString(R.string.page_status_empty)
                )
            } else {
                hideStatusView()
            }
        }
    }

    fun showDeleteDialog(data: MessageData, position: Int) {
        // Only chat conversations whose imId is not flagged by SystemUserChecker get the menu;
        // other long presses show nothing.
        if (data.isChatMsg() && !SystemUserChecker.INSTANCE.isSystemUser(data.imId)) {
            MessageMenuDialog(
                this,
                data,
                false,
                DeleteCallback(data)
            ).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position) ?: return@setOnItemClickListener
            openChat(data);
        }
        // Returns true even when the item is missing, so every long press is consumed.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val data = mAdapter.getItem(position) ?: return@setOnItemLongClickListener true
            showDeleteDialog(data, position);
            true
        }

        vb.recyclerView.adapter = mAdapter
    }

    abstract fun openChat(item: MessageData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.unbindAll()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The delete action removes the conversation captured at construction, not the msg passed to
     * onDelete; onStick does nothing.
     */
    class DeleteCallback(private val data: MessageData) :
        MessageMenuDialog.MessageMenuListener {
        override fun onStick(msg: MessageData) {

        }

        override fun onDelete(msg: MessageData) {
            ServiceLocator.get(IConversationApiService::class.java)
                ?.deleteConversation(data, false, 1)
        }
    }

    companion object
}
