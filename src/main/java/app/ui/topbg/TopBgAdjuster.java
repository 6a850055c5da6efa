/*
 * Sets the top background image's layout height to 260 dp, converted to pixels, through the single
 * shared instance of this class.
 */
package app.ui.topbg;

import android.view.ViewGroup;

import com.dalnedex.tt.base.ui.widget.YFImageView;

import app.common.AppConfig;

import app.display.DensityUtils;

public final class TopBgAdjuster {

    public static final TopBgAdjuster INSTANCE = new TopBgAdjuster();

    public final void adjustTopBgHeight(YFImageView ivTopBg) {
        AppConfig.INSTANCE.getVersionType();

        ViewGroup.LayoutParams layoutParams = ivTopBg.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(260);
    }
}
