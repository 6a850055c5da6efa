/*
 * Shows the points exchange home screen: a title bar linking to the points history, the current
 * points total, an optional gift icon and a pager of exchange tabs. initData binds the KvoHelper
 * to the pay service's UserCashData, so the annotated methods receive point changes. It then asks
 * the service to refresh that data. Binding comes first so that values updated by the refresh can
 * reach the annotated methods. onDestroy unbinds everything the helper bound.
 */
package com.dalnedex.tt.pay.pointsexchange

import android.view.LayoutInflater
import service.ServiceLocator
import app.router.FMRouter
import app.util2.AmountFormatter
import app.util2.ResourceUtils
import viewutil.setGone
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import kvoevent.KvoEvent
import kvo.KvoHelper
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.api.UserCashData
import com.dalnedex.tt.pay.databinding.PointsWithdrawActivityBinding
import adapter.PointsPagerAdapter
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig

@Route(path = "/wallet/point")
class PointsExchangeHomeActivity : BaseActivity() {
    /**
     * Inflated lazily with no parent. It is first touched by createStatusBarConfig, which passes
     * the root as the content view.
     */
    private val binding: PointsWithdrawActivityBinding by lazy {
        val inflater = LayoutInflater.from(this)
        PointsWithdrawActivityBinding.inflate(inflater, null, false)
    }
    private var pagerAdapter: PointsPagerAdapter? = null
    private val kvoObserver = KvoHelper(this)
    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = binding.root).also {
            it.setTitleData(ActionBarTitleData(
                title = "积分兑换",
                endText = "积分记录",
                endTextColor = ResourceUtils.getColor(R.color.app_color),
                endTextClickListener = { FMRouter.instance.routeByUrl("/wallet/point/history", null, 0) }
            ))
        }
    }

    /**
     * 加载gift icon
     */
    fun loadGiftIcon() {
        // 从资源文件加载图片,通过资源名称获取资源id
        val resId = resources.getIdentifier("points_exchange_top_gift_icon", "drawable", packageName)
        // getIdentifier returns 0 when no drawable has that name, so the view is hidden rather
        // than left empty.
        if (resId != 0) {
            binding.ivGiftIcon.setImageResource(resId)
        } else {
            binding.ivGiftIcon.setGone()
        }
    }

    @KvoMethodAnnotation(name = "kvo_pending_points", sourceClass = UserCashData::class)
    private fun updatePendingPoints(event: KvoEvent) {
        // A null value becomes 0F, so setPoints shows the formatted zero. A non-Float value would
        // throw ClassCastException at the cast.
        val points = event.value as Float? ?: 0F
        setPendingPoints(points)
    }

    @KvoMethodAnnotation(name = "kvo_points", sourceClass = UserCashData::class)
    private fun updatePoints(event: KvoEvent) {
        val points = event.value as Float? ?: 0F
        setPoints(points)
    }

    fun setPendingPoints(float: Float) {
    }

    fun setPoints(float:Float) {
        // A negative total clears the text: -1 shows nothing, while 12.5 is passed to
        // AmountFormatter.
        if (float < 0) {
            binding.tvCurrPoints.text = ""
        } else {
            binding.tvCurrPoints.text = AmountFormatter.format(float)
        }
    }

    override fun initData() {
        ServiceLocator.get(IPayApiService::class.java)?.getUserCashData(false)?.let {
            kvoObserver.bind(it)
        }
        ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()

        pagerAdapter = PointsPagerAdapter(this)
        binding.vp.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.vp)

        loadGiftIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        kvoObserver.unbindAll()
    }

    companion object
}
