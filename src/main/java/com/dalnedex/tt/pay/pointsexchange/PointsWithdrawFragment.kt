/*
 * Lists exchangeable points goods in a lazily loaded fragment and opens
 * PointsExchangeDetailActivity for the tapped item. onLazyLoad wires the adapter, shows loading,
 * asks PointsGoodsViewModel for goods, refreshes cash data and then observes the results. Either a
 * goods list or an error hides the loading state.
 */
package com.dalnedex.tt.pay.pointsexchange

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import service.ServiceLocator
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.databinding.PointsWithdrawFragmentBinding
import points.exchange.PointsGoodsViewModel
import toast.ToastUtils2
import adapter.PointsGoodsAdapter
import status.showHttpError
import statusbar.StatusBarConfig

class PointsWithdrawFragment : LazyFragment() {
    private val binding: PointsWithdrawFragmentBinding by lazy {
        val inflater = LayoutInflater.from(requireActivity())
        PointsWithdrawFragmentBinding.inflate(inflater, null, false)
    }

    private val goodsAdapter = PointsGoodsAdapter()
    private val viewModel by lazy {
        // Scoped to this fragment, not shared with the host activity.
        ViewModelProvider(this)[PointsGoodsViewModel::class.java]
    }

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root).also {
            it.setStatusBarColor(Color.TRANSPARENT)
        }
    }

    override fun onLazyLoad() {
        binding.mRv.adapter = goodsAdapter
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val pointsGoods = goodsAdapter.getItem(position) ?: return@setOnItemClickListener
            PointsExchangeDetailActivity.start(requireActivity(), pointsGoods)
        }

        showLoading()
        viewModel.loadGoods()
        ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()
        // Observers are attached after loadGoods. LiveData hands its latest value to a new
        // observer, so a result set earlier is still delivered.
        observeData()
    }

    private fun observeData() {
        viewModel.goods.observe(this) { list ->
            hideLoading()
            // A null list counts as a failed load and shows a toast. The adapter keeps whatever
            // rows it already had.
            if (list == null) {
                ToastUtils2.instance.showResourceText(R.string.common_failed_to_load_data)
            } else {
                goodsAdapter.setData(list)
            }
        }
        viewModel.error.observe(this) { rsp ->
            hideLoading()
            showHttpError(this, rsp)
        }
    }

    companion object
}
