/*
 * Drives a ViewPager2 of recommend tabs from a mutable tab list, where each page is a
 * UserListFragment whose arguments carry the tab id, view type 0 and the tab's banner position.
 * Created fragments are recorded by tab id so tryRefreshFragment can forward a reselect to that
 * page, along with the default tab's id. Item ids come from each tab id's hash, so when
 * updateTabList replaces the list in place and notifies, the pager keeps or drops fragments by tab
 * rather than by position. The constructor holds the list it is given without copying it, so
 * updateTabList also changes the caller's list.
 */
package recommend;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.home.api.HomeIndexTabInfo;
import com.dalnedex.tt.recommend.list.UserListFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;


/**
 * Pager adapter for the recommend tabs; getPageTitle() also gives the tab strip each tab's name.
 */
public final class RecommendTabAdapter extends FragmentStateAdapter implements SlidingTabLayout.PageTitleProvider {
    public static final Companion Companion = new Companion();
    /**
     * Keyed by tab id, holding the latest fragment instance created for each tab. Entries
     * are never removed, not even by updateTabList.
     */
    public final Map<String, UserListFragment> fragments;
    /**
     * Same list object the constructor received; getTabList exposes it and updateTabList clears
     * and refills it.
     */
    public final List<HomeIndexTabInfo> tabList;

    public RecommendTabAdapter(Fragment frag, List<HomeIndexTabInfo> mTabList) {
        super(frag);
        this.tabList = mTabList;
        this.fragments = new LinkedHashMap();
    }

    @Override
    public Fragment createFragment(int pos) {
        HomeIndexTabInfo info = this.tabList.get(pos);
        YFLog.INSTANCE.debug("RecommendPageAdapter", "createFragment pos=" + pos + ", name=" + info.getTabName());
        Map<String, UserListFragment> fragmentMap = this.fragments;
        // Every call builds a new fragment with fresh arguments; the map keeps the latest one per tab.
        UserListFragment fragment = new UserListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab_id", info.getTabId());
        bundle.putInt("tab_view_type", 0);
        bundle.putInt("banner_position", info.getBannerPosition());
        fragment.setArguments(bundle);
        fragmentMap.put(info.getTabId(), fragment);

        return fragment;
    }

    public final HomeIndexTabInfo getTabInfo(int pos) {
        // Returns null instead of throwing when pos is negative or past the end.
        return CollectionsKt.getOrNull(this.tabList, pos);
    }

    // Index of the last tab flagged as default, or 0 if none is
    public final int getDefaultTabIndex() {
        Iterable<HomeIndexTabInfo> tabs = this.tabList;
        int defaultIndex = 0;
        int nextIndex = 0;
        Iterator<HomeIndexTabInfo> iterator = tabs.iterator();

        while(iterator.hasNext()) {
            HomeIndexTabInfo item = iterator.next();
            int index = nextIndex++;
            // Catches the int counter wrapping past Integer.MAX_VALUE, which would otherwise yield
            // a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Later defaults overwrite earlier ones, so defaults at positions 1 and 3 give 3.
            if (item.isDefault()) {
                defaultIndex = index;
            }
        }

        return defaultIndex;
    }

    public final boolean tryRefreshFragment(int pos) {
        HomeIndexTabInfo defaultTab = CollectionsKt.getOrNull(this.tabList, this.getDefaultTabIndex());
        String defaultTabId;
        // A missing default tab or a null tab id falls back to the empty string, which is then
        // passed to the fragment.
        if (defaultTab == null || (defaultTabId = defaultTab.getTabId()) == null) {
            defaultTabId = "";
        }
        // The lookup finds a fragment only after createFragment has run for this tab's id;
        // tabList.get still throws if pos is out of range.
        UserListFragment fragment = this.fragments.get(this.tabList.get(pos).getTabId());
        if (fragment != null) {
            // Returns whatever the fragment reports about handling the reselect.
            boolean handled = fragment.handleTabReselect(defaultTabId);
            return handled;
        } else {
            return false;
        }
    }

    public final List<HomeIndexTabInfo> getTabList() {
        return this.tabList;
    }

    public final void updateTabList(List<HomeIndexTabInfo> list) {
        this.tabList.clear();
        this.tabList.addAll(list);
        // A full-data notify; the pager then asks containsItem about each held fragment's id and
        // removes those whose tab is gone.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.tabList.size();
    }

    @Override
    public long getItemId(int position) {
        // Overriding this together with containsItem ties item ids to tab ids instead of
        // positions, so a tab that moves keeps its fragment.
        return tabItemId(this.tabList.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (HomeIndexTabInfo info : this.tabList) {
            if (tabItemId(info) == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a null tab id to 0; otherwise widens the id string's int hashCode to long.
     */
    private static long tabItemId(HomeIndexTabInfo info) {
        String tabId = info.getTabId();
        return tabId == null ? 0L : tabId.hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabList.get(position).getTabName();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
