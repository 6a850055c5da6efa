/*
 * Lists history contacts loaded from the conversation service and lets the user clear them all.
 * The title bar's end text fetches the list again and asks for confirmation only when it is not
 * empty. Confirming shows a loading state, drops the KVO bindings and asks the service to clear.
 * Completion arrives as a HistoryClearCompleteEvent on the main thread, which hides the loading
 * state and shows an empty list.
 */
package com.dalnedex.tt.message.history

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import ui.status.DialogAttacher
import com.dalnedex.tt.appbase.db.message.MessageData
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.api.IConversationApiService
import com.dalnedex.tt.message.api.IMessageApiService
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import event.HistoryClearCompleteEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ServiceLocator
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.util2.ResourceUtils

class HistoryContactListActivity : BaseContactListActivity() {

    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, HistoryContactListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun openChat(item: MessageData) {
        // Opens the chat with the row's uid, imId, user info and avatar; nothing happens if no
        // message service is registered.
        ServiceLocator.get(IMessageApiService::class.java)
            ?.toChat(this, item.uid, item.imId, item.userInfo, item.avatar)
    }

    private fun showClearDialog() {
        val config = CommonDialogConfig(
            messageRes = R.string.message_history_clear_dialog_msg,
            // The clear runs from the negative button (below), so it carries the confirm label.
            positiveButtonRes = R.string.message_clear_dialog_btn_cancel,
            negativeButtonRes = R.string.message_clear_dialog_btn_confirm
        )
        DialogAttacher.showDialog(
            CommonDialog(
                this, config,
                object : CommonDialog.DialogListener {
                    override fun onPositiveClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    // The clear runs from the negative button, whose label is the confirm text;
                    // the positive button only closes the dialog.
                    override fun onNegativeClick(dialog: Dialog) {
                        dialog.dismiss()
                        showLoading()
                        // All KVO bindings held by helper are dropped before the clear request is
                        // sent.
                        helper.unbindAll()
                        ServiceLocator.get(IConversationApiService::class.java)
                            ?.clearHistoryContact()
                    }
                },
                "ServerSayHiClearDialog"
            )
        )
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        val config = StatusBarConfig(contentView = vb.root)
        val titleData = ActionBarTitleData(
            ResourceUtils.getString(R.string.message_history_title)
        ).apply {
            backIconRes = 0
            endText = ResourceUtils.getString(R.string.message_clear)
            endTextClickListener = View.OnClickListener {
                ServiceLocator.get(IConversationApiService::class.java)
                    ?.getHistoryList { list ->
                        if (isDestroyed || isFinishing) {
                            return@getHistoryList
                        }

                        // An empty history shows no dialog, so there is nothing to confirm.
                        if (list.isEmpty()) {
                            return@getHistoryList
                        }
                        showClearDialog()
                    }
            }
        }
        config.setTitleData(titleData)
        return config
    }

    override fun initData() {
        // Loads the list once at start; showList switches to the UI thread, so the callback thread
        // does not matter.
        ServiceLocator.get(IConversationApiService::class.java)
            ?.getHistoryList { list ->
                if (isDestroyed || isFinishing) {
                    return@getHistoryList
                }

                showList(list)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryContactClearCompleteEvent(event: HistoryClearCompleteEvent) {
        hideLoading()
        showList(mutableListOf())
    }
}
