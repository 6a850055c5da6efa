/*
 * Shows a newcomer welfare dialog listing free message and call cards. show is the entry point: it
 * skips the dialog when both counts are null or zero, otherwise it builds and shows the dialog and
 * then sets the global first-launch flag that dismissSafely clears. onCreate stops outside touches
 * from cancelling the dialog and wires the close button and the button that routes to the welfare
 * center. It then lays out one or two cards in a FlexboxLayout.
 */
package com.dalnedex.tt.user.newgift

import app.dialog.DialogConfig
import app.dialog2.GlobalFlags
import app.router.FMRouter
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.NewComerGiftDialogBinding
import app.display.DensityUtils
import app.display.ScreenUtils
import app.util2.ResourceUtils

/**
 * 新人福利弹窗
 *
 * */
class NewComerGiftDialog(
    cxt: Context,
    private val callCardCount: Int,
    private val msgCardCount: Int): YFVBBaseDialog(cxt, "NewComerGiftDialog") {

    private val vb: NewComerGiftDialogBinding by lazy {
        NewComerGiftDialogBinding.inflate(layoutInflater,null,false)
    }

    override fun createConfigure(): DialogConfig {
        return DialogConfig(vb.root,ScreenUtils.getScreenWidth())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        bindClickListeners()
        addCards()
    }

    private fun addCards() {
        // Multiplying before dividing keeps integer precision: a 1080px-wide screen gives
        // 1080*111/360 = 333px per card, whereas 111/360 on its own would truncate to 0.
        val size = ScreenUtils.getScreenWidth()*111/360

        /*
        * 如果有两种卡片，需要设marginStart
        * */
        val layoutParams = FlexboxLayout.LayoutParams(size,ViewGroup.LayoutParams.WRAP_CONTENT)

        // With both cards, the message card comes first with its own params and no margin; the
        // shared layoutParams, now given a 15dp start margin, goes only to the call card so the
        // two are spaced apart.
        if (callCardCount > 0 && msgCardCount > 0) {
            val itemMsg = createCardItem(R.drawable.user_free_msg_card,ResourceUtils.getString(R.string.free_msg_card_num,msgCardCount))
            vb.flGifts.addView(itemMsg,FlexboxLayout.LayoutParams(size,ViewGroup.LayoutParams.WRAP_CONTENT))

            layoutParams.marginStart = DensityUtils.dpToPx(15f)

            val itemcall = createCardItem(R.drawable.user_free_call_card,ResourceUtils.getString(R.string.free_call_card_num,callCardCount))
            vb.flGifts.addView(itemcall,layoutParams)

        } else {
            // With one card, the call card is chosen whenever callCardCount is positive; otherwise
            // the message card is shown.
            val iconRes = if (callCardCount > 0) R.drawable.user_free_call_card else R.drawable.user_free_msg_card
            val cardText = if (callCardCount > 0) ResourceUtils.getString(R.string.free_call_card_num,callCardCount) else ResourceUtils.getString(R.string.free_msg_card_num,msgCardCount)
            val itemView = createCardItem(iconRes,cardText)
            vb.flGifts.addView(itemView,layoutParams)
        }
    }

    private fun createCardItem(iconRes: Int, text: String): NewComerGiftItemLayout {
        val itemLayout = NewComerGiftItemLayout(context)
        itemLayout.bindCard(iconRes,text)
        return itemLayout
    }

    private fun bindClickListeners() {
        vb.run {
            ivClose.setOnClickListener { dismissSafely() }
            tvBtnImprove.setOnClickListener {
                // Navigation happens before dismissing, and both buttons leave through
                // dismissSafely so the first-launch flag is reset.
                FMRouter.instance.routeByUrl("/welfare/welfareCenter", null, -1)
                dismissSafely()
            }
        }
    }

    /**
     * Dismissing clears the first-launch flag that show sets.
     */
    override fun dismissSafely() {
        super.dismissSafely()
        GlobalFlags.instance.setFirstLaunch(false)
    }

    companion object {
        fun show(context: Context,callCardCount: Int?,msgCardCount: Int?) {
            // No dialog when each count is null or zero.
            if (callCardCount == null && msgCardCount == null) {
                return
            }

            // Null counts are treated as 0, so (null, 0) returns here while (null, 2) goes on to
            // show a single message card.
            if ((callCardCount ?: 0) == 0 && (msgCardCount ?: 0) == 0) {
                return
            }

            val dialog = NewComerGiftDialog(context,callCardCount ?: 0,msgCardCount ?: 0)
            dialog.show()
            GlobalFlags.instance.setFirstLaunch(true)
        }
    }
}
