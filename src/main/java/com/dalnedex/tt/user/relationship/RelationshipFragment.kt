/*
 * Hosts a two-page pager of follower and fans lists with a tab bar, and the pager and tab bar keep
 * each other in sync through their callbacks. onLazyLoad builds the pages and applies any pager
 * state and tab index that onViewStateRestored took from the saved bundle, then clears both so
 * they apply once. The fans badge follows a KVO binding to MainRedPointManager.redPointData, which
 * onDestroyView releases.
 */
package com.dalnedex.tt.user.relationship

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.appbase.biz.redpoint.HomePageRedPointData
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.databinding.RelationshipFragmentBinding
import kvoevent.KvoEvent
import kvo.KvoHelper
import io.RelationshipPagerAdapter
import statusbar.StatusBarConfig
import cancel.Cancellable
import app.redpoint2.MainRedPointManager

class RelationshipFragment : LazyFragment(), Cancellable{

    private val mViewModel: RelationshipViewModel by lazy {
        ViewModelProvider(this).get(RelationshipViewModel::class.java)
    }

    /**
     * Inflated once on first use with no parent, and every later access reuses this same binding,
     * including the status bar config root.
     */
    private val vb  by lazy {
        RelationshipFragmentBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    private var adapter: RelationshipPagerAdapter? = null


    /**
     * Returns false until onLazyLoad creates the adapter, and after that the adapter decides for
     * the page currently shown.
     */
    override fun isCancelled(): Boolean {
        return adapter?.isTabCancellable(vb.viewPager.currentItem) ?: false
    }

    override fun createConfigure(): StatusBarConfig {
        return StatusBarConfig(vb.root)
    }

    override fun onLazyLoad() {
        // List index equals pager position, so position 0 is TAB_FOLLOWER and position 1 is
        // TAB_FANS.
        val tabs = listOf(RelationshipViewModel.TAB_FOLLOWER, RelationshipViewModel.TAB_FANS)

        adapter = RelationshipPagerAdapter(this, tabs)
        // Restored pager state is applied before the adapter is attached and then dropped, so a
        // later call starts fresh.
        savedAdapterState?.let {
            adapter?.restoreState(it)
            savedAdapterState = null
        }
        vb.viewPager.adapter = adapter
        mViewModel.refresh()
        vb.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                YFLog.debug(TAG, "onPageSelected $position, new fans num ${MainRedPointManager.redPointData.newFansNum}")
                vb.tabLayout.currentTab = position
                // Moving to the fans page reloads it only when there are new fans: at position 1
                // with newFansNum 3 it refreshes, and with 0 it is left as is.
                if(tabs[position] == RelationshipViewModel.TAB_FANS && MainRedPointManager.redPointData.newFansNum > 0){
                    adapter?.refreshPage(position)
                }
            }
        })

        vb.tabLayout.setTabData(ArrayList<CustomTabEntity>(adapter?.titles?.map { TabItem(it) } ?: emptyList()))
        vb.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vb.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        updateRedPoint()
        // A value of -1 means there is nothing to restore, and 0 is skipped because the pager
        // already opens on the first page. A saved index of 1 moves to the fans page and is then
        // reset to -1.
        if (pendingTabIndex > 0) {
            vb.viewPager.currentItem = pendingTabIndex
            pendingTabIndex = -1
        }
    }


    private val kvoHelper = KvoHelper(this)

    override fun onDestroyView() {
        super.onDestroyView()
        kvoHelper.unbindAll()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        YFLog.debug(TAG, "onSaveInstanceState")
        // Nothing is saved before the adapter exists, so the two keys are written together or not
        // at all.
        adapter?.let {
            val parcelable = it.saveState()
            outState.putParcelable("adapter_save_state", parcelable)
            outState.putInt("tab_index", vb.viewPager.currentItem)
        }
        super.onSaveInstanceState(outState)
    }

    private var pendingTabIndex: Int = -1
    private var savedAdapterState: Parcelable? = null
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        YFLog.debug(TAG, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            val parcelable = it.getParcelable<Parcelable>("adapter_save_state")
            // The tab index is read only when adapter state was saved with it, and a missing index
            // falls back to 0.
            parcelable?.let { p ->
                savedAdapterState = p
                pendingTabIndex = it.getInt("tab_index", 0)
                YFLog.info(TAG, "onViewStateRestored has cache index=${pendingTabIndex}")
            }
        }
    }

    private fun updateRedPoint() {
        kvoHelper.bind(MainRedPointManager.redPointData)
    }

    @KvoMethodAnnotation(name = "kvo_new_fans_num", sourceClass = HomePageRedPointData::class)
    private fun updateNewFansNum(event: KvoEvent) {
        // A null value counts as 0, which hides the badge.
        val num = (event.value as Int?) ?: 0
        if(num > 0){
            vb.tabLayout.showMsg(2, num)
        }else{
            vb.tabLayout.hideMsg(2)
        }
    }

    override fun cancel() {
        super.cancel()
    }

    class TabItem(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            // Both icon getters return 0, so each tab is defined by its title alone.
            return 0
        }

        override fun getTabUnselectedIcon(): Int {
            return 0
        }
    }

    companion object {
        private const val TAG :String= "RelationshipActivity"
    }
}
