/*
 * Shows a paged list of moment notifications inside a pull-to-refresh layout. initView shows
 * loading and asks the ViewModel for page 1. Every result posted to viewModel.result comes back
 * through setNotificationList, which uses the page number in the result to choose between
 * replacing the list, appending to it, or showing a status page. Reaching the list end calls
 * loadNextPage, and updateLoadMoreState compares the page with totalPage to end or resume
 * load-more. Taps open the moment detail or, through ServiceLocator, the user page.
 */
package com.dalnedex.tt.moment.notification

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotificationListResp
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.moment.R
import com.dalnedex.tt.moment.databinding.MomentNotificationActivityBinding
import com.dalnedex.tt.moment.detail.MomentInfoActivity
import com.dalnedex.tt.user.api.IUserApiService
import service.ServiceLocator
import app.moment.notification.MomentNotificationAdapter
import result.BatchGreetResult
import ui.status.ActivityStatus
import android.os.Bundle
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import app.display.DensityUtils

@Route(path = "/moment/notificationList")
class MomentNotificationListActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras, because the list loads itself
         * in initView.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, MomentNotificationListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // 页面布局 View Binding
    private val binding by lazy {
        // Inflated with no parent, so createStatusBarConfig can hand binding.root to
        // StatusBarConfig as the content view.
        MomentNotificationActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    // ViewModel 实例，用于状态管理和逻辑调用
    private val viewModel by lazy {
        // Scoped to this activity, so the ViewModel and its page counter outlive configuration
        // changes.
        ViewModelProvider(this)[MomentNotificationListViewModel::class.java]
    }

    // 列表适配器实例
    private var adapter: MomentNotificationAdapter = MomentNotificationAdapter()

    override fun createStatusBarConfig(): StatusBarConfig {
        val statusBarConfig = StatusBarConfig(contentView = binding.root)
        statusBarConfig.apply {
            setTitleData(ActionBarTitleData(getString(R.string.moment_notification)))
        }
        return statusBarConfig
    }

    /**
     * Pull-to-refresh stays disabled until the first result reaches setNotificationList, which
     * enables it again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter

        // 显示初始加载状态
        showLoading()

        // 自动调用首次加载数据
        viewModel.refresh()

        // 初始禁用下拉刷新
        binding.layoutSrl.setEnableRefresh(false)
    }

    override fun initListener() {
        // 下拉刷新头部设置
        binding.layoutSrl.setRefreshHeader(
            CommonPtrHeader(this), -1, DensityUtils.dpToPx(60f)
        )

        // 当下拉刷新触发时，重新加载第一页
        binding.layoutSrl.setOnRefreshListener {
            viewModel.refresh()
        }

        /**
         * 监听 ViewModel 中的数据变化，更新 UI
         */
        viewModel.result.observe(this) { resp ->
            setNotificationList(resp)
        }

        binding.layoutSrl.setOnRefreshListener { viewModel.refresh() }

        /**
         * 消息列表点击处理
         */
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Rows whose isDelivered() is true, or that carry no moment, ignore taps. The 0L
            // fallback only satisfies typing, because moment was just checked to be non-null.
            if (!item.isDelivered() && item.moment != null) {
                MomentInfoActivity.start(this, item.moment?.id ?: 0L, item.moment)
            }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // A missing user is passed on as uid 0 together with the null user. If ServiceLocator
            // returns no service, nothing opens.
            val uid = item.user?.uid ?: 0L
            val id = view.id
            when (id) {
                R.id.ivAvatar, R.id.tvNickname -> {
                    ServiceLocator.get(IUserApiService::class.java)
                        ?.toUserInfoActivity(this, uid, item.user)
                }

                // Uses the same rule as the row click, so the quoted content and the row itself
                // open the same detail page.
                R.id.layoutOriginContent -> {
                    if (!item.isDelivered() && item.moment != null) {
                        MomentInfoActivity.start(this, item.moment?.id ?: 0L, item.moment)
                    }
                }
            }
        }


        // 加载更多逻辑（上拉触发）
        adapter.setOnLoadMoreListener({
            // 开始加载下一页数据
            viewModel.loadNextPage()
        }, binding.recyclerView)
    }

    /**
     * Refresh, loading and status views are always reset first, whatever the outcome. Example:
     * page 1 succeeding with 0 items shows the empty status and disables refresh. Page 3
     * succeeding appends its items, or submits them as a new list if the adapter is empty. Page 1
     * failing while rows exist shows the HTTP error, keeps the rows and returns with refresh still
     * enabled. A failure on any later page only marks load-more as failed.
     */
    private fun setNotificationList(result: BatchGreetResult<Int, MomentNotificationListResp, HttpErrorRsp>) {
        // 停止刷新状态
        binding.layoutSrl.finishRefresh()
        // 隐藏状态页
        hideLoading()
        hideStatusView()
        // 启用下拉刷新
        binding.layoutSrl.setEnableRefresh(true)

        val pageId = result.key
        if (result.isSuccess) {
            // A null list counts as empty. A null totalPage counts as 0, which makes
            // updateLoadMoreState end load-more at once.
            val incoming = result.data?.data ?: arrayListOf()
            val totalPage = result.data?.totalPage ?: 0

            // 首次加载或下拉刷新为重新设置列表（清空旧数据）
            if (pageId == 1) {
                adapter.submitList(incoming)
                // 无数据，则显示状态页
                if (incoming.isEmpty()) {
                    ActivityStatus.showEmptyStatus(this)
                    //无数据时，禁用下拉刷新
                    binding.layoutSrl.setEnableRefresh(false)
                }
            } else {
                // 分页加载则增量更新
                if (adapter.itemCount > 0) {
                    adapter.add(incoming)
                } else {
                    adapter.submitList(incoming)
                }
            }
            updateLoadMoreState(
                currentPage = pageId,
                totalPage = totalPage
            )
        } else if (pageId == 1) {
            // 请求失败且为第一页，显示错误状态页
            val data = adapter.data
            if (data.isNotEmpty()) {
                ActivityStatus.showHttpError(this, result.error)
                return
            }
            // The retry callback shows loading again before requesting page 1 once more.
            ActivityStatus.showErrorStatus(this) {
                showLoading()
                // 重新发起刷新请求
                viewModel.refresh()
            }
            //无数据时，禁用下拉刷新
            binding.layoutSrl.setEnableRefresh(false)
        } else {
            // 加载更多失败，关闭 loading 状态
            adapter.loadMoreFail()
        }
    }

    private fun updateLoadMoreState(currentPage: Int, totalPage: Int) {
        // Example: page 2 of 5 calls loadMoreComplete so scrolling can fetch page 3. Page 5 of 5,
        // or any page when totalPage is 0, calls loadMoreEnd(true).
        if (currentPage >= totalPage) {
            // 全量加载完毕，结束 loadMore
            adapter.loadMoreEnd(true)
        } else {
            // 成功结束 loadMore
            adapter.loadMoreComplete()
        }
    }
}
