/*
 * A horizontal pill-shaped base layout for a "sincere" item that pairs an SVGA animation with a
 * text view supplied by subclasses. Its public controls return at once when the layout is gone.
 * Detaching pauses and then clears the animation.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import app.viewutil.ViewUtilsKt;

public abstract class UserInfoSincereBaseLayout extends LinearLayout {

    public final void setSvgaSpeak(boolean isSpeak) {
        if (ViewUtilsKt.isGone(this)) {
            return;
        }
    }

    /**
     * May return null; stopSvga and pauseSvga check for it before use.
     */
    public abstract SVGAImageView getSvgaView();

    /**
     * Unlike getSvgaView, setSincereContent uses this without a null check, so subclasses must
     * return a view.
     */
    public abstract YFTextView getSincereContentView();

    /**
     * clear() is called on the SVGA view, and nothing at all happens when this layout is gone or
     * there is no view.
     */
    public final void stopSvga() {
        if (ViewUtilsKt.isGone(this)) {
            return;
        }
        SVGAImageView svgaImageView = getSvgaView();
        if (svgaImageView != null) {
            svgaImageView.clear();
        }
    }

    /**
     * Stops the animation only when the view exists and reports it is animating; the view is
     * fetched a second time before stopAnimation.
     */
    public final void pauseSvga() {
        if (ViewUtilsKt.isGone(this)) {
            return;
        }
        SVGAImageView svgaView = getSvgaView();
        if (svgaView != null && svgaView.isAnimating()) {
            SVGAImageView svgaView2 = getSvgaView();
            if (svgaView2 != null) {
                svgaView2.stopAnimation();
            }
        }
    }


    /**
     * Text set while the layout is gone is dropped, not stored, so it must be set again after the
     * layout is made visible.
     */
    public final void setSincereContent(String sincereContent) {
        if (ViewUtilsKt.isGone(this)) {
            return;
        }
        getSincereContentView().setText(sincereContent);
    }

    /**
     * Each constructor applies the same horizontal orientation, vertical centring and rounded
     * white-border background.
     */
    public UserInfoSincereBaseLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    public UserInfoSincereBaseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    public UserInfoSincereBaseLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    /**
     * Pause runs before clear; both are skipped when the layout is gone, so a gone layout detaches
     * without touching its animation.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseSvga();
        stopSvga();
    }


}
