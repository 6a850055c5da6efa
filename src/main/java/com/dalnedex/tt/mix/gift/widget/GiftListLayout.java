/*
 * Shows gifts as pages of up to eight in a ViewPager2, with a row of dot indicators and an
 * empty-state view. setGiftList copies the gifts, slices them into pages for the adapter and
 * rebuilds the dots at page 0. Swiping fires onPageSelected, which only recolours the existing
 * dots, while setCurrPage and syncIndicators rebuild them. Gift taps reach the listener passed to
 * setGiftSelectListener through the adapter.
 */
package com.dalnedex.tt.mix.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.R;
import com.dalnedex.tt.mix.databinding.GiftListViewBinding;

import app.viewutil.ViewUtilsKt;

import gift2.GiftCategoryAdapter;
import gift2.GiftClickListener;

import giftcategory.GiftCategory;

import java.util.ArrayList;
import java.util.List;

import app.display.DensityUtils;

/**
 * 礼物选择列表
 */
public final class GiftListLayout extends LinearLayout {

    public static final Companion Companion = new Companion();

    public final GiftListViewBinding binding;
    public final GiftCategoryAdapter adapter;
    /**
     * Holds a copy of the last list passed to setGiftList; getGiftList returns this same list
     * object, so callers see later replacements.
     */
    public final List<GiftData> giftList;

    public GiftListLayout(@NonNull Context context) {
        super(context);
        // All three constructors run this same setup: they inflate the gift list layout into this
        // view, attach the adapter and route page changes to setCurrIndex so the dots follow
        // swipes.
        binding = GiftListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        adapter = new GiftCategoryAdapter();
        giftList = new ArrayList<>();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrIndex(position);
            }
        });
        setOrientation(VERTICAL);
    }

    public GiftListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = GiftListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        adapter = new GiftCategoryAdapter();
        giftList = new ArrayList<>();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrIndex(position);
            }
        });
        setOrientation(VERTICAL);
    }

    public GiftListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = GiftListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        adapter = new GiftCategoryAdapter();
        giftList = new ArrayList<>();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrIndex(position);
            }
        });
        setOrientation(VERTICAL);
    }

    public List<GiftData> getGiftList() {
        return giftList;
    }

    public void setCurrPage(int positon) {
        // The page switch and dot rebuild run 100 ms later on the pager's message queue, using the
        // position captured now; setCurrentItem may also fire onPageSelected, but the rebuild
        // redraws every dot anyway.
        binding.viewPager.postDelayed(() -> {
            binding.viewPager.setCurrentItem(positon);
            updateIndicators(adapter.getItemCount(), positon);
        }, 100);
    }

    public void setGiftList(@NonNull List<GiftData> list) {
        // An empty list shows the empty-state layout, builds no pages and, through
        // updateIndicators with a count of 0, leaves no dots.
        if (list.isEmpty()) {
            ViewUtilsKt.setVisible(binding.layoutEmpty);
        } else {
            ViewUtilsKt.setGone(binding.layoutEmpty);
        }
        giftList.clear();
        giftList.addAll(list);
        List<GiftCategory> pages = new ArrayList<>();
        int page_max = 8;
        // Slices the list into pages of page_max gifts: for 19 gifts, from takes the values 0, 8
        // and 16, giving pages [0,8), [8,16) and [16,19). Each page wraps a subList view backed by
        // the passed list, not by giftList.
        int from = 0;
        while (from < list.size()) {
            int to = Math.min(list.size(), from + page_max);
            var sublist = list.subList(from, to);
            pages.add(new GiftCategory(sublist));
            from = to;
        }
        adapter.setItems(pages);
        updateIndicators(pages.size(), 0);
    }

    public void setGiftSelectListener(GiftClickListener listener) {
        adapter.setListener(listener);
    }

    private void setCurrIndex(int index) {
        // Skips recolouring while the indicator row is gone; otherwise the dot at index gets the
        // selected shape and all others get the normal one, and an index with no matching dot
        // leaves every dot normal.
        if (ViewUtilsKt.isGone(binding.layoutIndex)) {
            return;
        }
        for (int i = 0; i < binding.layoutIndex.getChildCount(); ++i) {
            var child = binding.layoutIndex.getChildAt(i);
            if (i == index) {
                child.setBackgroundResource(R.drawable.shape_gift_list_index_s);
            } else {
                child.setBackgroundResource(R.drawable.shape_gift_list_index_n);
            }
        }
    }

    public void updateIndicators(int count, int currPage) {
        // Always clears the old dots first, then draws them only when there are at least two
        // pages, so a single page shows none.
        binding.layoutIndex.removeAllViews();
        if (count > 1) {
            final float size = 4;
            // Each dot is 4 dp square with 2 dp of margin on each side, so the dots sit 8 dp apart
            // from centre to centre.
            LinearLayout.LayoutParams lp = new LayoutParams(DensityUtils.dpToPx(size), DensityUtils.dpToPx(size));
            lp.setMarginStart(DensityUtils.dpToPx(2f));
            lp.setMarginEnd(DensityUtils.dpToPx(2f));
            for (int i = 0; i < count; ++i) {
                var child = new View(getContext());
                if (i == currPage) {
                    child.setBackgroundResource(R.drawable.shape_gift_list_index_s);
                } else {
                    child.setBackgroundResource(R.drawable.shape_gift_list_index_n);
                }
                binding.layoutIndex.addView(child, lp);
            }
        }
    }

    public void syncIndicators() {
        int currPage = binding.viewPager.getCurrentItem();
        // Clamps a pager position past the last page to 0; with two pages and a current item of 3,
        // the dots are rebuilt with the first one selected.
        if (currPage >= adapter.getItemCount()) {
            updateIndicators(adapter.getItemCount(), 0);
        } else {
            updateIndicators(adapter.getItemCount(), currPage);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
