package app.moment2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.moment.list.MomentListFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager adapter that keeps one MomentListFragment per tab id and supplies each tab's title through
 * getPageTitle(int).
 */
public final class MessagePageAdapter extends FragmentStateAdapter implements SlidingTabLayout.PageTitleProvider {

    public static final Companion Companion = new Companion();

    public final List<MomentTabInfo> tabs;

    public static final class Companion {
        public Companion() {
        }

    }

    // Fragments cached by tab id
    public final Map<Integer, MomentListFragment> fragments = new LinkedHashMap<>();


    public MessagePageAdapter(Fragment frag, List<MomentTabInfo> mTabList) {
        super(frag);
        this.tabs = mTabList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).getTabTitle();
    }

    // Position of the last tab with the given id, or 0 if no tab matches
    public final int findPositionByTabId(int tabId) {
        int position = 0;
        int index = 0;
        for (Object item : this.tabs) {
            int i = index + 1;
            if (((MomentTabInfo) item).getTabId() == tabId) {
                position = index;
            }
            index = i;
        }
        return position;
    }


    @Override
    public Fragment createFragment(int position) {
        YFLog.INSTANCE.debug("MessagePageAdapter", "getItem " + position);
        MomentTabInfo tab = this.tabs.get(position);
        // A new fragment on every request, as the state adapter wants; fragments keeps the latest
        // per tab id. The id reaches the fragment through the "tab_id" argument.
        MomentListFragment momentListFragment = new MomentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tab.getTabId());
        momentListFragment.setArguments(bundle);
        this.fragments.put(tab.getTabId(), momentListFragment);
        return momentListFragment;
    }



    /**
     * Returns the cached fragment's handleBackPressed() result, or false when no fragment exists
     * yet for that tab. An index outside the tab list throws.
     */
    public final boolean handleBackPressed(int position) {
        MomentTabInfo tab = this.tabs.get(position);

        MomentListFragment momentListFragment = this.fragments.get(tab.getTabId());
        if (momentListFragment != null) {
            return momentListFragment.handleBackPressed();
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }
}
