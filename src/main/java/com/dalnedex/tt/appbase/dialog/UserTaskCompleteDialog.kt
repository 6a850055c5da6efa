/*
 * Reward popup filled from a task-complete notify. showReward copies the title, the subtitle, the
 * reward text, the icon and the button label into the binding. Confirm dismisses the popup and
 * then runs buttonClickCallback, while close only dismisses.
 */
package com.dalnedex.tt.appbase.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View

import app.dialog.DialogConfig

import image.ImageLoader2

import app.display.DensityUtils
import app.display.ScreenUtils

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfNewUserRewardTaskCompleteNotify
import com.dalnedex.tt.appbase.databinding.TaskCompleteRewardDialogBinding
import com.dalnedex.tt.base.ui.dialog.YFVBBaseDialog

class UserTaskCompleteDialog(
    context: Context,
    private val buttonClickCallback: () -> Unit,
) : YFVBBaseDialog(context, "UserTaskCompleteDialog") {
    /**
     * Lazy, so whichever of showReward, createConfigure or onCreate reads it first inflates it,
     * and all later reads share that one view tree; showReward can therefore run before the dialog
     * is shown.
     */
    private val binding: TaskCompleteRewardDialogBinding by lazy {
        TaskCompleteRewardDialogBinding.inflate(layoutInflater, null, false)
    }


    override fun createConfigure(): DialogConfig {
        // Width is screen width minus 80dp; for example, a 1080px screen at density 3 gives 1080 -
        // 240 = 840px.
        return DialogConfig(this.binding.root, ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(80f))
    }

    private fun bindClicks() {
        binding.tvBtn.setOnClickListener {
            onConfirmClick(it)
        }
        binding.ivBtnClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The popup is already closed when the callback runs.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        buttonClickCallback()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun showReward(reward: IMNtfNewUserRewardTaskCompleteNotify) {
        binding.tvTitle.text = reward.title
        // Subtitle and reward are parsed as HTML so their markup renders styled; title and button
        // are set as plain text.
        binding.tvSubtitle.text = Html.fromHtml(reward.subtitle)
        binding.tvReward.text = Html.fromHtml(reward.reward)
        ImageLoader2.loadImage(binding.ivIcon, reward.icon)
        binding.tvBtn.text = reward.button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClicks()
    }

    companion object {

    }

}
