/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), served only by JitPack: a renderer stand-in that plays nothing. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that keeps the playing state; the drawable it shows is not animated. */
public class SVGAImageView extends ImageView {
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        animating = andPlay && getDrawable() instanceof SVGADrawable;
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            clear();
        }
    }

    public void clear() {
        setImageDrawable(null);
    }
}
