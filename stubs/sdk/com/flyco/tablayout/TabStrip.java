/* Stand-in for the FlycoTabLayout fork for ViewPager2 (com.flyco.tablayout), which no registry here serves: a small
 * working replacement, a horizontal strip of text tabs with an indicator under the selected one and message badges. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** What both tab layouts share: the tabs, their selection, the indicator and the badges. */
public abstract class TabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private final boolean spaceEqual;
    private int currentTab;
    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF999999;
    private float indicatorHeight = 2;
    private float tabWidth;

    /**
     * This constructor hands the attributes only to HorizontalScrollView and reads no tl_
     * attributes from them, unlike the library, which styles the strip from XML; here colours,
     * indicator height and tab width start from fixed values and change only through the setters.
     */
    TabStrip(Context context, AttributeSet attrs, boolean spaceEqual) {
        super(context, attrs);
        this.spaceEqual = spaceEqual;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF333333);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** A click on the tab at position. */
    abstract void onTabClick(int position);

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    void setTitles(List<? extends CharSequence> titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            int pad = tabWidth > 0 ? 0 : (int) dp(10); // a tab of set width has no padding, as the library's
            title.setPadding(pad, 0, pad, 0);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable round = new GradientDrawable();
            round.setColor(0xFFFF3B30);
            round.setCornerRadius(dp(8));
            badge.setBackground(round);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
            int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabs.addView(tab, tabParams());
        }
        select(Math.max(0, Math.min(currentTab, titles.size() - 1)));
    }

    private LinearLayout.LayoutParams tabParams() {
        if (tabWidth > 0) {
            return new LinearLayout.LayoutParams((int) dp(tabWidth), LayoutParams.MATCH_PARENT);
        }
        return spaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /** Marks the tab at position selected and scrolls it into view; nobody is told. */
    void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            title(i).setTextColor(i == position ? textSelectColor : textUnselectColor);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    private TextView title(int position) {
        return (TextView) ((FrameLayout) tabs.getChildAt(position)).getChildAt(0);
    }

    private TextView badge(int position) {
        View tab = tabs.getChildAt(position);
        return tab == null ? null : (TextView) ((FrameLayout) tab).getChildAt(1);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows a badge on the tab: the number, or a dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge == null) {
            return;
        }
        badge.setText(num > 0 ? String.valueOf(num) : "");
        int size = (int) dp(num > 0 ? 16 : 8);
        badge.setMinWidth(size);
        badge.setMinHeight(size);
        badge.setPadding(num > 0 ? (int) dp(4) : 0, 0, num > 0 ? (int) dp(4) : 0, 0);
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    /** Gives every tab this width in dp (0: each as wide as its title, with padding). */
    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
        int pad = tabWidth > 0 ? 0 : (int) dp(10);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setLayoutParams(tabParams());
            title(i).setPadding(pad, 0, pad, 0);
        }
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        // Here a colour change goes through select, so it also smooth-scrolls the strip back to
        // the current tab, which the library does not do when it only restyles its tabs.
        select(currentTab);
    }

    public int getTextUnselectColor() {
        return textUnselectColor;
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        select(currentTab);
    }

    public int getIndicatorColor() {
        return indicatorPaint.getColor();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** The indicator's height in dp; 0 hides it. */
    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(float height) {
        indicatorHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        TextView title = title(currentTab);
        // The indicator spans only the title text, between its paddings, unlike the library, whose
        // default indicator spans the whole tab.
        float left = tabs.getLeft() + tab.getLeft() + title.getLeft() + title.getPaddingLeft();
        float right = tabs.getLeft() + tab.getLeft() + title.getRight() - title.getPaddingRight();
        canvas.drawRect(left, getHeight() - dp(indicatorHeight), right, getHeight(), indicatorPaint);
    }
}
