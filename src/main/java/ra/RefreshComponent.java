/*
 * Contract for a component plugged into a refresh layout: it supplies its view, spinner style and
 * colors, receives the RefreshKernel once in onInitialized, then gets the drag, move, release and
 * finish callbacks along with the sizes involved.
 */
package ra;

import android.view.View;

import app.ui.refresh.StateChangeListener;

/**
 * Extends StateChangeListener, so implementers must also handle its callbacks along with the
 * members declared here.
 */
public interface RefreshComponent extends StateChangeListener {
    View getView();

    com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percent, int offset, int offsetMax);

    /**
     * The kernel given here is the component's handle back to the layout, for example moveSpinner
     * or setState.
     */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void setPrimaryColors(int... colors);
}
