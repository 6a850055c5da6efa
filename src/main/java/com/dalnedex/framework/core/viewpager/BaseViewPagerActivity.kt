/*
 * Hosts a ViewPager2 that cannot be swiped, with a row of tab views as the way to change pages.
 * setTabItems creates the adapter once, copies the list into tabItems, rebuilds the tab row and
 * moves to the item marked selected. A tab tap reaches selectTab through onTabSelected and moves
 * the pager. The page callback registered in initListener then marks the matching item selected
 * and all others unselected. tabItems is indexed by pager position, so it must stay in the same
 * order as the adapter's pages.
 */
package com.dalnedex.framework.core.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.framework.core.fragment.BaseFragment
import com.dalnedex.framework.ui.databinding.BaseViewpagerActivityBinding
import com.dalnedex.framework.widget.tab.TabItemData
import com.dalnedex.framework.widget.tab.TabItemView
import com.dalnedex.tt.base.log.YFLog
import statusbar.StatusBarConfig
import app.tab.TabPagerAdapter

abstract class BaseViewPagerActivity : BaseActivity(), TabItemView.TabSelectionListener {

    /**
     * Inflated with no parent. The root becomes the content view through createStatusBarConfig.
     */
    val binding by lazy {
        BaseViewpagerActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Created on the first setTabItems call. Later calls only pass the new tabs to it.
     */
    private var adapter: TabPagerAdapter? = null
    private val tabItems = mutableListOf<TabItemData>()

    fun setTabItems(list: List<TabItemData>) {
        if (adapter == null) {
            adapter = TabPagerAdapter(this)
            binding.viewPager.adapter = adapter
        }
        // Copies the list, so later changes to the caller's list do not alter the lookups here.
        this.tabItems.clear()
        this.tabItems.addAll(list)
        adapter?.updateTabs(list)
        // Clears the old tab views so that repeated calls do not duplicate tabs.
        binding.tabLayout.removeAllViews()
        // Keeps every page alive. An empty list uses the default constant, since ViewPager2
        // accepts only values of at least 1 or its default constant.
        binding.viewPager.offscreenPageLimit =
            if (list.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else list.size
        // Weight 1 splits the spare width evenly. For example, three tabs each get a third of the
        // space left after their content.
        val layoutParam: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParam.weight = 1f
        for ((index, tabItem) in list.withIndex()) {
            val tabItemView = TabItemView(this)
            tabItemView.mOnTabSelectedListener = this@BaseViewPagerActivity
            tabItemView.tabItemData = tabItem
            binding.tabLayout.addView(tabItemView, layoutParam)
            // If several items are flagged, the last one decides the page because each call
            // replaces the one before. If none is flagged, the pager keeps its current item.
            if (tabItem.isSelected) {
                /*如果作为默认选择的页面*/
                binding.viewPager.setCurrentItem(index, isSmoothScroll())
            }
        }
    }

    /**
     * Returns null before setTabItems has created the adapter.
     */
    protected fun getCurrentFragment(): BaseFragment? {
        return adapter?.getFragment(binding.viewPager.currentItem)
    }

    /**
     * For an unknown id, it logs and leaves all states unchanged. Otherwise every item whose id
     * matches is selected and every other item is unselected, so duplicate ids would all end up
     * selected.
     */
    open fun updateSelectedTab(targetTabId: String) {
        val targetTab = tabItems.find {
            it.tabId == targetTabId
        }
        if (targetTab == null) {
            YFLog.debug(TAG, "targetTab not exist")
            return
        }
        tabItems.forEach {
            if (it.tabId == targetTabId) {
                it.setTabSelected(true)
            } else {
                it.setTabSelected(false)
            }
        }
    }

    /**
     * Moves to the first item with a matching id. An unknown id does nothing.
     */
    protected fun selectTab(tabId: String) {
        for ((index, tabItem) in tabItems.withIndex()) {
            if (tabItem.tabId == tabId) {
                binding.viewPager.setCurrentItem(index, isSmoothScroll())
                return
            }
        }
    }

    protected fun findTabItemById(id: String): TabItemData? {
        return tabItems.find {
            it.tabId == id
        }
    }

    /**
     * onConfigure runs before isSlideBack is forced to false, so a subclass cannot turn slide-back
     * on there.
     */
    override fun createStatusBarConfig(): StatusBarConfig {
        val configure = StatusBarConfig(contentView = binding.root)
        onConfigure(configure)
        configure.isSlideBack = false
        return configure
    }

    protected open fun onConfigure(configure: StatusBarConfig) {
    }

    override fun initListener() {
        // The position is used as an index into tabItems, so there must be an item for every page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateSelectedTab(tabItems[position].tabId)
                YFLog.debug(TAG, "position=$position")
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With swiping off, pages change only through selectTab or setTabItems.
        binding.viewPager.isUserInputEnabled = false
        binding.root.setBackgroundColor(configure.backgroundColor)
    }

    open fun isSmoothScroll(): Boolean {
        return false
    }

    /**
     * Only moves the pager. The selection flags are updated afterwards by the page callback.
     */
    override fun onTabSelected(tabLayout: TabItemView, tabId: String) {
        selectTab(tabId)
    }

    override fun onTabUnselected(tabLayout: TabItemView, tabId: String) {
    }

    companion object {
        private const val TAG = "BaseViewPagerActivity"
    }
}
