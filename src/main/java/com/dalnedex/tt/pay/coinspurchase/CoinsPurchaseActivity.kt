/*
 * Full-screen coin purchase page built on CoinsPurchaseBaseActivity. It hands the base the views
 * from its binding: the pay channel list, the give-card row and the querying message. The base's
 * goods and give-card adapters are attached to its lists in initListener. Confirm starts a payment
 * only when both a goods item and a pay channel are selected. isFinishOnSuccess is false here,
 * unlike the dialog variant.
 */
package com.dalnedex.tt.pay.coinspurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelLayout
import com.dalnedex.tt.pay.databinding.CoinRechargeActivityBinding
import account.AccountModel
import app.customerservice.CustomerServiceManager
import app.env.AppEnv
import app.router.FMRouter
import app.util2.AmountFormatter
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import statusbar.StatusBarConfig
import app.display.ScreenUtils
import service.ServiceLocator

@Route(path = "/wallet/diamond")
class CoinsPurchaseActivity : CoinsPurchaseBaseActivity() {
    private val vb by lazy { CoinRechargeActivityBinding.inflate(LayoutInflater.from(this@CoinsPurchaseActivity), null, false) }

    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = vb.root).let {
            it.setLightStatusBar(false)
            it.setStatusBarColor(android.graphics.Color.TRANSPARENT)
            it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title bar is pushed down by the status bar height because the status bar is drawn
        // transparent over the content.
        val lp = vb.layoutTitle.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = ScreenUtils.getStatusBarHeight(this)
    }

    override val payChannelLayout: PayChannelLayout
        get() = vb.layoutPayChannelList

    override fun onDiamondUpdated(diamond: Float) {
        // A negative balance, such as the -1 default in UserCashData, shows as blank instead of a
        // formatted number.
        if (diamond < 0) {
            vb.tvCurrCoin.text = ""
        } else {
            vb.tvCurrCoin.text = AmountFormatter.format(diamond)
        }
    }

    override val pageType: Int = 0

    override val isFinishOnSuccess: Boolean = false

    override fun setGiveCardVisible(show: Boolean) {
        vb.llGiveCard.setVisibleIf(show)
    }

    override fun initListener() {
        super.initListener()
        vb.ivBtnBack.setOnClickListener {
            finish()
        }
        vb.tvBtnCoinLog.setOnClickListener {
            FMRouter.instance.routeByUrl("/wallet/diamond/history", null, 0)
        }
        vb.tvBtnConfirm.setOnClickListener {
            // Either missing selection makes the tap do nothing.
            val goods = goodsAdapter.selectedGoods ?: return@setOnClickListener
            val channel = vb.layoutPayChannelList.mCurrentPayChannel ?: return@setOnClickListener
            startPay(goods, channel)
        }
        vb.mRv.adapter = goodsAdapter
        vb.mRvGiveCard.adapter = giveCardAdapter
        vb.tvCustomService.setOnClickListener {
            // In the foreground the pay service shows its purchase dialog; otherwise a chat opens,
            // but only if account info is available.
            if (AppEnv.INSTANCE.isInForeground()) {
                ServiceLocator.get(IPayApiService::class.java)
                    ?.showCoinsPurchaseDialog(this, "", "", "")
            } else {
                val userInfo = AccountModel.instance.userInfo ?: return@setOnClickListener
                CustomerServiceManager.instance.openChat(this, userInfo)
            }
        }
    }

    override fun showQueryingMessage(tips: String) {
        vb.layoutToast.setVisible()
        vb.tvToast.text = tips
    }

    override fun hideQueryingMessage() {
        vb.layoutToast.setGone()
    }

    companion object
}
