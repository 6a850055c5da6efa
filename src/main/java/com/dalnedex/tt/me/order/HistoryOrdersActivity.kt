/*
 * Shows a paged list of orders. It asks OrderVM for the first page, observes orderListLiveData and
 * turns each result into adapter updates. Pull-to-refresh calls reloadOrders and scrolling to the
 * end calls loadOrders, so both paths come back through handleOrderResult. That method uses
 * viewModel.canLoadMore() to choose between replacing and appending the list, and the page's isEnd
 * flag to decide whether the adapter keeps asking for more. Tapping a row opens
 * OrderDetailActivity with that row's order.
 */
package com.dalnedex.tt.me.order

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.GetOrderList
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.OrderInfo
import com.dalnedex.tt.appbase.widget.CommonPtrHeader
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.HistoryOrdersActivityBinding
import app.display.DensityUtils
import orders.OrderListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util2.ResourceUtils
import response.Result2
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

class HistoryOrdersActivity : BaseActivity() {
    private val binding by lazy {
        HistoryOrdersActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(OrderVM::class.java)
    }

    private val adapter by lazy {
        OrderListAdapter()
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).also {
            it.setTitleData(ActionBarTitleData(ResourceUtils.getString(R.string.order_detail)))
        }
    }

    /**
     * The loading indicator shown here is hidden by the first result that arrives, whatever its
     * type.
     */
    override fun initData() {
        showLoading()
        viewModel.reloadOrders()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.orderListLiveData.observe(this, ::handleOrderResult)
    }

    /**
     * Every result ends the refresh animation and hides loading first. A failure, or a success
     * with a null or empty list, leaves ordersList empty and hasMoreData false, so paging ends.
     */
    private fun handleOrderResult(result: Result2<YFApiResponse<GetOrderList>>) {
        binding.refreshLayout.finishRefresh()
        hideLoading()
        //数据
        val ordersList = arrayListOf<OrderInfo>()

        //是否有更多数据可以加载
        var hasMoreData = false
        if (result is Result2.Success) {
            val tmpList = result.data.data?.list
            if (tmpList != null && tmpList.isNotEmpty()) {
                ordersList.addAll(tmpList)
            }
            // A null isEnd counts as no more data, so only an explicit false keeps paging open.
            hasMoreData = result.data.data?.isEnd == false
        }

        // When canLoadMore() is true the result replaces the list. Otherwise it is appended, and
        // an empty page marks paging as ended.
        if (viewModel.canLoadMore()) {
            if (ordersList.isEmpty()) {
                // The empty-state view appears only when nothing is shown yet, and pull-to-refresh
                // is turned off then. An empty result over existing rows leaves them as they are.
                if (adapter.data.isEmpty()) {
                    showStatus(R.drawable.app_empty_icon, ResourceUtils.getString(R.string.order_list_is_empty))
                    binding.refreshLayout.setEnableRefresh(false)
                }
            } else {
                adapter.setNewData(ordersList)
            }
        } else {
            if (ordersList.isEmpty()) {
                adapter.loadMoreEnd()
            } else {
                adapter.addData(ordersList)
            }
        }
        if (hasMoreData) {
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd(true)
        }
    }

    override fun initListener() {
        // The header is 60 dp tall, converted to pixels.
        binding.refreshLayout.setRefreshHeader(CommonPtrHeader(this), -1, DensityUtils.dpToPx(60f))
        binding.refreshLayout.setOnRefreshListener(::handleRefresh)
        adapter.setOnItemClickListener(::handleItemClick)
        adapter.setOnLoadMoreListener(::handleLoadMore, binding.recyclerView)
    }

    private fun handleRefresh(it: RefreshLayout) {
        viewModel.reloadOrders()
    }

    private fun handleItemClick(holder: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        OrderDetailActivity.start(this, item)
    }

    private fun handleLoadMore() {
        viewModel.loadOrders()
    }

    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, HistoryOrdersActivity::class.java)
            act.startActivity(intent)
        }
    }
}
