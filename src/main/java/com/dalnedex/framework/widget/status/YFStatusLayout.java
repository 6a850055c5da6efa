/*
 * Frame that switches between an empty-state panel and an error panel. Each panel is created on
 * the first showEmpty or showError call, taken from the provider when it supplies one and
 * otherwise built as a CommonEmptyLayout or CommonErrorLayout, then added once to fill the frame.
 * Each show call hides the other panel if it exists and passes its arguments through to the chosen
 * one.
 */
package com.dalnedex.framework.widget.status;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;

import app.ui.panel.CallbackPanel;
import app.ui.panel.ContentPanel;
import panel.PanelProvider;

import kotlin.jvm.functions.Function0;

/**
 * description: 数据为空、数据异常
 */
public final class YFStatusLayout extends FrameLayout {

    public ContentPanel emptyLayout;
    public CallbackPanel errorLayout;

    /**
     * May be null; then both panels fall back to the common layouts.
     */
    public final PanelProvider provider;

    public YFStatusLayout(Context context, PanelProvider provider) {
        super(context);
        this.provider = provider;
    }

    public final void showEmpty(int iconRes, String tips) {
        // A panel assigned to the public field from outside skips this block, so it is used but
        // not added to the frame here.
        if (emptyLayout == null) {
            ContentPanel panel = provider != null ? provider.contentPanel() : null;
            emptyLayout = panel != null
                    ? panel
                    : new CommonEmptyLayout(getContext());
            // The panel fills this frame in both directions.
            this.addView(emptyLayout.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (errorLayout != null) {
            errorLayout.hide();
        }

        if (emptyLayout != null) {
            emptyLayout.showContent(iconRes, tips);
        }
    }

    public final void showError(int iconRes, String tips,
                                String btnText, Function0<Unit> retryAction) {
        if (errorLayout == null) {
            CallbackPanel panel = provider != null ? provider.callbackPanel() : null;
            errorLayout = panel != null
                    ? panel
                    : new CommonErrorLayout(getContext());
            this.addView(errorLayout.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (emptyLayout != null) {
            emptyLayout.hide();
        }

        if (errorLayout != null) {
            errorLayout.showWithCallback(iconRes, tips, btnText, retryAction);
        }
    }
}
