/*
 * Shows a followed-users or fans list that loads lazily, supports pull-to-refresh and pages in
 * more items on scroll. Every load request goes to FollowersFansViewModel with this fragment's
 * tabId. Each result comes back through userListLiveData to handleListResult, which treats a
 * result key of 1 as a refresh and any other key as an appended page. EventBus events patch
 * matching UserInfo items in place, or reload the list when the user is not in it. Pull-to-refresh
 * and loadEnabled are switched off while a full-page error is shown, and back on with the next
 * result.
 */
package com.dalnedex.tt.user.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.com.dalnedex.network.respon.HttpErrorRsp
import cancel.Cancellable
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetRelationshipResp
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import com.dalnedex.tt.user.databinding.FollowersFansListFragmentBinding
import statusbar.StatusBarConfig
import dialog.DialogHelper
import event.UserBlackEvent
import event.UserRelationshipEvent
import ui.follow.FollowersFansAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import result.BatchGreetResult
import callback.ConfirmCallback
import service.ServiceLocator
import app.display.DensityUtils

class FollowersFansFragment : LazyFragment() , Cancellable {

    companion object {
        private const val TAG = "FollowersFansFragment"
    }

    private val binding by lazy { FollowersFansListFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    private val viewModel by lazy { ViewModelProvider(this)[FollowersFansViewModel::class.java] }

    /**
     * The adapter's data list is the only copy of the shown users; event handlers and
     * handleListResult read and edit it directly.
     */
    private val adapter = FollowersFansAdapter()

    private var tabId = 2
    /**
     * Mirrors whether pull-to-refresh is enabled on layoutSrl, and is changed only through
     * setRefreshEnabled.
     */
    private var loadEnabled = true // 是否可以下拉刷新

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an arguments bundle this stays 2; a bundle lacking the key yields 0, which the
        // view model maps to request type 1.
        tabId = arguments?.getInt("tab_id") ?: 2
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy, so the subscriptions last for the whole
        // fragment lifetime, not just the view's.
        super.onCreate(savedInstanceState)
        /* 注册EventBus */
        EventBus.getDefault().register(this)
    }

    /**
     * Wires the listeners and the adapter, then starts the first page-1 load with the loading view
     * shown.
     */
    override fun onLazyLoad() {
        binding.rv.setDownRequestDisallowInterceptTouchEvent(false)

        bindListeners()
        binding.rv.setAdapter(adapter)

        showLoading()
        viewModel.refreshUserList(tabId)
    }

