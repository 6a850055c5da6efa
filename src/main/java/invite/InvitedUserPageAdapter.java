/*
 * Supplies the pages of the invited-user tab pager. Page count and titles come from the tab list;
 * SlidingTabLayout reads the titles through getPageTitle. createFragment builds an
 * InvitedUserFragment for a position, passes the tab's id as its "type" argument and records the
 * fragment in the fragments map under that id.
 */
package invite;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.framework.core.fragment.LazyFragment;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.me.invite.user.InvitedUserFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.device.AppTabEntity;

public final class InvitedUserPageAdapter extends FragmentStateAdapter implements SlidingTabLayout.PageTitleProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Keyed by tab id, not position; holds the most recently created fragment for each tab.
     * Entries are never removed.
     */
    public final Map<Integer, LazyFragment> fragments;
    /**
     * The caller's list itself is kept, not a copy; positions index straight into it, so the count
     * and titles follow any change to it.
     */
    public final List<AppTabEntity> tabs;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public InvitedUserPageAdapter(FragmentActivity fragmentActivity, List<AppTabEntity> list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "act");
        Intrinsics.checkNotNullParameter(list, "mTabList");
        this.tabs = list;
        this.fragments = new LinkedHashMap<>();
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie within tabs; List.get throws otherwise.
        return this.tabs.get(position).getTabTitle();
    }

    // A new fragment is created on every request; the state adapter manages its lifecycle.
    @Override
    public Fragment createFragment(int position) {
        YFLog.INSTANCE.debug("InvitedUserPageAdapter", "getItem " + position);
        AppTabEntity appTabEntity = this.tabs.get(position);
        Fragment fragment = new InvitedUserFragment();
        Bundle bundle = new Bundle();
        // The argument is the tab id, not the position: a tab with id 4 placed second gets type 4,
        // not 1.
        bundle.putInt("type", appTabEntity.getTabId());
        fragment.setArguments(bundle);
        ((Map) this.fragments).put(Integer.valueOf(appTabEntity.getTabId()), fragment);
        return fragment;
    }
}
