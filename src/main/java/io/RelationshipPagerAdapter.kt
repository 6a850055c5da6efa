package io

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util2.ResourceUtils
import cancel.Cancellable
import com.flyco.tablayout.SlidingTabLayout
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.relationship.FollowersFansFragment
import com.dalnedex.tt.user.relationship.RelationshipViewModel

/**
 * The follow / fans pages of the relationship screen and the message tab: one FollowersFansFragment
 * per tab id (argument "tab_id": 1 following, 2 fans).
 */
class RelationshipPagerAdapter : FragmentStateAdapter, SlidingTabLayout.PageTitleProvider {
    private val tabs: List<Int>

    constructor(activity: FragmentActivity, tabs: List<Int>) : super(activity) {
        this.tabs = tabs
    }

    constructor(fragment: Fragment, tabs: List<Int>) : super(fragment) {
        this.tabs = tabs
    }

    private val pages = HashMap<Int, FollowersFansFragment>()

    val titles: List<String>
        get() = tabs.map {
            ResourceUtils.getString(
                if (it == RelationshipViewModel.TAB_FANS) R.string.relationship_tab_title_fans
                else R.string.relationship_tab_title_followers
            )
        }

    override fun getItemCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun createFragment(position: Int): Fragment = FollowersFansFragment().also {
        it.arguments = Bundle().apply { putInt("tab_id", tabs[position]) }
        pages[position] = it
    }

    /** True when the page at position has a request it can still cancel. */
    fun isTabCancellable(position: Int): Boolean = (pages[position] as? Cancellable)?.isCancelled ?: false

    /** Reloads the page at position (the fans page when new fans arrived): FollowersFansFragment.cancel() refreshes. */
    fun refreshPage(position: Int) {
        pages[position]?.cancel()
    }
}
