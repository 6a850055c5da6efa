/*
 * Lists users invited by the current user, one page at a time, for the list type given in the
 * fragment's "type" argument. Nothing starts until onLazyLoad: it builds the adapter, wires the
 * listeners, shows loading and asks the view model for the first page. Every page result arrives
 * through the dataList LiveData into handleUserList. That method reads the requested page number
 * from result.value, replaces or appends rows, and sets the load-more, error and empty states.
 * Pull-to-refresh stays off until the first result arrives, and is turned off again after a
 * first-page failure with no rows.
 */
package com.dalnedex.tt.me.invite.user

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteUserListResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.InviteUserInfo
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.FragmentInvitedUserBinding
import com.dalnedex.tt.user.api.IUserApiService
import invite.InvitedUserAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import response.Result2
import service.ServiceLocator
import ui.status.FragmentStatus
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.display.DensityUtils

class InvitedUserFragment : LazyFragment() {

    private val binding: FragmentInvitedUserBinding by lazy {
        FragmentInvitedUserBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private val viewModel by lazy { ViewModelProvider(this)[InvitedUserVM::class.java] }

    /**
     * Created in onLazyLoad before bindEvents registers listeners on it.
     */
    private lateinit var adapter: InvitedUserAdapter

    private var type = 2

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onLazyLoad() {
        // The 2 applies only when there are no arguments at all; Bundle.getInt returns 0 for a
        // missing key.
        type = arguments?.getInt("type") ?: 2
        adapter = InvitedUserAdapter(type)
        binding.recyclerView.adapter = adapter
        bindEvents()
        showLoading()
        viewModel.refreshDataList(type)
        // Refresh stays disabled until handleUserList runs, so a pull cannot race the first load.
        binding.layoutSrl.setEnableRefresh(false)
    }

    private fun bindEvents() {
        viewModel.dataList.observe(this, this::onUserListResult)
        // Width -1 and a 60 dp height converted to pixels.
        binding.layoutSrl.setRefreshHeader(CommonPtrHeader(requireContext()), -1, DensityUtils.dpToPx(60f))
        binding.layoutSrl.setOnRefreshListener(::onRefresh)
        adapter.setOnItemClickListener(::onItemClick)
        adapter.setOnItemLongClickListener(::onItemLongClick)
        adapter.setOnItemChildClickListener(::onItemChildClick)
        adapter.setOnLoadMoreListener(::onLoadMore, binding.recyclerView)
    }

    private fun onUserListResult(result: Result2<YFApiResponse<GetInviteUserListResp>>) {
        handleUserList(result)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshDataList(type)
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as InviteUserInfo? ?: return
        // Rows whose sex is 0 show a toast instead of opening a profile.
        if (data.sex == 0) {
            ToastUtils2.instance.showResource(R.string.unsupport_view_user_info)
            return
        }

        val apiService = ServiceLocator.get(IUserApiService::class.java)
        // If no IUserApiService is registered, the safe call makes the tap do nothing.
        apiService?.openUserProfile(requireActivity(), data.uid)
    }

    /**
     * Returns true, consuming the long press, whenever the position maps to an item; otherwise
     * returns false.
     */
    private fun onItemLongClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val data = adapter.getItem(position) as InviteUserInfo? ?: return false
        return true
    }

    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as InviteUserInfo? ?: return
        when (view.id) {

        }
    }

    private fun onLoadMore() {
        viewModel.loadNextPage(type)
    }

    private fun handleUserList(result: Result2<YFApiResponse<GetInviteUserListResp>>) {
        // Runs for success and failure alike, so no spinner or status overlay is left showing.
        binding.layoutSrl.finishRefresh()
        hideLoading()
        hideStatusLayout()

        binding.layoutSrl.setEnableRefresh(true)

        // The view model must put the requested page number in value as an Int; the cast is
        // unchecked against anything else.
        val nextPage = result.value as Int
        var totalPage = 0
        when (result) {
            is Result2.Success -> {
                val respData = result.data.data
                val userList = respData?.list ?: ArrayList()
                totalPage = respData?.totalPage ?: 0

                // Page 1 replaces the rows and updates the empty view; later pages append, or
                // replace if the adapter has no rows.
                when (nextPage) {
                    1 -> {
                        adapter.setNewData(userList)
                        updateEmptyView()
                    }
                    else -> {
                        if (adapter.itemCount > 0) {
                            adapter.addData(userList)
                        } else {
                            adapter.setNewData(userList)
                        }
                    }
                }
                // 更新加载状态
                updateLoadMoreState(nextPage, totalPage)
            }

            is Result2.Failure -> {
                // A failed page 1 keeps existing rows and shows an HTTP error; with no rows it
                // shows a retryable error state and disables refresh. A failed later page only
                // marks load-more as failed.
                when (nextPage) {
                    1 -> {
                        if (adapter.data.isNotEmpty()) {
                            FragmentStatus.showHttpError(this, result.toHttpErrorRsp(), com.dalnedex.tt.appbase.R.string.common_failed_to_load_data)
                        } else {
                            FragmentStatus.showErrorStatus(this) {
                                showLoading()
                                viewModel.refreshDataList(type)
                            }
                            binding.layoutSrl.setEnableRefresh(false)
                        }
                    }
                    else -> adapter.loadMoreFail()
                }
            }
        }

    }

    /**
     * 更新加载更多状态
     * @param nextPage 当前加载的页
     * @param totalPage 总页数
     */
    private fun updateLoadMoreState(nextPage: Int, totalPage: Int) {
        // For example, page 3 of 3 ends load-more, while page 2 of 3 leaves it open; a missing
        // totalPage counts as 0, so any page ends it.
        if (nextPage >= totalPage) {
            adapter.loadMoreEnd(true)
        } else {
            adapter.loadMoreComplete()
        }
    }

    /**
     * 更新空视图显示状态
     */
    private fun updateEmptyView() {
        // Called only after page 1 loads; an empty result shows the empty icon and text.
        if (adapter.data.isEmpty()) {
            binding.layoutEmpty.showContent(com.dalnedex.tt.appbase.R.drawable.app_empty_icon, app.util2.ResourceUtils.getString(com.dalnedex.tt.appbase.R.string.page_status_empty))
        } else {
            binding.layoutEmpty.hide()
        }
    }

}
