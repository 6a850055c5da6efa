/*
 * Hosts a three-page ViewPager2 kept in sync with a tab layout. The pages are built only in
 * onLazyLoad. onSaveInstanceState stores the adapter state and current page. onViewStateRestored
 * copies them into savedAdapterState and pendingTabIndex, which onLazyLoad applies once the
 * adapter exists. A KvoHelper binds to the red point data, so the new-fans count appears as a
 * badge on the fans tab. Selecting the fans page while that count is positive refreshes it.
 */
package com.dalnedex.tt.message.addressbook

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.databinding.AddressBookFragmentBinding
import cancel.Cancellable
import statusbar.StatusBarConfig
import kvo.KvoHelper
import kvoevent.KvoEvent
import io.RelationshipPagerAdapter as AddressBookPagerAdapter
import app.redpoint2.MainRedPointManager

/**
 * isCancelled() passes back presses to the current page. It returns false before the adapter exists.
 */
class AddressBookFragment : LazyFragment(), Cancellable {

    companion object {
        private const val TAG = "AddressBookFragment"

        /**
         * These are page identifiers passed to the adapter. indexList lists them in value order,
         * so each also equals its tab position, which the badge code relies on through INDEX_FANS.
         */
        const val INDEX_BAR = 0
        const val INDEX_INTIMATE = 1
        // 粉丝页索引
        const val INDEX_FANS = 2

        private const val KEY_ADAPTER_STATE = "adapter_save_state"
        private const val KEY_TAB_INDEX = "tab_index"
    }

    private val binding by lazy {
        AddressBookFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    /**
     * Binds in syncRedPoint and releases every binding in onDestroyView.
     */
    private val helper = KvoHelper(this)

    private var pagerAdapter: AddressBookPagerAdapter? = null
    /**
     * Holds restored adapter state until onLazyLoad applies it, then is cleared so it is applied
     * only once.
     */
    private var savedAdapterState: Parcelable? = null
    /**
     * -1 means no tab is waiting to be selected after restore.
     */
    private var pendingTabIndex: Int = -1

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(
                contentView = binding.root
        )
    }

    override fun onLazyLoad() {
        val indexList = listOf(INDEX_BAR, INDEX_INTIMATE, INDEX_FANS)

        val adapter = AddressBookPagerAdapter(this, indexList)
        // The state is restored before the adapter is set on the pager below.
        savedAdapterState?.let { state ->
            adapter.restoreState(state)
            savedAdapterState = null
        }
        pagerAdapter = adapter

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                YFLog.debug(TAG, "onPageSelected $position, new fans num ${MainRedPointManager.getRedPointData().newFansNum}")
                binding.tabLayout.currentTab = position
                // 如果切换到粉丝页且有新粉丝，刷新该页面
                if (indexList[position] == INDEX_FANS && MainRedPointManager.getRedPointData().newFansNum > 0) {
                    pagerAdapter?.refreshPage(position)
                }
            }
        })

        // Tab titles come from the adapter in page order, so tab and page positions line up.
        binding.tabLayout.setTabData(arrayListOf(*adapter.titles.map { TabEntity(it) }.toTypedArray()))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectTab(position)
            }

            override fun onTabReselect(position: Int) {}
        })

        syncRedPoint()

        // A saved index of 0 is not reapplied. Saved 2 calls selectTab(2) and then resets
        // pendingTabIndex to -1.
        if (pendingTabIndex > 0) {
            selectTab(pendingTabIndex)
            pendingTabIndex = -1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper.unbindAll()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        YFLog.debug(TAG, "onSaveInstanceState")
        // If the pages were never lazy-loaded, no adapter exists and nothing is saved. A later
        // restore then leaves pendingTabIndex at -1.
        pagerAdapter?.let {
            val adapterState = it.saveState()
            outState.putParcelable(KEY_ADAPTER_STATE, adapterState)
            outState.putInt(KEY_TAB_INDEX, binding.viewPager.currentItem)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        YFLog.debug(TAG, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { bundle ->
            val adapterState = bundle.getParcelable<Parcelable>(KEY_ADAPTER_STATE)
            // The tab index is read only when adapter state exists, because both are written
            // together.
            if (adapterState != null) {
                this.savedAdapterState = adapterState
                this.pendingTabIndex = bundle.getInt(KEY_TAB_INDEX, 0)
                YFLog.info(TAG, "onViewStateRestored has cache index=$pendingTabIndex")
            }
        }
    }

    private fun syncRedPoint() {
        helper.bind(MainRedPointManager.getRedPointData())
    }

    @KvoMethodAnnotation(name = "kvo_new_fans_num", sourceClass = HomePageRedPointData::class)
    private fun updateNewFansNum(event: KvoEvent) {
        // A null value counts as 0 and hides the badge.
        val num = (event.value as Int?) ?: 0
        if (num > 0) {
            binding.tabLayout.showMsg(INDEX_FANS, num)
        } else {
            binding.tabLayout.hideMsg(INDEX_FANS)
        }
    }

    override fun isCancelled(): Boolean {
        return pagerAdapter?.isTabCancellable(binding.viewPager.currentItem) ?: false
    }

    private fun selectTab(position: Int) {
        binding.viewPager.currentItem = position
        binding.tabLayout.currentTab = position
    }

    /**
     * A text-only tab entry; 0 is returned for both icon resources.
     */
    class TabEntity(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title

        override fun getTabSelectedIcon() = 0

        override fun getTabUnselectedIcon() = 0
    }

}
