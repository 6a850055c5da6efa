/*
 * Shows the list of points-for-coins goods in a fragment whose setup runs on lazy load. The setup
 * wires the adapter, asks the view model to load goods and the pay service to refresh cash data,
 * then observes the goods LiveData to fill the list or show a failure toast. When the show_points
 * argument is true, the user's cash data is bound to a KVO helper, which is unbound in onDestroy.
 * Tapping an item opens the exchange detail screen for that item.
 */
package com.dalnedex.tt.pay.pointsexchange

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.databinding.Points2CoinsFragmentBinding
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods
import points.exchange.PointsDiamondViewModel
import goodslist.PointsDiamondGoodsAdapter
import kvo.KvoHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import service.ServiceLocator
import statusbar.StatusBarConfig
import toast.ToastUtils2

/**
 * 积分兑换金币的兑换列表Fragment
 * 展示所有可兑换的积分-金币商品，用户可以查看商品详情并进行兑换操作
 */
class Points2CoinsFragment : LazyFragment() {

    // 视图绑定对象，通过ViewBinding方式引用布局
    private val bindingLazy = lazy { Points2CoinsFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false) }
    private val binding get() = bindingLazy.value

    // ViewModel懒加载，用于处理积分兑换相关的业务逻辑和数据
    private val viewModelLazy = lazy { ViewModelProvider(this)[PointsDiamondViewModel::class.java] }
    /**
     * The view model is scoped to this fragment through ViewModelProvider(this), so the goods
     * state lives as long as the fragment, not the host activity.
     */
    private val viewModel get() = viewModelLazy.value

    // RecyclerView适配器，用于展示兑换商品列表
    private val adapter = PointsDiamondGoodsAdapter()

    // KVO助手，用于观察用户积分数据变化
    private val cashDisplay = KvoHelper(this)

    /**
     * 创建状态栏配置
     * @return 状态栏配置对象，使用透明状态栏
     */
    override fun createConfigure(): StatusBarConfig {
        val statusBarConfig = StatusBarConfig(contentView = binding.root)
        statusBarConfig.setStatusBarColor(Color.TRANSPARENT)
        return statusBarConfig
    }

    /**
     * 懒加载执行方法，主要工作：
     * 1. 初始化RecyclerView列表
     * 2. 设置列表项点击事件
     * 3. 显示加载状态并请求数据
     * 4. 更新用户积分数据显示
     * 5. 观察商品数据变化
     */
    override fun onLazyLoad() {
        // 初始化RecyclerView列表
        binding.mRv.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onGoodsClick(quickAdapter, view, position)
        }

        // 显示加载状态并请求商品数据
        showLoading()
        // The loading indicator shown just before is hidden only in onGoodsLoaded, so it stays up
        // until the goods LiveData emits.
        viewModel.loadGoods()

        // 更新用户积分数据
        val payService = ServiceLocator.get(IPayApiService::class.java)
        if (payService != null) {
            payService.updateUserCashData()
        }

        // 观察商品数据变化
        observeGoods()

        // 处理积分显示参数
        if (arguments?.getBoolean("show_points", false) == true) {
            // A missing service or null cash data leaves the helper with nothing bound.
            val cashData = ServiceLocator.get(IPayApiService::class.java)?.getUserCashData(false)
            if (cashData != null) {
                cashDisplay.bind(cashData)
            }
        }
    }

    /**
     * 观察商品数据变化
     * 监听商品列表的变化，并在数据变化时更新UI
     */
    private fun observeGoods() {
        viewModel.getGoods().observe(this) { goods ->
            onGoodsLoaded(goods)
        }
    }

    /**
     * 处理商品数据加载完成事件
     * @param goods 兑换商品列表
     *
     * 功能：
     * 1. 隐藏加载状态
     * 2. 处理加载成功的情况：更新列表数据
     * 3. 处理加载失败的情况：显示错误提示
     */
    private fun onGoodsLoaded(goods: List<PointsDiamondGoods>?) {
        hideLoading()
        // A null list marks a failed load, so the old list is kept and only a toast is shown,
        // while an empty list clears the adapter.
        if (goods != null){
            adapter.setNewData(goods)
        }else{
            ToastUtils2.instance.showResourceText(R.string.common_failed_to_load_data)
        }
    }



    /**
     * 处理商品点击事件
     * @param quickAdapter 商品列表适配器
     * @param view 点击的视图
     * @param position 点击的商品位置
     *
     * 功能：
     * 1. 获取点击的商品信息
     * 2. 打开兑换详情页
     */
    private fun onGoodsClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the adapter field rather than the quickAdapter argument, and a
        // position with no item yields null, so the click is ignored.
        val item = adapter.getItem(position) ?: return

        PointsExchangeDetailActivity.start(requireActivity(), diamondGoods = item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any cash-data binding made in onLazyLoad when show_points was true.
        cashDisplay.unbindAll()
    }

}
