/*
 * Shows a paged list of visitors from TorroToViewModel and lets the user clear it. initData shows
 * the loading view and asks for page one, and each response arrives through the history LiveData.
 * The history observer uses isFirstPage to decide whether to replace the adapter's rows or append
 * to them. The adapter's load-more callback requests the next page. The title bar's end-text
 * button opens a confirm dialog that calls clearTorroToList, and its outcome arrives through
 * clearResult. That button stays hidden until the adapter holds at least one item.
 */
package com.dalnedex.tt.message.torroto

import app.torroto.TorroToAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.TorroToListActivityBinding
import com.dalnedex.tt.user.api.IUserApiService
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.util2.ResourceUtils
import service.ServiceLocator
import toast.ToastUtils2
import app.sybelia.TorroToViewModel

class TorroToActivity : BaseActivity() {
    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, TorroToActivity::class.java))
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance and its LiveData
     * outlive configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(TorroToViewModel::class.java)
    }

    /**
     * Inflated with no parent. It is first touched in createStatusBarConfig, which hands vb.root
     * to the base class as the content view.
     */
    private val vb by lazy {
        TorroToListActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Assigned in initView, so initView must run before initListener or updateActionBarVisibility
     * touch it.
     */
    private lateinit var mAdapter: TorroToAdapter

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.message_visit_me_title)).apply {
                endText = ResourceUtils.getString(R.string.message_clear)
                endTextClickListener = View.OnClickListener { showClearDialog() }
            })
        }
    }

    override fun initView(bundle: Bundle?) {
        // Hidden at start because there is nothing to clear yet; updateActionBarVisibility shows
        // it once rows arrive.
        getCommonActionBar()?.setEndTextButtonVisible(View.GONE)
        // A row tap opens that visitor's profile by uid; if the service lookup returns null, the
        // tap does nothing.
        mAdapter = TorroToAdapter {
            ServiceLocator.get(IUserApiService::class.java)?.openUserProfile(this@TorroToActivity, it.uid)
        }
        vb.recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        mAdapter.setOnLoadMoreListener({ mViewModel.loadNextPage() }, vb.recyclerView)
        // A successful clear empties the adapter and shows the empty page, while a failure only
        // shows a toast and keeps the current rows.
        mViewModel.clearResult.observe(this) { result ->
            hideLoading()
            if (result) {
                mAdapter.setNewData(ArrayList())
                showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
            } else {
                ToastUtils2.instance.showResource(R.string.message_clear_visit_me_failed)
            }
        }
        mViewModel.history.observe(this) { rsp ->
            hideLoading()
            val userList = rsp.users
            if (rsp.isFirstPage) {
                // A null users list marks a failed request; on page one the old rows are dropped
                // and an error page with a retry action is shown instead.
                if (userList == null) {
                    // 失败
                    if (mAdapter.data.isNotEmpty()) {
                        mAdapter.setNewData(null)
                    }
                    showStatusWithAction(
                        R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.page_status_error),
                        ResourceUtils.getString(R.string.page_status_retry)
                    ) {
                        // Retry runs the same steps as initData, so the next history response goes
                        // down the first-page path again.
                        showLoading()
                        mViewModel.loadFirstPage()
                    }
                } else {
                    hideStatusView()
                    mAdapter.setNewData(userList)
                    if (rsp.hasMore()) {
                        mAdapter.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                    // A successful but empty first page still resets the adapter first, then
                    // covers it with the empty status.
                    if (userList.isEmpty()) {
                        showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.page_status_empty))
                    }
                }
            } else {
                hideStatusView()
                // A failed later page keeps the rows already shown and marks the load-more footer
                // as failed so it can be tried again.
                if (userList == null) {
                    // 失败
                    ToastUtils2.instance.showResource(R.string.common_failed_to_load_data)
                    mAdapter.loadMoreFail()
                } else {
                    // 成功
                    if (rsp.hasMore()) {
                        mAdapter.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                    mAdapter.addData(userList)
                }
            }
            // Runs after every history response, whatever its outcome, so the clear button follows
            // the current item count.
            updateActionBarVisibility()
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.loadFirstPage()
    }

    private fun updateActionBarVisibility() {
        if (mAdapter.itemCount > 0) {
            getCommonActionBar()?.setEndTextButtonVisible(View.VISIBLE)
        } else {
            getCommonActionBar()?.setEndTextButtonVisible(View.GONE)
        }
    }

    private fun showClearDialog() {
        val config = CommonDialogConfig(
            messageRes = R.string.visit_me_clear_dialog_msg,
            negativeButtonRes = R.string.message_clear_dialog_btn_cancel,
            positiveButtonRes = R.string.message_clear_dialog_btn_confirm
        )
        val dialog = CommonDialog(this, config, object : CommonDialog.DialogListener {
            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }

            // The dialog is dismissed before loading starts; the clearResult observer hides the
            // loading view when the result comes back.
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()
                mViewModel.clearTorroToList()
            }
        }, "TorroToClearDialog")
        dialog.show()
    }
}
