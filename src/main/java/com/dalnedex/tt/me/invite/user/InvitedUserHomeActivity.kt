/*
 * Shows the current user's invited users in three tabs of a view pager, with download and search
 * buttons added to the end of the shared action bar. createStatusBarConfig hands the binding root
 * over as the content view and sets the title. initView then wires the pager to the tab strip and
 * builds the action-bar buttons. Each button forwards its click to a handler that only starts
 * another activity, so this screen keeps no state beyond the adapter and the binding.
 */
package com.dalnedex.tt.me.invite.user

import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.base.ui.widget.YFImageView
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.InvitedUserActivityBinding
import com.dalnedex.tt.me.invite.download.InviteInfoDownloadActivity
import com.dalnedex.tt.me.invite.search.InvitedUserSearchActivity
import invite.InvitedUserPageAdapter
import app.util2.ResourceUtils
import app.device.AppTabEntity
import app.display.DensityUtils

class InvitedUserHomeActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, since the tabs are fixed in this class.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, InvitedUserHomeActivity::class.java))
        }
    }

    val vb by lazy {
        // Inflated without a parent on first access; the root is then handed to StatusBarConfig as
        // the content view.
        InvitedUserActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    // pager 适配器，tab 类型：3=收益、2=活跃、4=未注册
    val pagerAdapter = InvitedUserPageAdapter(
        this,
        mutableListOf(
            AppTabEntity(
                3,
                ResourceUtils.getString(R.string.invited_list_tab_earning)
            ),
            AppTabEntity(
                2,
                ResourceUtils.getString(R.string.invited_list_tab_active)
            ),
            AppTabEntity(
                4,
                ResourceUtils.getString(R.string.invited_list_tab_unregister)
            )
        )
    )

    // 点击下载
    fun onDownloadClicked(v: View?) {
        InviteInfoDownloadActivity.launch(this)
    }

    // 点击搜索
    fun onSearchClicked(v: View?) {
        InvitedUserSearchActivity.start(this)
    }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root).apply {
            setTitleData(
                ActionBarTitleData(
                    getString(R.string.invite_user_mine)
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is set before setViewPager so the tab strip is bound to a pager that already
        // holds its three pages.
        vb.viewPager.adapter = pagerAdapter
        vb.tabLayout.setViewPager(vb.viewPager)
        setupActionBarActions(savedInstanceState)
    }

    private fun setupActionBarActions(persistentState: Bundle?) {
        val linearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        YFImageView(this).apply {
            setImageResource(R.drawable.icon_donwload)
            // The side paddings widen the touch area: the download icon's 10dp end padding plus
            // the search icon's 10dp start padding leave 20dp between the two icons.
            setPadding(DensityUtils.dpToPx(13f), 0, DensityUtils.dpToPx(10f), 0)
            setOnClickListener { onDownloadClicked(it) }
        }.let {
            linearLayout.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        YFImageView(this).apply {
            setImageResource(R.drawable.icon_search)
            setPadding(DensityUtils.dpToPx(10f), 0, DensityUtils.dpToPx(15f), 0)
            setOnClickListener { onSearchClicked(it) }
        }.let {
            linearLayout.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Pinned to the parent's top, bottom and end with full height, so the button row sits at
        // the end of the bar; if getCommonActionBar returns null the buttons are never shown.
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).also {
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            getCommonActionBar()?.addEndView(linearLayout, it)
        }
    }
}
