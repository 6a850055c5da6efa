/*
 * Hosts the relationship screen: a two-page pager for tab ids 1 and 2 under a tab strip, with a
 * back button and a free-chat tip banner. The starting page comes from the key_tab_id extra. The
 * new-fans badge follows HomePageRedPointData through KvoHelper bindings that are released in
 * onDestroy. The banner's visibility combines RelationshipViewModel.examResult with an app-config
 * flag.
 */
package com.dalnedex.tt.user.relationship

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import kvo.KvoHelper
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.user.databinding.RelationshipActivityBinding
import statusbar.StatusBarConfig
import io.RelationshipPagerAdapter
import kvoevent.KvoEvent
import app.redpoint2.MainRedPointManager
import service.ServiceLocator
import viewutil.setGone
import viewutil.setVisible

class RelationshipActivity : BaseActivity() {

    private lateinit var pagerAdapter: RelationshipPagerAdapter

    private val binding by lazy { RelationshipActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    /**
     * Bound to the red-point data in initView and unbound in onDestroy; the annotated
     * updateNewFansNum method receives the changes.
     */
    private val statsHelper = KvoHelper(this)
    private val viewModel by lazy { ViewModelProvider(this)[RelationshipViewModel::class.java] }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = binding.root)
    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        pagerAdapter = RelationshipPagerAdapter(this, listOf(1, 2))
        binding.viewPager.setAdapter(pagerAdapter)
        binding.tabLayout.setViewPager(binding.viewPager)

        viewModel.refresh()

        // 设置默认显示哪个tab
        val tabId = intent?.getIntExtra("key_tab_id", 1)
        // A missing extra defaults to 1 and a null intent gives null, so only 2 moves the pager to
        // its second page.
        if (tabId == 2) {
            binding.viewPager.setCurrentItem(1)
        }

        statsHelper.bind(MainRedPointManager.getRedPointData())

        // The answer arrives through examResult, which initListener observes.
        viewModel.checkIsExaim()
    }

    override fun initListener() {
        binding.backButton.setOnClickListener {onBackClick(it)}
        viewModel.examResult.observe(this) {updateFreeChatTips(it)}
    }

    override fun onDestroy() {
        super.onDestroy()
        statsHelper.unbindAll()
    }

    @KvoMethodAnnotation(name = "kvo_new_fans_num", sourceClass = HomePageRedPointData::class)
    private fun updateNewFansNum(event: KvoEvent) {
        // A null value counts as 0 and hides the badge; for example, 5 shows 5 at tab position 2.
        val num = event.value as Int? ?: 0
        if (num > 0) {
            binding.tabLayout.showMsg(2, num)
        } else {
            binding.tabLayout.hideMsg(2)
        }
    }

    // =============================================================
    // UI 事件
    // =============================================================

    private fun onBackClick(view: View) {
        finish()
    }

    private fun updateFreeChatTips(isExam: Boolean) {
        // A missing service, config or flag defaults to 1, so the tip shows whenever isExam is
        // false; any other config value hides it.
        val conf = ServiceLocator.get(IMixApiService::class.java)?.getAppConfig()?.showFollowFreeChatTips ?: 1
        if (!isExam && conf == 1) {
            binding.freeChatTips.setVisible()
        } else {
            binding.freeChatTips.setGone()
        }
    }

}
