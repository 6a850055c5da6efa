/*
 * Shows a paged list of blacklisted users, with pull-to-refresh and load-more, backed by
 * BlackUserListViewModel. initData asks for the first page. Every page result then comes back
 * through the blackUserListResult LiveData, which initListener observes. setBlackUserList handles
 * each one: page 1 replaces the rows, later pages append, and the empty, error and load-more
 * states are switched to match. Unblocking opens a dialog from IUserApiService, and the row is
 * removed when a UserBlackEvent arrives over EventBus; the activity registers for events in
 * onCreate and unregisters in onDestroy.
 */
package com.dalnedex.tt.user.black

import adapter.BlackUserListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.social.BlackUserListResp
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.databinding.BlackedUserListActivityBinding
import app.display.DensityUtils
import event.UserBlackEvent
import kvo.KvoHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.ResourceUtils
import result.BatchGreetResult
import callback2.ResultCallback
import service.ServiceLocator
import callback.Callback3
import ui.status.ActivityStatus
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import toast.ToastUtils2

@Route(path = "/user/blackedUserList")
class BlackUserListActivity : BaseActivity() {
    /**
     * Inflated without a parent on first use; createStatusBarConfig hands its root to
     * StatusBarConfig, and every later vb access reuses this same instance.
     */
    private val vb: BlackedUserListActivityBinding by lazy {
        BlackedUserListActivityBinding.inflate(LayoutInflater.from(this),null,false)
    }
    private val mViewModel by lazy {
        ViewModelProvider(this).get(BlackUserListViewModel::class.java)
    }
    private val mAdapter = BlackUserListAdapter()
    /**
     * Bound to this activity and released with unbindAll in onDestroy.
     */
    private val pageState = KvoHelper(this)

    override fun createStatusBarConfig(): StatusBarConfig {
        val titleData = StatusBarConfig(0, vb.root)
        titleData.setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.blacklist)))
        return titleData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        pageState.unbindAll()
    }

    override fun initData() {
        vb.recyclerView.adapter = mAdapter
        // The loading indicator stays up until setBlackUserList runs, which hides it on both
        // success and failure.
        showLoading()
        mViewModel.refresh()
    }

    override fun initListener() {
        vb.refreshLayout.setOnRefreshListener { mViewModel.refresh() }
        val ptrHeader = CommonPtrHeader(this@BlackUserListActivity)
        vb.refreshLayout.setRefreshHeader(ptrHeader, -1, DensityUtils.dpToPx(60f))

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                ServiceLocator.get(IUserApiService::class.java)?.toUserInfoActivity(this, it.uid, it)
            }
        }
        // Only the cancel button reacts; cancelBlack opens a dialog and does not remove the row
        // itself.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
             if (view.id == R.id.tvBtnCancelBlack){
                 cancelBlack(it.uid, it.imAccId)
             }
            }
        }
        // The view model requests one page past the last page that loaded successfully.
        mAdapter.setOnLoadMoreListener({ mViewModel.loadMore() }, vb.recyclerView)

        mViewModel.blackUserListResult.observe(this) { setBlackUserList(it) }
    }

    /**
     * The result key is the page number that was requested. Refresh is turned back on for every
     * result because the empty-list error path below turns it off.
     */
    fun setBlackUserList(listResult: BatchGreetResult<Int, BlackUserListResp, HttpErrorRsp>) {
        hideLoading()
        hideStatusView()
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.setEnableRefresh(true)
        val page = listResult.key
        if (listResult.isSuccess) {
            val resp: BlackUserListResp? = listResult.data
            // A null response or list becomes an empty page, and maxPage falls back to 1, so
            // load-more then ends.
            val dataList: List<UserInfo> = resp?.list ?: mutableListOf<UserInfo>()
            val maxPage: Int = resp?.totalPage ?: 1

            if (page == 1) {
                mAdapter.setNewData(dataList)
                showEmptyView()
            } else {
                // A later page that arrives while the adapter is empty is set as new data rather
                // than appended.
                if (mAdapter.itemCount > 0) {
                    mAdapter.addData(dataList)
                } else {
                    mAdapter.setNewData(dataList)
                }
            }
            updateLoadMore(page, maxPage)
        } else {
            //load fail
            if (page == 1) {
                val adapterData = mAdapter.data
                // If rows are already shown, they are kept and only the HTTP error is reported.
                // With no rows, a full error status appears whose retry reloads page 1, and
                // pull-to-refresh is disabled until the next result arrives.
                if (adapterData.isNotEmpty()) {
                    ActivityStatus.showHttpError(this@BlackUserListActivity, listResult.error)
                } else {
                    ActivityStatus.showErrorStatus(this@BlackUserListActivity) {
                        showLoading()
                        mViewModel.refresh()
                    }
                    vb.refreshLayout.setEnableRefresh(false)
                }
            } else {
                // The view model does not advance its page on failure, so the next load-more asks
                // for the same page again.
                mAdapter.loadMoreFail()
            }
        }
    }

    /**
     * 更新loadmore 状态
     */
    private fun updateLoadMore(page: Int, maxPage: Int) {
        // Example: page 1 with totalPage 3 calls loadMoreComplete, while page 3 (or higher) ends
        // loading with loadMoreEnd.
        if (page >= maxPage) {
            mAdapter.loadMoreEnd(true)
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    fun removeItem(index: Int) {
        mAdapter.remove(index)
        // Checking here means that removing the last row brings up the empty state.
        showEmptyView()
    }

    fun showEmptyView() {
        if (mAdapter.itemCount > 0) {
            return
        }
        showStatus(com.dalnedex.tt.appbase.R.drawable.app_empty_icon, "暂时没有黑名单用户")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: UserBlackEvent) {
        YFLog.debug("BlackUserListActivity", "blackSuccessEvent ${event}")
        // Only unblock events remove a row; block events are ignored.
        if (event.isBlack) {
            return
        }
        // Only the first row with a matching uid is removed, and the break stops the loop right
        // after the list changes.
        for ((index, userInfo) in mAdapter.data.withIndex()) {
            if (event.uid == userInfo.uid) {
                YFLog.debug("BlackUserListActivity", "blackSuccessEvent remove ${index}")
                removeItem(index)
                break
            }
        }
    }

    fun cancelBlack(uid: Long, imAccId: String?) {
        val callback = object : Callback3<Boolean, Int, String> {
            override fun onResult(success: Boolean, type: Int, message: String?, httpErrorRsp: HttpErrorRsp?) {
                // The dialog result can come back after the activity is closing, so UI work is
                // skipped then.
                if (isDestroyed || isFinishing) {
                    return
                }
                hideLoading()
                if (success) {
                    // A non-empty message from the result wins; otherwise type 1 shows the
                    // add-success string and any other type shows the delete-success string.
                    if (message.isNullOrEmpty()) {
                        if (type == 1) {
                            ToastUtils2.instance.showResource(R.string.blacklist_add_success)
                        } else {
                            ToastUtils2.instance.showResource(R.string.blacklist_delete_success)
                        }
                    } else {
                        ToastUtils2.instance.showText(message)
                    }
                } else {
                    ActivityStatus.showHttpError(this@BlackUserListActivity, httpErrorRsp)
                }
            }
        }
        // If no IUserApiService is registered, the safe call skips the dialog and the callback
        // never runs.
        ServiceLocator.get(IUserApiService::class.java)?.showBlackUserDialog(this, uid, imAccId, 2, callback)
    }

    companion object {
        /**
         * Starts the list with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, BlackUserListActivity::class.java)
            activity.startActivity(intent)
        }
    }


}
