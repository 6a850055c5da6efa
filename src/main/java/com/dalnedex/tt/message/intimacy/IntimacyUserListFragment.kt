/*
 * Shows a paged list of users from IntimacyUserListViewModel, with pull-to-refresh, load-more,
 * long-press deletion and an item callback that opens the user info screen. onLazyLoad builds the
 * adapter and starts the first load. The view model answers through listLiveData and
 * deleteLiveData, which onListLoaded and onDeleteResult turn into adapter updates, status pages
 * and load-more state. Pages are keyed by number, key 1 being the first, and later pages are
 * merged without repeating uids. Block events from EventBus, received for the fragment's whole
 * lifetime, update the blocked flag of a matching listed user.
 */
package com.dalnedex.tt.message.intimacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import result.ApiResult
import result.BatchGreetResult
import cn.com.dalnedex.network.respon.HttpErrorRsp
import app.dialog2.BottomMenuDialogData
import app.dialog2.MenuDialog
import app.intimacy.IntimacyUserListViewModel
import app.intimacy.list.IntimacyUserListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util2.ResourceUtils
import cancel.Cancellable
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.IntimacyUserListFragmentBinding
import com.dalnedex.tt.message.intimacy.protocol.GetIntimacyUserListResp
import com.dalnedex.tt.message.intimacy.protocol.IntimacyUserListData
import com.dalnedex.tt.user.api.IUserApiService
import app.display.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.Collections
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter
import service.ServiceLocator
import statusbar.StatusBarConfig
import toast.ToastUtils2
import event.UserBlackEvent

class IntimacyUserListFragment : LazyFragment(), Cancellable {

    companion object {
        private const val TAG = "IntimacyUserListFragment"
    }

