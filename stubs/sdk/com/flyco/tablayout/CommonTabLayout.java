/* Stand-in for the FlycoTabLayout fork for ViewPager2 (com.flyco.tablayout), which no registry here serves: a small
 * working replacement, a horizontal strip of text tabs with an indicator under the selected one and message badges. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/** Equal-width tabs from a list of entries; a tap selects the tab and tells the OnTabSelectListener. */
public class CommonTabLayout extends TabStrip {
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<CharSequence> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        select(position);
    }

    @Override
    void onTabClick(int position) {
        if (position == getCurrentTab()) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        select(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }
}
