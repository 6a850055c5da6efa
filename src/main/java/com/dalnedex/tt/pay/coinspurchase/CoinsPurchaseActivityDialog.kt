/*
 * Dialog-style purchase screen built on CoinsPurchaseBaseActivity, sharing the base's adapters and
 * payment flow. It is drawn over a transparent background with bottom enter and exit animations,
 * and it finishes after a successful purchase. Tapping the outer frame or the close button closes
 * it. start() builds the launch intent with the caller's origin, target id and name.
 */
package com.dalnedex.tt.pay.coinspurchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import app.call6.CallEventListener
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import com.dalnedex.tt.pay.R
import com.dalnedex.tt.pay.coinspurchase.widget.PayChannelLayout
import com.dalnedex.tt.pay.databinding.CoinRechargeDialogBinding
import statusbar.StatusBarConfig

class CoinsPurchaseActivityDialog : CoinsPurchaseBaseActivity(), CallEventListener {
    private val vb by lazy { CoinRechargeDialogBinding.inflate(LayoutInflater.from(this@CoinsPurchaseActivityDialog), null, false) }

    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = vb.root).let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setStatusBarColor(Color.TRANSPARENT)
            it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.mRv.adapter = goodsAdapter
        vb.mRvGiveCard.adapter = giveCardAdapter
    }

    /**
     * pageType 1 separates this screen from the full-screen page, which uses 0.
     */
    override val pageType: Int = 1

    override val isFinishOnSuccess: Boolean = true

    override fun setGiveCardVisible(show: Boolean) {
        vb.llGiveCard.setVisibleIf(show)
    }

    override val payChannelLayout: PayChannelLayout
        get() = vb.layoutPayChannelList

    override fun showQueryingMessage(tips: String) {
        vb.layoutToast.setVisible()
        vb.tvToast.text = tips
    }

    override fun hideQueryingMessage() {
        vb.layoutToast.setGone()
    }

    /**
     * The exit animation is set right after finishing, so every close path, including the frame
     * tap, slides down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.dialog_enter_from_bottom_anim,
            R.anim.dialog_exit_to_bottom_anim
        )
    }

    override fun initListener() {
        super.initListener()
        vb.rootFrame.setOnClickListener {
            finish()
        }
        vb.ivBtnClose.setOnClickListener {
            finish()
        }
        vb.tvBtnConfirm.setOnClickListener {
            val goods = goodsAdapter.selectedGoods ?: return@setOnClickListener
            val channel = vb.layoutPayChannelList.mCurrentPayChannel ?: return@setOnClickListener
            startPay(goods, channel)
        }
    }

    companion object {
        fun start(context: Context?, from: String, targetImId: String?, cName: String?) {
            val intent = Intent(context, CoinsPurchaseActivityDialog::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context, such as an application context.
            val isActivityContext = context is Activity
            if (!isActivityContext) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("from", from)
            intent.putExtra("target_imid", targetImId)
            intent.putExtra("cname", cName)
            // Marks in the intent that the screen should leave after a successful purchase.
            intent.putExtra("exit_after_recharge_success", true)
            context?.startActivity(intent)
            // Only an activity can set a transition for its own launch, so the enter animation is
            // skipped for other contexts.
            if (isActivityContext) {
                (context as Activity).overridePendingTransition(
                    R.anim.dialog_enter_from_bottom_anim,
                    R.anim.dialog_exit_to_bottom_anim
                )
            }
        }
    }
}