    /**
     * Inflated lazily without a parent from the activity's inflater, so first access needs the
     * fragment attached to an activity.
     */
    private val binding by lazy {
        IntimacyUserListFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(IntimacyUserListViewModel::class.java)
    }
    /**
     * Created only in onLazyLoad; code that can run earlier, such as the block event handler, must
     * check isInitialized.
     */
    private lateinit var adapter: IntimacyUserListAdapter
    /**
     * True until the first onResume consumes it; see refreshOnResume.
     */
    private var skipResumeRefresh = true
    /**
     * Mirrors the refresh layout's load-more switch so isCancelled can read it.
     */
    private var loadMoreEnabled = true

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            // 0 as a color int is fully transparent.
            setStatusBarColor(0)
        }
    }

    override fun onLazyLoad() {
        // The callback takes the clicked item and opens the user info screen with its uid and user
        // info; if no user service is registered, the safe call does nothing.
        adapter = IntimacyUserListAdapter {
            ServiceLocator.get(IUserApiService::class.java)?.toUserInfoActivity(requireActivity(), it.userInfo.uid, it.userInfo)
        }
        binding.recyclerView.adapter = adapter
        initListeners()
        showLoading()
        viewModel.refresh()
        // Load-more stays off until a result arrives, and onListLoaded turns it back on.
        setLoadMoreEnabled(false)
    }

    /**
     * ====================
     *      生命周期
     * ====================
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events can arrive before onLazyLoad
        // has created the adapter.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    /**
     * ====================
     *      初始化
     * ====================
     */
    private fun initListeners() {
        // The header height is 60dp converted to pixels.
        binding.refreshLayout.setRefreshHeader(CommonPtrHeader(requireContext()), -1, DensityUtils.dpToPx(60f))
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        adapter.setOnItemLongClickListener { baseAdapter, view, i -> onItemLongClick(baseAdapter, view, i) }
        // The adapter's own load-more calls onLoadMore. The refresh layout's load-more switch is
        // set separately by setLoadMoreEnabled.
        adapter.setOnLoadMoreListener({ onLoadMore() }, binding.recyclerView)

        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        viewModel.deleteLiveData.observe(this) { onDeleteResult(it) }
        viewModel.listLiveData.observe(this) { onListLoaded(it) }
    }

    /**
     * ====================
     *       事件
     * ==================== */
    private fun onItemLongClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // A null item still returns true, so the long press is consumed without opening a dialog.
        val item = adapter.getItem(position) ?: return true
        showDeleteDialog(item, position)
        return true
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.loadNextPage()
    }

    /**
     * ====================
     *     数据回调
     * ==================== */
    private fun onDeleteResult(result: ApiResult<IntimacyUserListData, HttpErrorRsp>) {
        hideLoading()
        // Only code 200 counts as success, and data must then be non-null. Any other code shows
        // the delete failure toast and leaves the list unchanged.
        if (result.code == 200) {
            adapter.refreshItem(result.data!!)
        } else {
            ToastUtils2.instance.showResource(R.string.intimacy_user_list_delete_tips)
        }
    }

    private fun onListLoaded(result: BatchGreetResult<Int, GetIntimacyUserListResp, HttpErrorRsp>) {
        // Every result ends the refresh animation and the loading overlay and re-enables load-more
        // before the branches below adjust it.
        binding.refreshLayout.finishRefresh()
        hideLoading()
        hideStatusLayout()
        setLoadMoreEnabled(true)
        val respList = result.data?.list
        // Example: key 1 with a null list while the adapter is empty shows the error page, whose
        // retry reloads page 1, and load-more is turned off. The same result with items already
        // shown just keeps them.
        if (isFirstPage(result)) {
            if (respList != null) {
                adapter.setNewData(respList)
                updateLoadMoreState(result.key!!, result.data!!)
                // An empty first page clears the list and shows the empty status.
                if (respList.isEmpty()) {
                    showStatus(R.drawable.app_empty_icon, "您还没有密友哦~\n去首页打个招呼试试看吧~")
                    setLoadMoreEnabled(true)
                }
            } else {
                if (adapter.data.isEmpty()) {
                    showStatusWithAction(R.drawable.app_error_icon,
                            ResourceUtils.getString(R.string.page_status_error),
                            ResourceUtils.getString(R.string.page_status_retry)) {
                        showLoading()
                        viewModel.refresh()
                    }
                    setLoadMoreEnabled(false)
                } else {
                    hideStatusLayout()
                }
            }
        } else {
            hideStatusLayout()
            // A later page with data goes through appendData's uid filter, or becomes the whole
            // list if the adapter is empty. A null list marks load-more as failed.
            if (respList != null) {
                updateLoadMoreState(result.key!!, result.data!!)
                if (adapter.itemCount > 0) {
                    appendData(respList)
                } else {
                    adapter.setNewData(respList)
                }
            } else {
                adapter.loadMoreFail()
            }
        }
    }

    private fun updateLoadMoreState(page: Int, resp: GetIntimacyUserListResp) {
        // isBeyondPage(page) true leads to loadMoreComplete, which lets the adapter load again.
        // False leads to loadMoreEnd, which stops further loads.
        if (resp.isBeyondPage(page)) {
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    private fun isFirstPage(result: BatchGreetResult<Int, GetIntimacyUserListResp, HttpErrorRsp>): Boolean {
        return result.key == 1
    }

    private fun setLoadMoreEnabled(value: Boolean) {
        loadMoreEnabled = value
        binding.refreshLayout.setEnableLoadMore(value)
    }

    private fun showDeleteDialog(data: IntimacyUserListData, position: Int) {
        // The single menu entry has id 1, which onMenuItemClick checks before deleting.
        MenuDialog(
                requireActivity(), Collections.singletonList(BottomMenuDialogData(1, "删除", 0, 0f, null, 0, null, 124, null)),
                object : MenuDialog.MenuItemClickListener {
            override fun onMenuItemClick(dialog: MenuDialog, menuData: BottomMenuDialogData) {
                dialog.dismiss()
                if (menuData.id == 1) {
                    // onDeleteResult hides this overlay on success or failure.
                    showLoading()
                    viewModel.deleteIntimacyUser(data)
                }
            }
        }).show()
    }

    /**
     * ====================
     *        拉黑事件
     * ==================== */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: UserBlackEvent) {
        YFLog.debug(TAG, "blackSuccessEvent ${event.uid}")
        if (!::adapter.isInitialized) return
        // Only the first item with a matching uid is changed. Nothing is added or removed, and no
        // redraw is requested here.
        adapter.data.find { it.userInfo.uid == event.uid }?.userInfo?.updateBlacked(event.blacked)
    }

    /**
     * ====================
     *        其他
     * ==================== */
    // Adds the next page, leaving out users that are already in the list.
    private fun appendData(newPageList: List<IntimacyUserListData>) {
        YFLog.debug(TAG, "before, totalSize=${adapter.itemCount}, next page data size=${newPageList.size}")
        // Example: the list holds uids 1, 2 and 3 and the page brings 3 and 4. Uid 3 is logged and
        // skipped, so only 4 is added. If no uid matches, the page is added as given.
        val raw = adapter.data
        if (raw.isNotEmpty()) {
            val needAdd = ArrayList<IntimacyUserListData>()
            var found = false
            newPageList.forEach { newData ->
                if (raw.find { it.userInfo.uid == newData.userInfo.uid } == null) {
                    needAdd.add(newData)
                } else {
                    YFLog.debug(TAG, "addData exit uid=${newData.userInfo.uid}, nick=${newData.userInfo.nickname}")
                    found = true
                }
            }
            if (found) {
                YFLog.debug(TAG, "addData duplicate, sizes=${needAdd.size}")
                adapter.addData(needAdd)
            } else {
                YFLog.debug(TAG, "addData size=${newPageList.size}")
                adapter.addData(newPageList)
            }
            YFLog.debug(TAG, "after, total size=${adapter.itemCount}")
        }
    }

    // The first resume is skipped; later ones ask the view model to refresh.
    private fun refreshOnResume() {
        // Flipping the flag here means every resume after the first asks for a refresh.
        if (skipResumeRefresh) {
            skipResumeRefresh = false
        } else {
            viewModel.refreshIfStale()
        }
    }

    // Scrolls back to the top if the list is scrolled down and then loads more when allowed.
    override fun isCancelled(): Boolean {
        // canScrollVertically(-1) is true while the list is not at its top. Only then does it jump
        // to item 0 and return true. At the top it does nothing and returns false.
        if (binding.recyclerView.canScrollVertically(-1)) {
            binding.recyclerView.scrollToPosition(0)
            // The load is skipped while one is already running or while load-more is disabled.
            if (!binding.refreshLayout.isLoading && loadMoreEnabled) {
                binding.refreshLayout.autoLoadMore()
            }
            return true
        }
        return false
    }
}
