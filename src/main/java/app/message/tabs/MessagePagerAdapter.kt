/*
 * Supplies ViewPager2 pages and titles for a fixed list of message tabs, building a fragment for
 * each tab id and keeping the most recent instance per id in a map. Titles and item count come
 * straight from the tab list. hasUnreadBadge asks the stored fragment, so it returns false until
 * createFragment has run for that tab.
 */
package app.message.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.FragmentFactory
import messagetab.TabItem
import service.ServiceLocator
import cancel.Cancellable
import com.flyco.tablayout.SlidingTabLayout
import com.dalnedex.framework.core.fragment.LazyFragment
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.addressbook.AddressBookFragment
import com.dalnedex.tt.message.conversation.MessageFragment
import com.dalnedex.tt.message.intimacy.IntimacyUserListFragment
import com.dalnedex.tt.user.api.IUserApiService

/**
 *
 * 首页消息页 tab 适配器
 *
 */
class MessagePagerAdapter(frag: Fragment, private val mTabList: List<TabItem>) : FragmentStateAdapter(frag), SlidingTabLayout.PageTitleProvider {

    companion object

    /**
     * tab 命名页面实例  会有未读标记
     */
    private val fragments = mutableMapOf<Int, LazyFragment>()

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabList[position].tabTitle
    }

    /**
     *  TODO 注意fragment需要继承取消标记实现
     */
    fun hasUnreadBadge(position: Int) : Boolean {
        val tab = mTabList[position]
        // Lookup is by tab id, not position, so tabs that share an id share one entry.
        val fragment = fragments[tab.tabId]
        if (fragment != null && fragment is Cancellable) {
            // The badge mirrors isCancelled, and a fragment that is not Cancellable never shows
            // one.
            return (fragment as Cancellable).isCancelled()
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        val tab = mTabList[position]
        YFLog.debug("MessagePageAdapter", "getItem pos=${position}, name=${tab.tabTitle}")
        // A new page on every request, as the state adapter wants; fragments keeps the latest per tab type.
        val fragment = when(tab.tabId) {
            1 -> IntimacyUserListFragment()
            // The factory builds this page from the user API service's relationship fragment, and
            // the cast throws if the result is not a LazyFragment.
            2 -> FragmentFactory.create(ServiceLocator.get(IUserApiService::class.java)?.relationshipFragment) as LazyFragment
            3 -> AddressBookFragment()
            else -> MessageFragment()
        }
        fragments[tab.tabId] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return mTabList.size
    }
}
