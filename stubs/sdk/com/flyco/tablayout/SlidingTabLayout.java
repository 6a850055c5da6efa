/* Stand-in for the FlycoTabLayout fork for ViewPager2 (com.flyco.tablayout), which no registry here serves: a small
 * working replacement, a horizontal strip of text tabs with an indicator under the selected one and message badges. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs kept in step with a ViewPager2: one tab a page, titled by the pager's adapter when it is a
 * PageTitleProvider. A tap on a tab turns the pager to that page; each page turn selects its tab and is
 * reported to the OnTabChangeListener.
 */
public class SlidingTabLayout extends TabStrip {
    /** Gives the title of each page. */
    public interface PageTitleProvider {
        CharSequence getPageTitle(int position);
    }

    public interface OnTabChangeListener {
        void onTabChanged(int position);
    }

    private ViewPager2 viewPager;
    private OnTabChangeListener onTabChangeListener;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(position);
            if (onTabChangeListener != null) {
                onTabChangeListener.onTabChanged(position);
            }
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setViewPager(ViewPager2 viewPager) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(pageCallback);
        refreshTabs();
        select(viewPager.getCurrentItem());
    }

    /** Rebuilds the tabs from the pager's adapter, after its pages changed. */
    public void refreshTabs() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            CharSequence title = adapter instanceof PageTitleProvider ? ((PageTitleProvider) adapter).getPageTitle(i) : null;
            titles.add(title == null ? "" : title);
        }
        setTitles(titles);
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        select(position);
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    @Override
    void onTabClick(int position) {
        setCurrentTab(position);
    }
}
