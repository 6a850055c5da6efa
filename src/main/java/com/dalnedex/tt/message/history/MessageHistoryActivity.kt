/*
 * Shows the message history list, opens a chat when a row is tapped, and lets the user clear all
 * history after confirming in a dialog. The title bar's end text opens the confirmation, and
 * confirming shows loading and asks the view model to clear. The loading indicator is hidden only
 * when the messages LiveData observed here emits. The view model's currentImId holds the
 * conversation being opened and is reset to null on each resume.
 */
package com.dalnedex.tt.message.history

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.api.IMessageApiService
import com.dalnedex.tt.message.databinding.ConversationHistoryActivityBinding
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.message.history.MessageHistoryViewModel
import message2.MessageListAdapter
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import service.ServiceLocator
import app.util2.ResourceUtils

class MessageHistoryActivity : BaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[MessageHistoryViewModel::class.java] }
    /**
     * Inflated without a parent; its root is handed to StatusBarConfig in createStatusBarConfig,
     * which is where the binding is first touched.
     */
    private val binding by lazy { ConversationHistoryActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    /**
     * Assigned in initView; the item click listener and the messages observer both read it, so
     * they must not run before initView.
     */
    private lateinit var adapter: MessageListAdapter

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(binding.root).also { config ->
            ActionBarTitleData(ResourceUtils.getString(R.string.message_history_title)).also {
                it.backIconRes = 0
                it.endText = ResourceUtils.getString(R.string.message_clear)
                it.endTextClickListener = View.OnClickListener {
                    showClearDialog()
                }
                config.setTitleData(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = MessageListAdapter(false).also {
            it.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                ServiceLocator.get(IMessageApiService::class.java)
                    ?.toChat(this, item.uid, item.imId, item.userInfo, item.avatar)
                // Set after toChat is requested and cleared again in onResume once the user comes
                // back.
                viewModel.currentImId = item.imId
            }
        }
        binding.recyclerView.adapter = adapter
        // The observer is attached before the reload starts, and showLoading is undone by the
        // observer's first emission.
        observeData()
        showLoading()
        viewModel.reloadHistory()
    }

    private fun observeData() {
        viewModel.messages.observe(this) {
            hideLoading()
            adapter.setNewData(it)
            // An empty list, for example the one that follows clearing, shows the empty status
            // page; any other list hides the status view.
            if (adapter.itemCount <= 0) {
                showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
                return@observe
            }
            hideStatusView()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.currentImId = null
    }

    private fun showClearDialog() {
        CommonDialog(
            this,
            CommonDialogConfig(
                messageRes = R.string.message_history_clear_dialog_msg,
                negativeButtonRes = R.string.message_clear_dialog_btn_cancel,
                positiveButtonRes = R.string.message_clear_dialog_btn_confirm
            ),
            object : CommonDialog.DialogListener {
                override fun onPositiveClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    // The result comes back through the messages observer, which hides the loading
                    // indicator shown above.
                    viewModel.clearHistoryAsync()
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            },
            "MessageHistoryClearDialog"
        ).show()
    }

    companion object
}
