package ra;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Most members return an RefreshKernel, which lets calls be chained.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel requestDrawBackgroundFor(RefreshComponent component, int value);

    ValueAnimator animSpinner(int offset);

    RefreshKernel moveSpinner(int offset, boolean dragging);

    RefreshKernel finishTwoLevel();

    RefreshKernel setState(RefreshState newState);
}
