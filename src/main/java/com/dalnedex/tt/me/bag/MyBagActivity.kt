/*
 * Shows the user's bag as three swipeable pages with matching tab buttons and a shortcut to buy
 * coins. Tab clicks move the pager, and page changes come back through onPageSelected to update
 * which tab looks active. The selected tab is shown by disabling it and its label, while the other
 * two stay enabled. The bag layout is supplied as the status bar config's content view, which
 * places it under a titled action bar.
 */
package com.dalnedex.tt.me.bag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.bag.BagPagerAdapter
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.MeBagActivityBinding
import com.dalnedex.tt.pay.api.IPayApiService
import model.BagTabInfo
import titlebar.ActionBarTitleData
import statusbar.StatusBarConfig
import service.ServiceLocator

class MyBagActivity
    : BaseActivity() {

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, MyBagActivity::class.java))
        }
    }

    // Inflated lazily with no parent, so the first caller, createStatusBarConfig or initView,
    // creates it, and both use the same instance.
    private val binding: MeBagActivityBinding by lazy {
        MeBagActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    private lateinit var pagerAdapter: BagPagerAdapter

    // Page indexes 0, 1 and 2 follow the order of tabInfos built in initView.
    private fun showMessageTab(view: View) {
        binding.viewPager.setCurrentItem(0)
    }

    private fun showCallTab(view: View) {
        binding.viewPager.setCurrentItem(1)
    }

    private fun showGiftTab(view: View) {
        binding.viewPager.setCurrentItem(2)
    }

    private fun openRecharge(view: View) {
        // "mine_bag" is passed as the entry source for the coin purchase screen; the remaining two
        // arguments are left null.
        ServiceLocator.get(IPayApiService::class.java)?.toCoinsPurchaseActivity(this, "mine_bag", null, null)

    }

    // Each tab container and its label are toggled together; the disabled pair marks the current
    // page.
    fun setTabsEnabled(message: Boolean = true, call: Boolean = true, gift: Boolean = true) {
        binding.tabMsg.setEnabled(message)
        binding.tvMsg.setEnabled(message)
        binding.tabCall.setEnabled(call)
        binding.tvCall.setEnabled(call)
        binding.tabGift.setEnabled(gift)
        binding.tvGift.setEnabled(gift)
    }

    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = binding.root).apply {
            setTitleData(ActionBarTitleData(getString(R.string.me_bag)))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val tabInfos = listOf(
            BagTabInfo(1, "消息卡"),
            BagTabInfo(2, "通话卡"),
            BagTabInfo(3, "礼物卡")
        )
        // The pager opens on page 0, so the message tab starts disabled before any page callback
        // has fired.
        binding.tabMsg.setEnabled(false)
        binding.tvMsg.setEnabled(false)
        pagerAdapter = BagPagerAdapter(this, tabInfos)
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the tab count keeps all three pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit =  tabInfos.size
    }

    override fun initListener() {
        super.initListener()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position) {
                    0 -> {
                        setTabsEnabled(false, true, true)
                    }
                    1 -> {
                        setTabsEnabled(true, false, true)
                    }
                    else -> {
                        setTabsEnabled(true, true, false)
                    }
                }
            }
        })
        binding.tabMsg.setOnClickListener { view -> 
            showMessageTab(view) 
        }
        binding.tabCall.setOnClickListener { view -> 
            showCallTab(view) 
        }
        binding.tabGift.setOnClickListener { view -> 
            showGiftTab(view) 
        }
        binding.rechargeLayout.setOnClickListener { view -> 
            openRecharge(view) 
        }
    }

    override fun initData() {
        super.initData()
    }
}