    override fun onDestroy() {
        super.onDestroy()
        /* 注销EventBus */
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新用户列表（仅在已加载过时）
     */
    override fun cancel() {
        YFLog.debug(TAG, "doRefresh LazyLoad=${isLoaded}")
        // Before the lazy load has run nothing is requested here, because the first load happens
        // in onLazyLoad.
        if (isLoaded) {
            viewModel.refreshUserList(tabId)
        }
    }

    /**
     * 列表不在顶部时滚回顶部并触发刷新，返回是否已处理
     */
    override fun isCancelled() : Boolean {
        // canScrollVertically(-1) is true when the list is not at the top; in that case it jumps
        // to position 0 and returns true to report the call as handled.
        if (binding.rv.canScrollVertically(-1)) {
            binding.rv.scrollToPosition(0)
            // Avoids starting a second refresh while one is running, and avoids refreshing while
            // pull-to-refresh is disabled after a full-page error.
            if (!binding.layoutSrl.isRefreshing() && loadEnabled) {
                binding.layoutSrl.autoRefresh()
            }
            return true
        }
        // At the top nothing is done, and false leaves the handling to the caller.
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun blackSuccessEvent(event: UserBlackEvent) {
        YFLog.debug(TAG, "blackSuccessEvent ${event.uid}")
        // Updates the first non-null item with that uid in place; a uid that is not in the list is
        // ignored.
        adapter.data.filterNotNull().find { it.uid == event.uid }?.updateBlacked(event.blacked)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRelationshipUpdateEvent(event: UserRelationshipEvent) {
        YFLog.debug(TAG, "onUpdateRemarkName")
        val userInfo = adapter.data.filterNotNull().find { it.uid == event.uid }
        // A listed user is patched in place; a user not in the list makes the whole list reload
        // from page 1.
        if (userInfo != null) {
            userInfo.updateRelationship(event.relationship)
        } else {
            viewModel.refreshUserList(tabId)
        }
    }

    /**
     * 沉浸式配置
     */
    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply { setLightStatusBar(true) }
    }

    /**
     * 隐藏状态布局时同时隐藏空视图
     */
    override fun hideStatusLayout() {
        // The empty view is separate from the base status layout, so the two are hidden together.
        super.hideStatusLayout()
        binding.layoutEmpty.hide()
    }

    private fun updateEmptyView() {
        // Called only after a page-1 success, so an empty refresh result shows the empty image and
        // text.
        if (adapter.data.isEmpty()) {
            binding.layoutEmpty.showContent(com.dalnedex.tt.appbase.R.drawable.app_empty_icon, app.util2.ResourceUtils.getString(com.dalnedex.tt.appbase.R.string.page_status_empty))
        } else {
            binding.layoutEmpty.hide()
        }
    }

    private fun bindListeners() {
        binding.layoutSrl.run {
            val header = CommonPtrHeader(requireContext())
            setRefreshHeader(header, -1, DensityUtils.dpToPx(60f))
            setOnRefreshListener {onRefresh(it)}
        }

        // Observed with the fragment as lifecycle owner; every posted result, whether a refresh or
        // a later page, goes through handleListResult.
        viewModel.userListLiveData.observe(this) { onListResult(it) }

        adapter.run {
            setOnItemClickListener {quickAdapter, view, i -> onItemClick(quickAdapter, view, i)}
            setOnItemChildClickListener {quickAdapter, view, i -> onItemChildClick(quickAdapter, view, i)}
            // Load-more asks the view model for the page after the last one that loaded
            // successfully.
            setOnLoadMoreListener({onLoadMore()}, binding.rv)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.refreshUserList(tabId)
    }

    private fun onLoadMore() {
        viewModel.loadNextPage(tabId)
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item does nothing, and the tap is also dropped when no IUserApiService is
        // registered.
        adapter.getItem(position)?.let {userInfo ->
            ServiceLocator.get(IUserApiService::class.java)?.run {
                toUserInfoActivity(requireActivity(), userInfo.uid, userInfo)
            }
        }
    }

    /**
     * 列表item视图子视图点击事件回调
     */
    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position)?.let {userInfo ->
            when(view.id) {
                R.id.btnFollow -> {
                    // 取消关注确认
                    val callback = object : ConfirmCallback {
                        override fun onConfirm() {
                            // 确认取消关注
                            viewModel.unfollowUser(userInfo)
                        }
                    }
                    // The unfollow request runs only from the dialog's confirm callback; the list
                    // is not changed here.
                    DialogHelper.show(requireActivity(), userInfo, "MessageUnfollowConfirmDialog", callback)
                }
                else -> {}
            }
        }
    }

    /**
     * 列表结果变更回调
     */
    private fun onListResult(result: BatchGreetResult<Int, GetRelationshipResp, HttpErrorRsp>) {
        handleListResult(result)
    }

    /**
     * 控制加载更多是否可以再次加载
     */
    private fun checkLoadMore(nextPage: Int, totalPage: Int) {
        // nextPage is the page just loaded. For example, page 3 with totalPage 3 ends paging, page
        // 2 of 3 re-arms it, and a missing totalPage of 0 always ends it.
        if (nextPage >= totalPage) {
            adapter.loadMoreEnd(true)
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * 设置是否可以向下拉刷新
     */
    private fun setRefreshEnabled(enabled: Boolean) {
        // Keeps loadEnabled in step with the layout, so isCancelled never auto-refreshes a
        // disabled layout.
        loadEnabled = enabled
        binding.layoutSrl.setEnableRefresh(enabled)
    }

    /**
     * 处理列表结果
     */
    private fun handleListResult(result: BatchGreetResult<Int, GetRelationshipResp, HttpErrorRsp>) {
        // 1. 结束刷新
        binding.layoutSrl.finishRefresh()
        // Every result first clears the loading indicators and re-enables pull-to-refresh; the
        // error branch below may disable it again.
        hideLoading()
        hideStatusLayout()
        setRefreshEnabled(true)

        val nextPage = result.key
        var list = listOf<UserInfo>()
        var totalPage = 0

        // 2. 响应请求结果
        if (result.isSuccess) {
            list = result.data?.users ?: mutableListOf()
            totalPage = result.data?.totalPage ?: 0

            // Key 1 marks a refresh result, so the list is replaced rather than appended.
            if (nextPage == 1) {
                // 2.1 刷新数据成功，替换数据
                adapter.setNewData(list)
                updateEmptyView()
            } else {
                // A later page that arrives while the list is empty is set as new data instead of
                // being appended.
                if (adapter.itemCount > 0) {
                    // 2.2 加载更多成功，则追加数据
                    adapter.addData(list)
                } else {
                    // 2.3 列表为空时直接设置数据
                    adapter.setNewData(list)
                }
            }
            // 3. 检查加载更多 可用/不可用
            checkLoadMore(nextPage, totalPage)
        } else {
            if (nextPage == 1) {
                // 刷新失败
                if (adapter.data.isNotEmpty()) {
                    ui.status.FragmentStatus.showHttpError(this, result.error, com.dalnedex.tt.appbase.R.string.common_failed_to_load_data)
                } else {
                    // With nothing to show, a full error status offers a retry that reloads page
                    // 1. Pull-to-refresh stays off until the next result arrives.
                    ui.status.FragmentStatus.showErrorStatus(this) {showLoading();viewModel.refreshUserList(tabId)}
                    setRefreshEnabled(false)
                }
            } else {
                // 加载更多失败
                adapter.loadMoreFail()
            }
        }
    }

}
