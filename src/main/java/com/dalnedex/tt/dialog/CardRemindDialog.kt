/*
 * Shows a reminder for a call card (type 1) or a message card (any other type) with its count, and
 * offers links to the message tab and the welfare center. The companion show sets a global
 * first-launch flag after showing the dialog, and dismissSafely clears it. All three buttons leave
 * through dismissSafely. The lazy binding is created on its first use, in createConfigure or
 * onCreate, and both share it.
 */
package com.dalnedex.tt.dialog

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.dialog.DialogConfig
import app.dialog2.GlobalFlags
import app.router.FMRouter
import app.display.ScreenUtils
import app.util2.ResourceUtils
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog
import com.dalnedex.tt.databinding.CardRemindDialogBinding
import com.ixvovex.note.R

class CardRemindDialog(cxt: Context, private val type: Int, private val count: Int) :
    YFVBBaseDialog(cxt, "CardRemindDialog") {


    /**
     * Inflated once, so the view that createConfigure passes on is the same one that setupViews
     * fills in.
     */
    val binding by lazy { CardRemindDialogBinding.inflate(layoutInflater, null, false) }


    companion object {

        fun show(context: Context, type: Int, count: Int) {
            CardRemindDialog(context, type, count).show()
            GlobalFlags.instance.setFirstLaunch(true)
        }
    }


    /**
     * Clears the flag that show set.
     */
    override fun dismissSafely() {
        super.dismissSafely()
        GlobalFlags.instance.setFirstLaunch(false)
    }

    override fun createConfigure(): DialogConfig {
        // Makes the dialog as wide as the screen, with the binding root as its content.
        return DialogConfig(binding.root, ScreenUtils.getScreenWidth(), -2, 0.5f)
    }

    fun setupViews() {
        // ORing in the flag adds the underline and keeps the paint flags already set.
        binding.tvWelfare.paintFlags = binding.tvWelfare.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnClose.setOnClickListener { dismissSafely() }
        binding.tvGoMessage.setOnClickListener {
            // Each link starts the route first and then dismisses, which also clears the flag.
            FMRouter.instance.routeByUrl("/main/home?tab=message", HashMap<String, Any>(), -1)
            dismissSafely()
        }
        binding.tvWelfare.setOnClickListener {
            FMRouter.instance.routeByUrl("/welfare/welfareCenter", HashMap<String, Any>(), -1)
            dismissSafely()
        }

        // Example: type 1 picks card_call and card_call_usage; type 2 or any other value picks the
        // message strings.
        val resStr = if (type == 1) R.string.card_call else R.string.card_msg
        val resUsageStr = if (type == 1) R.string.card_call_usage else R.string.card_msg_usage
        val cardStr = ResourceUtils.getString(resStr)
        val cardUsageStr = ResourceUtils.getString(resUsageStr)
        val tips = ResourceUtils.formatString(R.string.card_remind_dialog_tips, cardStr, cardUsageStr)
        binding.tvTips.text = tips
        binding.tvGoMessage.text =
            ResourceUtils.formatString(R.string.card_remind_dialog_bt_tips, cardUsageStr)

        if (type == 1) {
            binding.ivCardBg.setImageResource(R.drawable.remind_card_call_num_bg)
            binding.tvCardNum.setTextColor(ContextCompat.getColor(context, R.color.call_card_num_color))
        } else {
            binding.ivCardBg.setImageResource(R.drawable.remind_card_msg_num_bg)
            binding.tvCardNum.setTextColor(ContextCompat.getColor(context, R.color.msg_card_num_color))
        }

        // Concatenating turns count into text; passing an Int straight to setText would be read as
        // a string resource id.
        binding.tvCardNum.text = "" + count
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps outside the dialog cannot dismiss it.
        setCanceledOnTouchOutside(false)
        setupViews()
    }

}
