/*
 * Shows a paged coin log with an optional type filter. initData asks the view model for the first
 * page and the adapter's load-more callback asks for later ones. One history observer handles both
 * cases: when isSuccess is set the list replaces the adapter data, otherwise a non-null list is
 * appended. The end-title button fetches log types into the type layout, and choosing a type
 * reloads from the first page.
 */
package com.dalnedex.tt.pay.coinshistory

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import viewutil.setVisible
import dordanor.DordaNorViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.dordanor.DordaNorTypeLayout
import com.dalnedex.tt.pay.databinding.DordaNorActivityBinding
import velteria.DordaNorType
import coins.CoinsLogPage
import statusbar.StatusBarConfig
import adapter.CoinLogAdapter
import toast.ToastUtils2
import app.util2.ResourceUtils

@Route(path = "/wallet/diamond/history")
class MyCoinLogActivity : BaseActivity() {

    private val vb by lazy { DordaNorActivityBinding.inflate(LayoutInflater.from(this@MyCoinLogActivity), null, false) }
    private val viewModel by lazy { ViewModelProvider(this).get(DordaNorViewModel::class.java) }
    private lateinit var mAdapter: CoinLogAdapter

    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = vb.root).let {
            it.setBackgroundColor(resources.getColor(R.color.white))
            it.setStatusBarColor(resources.getColor(R.color.white))
            it.setLightStatusBar(false)
            it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvTitle.text = ResourceUtils.getString(R.string.pay_history)
        mAdapter = CoinLogAdapter(0)
        vb.mRv.adapter = mAdapter
    }


    override fun initData() {
        showLoading()
        // The first load passes -1 as the type; the retry action later reuses viewModel.typeFilter
        // instead.
        viewModel.loadFirstPage(-1)
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener {
            finish()
        }
        vb.tvEndTitle.setOnClickListener {
            showLoading()
            viewModel.fetchLogTypes(0)
        }
        mAdapter.setOnLoadMoreListener({
            viewModel.loadNextPage()
        }, vb.mRv)
        viewModel.history.observe(this) {
            val list = it.items
            hideLoading()
            if (it.isSuccess) {
                // A successful result with no list is an error: stale rows are cleared and the
                // retry reloads page one with the current filter.
                if (list == null) {
                    if (mAdapter.data.isNotEmpty()) {
                        mAdapter.setNewData(null)
                    }
                    showStatusWithAction(
                        R.drawable.app_error_icon,
                        ResourceUtils.getString(R.string.page_status_error),
                        ResourceUtils.getString(R.string.page_status_retry)
                    ) {
                        showLoading()
                        viewModel.loadFirstPage(viewModel.typeFilter)
                    }
                } else {
                    // Data is replaced before the load-more state is applied, so the footer
                    // follows the new list; an empty list also gets the empty-status view.
                    mAdapter.setNewData(list)
                    applyLoadMoreState(it)
                    if (list.isEmpty()) {
                        showStatus(
                            R.drawable.app_empty_icon,
                            ResourceUtils.getString(R.string.page_status_empty)
                        )
                    }
                }
            } else {
                // Without isSuccess, a null list means a failed load-more: the rows stay and the
                // footer shows a failure.
                if (list == null) {
                    ToastUtils2.instance.showResourceText(R.string.common_failed_to_load_data)
                    mAdapter.loadMoreFail()
                } else {
                    // The pending load-more is completed before the page is appended.
                    mAdapter.loadMoreComplete()
                    applyLoadMoreState(it)
                    mAdapter.addData(list)
                }
            }
        }
        viewModel.logTypes.observe(this) {
            hideLoading()
            // The type layout becomes visible even when the result is null; it just keeps its
            // previous entries then.
            vb.dordaNorTypeLayout.setVisible()
            it?.let {
                vb.dordaNorTypeLayout.setNewData(it)
            }
        }
        vb.dordaNorTypeLayout.setDordaNorTypeListener(object : DordaNorTypeLayout.DordaNorTypeListener {
            override fun onTypeSelected(type: DordaNorType?) {
                if (type != null) {
                    viewModel.loadFirstPage(type.type)
                }
            }
        })
    }

    private fun applyLoadMoreState(it: CoinsLogPage) {
        // Load-more is re-enabled while more pages remain and closed for good on the last page.
        if (!it.isLastPage) {
            mAdapter.setEnableLoadMore(true)
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    companion object
}
