package ra;

import android.view.View;

import app.ui.refresh.StateChangeListener;

/**
 * Extends StateChangeListener, so implementers must also handle its callbacks along with the
 * members declared here.
 */
public interface a_2 extends StateChangeListener {
    View getView();

    com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle();

    boolean e();

    void d(float percent, int offset, int offsetMax);

    void a(e_2 kernel, int height, int extendHeight);

    void o(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void j(f_2 refreshLayout, int headerHeight, int extendHeight);

    void n(f_2 refreshLayout, int headerHeight, int extendHeight);

    int g(f_2 refreshLayout, boolean success);

    void setPrimaryColors(int... colors);
}
