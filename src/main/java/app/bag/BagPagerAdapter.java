/*
 * Backs a ViewPager2 of bag tabs, where each entry in the supplied tab list becomes one page and
 * one SlidingTabLayout title. createFragment builds a fresh BagListFragment for the tab and passes
 * the tab id in its arguments under "tab_id". It also records the fragment in fragmentCache by tab
 * id, so callers can reach the page for a given tab.
 */
package app.bag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.framework.core.fragment.LazyFragment;
import com.dalnedex.tt.me.bag.fragment.BagListFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.BagTabInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BagPagerAdapter extends FragmentStateAdapter implements SlidingTabLayout.PageTitleProvider {
    /**
     * Keyed by tab id rather than position, holding the latest fragment createFragment made for a
     * tab; the cache never shrinks.
     */
    public final Map<Integer, LazyFragment> fragmentCache;
    public final List<BagTabInfo> tabList;

    public BagPagerAdapter(BaseActivity baseActivity, List<BagTabInfo> list) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "mTabList");
        // The caller's list is kept by reference, so the page count and titles follow whatever
        // that list holds when they are asked for.
        this.tabList = list;
        this.fragmentCache = new LinkedHashMap();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabList.get(position).getTabTitle();
    }

    @Override
    public Fragment createFragment(int position) {
        BagTabInfo bagTabInfo = this.tabList.get(position);
        LazyFragment bagListFragment = new BagListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", bagTabInfo.getTabId());
        bagListFragment.setArguments(bundle);
        // A later createFragment for the same tab id, such as after the pager drops and recreates
        // a page, replaces the earlier entry.
        this.fragmentCache.put(Integer.valueOf(bagTabInfo.getTabId()), bagListFragment);
        return bagListFragment;
    }

    @Override
    public int getItemCount() {
        return this.tabList.size();
    }
}
