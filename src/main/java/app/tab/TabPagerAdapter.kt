/*
 * Supplies ViewPager2 pages for a list of tabs. Each tab's fragment is created by name through
 * FragmentFactory and cached by tab id, so createFragment and getFragment return the same instance
 * later.
 */
package app.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.FragmentFactory
import com.dalnedex.framework.core.fragment.BaseFragment
import com.dalnedex.framework.widget.tab.TabItemData
import com.dalnedex.tt.base.log.YFLog

class TabPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val tabs = ArrayList<TabItemData>()
    /**
     * Not cleared by updateTabs, so a tab id that reappears reuses its earlier fragment instance.
     */
    private val fragments = LinkedHashMap<String, BaseFragment>() // 缓存 Fragment 实例

    fun getFragment(position: Int): BaseFragment? {
        // Returns null for a tab whose page has not been created yet.
        val id = tabs[position].tabId
        return fragments[id]
    }

    override fun createFragment(position: Int): Fragment {
        val id = tabs[position].tabId
        val fragment = fragments[id]
        YFLog.debug("TabPagerAdapter", "createFragment id=$id, $fragment")
        if (fragment != null) {
            return fragment
        }

        val instance =
            FragmentFactory.create(tabs[position].fragmentName) as BaseFragment
        fragments[id] = instance

        return instance
    }

    companion object

    fun updateTabs(list: List<TabItemData>) {
        tabs.clear()
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Ids are positions, so after updateTabs a new tab at an old position has the same id as the
     * tab it replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
